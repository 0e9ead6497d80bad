/*
 * Common base for presenters: it holds the Context given at construction and offers two checks
 * over any number of text values. Its handleMessage only calls the superclass.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

public abstract class BasePresenter extends Handler {
    private Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public abstract void onDestroy();

    public Context getContext() {
        return context;
    }

    /**
     * Returns false at the first null or empty value and true otherwise, so a call with no values
     * returns true.
     */
    protected boolean isFilledField(CharSequence... value) {
        boolean isValid = false;
        for (CharSequence item : value) {
            if (TextUtils.isEmpty(item)) {
                return isValid;
            }
        }
        isValid = true;
        return isValid;

    }

    /**
     * Returns false at the first non-empty value, so it is true only when every value is null or
     * empty, or none is given.
     */
    protected boolean isValidFields(CharSequence... value) {
        boolean isInValid = false;
        for (CharSequence item : value) {
            if (!TextUtils.isEmpty(item)) {
                return isInValid;
            }
        }
        isInValid = true;
        return isInValid;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
