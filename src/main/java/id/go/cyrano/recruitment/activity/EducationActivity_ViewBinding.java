/*
 * Connects EducationActivity's annotated fields and click methods to the views of
 * activity_education. The four pickers (level, major, start year, end year) share onClick, which
 * opens their suggestion list; save, edit and delete each get their own button. unbind reverses
 * all of this, and it may be called only once.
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

public class EducationActivity_ViewBinding implements Unbinder {
  private EducationActivity target;

  /**
   * Every view that got a listener is kept here so that unbind can detach it.
   */
  private View btnEditView;

  private View btnDeleteView;

  private View btnSaveView;

  private View txtEducationLevelView;

  private View txtMajorView;

  private View txtEndStudyView;

  private View txtStartStudyView;

  @UiThread
  public EducationActivity_ViewBinding(EducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationActivity_ViewBinding(final EducationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
    view = Utils.findRequiredView(source, R.id.txt_education_level, "field 'txtEducationLevel' and method 'onClick'");
    target.txtEducationLevel = Utils.castView(view, R.id.txt_education_level, "field 'txtEducationLevel'", AutoCompleteTextView.class);
    txtEducationLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    target.txtUniversity = Utils.findRequiredViewAsType(source, R.id.txt_university, "field 'txtUniversity'", EditText.class);
    target.txtGpa = Utils.findRequiredViewAsType(source, R.id.txt_gpa, "field 'txtGpa'", EditText.class);
    // The field is txtPenjurusan while its id is txt_major.
    view = Utils.findRequiredView(source, R.id.txt_major, "field 'txtPenjurusan' and method 'onClick'");
    target.txtPenjurusan = Utils.castView(view, R.id.txt_major, "field 'txtPenjurusan'", AutoCompleteTextView.class);
    txtMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_study, "field 'txtEndStudy' and method 'onClick'");
    target.txtEndStudy = Utils.castView(view, R.id.txt_end_study, "field 'txtEndStudy'", AutoCompleteTextView.class);
    txtEndStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_start_study, "field 'txtStartStudy' and method 'onClick'");
    target.txtStartStudy = Utils.castView(view, R.id.txt_start_study, "field 'txtStartStudy'", AutoCompleteTextView.class);
    txtStartStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.btnSave = null;
    target.layoutEditDelete = null;
    target.txtEducationLevel = null;
    target.txtUniversity = null;
    target.txtGpa = null;
    target.txtPenjurusan = null;
    target.txtEndStudy = null;
    target.txtStartStudy = null;

    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    txtEducationLevelView.setOnClickListener(null);
    txtEducationLevelView = null;
    txtMajorView.setOnClickListener(null);
    txtMajorView = null;
    txtEndStudyView.setOnClickListener(null);
    txtEndStudyView = null;
    txtStartStudyView.setOnClickListener(null);
    txtStartStudyView = null;
  }
}
