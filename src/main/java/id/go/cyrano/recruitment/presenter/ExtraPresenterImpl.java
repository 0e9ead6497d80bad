/*
 * Presenter for extra records typed only as BaseDao. The Class given to the constructor is handed
 * to the interactor, which selects the row type, while this class forwards save, edit and delete
 * with itself as listener and maps success and failed to the view.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;

import id.go.cyrano.recruitment.db.model.BaseDao;
import id.go.cyrano.recruitment.interactor.BaseDaoInteractor;
import id.go.cyrano.recruitment.interactor.ExtraInteractorImpl;
import id.go.cyrano.recruitment.view.ExtraView;

public class ExtraPresenterImpl extends BaseDaoPresenter<BaseDao> implements BaseDaoInteractor.ChangeDataListener<BaseDao> {
    private ExtraInteractorImpl interactor;
    private ExtraView view;

    public ExtraPresenterImpl(Context context, ExtraView view, Class clazz) {
        super(context);
        this.view = view;
        this.interactor = new ExtraInteractorImpl(context,clazz);
    }

    @Override
    public void onDestroy() {
        view=null;
        interactor=null;
    }

    /**
     * Only a title, a year and a description are taken, so each record kind served here has that
     * shape.
     */
    public void save(String title, Long year, String desc) {
        interactor.save(title,year,desc,this);
    }

    @Override
    public void success(BaseDao result) {
        view.saveSuccess();
    }

    @Override
    public void failed() {
        view.saveFailed();
    }

    @Override
    public void edit(BaseDao item) {
        interactor.edit(item,this);
    }

    @Override
    public void delete(BaseDao item) {
        interactor.delete(item,this);
    }
}
