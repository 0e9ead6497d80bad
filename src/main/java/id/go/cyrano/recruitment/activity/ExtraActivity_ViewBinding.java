/*
 * Connects ExtraActivity's annotated fields and click methods to the views of activity_extra. The
 * year picker's click opens its suggestion list; save, edit and delete each get their own button.
 * unbind reverses all of this, and it may be called only once.
 */
package id.go.cyrano.recruitment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class ExtraActivity_ViewBinding implements Unbinder {
  private ExtraActivity target;

  /**
   * Every view that got a listener is kept here so that unbind can detach it.
   */
  private View txtYearView;

  private View btnSaveView;

  private View btnEditView;

  private View btnDeleteView;

  @UiThread
  public ExtraActivity_ViewBinding(ExtraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtraActivity_ViewBinding(final ExtraActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_extra_title, "field 'txtTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_extra_year, "field 'txtYear' and method 'onClick'");
    target.txtYear = Utils.castView(view, R.id.txt_extra_year, "field 'txtYear'", AutoCompleteTextView.class);
    txtYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_extra_desc, "field 'txtDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'edit'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'delete'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.layoutEditDelete = Utils.findRequiredViewAsType(source, R.id.layout_edit_delete, "field 'layoutEditDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.txtYear = null;
    target.txtDesc = null;
    target.btnSave = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.layoutEditDelete = null;

    txtYearView.setOnClickListener(null);
    txtYearView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
