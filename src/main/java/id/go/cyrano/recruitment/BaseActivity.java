/*
 * Base of every screen: attaches the network helper, keeps the ButterKnife unbinder and adds the
 * request fragments (WebServiceFragment) into a container view of the screen.
 */
package id.go.cyrano.recruitment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.Unbinder;

import id.go.cyrano.recruitment.fragment.NetworkHelperFragment;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;

public abstract class BaseActivity extends AppCompatActivity {

    protected Unbinder mUnbinder;

    /**
     * The network helper is attached with the screen, so the requests find it by its tag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkHelperFragment.attach(getSupportFragmentManager());
    }

    public void callApi(int containerId, WebServiceFragment fragment) {
        callApi(containerId, fragment, fragment.getFragmentTag());
    }

    /**
     * The request fragment is added on top of the container, where its overlay shows the progress
     * text until the answer comes back and the fragment removes itself.
     */
    public void callApi(int containerId, WebServiceFragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroy();
    }
}
