/*
 * Shows work experience records as a company name and a "from/to" period. The from and to values
 * are shown either as stored years or as timestamps reduced to their year, depending on how many
 * digits the to value has.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ExperienceAdapter extends BaseAdapter<ExperienceDao, ExperienceAdapter.ExperienceHolder> {

    public ExperienceAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(ExperienceHolder holder, ExperienceDao data) {
        holder.txtCompanyName.setText(data.getCompany());

        // No locale is given, so the year is formatted with the device's default locale and
        // digits.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");

        Calendar calendar = Calendar.getInstance();
        // On the timestamp path, a from value of 1262304000000 and a to value of 1420070400000
        // format as "2010/2015" in UTC.
        calendar.setTimeInMillis(data.getFromYear());

        StringBuilder titleWorkPeriod = new StringBuilder();
        titleWorkPeriod.append(
                simpleDateFormat.format(calendar.getTime()))
                .append("/");
        calendar.setTimeInMillis(data.getToYear());
        titleWorkPeriod.append(simpleDateFormat.format(calendar.getTime()));

        // A four-digit to value such as 2018 makes both values print as they are stored, for
        // example "2014/2018". Any other length, such as a 13-digit millisecond value, uses the
        // formatted period. The from value is never checked itself.
        if (String.valueOf(data.getToYear()).length() == 4) {
            holder.workPeriod.setText(data.getFromYear() + "/" + data.getToYear());
        } else {
            holder.workPeriod.setText(titleWorkPeriod.toString());
        }
    }

    @Override
    public ExperienceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExperienceHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_experience, parent, false), getItemClickListener());
    }

    class ExperienceHolder extends BaseHolder<ExperienceDao> {

        @BindView(R.id.title_company_name)
        TextView txtCompanyName;

        @BindView(R.id.title_work_period)
        TextView workPeriod;

        public ExperienceHolder(View itemView, RecyclerViewItemClickListener listener) {
            super(itemView, listener);
        }
    }
}
