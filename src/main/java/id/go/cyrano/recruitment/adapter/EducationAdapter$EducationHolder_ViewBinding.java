/*
 * Connects an EducationHolder to the level, study period and GPA text views of its row. The
 * constructor finds each id in the row and stores the view on the holder, and unbind clears the
 * three fields once and rejects a repeat call.
 */
package id.go.cyrano.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class EducationAdapter$EducationHolder_ViewBinding implements Unbinder {
  private EducationAdapter.EducationHolder target;

  @UiThread
  public EducationAdapter$EducationHolder_ViewBinding(EducationAdapter.EducationHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView.
    target.educationLevel = Utils.findRequiredViewAsType(source, R.id.title_education_level, "field 'educationLevel'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.title_study_periode, "field 'study'", TextView.class);
    target.gpa = Utils.findRequiredViewAsType(source, R.id.title_gpa, "field 'gpa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationAdapter.EducationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind reaches the check above and throws.
    this.target = null;

    target.educationLevel = null;
    target.study = null;
    target.gpa = null;
  }
}
