/*
 * Shows notifications, giving each row the message and its timestamp written as a long
 * weekday-and-date string. Rows use the shared holder click handling, so a row tap reports the
 * position and the bound item to the adapter's listener.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.model.NotificationDao;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationAdapter extends BaseAdapter<NotificationDao, NotificationAdapter.NotificationHolder> {

    public NotificationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(NotificationHolder holder, NotificationDao data) {
        SimpleDateFormat simpleDateFormat;
        // The pattern gives the full weekday, a two-digit day, the full month name and the year,
        // with names taken from the device's default locale.
        simpleDateFormat = new SimpleDateFormat("EEEE, dd MMMM, yyyy");
        // The timestamp is read as epoch milliseconds.
        Date date = new Date(data.getTimestamp());

        holder.txtTime.setText(simpleDateFormat.format(date));
        holder.textViewNotification.setText(data.getMessage());

    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_notification_list, parent, false), getItemClickListener());
    }

    class NotificationHolder extends BaseHolder<NotificationDao> {

        @BindView(R.id.text_time)
        TextView txtTime;

        @BindView(R.id.text_notification)
        TextView textViewNotification;

        public NotificationHolder(View itemView, RecyclerViewItemClickListener listener) {
            super(itemView, listener);
        }
    }
}
