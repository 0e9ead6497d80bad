/*
 * Connects a CertificationHolder to its row views. The constructor looks up title_name and
 * title_year in the inflated row and assigns them to the holder's fields, and unbind later clears
 * those fields and drops the holder reference.
 */
package id.go.cyrano.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class CertificationAdapter$CertificationHolder_ViewBinding implements Unbinder {
  private CertificationAdapter.CertificationHolder target;

  @UiThread
  public CertificationAdapter$CertificationHolder_ViewBinding(
      CertificationAdapter.CertificationHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or is not a TextView, so a layout lacking
    // either id fails as soon as the holder is built.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleYear = Utils.findRequiredViewAsType(source, R.id.title_year, "field 'titleYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationAdapter.CertificationHolder target = this.target;
    // A second unbind call reaches this check, because the first one sets target to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleYear = null;
  }
}
