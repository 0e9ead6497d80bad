/*
 * Binds the two TextViews of an achievement row into AchievementHolder and clears them again in
 * unbind. Each lookup fails with a message naming the field if the row layout lacks that id.
 * unbind may run only once and throws on a second call.
 */
package id.go.cyrano.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class AchievementAdapter$AchievementHolder_ViewBinding implements Unbinder {
  private AchievementAdapter.AchievementHolder target;

  @UiThread
  public AchievementAdapter$AchievementHolder_ViewBinding(AchievementAdapter.AchievementHolder target,
      View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleYear = Utils.findRequiredViewAsType(source, R.id.title_year, "field 'titleYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementAdapter.AchievementHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call trips the guard above.
    this.target = null;

    target.titleName = null;
    target.titleYear = null;
  }
}
