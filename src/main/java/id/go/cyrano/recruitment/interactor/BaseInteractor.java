/*
 * Holds the Context that subclasses use for database managers, preferences and resources.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

public abstract class BaseInteractor {

    private Context context;

    public BaseInteractor(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
