/*
 * Shows certification records in a list. onCreateViewHolder inflates item_certification and builds
 * a holder wired to the adapter's item click listener, and bindViewHolder writes each record's
 * name and year into that holder's two text views.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

public class CertificationAdapter extends BaseAdapter<CertificationDao,
        CertificationAdapter.CertificationHolder> {

    public CertificationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(CertificationHolder holder, CertificationDao data) {
        holder.titleName.setText(data.getCertName());
        // Converting to a String keeps setText from reading the number as a string resource id, so
        // 2019 is shown as "2019".
        holder.titleYear.setText(String.valueOf(data.getCertYear()));
    }

    @Override
    public CertificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        return new CertificationHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_certification, parent, false), getItemClickListener());
    }

    /**
     * Only adds the two views filled by the binding class; row clicks are handled by BaseHolder.
     */
    class CertificationHolder extends BaseHolder<CertificationDao> {

        @BindView(R.id.title_name)
        TextView titleName;

        @BindView(R.id.title_year)
        TextView titleYear;

        public CertificationHolder(View itemView, RecyclerViewItemClickListener listener) {
            super(itemView, listener);
        }
    }
}
