/*
 * Starts the apply-history web request by handing an ApplyHistoryRequest fragment to the hosting
 * BaseActivity. Results go to the given web-service listener.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.request.ApplyHistoryRequest;

public class JobHistoryInteractorImpl extends BaseInteractor implements ApplyHistoryInteractor {
    private WebServiceFragment.WebServiceListener listener;

    public JobHistoryInteractorImpl(Context context, WebServiceFragment.WebServiceListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void requestJobHistory(String caller) {
        // Without a listener, no request is made. The context must be a BaseActivity, because it
        // is cast to one to call callApi with the view container id.
        if (listener == null) {
            new IllegalArgumentException("There is no web listener");
        } else {
            ApplyHistoryRequest request = ApplyHistoryRequest
                    .newInstance(caller, getContext().getString(R.string.hint_get_list, getContext().getString(R.string.apply_history)));
            request.setOnListener(listener);
            ((BaseActivity) getContext()).callApi(R.id.view_container, request, caller);
        }
    }
}
