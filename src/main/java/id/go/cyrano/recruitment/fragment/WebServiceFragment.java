/*
 * Runs one web-service request inside a short-lived fragment and hands its outcome to a listener.
 * onCreate finds a network helper (the listener's, one registered under a tag, or a newly attached
 * one) and reads the arguments. onViewCreated checks connectivity, then the API type, then shows
 * the progress title and calls the subclass's requestApi. The shared callback maps each Retrofit
 * reply to a result code and passes caller, API type, result, data and error to
 * onResponseFinished. After reporting, the fragment removes itself from the activity's fragment
 * manager.
 */
package id.go.cyrano.recruitment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.network.model.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class WebServiceFragment<T> extends BaseFragment {
    public static final String TAG = "WebService";

    //result code for web service
    public static final int RESULT_SUCCESS = 1;
    /**
     * Failures are negative: RESULT_FAILED when the server answers without status 200,
     * NETWORK_ISSUE when the call itself fails, and NO_INTERNET when the connectivity check fails
     * before any request is made.
     */
    public static final int RESULT_FAILED = -1;
    public static final int NETWORK_ISSUE = -2;
    public static final int NO_INTERNET = -3;

    /**
     * Keys of the arguments bundle: onCreate reads the caller and the check-network flag, and
     * onViewCreated reads the progress title.
     */
    protected static final String ARG_EXTRA = "arg_extra";
    protected static final String ARG_CALLER = "arg_from";
    protected static final String ARG_CHECK_NETWORK = "arg_check_network";
    protected static final String ARG_TITLE = "arg_title";
    protected static final String ARG_PIN = "arg_pin";

    @BindView(R.id.layout_main)
    RelativeLayout main;
    @BindView(R.id.txt_progress)
    TextView txtProgress;

    /**
     * Set in onAttach when the host context implements the interface, or through setOnListener. It
     * is cleared in onDetach, and from then on no outcome is reported.
     */
    private WebServiceListener listener;
    private NetworkHelperFragment mNetworkHelperFragment;
    private String caller;
    private T response;
    private Throwable error;
    /**
     * Last outcome recorded by sendMessage. Each call overwrites all three, so at most one of
     * response and error is non-null.
     */
    private int result;
    /**
     * Defaults to true. The ARG_CHECK_NETWORK argument can turn the connectivity check off.
     */
    private boolean isCheckNetwork = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The network helper is looked up in order: the listener's, then one already registered
        // under the tag, then a new one attached to the activity's support fragment manager.
        if (listener != null) {
            mNetworkHelperFragment = listener.getNetworkHelperFragment();
        }

        if (mNetworkHelperFragment == null) {
            mNetworkHelperFragment = (NetworkHelperFragment) getFragmentManager().findFragmentByTag("NetworkHelperFragment");
        }

        if (mNetworkHelperFragment == null) {
            mNetworkHelperFragment = NetworkHelperFragment.attach(getActivity().getSupportFragmentManager());
        }

        if (getArguments() != null) {
            if (getArguments().containsKey(ARG_CALLER)) {
                // The caller is echoed back unchanged in onResponseFinished, so the listener can
                // tell which request answered.
                caller = getArguments().getString(ARG_CALLER);
            }

            if (getArguments().containsKey(ARG_CHECK_NETWORK)) {
                isCheckNetwork = getArguments().getBoolean(ARG_CHECK_NETWORK, true);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webservice, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Even an empty listener makes the layout clickable, so taps on it are consumed instead of
        // reaching views behind it.
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //check internet connection
        if (isCheckNetwork && !NetworkHelperFragment.isInternetConnected(getActivity())) {

            // With an added helper, the user sees a dialog and the listener is not told. Otherwise
            // the listener gets NO_INTERNET. In both cases the fragment removes itself without
            // requesting.
            if (mNetworkHelperFragment != null && mNetworkHelperFragment.isAdded()) {
                mNetworkHelperFragment.showAlertDialog(getContext(),
                        getString(R.string.title_confirmation),
                        getString(R.string.error_no_internet_connection));
            } else {
                sendMessage(NO_INTERNET, new Throwable(getString(R.string.error_no_internet_connection)));
            }
            quit();
        } else if (getApiType() == ApiType.NOT_DEFINED) {
            // A subclass that returns NOT_DEFINED removes the fragment without a request and
            // without telling the listener.
            quit();
        } else {
            // The title argument, when present, replaces the progress text before the request
            // starts.
            if (getArguments().containsKey(ARG_TITLE)) {
                txtProgress.setText(getArguments().getString(ARG_TITLE));
            }
            requestApi();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WebServiceListener) {
            listener = (WebServiceListener) context;
        }
    }

    public void setOnListener(WebServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    private void sendMessage(int result, T response) {
        this.result = result;
        this.response = response;
        this.error = null;

        quit(result, response, null);
    }

    private void sendMessage(int result, Throwable error) {
        this.result = result;
        this.response = null;
        this.error = error;

        quit(result, null, error);
    }

    /**
     * Reports to the listener only if one is still set, then removes the fragment. The API type
     * sent is the subclass's getApiType value at that moment.
     */
    private void quit(int result, T response, Throwable error) {
        if (listener != null) {
            listener.onResponseFinished(caller, getApiType(), result, response, error);
        }

        quit();
    }

    private void quit() {
        // Without an activity the remove transaction is skipped. An answer may arrive after the
        // activity saved its state, so the removal need not survive it.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Protected so that subclass calls can use it. Every path through onResponse after the isAdded
     * check ends in one sendMessage call, and so in removal of the fragment.
     */
    protected final Callback<BaseResponse<T>> callback = new Callback<BaseResponse<T>>() {

        @Override
        public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
            // A detached fragment has no listener to tell, so its answer is dropped.
            if (!isAdded()) return;
            if (response != null) {
                //success
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {

                    // Success needs all three: an HTTP 2xx reply, a body, and a body status of
                    // 200. For example, HTTP 200 with a body status of 500 goes to the failure
                    // branch.
                    sendMessage(RESULT_SUCCESS, response.body().getData());

                }
                //failed
                else {
                    // The server's message is used when it is non-empty. A null or empty message,
                    // or no body at all, gives the generic server error string.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        sendMessage(RESULT_FAILED, new Throwable(response.body().getMessage()));
                    } else {
                        sendMessage(RESULT_FAILED, new Throwable(getString(R.string.error_server)));
                    }
                }
            } else {
                sendMessage(RESULT_FAILED, new Throwable(getString(R.string.error_server)));
            }
        }

        @Override
        public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
            // The throwable from a failed call is passed on unchanged as NETWORK_ISSUE.
            sendMessage(NETWORK_ISSUE, t);
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //state is intentionally not saved
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Returns one of the ApiType constants. The value is also passed back to the listener with
     * each outcome.
     */
    protected abstract int getApiType();

    /**
     * Called from onViewCreated only after the connectivity check and the API-type check both
     * pass.
     */
    protected abstract void requestApi();

    /**
     * Implemented by the host or set directly. If getNetworkHelperFragment returns null, onCreate
     * falls back to a lookup by tag.
     */
    public interface WebServiceListener<T> {
        NetworkHelperFragment getNetworkHelperFragment();
        void onResponseFinished(String caller, int apiType, int result, T response, Throwable error);
    }

    /**
     * Plain int codes rather than an enum, so getApiType can return any int. Only NOT_DEFINED gets
     * special handling in this fragment.
     */
    public static final class ApiType {
        public static final int NOT_DEFINED = -1;
        public static final int JOB_LIST = 1;
        public static final int REGISTER = 2;
        public static final int SEARCH_USER = 3;
        public static final int APPLY_JOB = 4;
        public static final int APPLY_JOB_HISTORY = 5;
        public static final int JOB_LOCATION = 6;
        public static final int NOTIFICATION = 7;
        public static final int CHANGE_PIN = 8;
        public static final int FORGOT_PIN = 9;
        public static final int FIREBASE_SECRET = 10;
    }
}
