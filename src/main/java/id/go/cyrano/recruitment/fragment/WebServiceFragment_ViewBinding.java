/*
 * Binds WebServiceFragment's main layout and progress text, then clears them. onCreateView creates
 * it through ButterKnife.bind and keeps it as mUnbinder. Both views are required, so a missing or
 * mistyped view fails at bind time. unbind nulls the fields, and a second unbind throws.
 */
package id.go.cyrano.recruitment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class WebServiceFragment_ViewBinding implements Unbinder {
  private WebServiceFragment target;

  @UiThread
  public WebServiceFragment_ViewBinding(WebServiceFragment target, View source) {
    this.target = target;

    target.main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'main'", RelativeLayout.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txtProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.txtProgress = null;
  }
}
