/*
 * Connects ExperienceActivity's annotated fields and click methods to the views of
 * activity_experience. The type and year pickers share onClick, which opens their suggestion
 * list; save, edit and delete each get their own button. unbind reverses all of this, and it may
 * be called only once.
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

public class ExperienceActivity_ViewBinding implements Unbinder {
  private ExperienceActivity target;

  /**
   * Every view that got a listener is kept here so that unbind can detach it.
   */
  private View txtJobStartView;

  private View txtJobEndView;

  private View txtExperienceTypeView;

  private View btnEditView;

  private View btnDeleteView;

  private View btnSaveView;

  @UiThread
  public ExperienceActivity_ViewBinding(ExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceActivity_ViewBinding(final ExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.txt_job_start, "field 'txtJobStart' and method 'onClick'");
    target.txtJobStart = Utils.castView(view, R.id.txt_job_start, "field 'txtJobStart'", AutoCompleteTextView.class);
    txtJobStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_job_end, "field 'txtJobEnd' and method 'onClick'");
    target.txtJobEnd = Utils.castView(view, R.id.txt_job_end, "field 'txtJobEnd'", AutoCompleteTextView.class);
    txtJobEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    target.txtJobDesc = Utils.findRequiredViewAsType(source, R.id.txt_job_desc, "field 'txtJobDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_experience_type, "field 'txtExperienceType' and method 'onClick'");
    target.txtExperienceType = Utils.castView(view, R.id.txt_experience_type, "field 'txtExperienceType'", AutoCompleteTextView.class);
    txtExperienceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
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
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.layoutEditDelete = Utils.findRequiredViewAsType(source, R.id.layout_edit_delete, "field 'layoutEditDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtJobStart = null;
    target.txtJobEnd = null;
    target.txtJobDesc = null;
    target.txtExperienceType = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.btnSave = null;
    target.layoutEditDelete = null;

    txtJobStartView.setOnClickListener(null);
    txtJobStartView = null;
    txtJobEndView.setOnClickListener(null);
    txtJobEndView = null;
    txtExperienceTypeView.setOnClickListener(null);
    txtExperienceTypeView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
