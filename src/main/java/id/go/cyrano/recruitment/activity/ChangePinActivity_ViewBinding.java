/*
 * Connects ChangePinActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each view by id and stores it on the activity. It attaches debouncing click
 * listeners that call onClick and show. unbind reverses all of this, and it may be called only
 * once.
 */
package id.go.cyrano.recruitment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.widget.PinInputView;

public class ChangePinActivity_ViewBinding implements Unbinder {
  private ChangePinActivity target;

  /**
   * The save and show buttons are kept here so that unbind can detach their listeners.
   */
  private View btnSaveView;

  private View btnShowView;

  @UiThread
  public ChangePinActivity_ViewBinding(ChangePinActivity target) {
    // Without an explicit root view, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePinActivity_ViewBinding(final ChangePinActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the view is missing from the
    // layout. A layout change without a matching field change therefore shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtOldPin = Utils.findRequiredViewAsType(source, R.id.txt_old_pin, "field 'txtOldPin'", PinInputView.class);
    target.txtNewPin = Utils.findRequiredViewAsType(source, R.id.txt_new_pin, "field 'txtNewPin'", PinInputView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // DebouncingOnClickListener ignores extra clicks arriving in quick succession, so a double tap
    // on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_show, "field 'btnShow' and method 'show'");
    target.btnShow = Utils.castView(view, R.id.btn_show, "field 'btnShow'", CheckBox.class);
    btnShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePinActivity target = this.target;
    // A second unbind finds the target already null and throws, so this method must run at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtOldPin = null;
    target.txtNewPin = null;
    target.txtMessage = null;
    target.btnSave = null;
    target.viewContainer = null;
    target.btnShow = null;

    // The listeners are removed so the buttons no longer hold references to the activity through
    // the anonymous listener classes.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnShowView.setOnClickListener(null);
    btnShowView = null;
  }
}
