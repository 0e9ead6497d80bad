/*
 * Connects JobDetailActivity's fields to the views of activity_job_detail and attaches a
 * debouncing click listener that calls apply. unbind clears the fields and the listener, and may
 * run only once.
 */
package id.go.cyrano.recruitment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class JobDetailActivity_ViewBinding implements Unbinder {
  private JobDetailActivity target;

  /**
   * Kept so that unbind can detach the apply listener.
   */
  private View btnApplyView;

  @UiThread
  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    // With no root view given, lookups search the whole window decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    // One View serves both as the btnApply field and as the click source, so it is held here
    // between lookup, cast and listener setup.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txt_job_title, "field 'txtJobTitle'", TextView.class);
    target.txtJobDate = Utils.findRequiredViewAsType(source, R.id.txt_job_date, "field 'txtJobDate'", TextView.class);
    target.txtMinEducation = Utils.findRequiredViewAsType(source, R.id.txt_min_education, "field 'txtMinEducation'", TextView.class);
    target.txtMaxAge = Utils.findRequiredViewAsType(source, R.id.txt_max_age, "field 'txtMaxAge'", TextView.class);
    target.txtJobDetail = Utils.findRequiredViewAsType(source, R.id.txt_job_detail, "field 'txtJobDetail'", TextView.class);
    // Lookup and type check are split so the same View can also be kept in btnApplyView; the
    // description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'apply'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset is posted to the
    // main thread, so a quick double tap runs apply only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // apply sets RESULT_OK with the row position and finishes the activity.
        target.apply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetailActivity target = this.target;
    // target is nulled before the fields, so calling unbind twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtJobTitle = null;
    target.txtJobDate = null;
    target.txtMinEducation = null;
    target.txtMaxAge = null;
    target.txtJobDetail = null;
    target.btnApply = null;

    // The anonymous listener captured target, so it is detached here; otherwise a click after
    // unbind would still call apply.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
