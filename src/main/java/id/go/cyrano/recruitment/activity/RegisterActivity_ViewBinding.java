/*
 * Wires the views of RegisterActivity's layout into its fields, routes their events to its
 * methods, and undoes both in unbind. The constructor looks up each view by id under a root view,
 * casts it and stores it on the activity. It installs text watchers on the NIK and email fields,
 * and debounced click listeners on the three region fields and the register button. Those views
 * and watchers are also kept here, so unbind detaches exactly the listeners it added. unbind may
 * run once; a second call throws.
 */
package id.go.cyrano.recruitment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private RegisterActivity target;

  /**
   * Kept together with its watcher so unbind can remove this exact listener instance from the same
   * view.
   */
  private View boundNikView;
  private TextWatcher boundNikWatcher;
  private View boundEmailView;
  private TextWatcher boundEmailWatcher;
  /**
   * These region views and the register button keep only their views, because unbind resets a
   * click listener by passing null.
   */
  private View boundPropinsiView;
  private View boundKabupatenView;
  private View boundKecamatanView;
  private View boundRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout missing
    // any of these ids stops binding here.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.txt_nik, "field 'txtNik' and method 'checkNik'");
    target.txtNik = Utils.castView(view, R.id.txt_nik, "field 'txtNik'", EditText.class);
    boundNikView = view;
    // Only onTextChanged forwards anything, and it casts the text to Editable because checkNik
    // takes one; the other two callbacks do nothing.
    boundNikWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.checkNik(
          Utils.castParam(p0, "onTextChanged", 0, "checkNik", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(boundNikWatcher);
    // Fields with no listener need only a typed lookup and are not kept for unbind.
    target.txtFullname = Utils.findRequiredViewAsType(source, R.id.txt_fullname, "field 'txtFullname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_email, "field 'txtEmail' and method 'onEmailTextChange'");
    target.txtEmail = Utils.castView(view, R.id.txt_email, "field 'txtEmail'", EditText.class);
    boundEmailView = view;
    boundEmailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChange(
          Utils.castParam(p0, "onTextChanged", 0, "onEmailTextChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(boundEmailWatcher);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_province, "field 'txtPropinsi' and method 'onClick'");
    target.txtPropinsi = Utils.castView(view, R.id.txt_province, "field 'txtPropinsi'", AutoCompleteTextView.class);
    boundPropinsiView = view;
    // Debouncing drops rapid repeat clicks. All three region fields call the same onClick, which
    // receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(
          Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_city, "field 'txtKabupaten' and method 'onClick'");
    target.txtKabupaten = Utils.castView(view, R.id.txt_city, "field 'txtKabupaten'", AutoCompleteTextView.class);
    boundKabupatenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(
          Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_districts, "field 'txtKecamatan' and method 'onClick'");
    target.txtKecamatan = Utils.castView(view, R.id.txt_districts, "field 'txtKecamatan'", AutoCompleteTextView.class);
    boundKecamatanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(
          Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", EditText.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    target.txtPin = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txtPin'", TextView.class);
    // The button is not stored on the activity; it is looked up only to attach the register click.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    boundRegisterView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call trips the guard above.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds its views.
    target.toolbar = null;
    target.txtNik = null;
    target.txtFullname = null;
    target.txtEmail = null;
    target.txtPhoneNumber = null;
    target.txtPropinsi = null;
    target.txtKabupaten = null;
    target.txtKecamatan = null;
    target.txtAddress = null;
    target.txtMessage = null;
    target.txtPin = null;

    ((TextView) boundNikView).removeTextChangedListener(boundNikWatcher);
    // The watcher is removed using the same instance that was added, and only then are both
    // references dropped.
    boundNikWatcher = null;
    boundNikView = null;
    ((TextView) boundEmailView).removeTextChangedListener(boundEmailWatcher);
    boundEmailWatcher = null;
    boundEmailView = null;
    // Passing null removes the debounced listener, which holds a reference to the activity.
    boundPropinsiView.setOnClickListener(null);
    boundPropinsiView = null;
    boundKabupatenView.setOnClickListener(null);
    boundKabupatenView = null;
    boundKecamatanView.setOnClickListener(null);
    boundKecamatanView = null;
    boundRegisterView.setOnClickListener(null);
    boundRegisterView = null;
  }
}
