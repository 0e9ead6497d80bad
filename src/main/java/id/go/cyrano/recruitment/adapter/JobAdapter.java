/*
 * Shows job openings with the title, a description and a location panel. The description joins the
 * open and close dates with the minimum education name from master data, and the panel is shown
 * for location-based jobs. The holder turns taps on three buttons into listener calls carrying the
 * position, the job and the button id. A tap on the rest of the row goes through BaseHolder's
 * plain onItemClick.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.JobDao;
import id.go.cyrano.recruitment.db.model.MasterEducationDao;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JobAdapter extends BaseAdapter<JobDao, JobAdapter.JobHolder> {

    public JobAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(JobHolder holder, JobDao data) {

        // The open and close values are read as epoch milliseconds.
        Date openDate = new Date(data.getOpenDate());
        Date closeDate = new Date(data.getCloseDate());

        holder.txtJobTitle.setText(data.getTitle());

        MasterManager<MasterEducationDao> masterManager;
        masterManager = new MasterManager<>(context);

        StringBuilder desc = new StringBuilder();
        // Both dates are formatted as day, full month name, year and hour:minute, then passed as
        // format arguments to the title_start_date string resource.
        String str = context.getString(R.string.title_start_date,
                new SimpleDateFormat("dd MMMM yyyy HH:mm").format(openDate),
                new SimpleDateFormat("dd MMMM yyyy HH:mm").format(closeDate));
        // If the level loaded for the job's minimum education has a name, that name follows the
        // label; if there is no such level or name, "-" follows it instead. Both branches begin
        // with the date line and a newline.
        MasterEducationDao level = masterManager.load(MasterEducationDao.class, data.getMinEducationLevel());
        if (level != null && level.getName() != null) {
            desc.append(str)
                    .append("\n")
                    .append(context.getString(R.string.title_min_education)).append(" ").append(level.getName());
        } else {
            desc.append(str)
                    .append("\n")
                    .append(context.getString(R.string.title_min_education)).append(" ").append("-");
        }

        holder.txtJobDesc.setText(desc.toString());

        // The panel is shown only when the flag equals 1, and hidden on a reused row otherwise.
        if (data.getBaseOnLocation() == 1) {
            holder.location.setVisibility(View.VISIBLE);
        } else {
            holder.location.setVisibility(View.GONE);
        }
    }

    @Override
    public JobHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JobHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_job_list, parent, false), getItemClickListener());
    }

    class JobHolder extends BaseHolder<JobDao> {

        @BindView(R.id.txt_job_title)
        TextView txtJobTitle;

        @BindView(R.id.txt_job_desc)
        TextView txtJobDesc;

        @BindView(R.id.layout_location)
        LinearLayout location;

        public JobHolder(View itemView, RecyclerViewItemClickListener listener) {
            super(itemView, listener);
        }

        @OnClick(R.id.btn_quick_apply)
        public void apply() {
            // Calls the adapter's listener rather than the holder's, and passes the button id so
            // one listener can tell apply, detail and location taps apart. The position and job
            // are the ones saved by bindData.
            getItemClickListener().onItemClick(getItemPosition(), getData(), R.id.btn_quick_apply);
        }

        @OnClick(R.id.btn_detail)
        public void detail() {
            getItemClickListener().onItemClick(getItemPosition(), getData(), R.id.btn_detail);
        }

        @OnClick(R.id.btn_location)
        public void location() {
            getItemClickListener().onItemClick(getItemPosition(), getData(), R.id.btn_location);
        }
    }
}
