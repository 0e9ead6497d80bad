/*
 * Binds the name and year TextViews of an award row into AwardHolder, failing with the field's
 * name if an id is missing. unbind clears them and throws if called a second time.
 */
package id.go.cyrano.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class AwardAdapter$AwardHolder_ViewBinding implements Unbinder {
  private AwardAdapter.AwardHolder target;

  @UiThread
  public AwardAdapter$AwardHolder_ViewBinding(AwardAdapter.AwardHolder target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleYear = Utils.findRequiredViewAsType(source, R.id.title_year, "field 'titleYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardAdapter.AwardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call trips the guard above.
    this.target = null;

    target.titleName = null;
    target.titleYear = null;
  }
}
