/*
 * Connects a JobHolder to its row. Besides assigning the title, description and location views,
 * the constructor finds the quick apply, detail and location buttons. It keeps each button in a
 * field and gives it a debouncing click listener that calls the matching holder method. unbind
 * clears the holder fields, then removes each button's listener and drops the button, so it works
 * only once and only after construction.
 */
package id.go.cyrano.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class JobAdapter$JobHolder_ViewBinding implements Unbinder {
  private JobAdapter.JobHolder target;

  /**
   * Kept so unbind can detach the listener set on this button.
   */
  private View btnQuickApplyView;

  private View btnDetailView;

  private View btnLocationView;

  @UiThread
  public JobAdapter$JobHolder_ViewBinding(final JobAdapter.JobHolder target, View source) {
    this.target = target;

    target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txt_job_title, "field 'txtJobTitle'", TextView.class);
    target.txtJobDesc = Utils.findRequiredViewAsType(source, R.id.txt_job_desc, "field 'txtJobDesc'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'location'", LinearLayout.class);
    View view;
    // findRequiredView throws if the button id is missing, with a message naming the method the
    // button serves.
    view = Utils.findRequiredView(source, R.id.btn_quick_apply, "method 'apply'");
    btnQuickApplyView = view;
    // DebouncingOnClickListener passes one click through and ignores clicks that arrive before it
    // re-enables itself on the main thread, so a quick double tap calls apply only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'detail'");
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_location, "method 'location'");
    btnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobAdapter.JobHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJobTitle = null;
    target.txtJobDesc = null;
    target.location = null;

    // Clearing the listener stops a later tap from calling into the unbound holder.
    btnQuickApplyView.setOnClickListener(null);
    btnQuickApplyView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
  }
}
