/*
 * Connects an ExperienceHolder to the company name and work period text views. The constructor
 * finds both in the row and stores them on the holder, and unbind nulls them along with the holder
 * reference.
 */
package id.go.cyrano.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class ExperienceAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private ExperienceAdapter.ExperienceHolder target;

  @UiThread
  public ExperienceAdapter$ExperienceHolder_ViewBinding(ExperienceAdapter.ExperienceHolder target,
      View source) {
    this.target = target;

    // Throws when the holder is created if title_company_name or title_work_period is missing from
    // the row or is not a TextView.
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.title_company_name, "field 'txtCompanyName'", TextView.class);
    target.workPeriod = Utils.findRequiredViewAsType(source, R.id.title_work_period, "field 'workPeriod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceAdapter.ExperienceHolder target = this.target;
    // Guards against unbinding twice, since target is set to null just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompanyName = null;
    target.workPeriod = null;
  }
}
