/*
 * Base for interactors that edit and delete one kind of stored record. Each outcome is reported
 * through ChangeDataListener, either as success with the record or as failed.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import id.go.cyrano.recruitment.db.model.BaseDao;

public abstract class BaseDaoInteractor<T extends BaseDao> extends BaseInteractor {

    public BaseDaoInteractor(Context context) {
        super(context);
    }

    abstract void edit(T dao, ChangeDataListener<T> listener);

    abstract void delete(T dao, ChangeDataListener<T> listener);

    public interface ChangeDataListener<T> {
        void success(T dao);

        void failed();
    }
}
