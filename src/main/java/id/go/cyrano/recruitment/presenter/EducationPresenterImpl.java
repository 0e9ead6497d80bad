/*
 * Presenter for education entries. It checks and converts the form values, then hands save, edit
 * and delete to an education interactor. It passes itself as the change listener, so the
 * interactor's success or failure becomes saveSuccess or saveFailed on the view.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.EducationFieldDao;
import id.go.cyrano.recruitment.db.model.MasterEducationDao;
import id.go.cyrano.recruitment.interactor.BaseDaoInteractor;
import id.go.cyrano.recruitment.interactor.EducationInteractorImpl;
import id.go.cyrano.recruitment.view.EducationView;

public class EducationPresenterImpl extends BaseDaoPresenter<EducationDao> implements BaseDaoInteractor.ChangeDataListener<EducationDao> {

    private EducationInteractorImpl interactor;
    private EducationView view;


    public EducationPresenterImpl(Context context, EducationView view) {
        super(context);
        this.view = view;
        this.interactor = new EducationInteractorImpl(context);
    }


    @Override
    public void onDestroy() {
        this.view = null;
        this.interactor = null;
    }


    /**
     * A GPA is required unless the level's id is 1, and gpa must not be null because its length is
     * read. Example: id 1 with "" saves GPA 0; id 3 with "" only reports the empty-GPA message; id
     * 3 with "3.5" saves 3.5. A null majority is sent as id 0, and non-numeric text makes
     * parseFloat throw.
     */
    public void save(MasterEducationDao eduLevel, String university,
                     EducationFieldDao majority,long enterYear, long endYear,
                     String gpa) {
        if(eduLevel.getId()!=1 && (gpa.length()==0)){
            view.emptyIpk(getContext().getString(R.string.ipk_tidak_boleh_kosong));
        }else {
            interactor.save(
                    eduLevel,
                    university,
                    majority == null ? 0 : majority.getId(),
                    "".equals(gpa) ? 0 : Float.parseFloat(gpa),
                    enterYear, endYear,
                    this);
        }

    }

    @Override
    public void edit(EducationDao item) {
        interactor.edit(item,this);
    }

    @Override
    public void delete(EducationDao item) {
        interactor.delete(item,this);
    }

    @Override
    public void success(EducationDao result) {
        view.saveSuccess();
    }

    @Override
    public void failed() {
        view.saveFailed();

    }
}
