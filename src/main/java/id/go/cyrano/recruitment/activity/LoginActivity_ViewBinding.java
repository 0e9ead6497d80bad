/*
 * Connects LoginActivity's annotated fields and handlers to the views of the inflated login
 * layout. The constructor looks up each view by id and writes it into the activity's
 * package-visible fields. It also attaches a text watcher and click listeners that call back into
 * the activity. unbind() detaches those listeners and nulls every reference the constructor set.
 * An instance can be built only after the layout has been set, because each required lookup throws
 * when its id is absent.
 */
package id.go.cyrano.recruitment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Views that carry listeners are kept here so that unbind() can detach them later.
   */
  private View txtNikView;
  private TextWatcher txtNikTextWatcher;
  private View btnLoginView;
  private View btnForgotPinView;
  private View btnRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window hierarchy through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.viewNik = Utils.findRequiredViewAsType(source, R.id.view_nik, "field 'viewNik'", TextInputLayout.class);
    // Looked up first as a plain View, because the same view serves both the txtNik field and the
    // checkNik watcher.
    view = Utils.findRequiredView(source, R.id.txt_nik, "field 'txtNik' and method 'checkNik'");
    target.txtNik = Utils.castView(view, R.id.txt_nik, "field 'txtNik'", EditText.class);
    txtNikView = view;
    txtNikTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards anything. The CharSequence is cast to Editable, and
        // castParam throws if it is not one.
        target.checkNik(Utils.castParam(p0, "onTextChanged", 0, "checkNik", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(txtNikTextWatcher);
    target.viewPin = Utils.findRequiredViewAsType(source, R.id.view_pin, "field 'viewPin'", TextInputLayout.class);
    target.txtPin = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txtPin'", EditText.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    btnLoginView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls login() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_pin, "method 'onForgotPassword'");
    btnForgotPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind() a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNik = null;
    target.txtNik = null;
    target.viewPin = null;
    target.txtPin = null;
    target.txtMessage = null;

    ((TextView) txtNikView).removeTextChangedListener(txtNikTextWatcher);
    txtNikTextWatcher = null;
    txtNikView = null;

    // Clearing each click listener releases the anonymous listeners, which hold the activity
    // through target.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnForgotPinView.setOnClickListener(null);
    btnForgotPinView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
