/*
 * Shows ApplyHistoryDao entries in a RecyclerView, one item_job_history_list row each. A row holds
 * the job title, a position and date line, a status line and a fixed reminder text. Click handling
 * comes from the listener BaseAdapter holds.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.model.ApplyHistoryDao;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

public class ApplyHistoryAdapter extends BaseAdapter<ApplyHistoryDao, ApplyHistoryAdapter.JobHolder> {

    public ApplyHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(JobHolder holder, ApplyHistoryDao data) {
        holder.txtTitle.setText(data.getJobTitle());


        StringBuilder builder = new StringBuilder();
        // Joins position and date text with " / ": position "Operator" and date text "X" give
        // "Operator / X".
        builder.append(data.getJobPosition()).append(" / ").append(data.getApplyDateText());
        holder.txtPosition.setText(builder.toString());

        StringBuilder builderJobClose = new StringBuilder();
        builderJobClose.append(data.getStatus());
        // A second status line is added only when getBaseOnLocation returns 1. It joins getNmProp,
        // getNmKab and getNmKec with " - ". Any other value leaves just the status.
        if (data.getBaseOnLocation() == 1) {
            builderJobClose.append("\n").append(data.getNmProp()).append(" - ").append(data.getNmKab()).append(" - ").append(data.getNmKec());
        }
        holder.txtStatus.setText(builderJobClose.toString());

        // Every row gets the same string resource, whatever its data.
        holder.txtCekEmail.setText(R.string.cek_your_email);
    }

    @Override
    public JobHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JobHolder(LayoutInflater.from(context).inflate(R.layout.item_job_history_list, parent, false), getItemClickListener());
    }

    class JobHolder extends BaseHolder<ApplyHistoryDao> {
        /**
         * Ids and field names differ: txt_close_job holds the status text, txt_job_desc the
         * position line and txt_email the reminder.
         */
        @BindView(R.id.txt_close_job) TextView txtStatus;
        @BindView(R.id.txt_job_title) TextView txtTitle;
        @BindView(R.id.txt_job_desc) TextView txtPosition;
        @BindView(R.id.txt_email) TextView txtCekEmail;

        public JobHolder(View itemView, RecyclerViewItemClickListener listener) {
            super(itemView, listener);
        }
    }
}
