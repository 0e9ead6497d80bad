/*
 * Binds the four TextViews of an apply-history row into JobHolder by id and nulls them again in
 * unbind. A lookup fails with the field's name if its id is missing. unbind clears its target
 * first, so a second call throws instead of running twice.
 */
package id.go.cyrano.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class ApplyHistoryAdapter$JobHolder_ViewBinding implements Unbinder {
  private ApplyHistoryAdapter.JobHolder target;

  @UiThread
  public ApplyHistoryAdapter$JobHolder_ViewBinding(ApplyHistoryAdapter.JobHolder target,
      View source) {
    this.target = target;

    // The binding follows the ids, not the field names: txtStatus reads txt_close_job and
    // txtCekEmail reads txt_email.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_close_job, "field 'txtStatus'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_job_title, "field 'txtTitle'", TextView.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txt_job_desc, "field 'txtPosition'", TextView.class);
    target.txtCekEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtCekEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyHistoryAdapter.JobHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.txtTitle = null;
    target.txtPosition = null;
    target.txtCekEmail = null;
  }
}
