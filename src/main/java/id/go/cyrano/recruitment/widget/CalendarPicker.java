/*
 * A date picker dialog fragment that opens on today's date and will not allow future dates. The
 * caller sets a listener and an integer type, usually one of the CalendarType constants. When a
 * date is chosen, the listener receives the date in milliseconds together with that type, so one
 * listener can serve several date fields.
 */
package id.go.cyrano.recruitment.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

public class CalendarPicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Created along with the fragment and reused for each selection, so the time of day in the
     * result is the moment of creation.
     */
    private Calendar myCalendar = Calendar.getInstance();

    private CalendarSelectedListener listener;
    private DatePickerDialog dialog;
    /**
     * Passed back unchanged in every callback so that the caller can tell which field the date
     * belongs to.
     */
    private int type;

    public interface CalendarSelectedListener {
        void onCalendarSelected(long timeMilis, int type);
    }

    public class CalendarType {
        public static final int EducationStart = 1;
        public static final int EducationEnd = 2;
        public static final int JobStart = 3;
        public static final int JobEnd = 4;
        public static final int ExtraYear = 5;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // The maximum date is now, so no date after today can be picked.
        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // With no listener, the chosen date is dropped.
        if (listener != null) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DATE, day);
            listener.onCalendarSelected(myCalendar.getTimeInMillis(), type);
        }
    }

    /**
     * dialog is assigned only in onCreateDialog, so this call and setMinDate need the dialog to
     * have been created first.
     */
    public void setMaxDate(long timeMilis) {
        dialog.getDatePicker().setMaxDate(timeMilis);
    }

    public void setMinDate(long timeMilis) {
        dialog.getDatePicker().setMinDate(timeMilis);
    }

    public void setListener(CalendarSelectedListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }
}
