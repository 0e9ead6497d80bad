/*
 * Shows awards in a RecyclerView, one item_award row per AwardDao with its name and year.
 * BaseAdapter supplies the item list and the bind order, and this class only fills the two views.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

public class AwardAdapter extends BaseAdapter<AwardDao, AwardAdapter.AwardHolder> {

    public AwardAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(AwardHolder holder, AwardDao data) {
        holder.titleName.setText(data.getAwwName());
        // String.valueOf turns the year into text; setText with an int would instead look up a
        // string resource.
        holder.titleYear.setText(String.valueOf(data.getAwwYear()));
    }

    @Override
    public AwardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets whatever listener is set when the row is created. setItemClickListener
        // must therefore run before rows are built, or those rows get null.
        return new AwardHolder(LayoutInflater.from(context).inflate(R.layout.item_award, parent, false), getItemClickListener());
    }

    class AwardHolder extends BaseHolder<AwardDao> {
        @BindView(R.id.title_name) TextView titleName;
        @BindView(R.id.title_year) TextView titleYear;

        public AwardHolder(View itemView, RecyclerViewItemClickListener listener) {
            super(itemView, listener);
        }
    }
}
