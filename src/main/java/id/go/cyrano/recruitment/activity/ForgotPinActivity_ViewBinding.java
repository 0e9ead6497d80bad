package id.go.cyrano.recruitment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

/**
 * Binds the toolbar and NIK field of ForgotPinActivity and its send button to send().
 */
public class ForgotPinActivity_ViewBinding implements Unbinder {
  private ForgotPinActivity target;

  private View btnSendView;

  @UiThread
  public ForgotPinActivity_ViewBinding(ForgotPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPinActivity_ViewBinding(final ForgotPinActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtNik = Utils.findRequiredViewAsType(source, R.id.txt_nik, "field 'txtNik'", EditText.class);
    btnSendView = Utils.findRequiredView(source, R.id.btn_send, "method 'send'");
    btnSendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtNik = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
