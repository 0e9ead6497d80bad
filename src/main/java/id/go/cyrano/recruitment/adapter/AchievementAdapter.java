/*
 * Shows achievements in a RecyclerView, one item_achievement row per AchievementDao with its name
 * and year. BaseAdapter owns the list. On each bind it calls the holder's bindData and then
 * bindViewHolder here.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

public class AchievementAdapter extends BaseAdapter<AchievementDao, AchievementAdapter.AchievementHolder> {

    public AchievementAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(AchievementHolder holder, AchievementDao data) {
        holder.titleName.setText(data.getAchName());
        // String.valueOf turns the year into text; setText with an int would instead look up a
        // string resource.
        holder.titleYear.setText(String.valueOf(data.getAchYear()));
    }

    @Override
    public AchievementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches rows itself.
        // The adapter's current click listener goes to each new holder.
        return new AchievementHolder(LayoutInflater.from(context).inflate(R.layout.item_achievement, parent, false), getItemClickListener());
    }

    class AchievementHolder extends BaseHolder<AchievementDao> {
        /**
         * Filled by AchievementHolder_ViewBinding from the row's ids.
         */
        @BindView(R.id.title_name) TextView titleName;
        @BindView(R.id.title_year) TextView titleYear;

        public AchievementHolder(View itemView, RecyclerViewItemClickListener listener) {
            super(itemView, listener);
        }
    }
}
