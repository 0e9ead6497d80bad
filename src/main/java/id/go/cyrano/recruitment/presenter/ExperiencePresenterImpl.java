/*
 * Presenter for work-experience entries. Save, edit and delete go straight to an experience
 * interactor with this presenter as listener, and the success and failed callbacks become
 * saveSuccess and saveFailed on the view.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;

import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.interactor.BaseDaoInteractor;
import id.go.cyrano.recruitment.interactor.ExperienceInteractorImpl;
import id.go.cyrano.recruitment.view.ExperienceView;

public class ExperiencePresenterImpl extends BaseDaoPresenter<ExperienceDao> implements BaseDaoInteractor.ChangeDataListener<ExperienceDao> {
    private ExperienceInteractorImpl interactor;
    private ExperienceView view;

    public ExperiencePresenterImpl(Context context, ExperienceView view) {
        super(context);
        this.view = view;
        this.interactor = new ExperienceInteractorImpl(context);
    }

    @Override
    public void onDestroy() {
        this.view = null;
        this.interactor = null;
    }

    /**
     * No input checks are made here; the dates pass through as boxed Longs, and any validation is
     * left to the interactor.
     */
    public void save(String companyName, Long startDate, Long endDate, String jobPosition, String jobDesc) {
            interactor.save(companyName, startDate, endDate, jobPosition, jobDesc,this);
    }

    @Override
    public void success(ExperienceDao result) {
        view.saveSuccess();
    }

    @Override
    public void failed() {
        view.saveFailed();
    }

    @Override
    public void edit(ExperienceDao item) {
        interactor.edit(item,this);
    }

    @Override
    public void delete(ExperienceDao item) {
        interactor.delete(item,this);
    }
}
