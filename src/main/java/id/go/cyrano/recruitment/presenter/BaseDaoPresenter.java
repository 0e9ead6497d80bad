/*
 * Abstract base for presenters bound to one stored row type, requiring package-private edit and
 * delete on such rows.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;

import id.go.cyrano.recruitment.db.model.BaseDao;

public abstract class BaseDaoPresenter<T extends BaseDao> extends BasePresenter {

    public BaseDaoPresenter(Context context) {
        super(context);
    }

    abstract void edit(T item);

    abstract void delete(T item);

}
