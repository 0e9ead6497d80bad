/*
 * Shows education records, giving each row the level name looked up from master data, a study
 * period and the GPA. The period is built from the acceptance and graduation values. They are
 * printed either as stored years or as timestamps reduced to their year, depending on how many
 * digits the graduation value has.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.MasterEducationDao;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EducationAdapter extends BaseAdapter<EducationDao, EducationAdapter.EducationHolder> {

    public EducationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(EducationHolder holder, EducationDao data) {
        // A new MasterManager is created on every bind, and the record's level code is the key
        // used to load its MasterEducationDao.
        MasterManager<MasterEducationDao> educationManager = new MasterManager<>(context);
        MasterEducationDao masterEducationDao = educationManager.load(MasterEducationDao.class,
                data.getEduLevel());
        holder.educationLevel.setText(masterEducationDao.getName());

        // Locale.US keeps the year digits Western whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();

        // Treats both values as epoch milliseconds; for example, an acceptance value of
        // 1420070400000 formats as 2015 in UTC.
        calendar.setTimeInMillis(data.getEduAcceptYear());
        StringBuilder titleYear = new StringBuilder();
        titleYear.append(sdf.format(calendar.getTime())).append("/");
        calendar.setTimeInMillis(data.getEduGradYear());
        titleYear.append(sdf.format(calendar.getTime()));
        holder.study.setText(titleYear.toString());

        // A four-digit graduation value such as 2015 makes both values print as they are stored,
        // for example "2011/2015". Any other length, such as a 13-digit millisecond value, uses
        // the formatted "yyyy/yyyy" text. Only the graduation value is checked.
        if(String.valueOf(data.getEduGradYear()).length() == 4){
            holder.study.setText(data.getEduAcceptYear()+"/"+data.getEduGradYear());
        } else {
            holder.study.setText(titleYear.toString());
        }

        // A GPA of exactly 0 is treated as absent and shown as "-"; 3.5 is shown as "3.5".
        holder.gpa.setText(data.getEduGpa() != 0 ? String.valueOf(data.getEduGpa()) : "-");
    }

    @Override
    public EducationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EducationHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_education, parent, false), getItemClickListener());
    }

    class EducationHolder extends BaseHolder<EducationDao> {

        @BindView(R.id.title_education_level)
        TextView educationLevel;

        @BindView(R.id.title_study_periode)
        TextView study;

        @BindView(R.id.title_gpa)
        TextView gpa;

        public EducationHolder(View itemView, RecyclerViewItemClickListener listener) {
            super(itemView, listener);
        }
    }
}
