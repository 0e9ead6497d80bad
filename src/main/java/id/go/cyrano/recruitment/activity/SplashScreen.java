/*
 * Splash activity that shows a loading label and hands its startup work to SplashPresenterImpl,
 * which reports back through the SplashView interface this class implements.
 */
package id.go.cyrano.recruitment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.presenter.SplashPresenter;
import id.go.cyrano.recruitment.presenter.SplashPresenterImpl;
import id.go.cyrano.recruitment.view.SplashView;

public class SplashScreen extends BaseActivity implements SplashView {

    @BindView(R.id.txt_loading)
    TextView txtLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView so the views exist; the Unbinder goes into mUnbinder,
        // a field declared in BaseActivity.
        mUnbinder = ButterKnife.bind(this);

        SplashPresenter presenter = new SplashPresenterImpl(this, this);
        // The presenter starts only after txtLoading is bound, so a callback into setLoadingText
        // already has a view to write to.
        presenter.init();
    }

    @Override
    public void setLoadingText(String title) {
        // A null title shows "Loading..." instead of clearing the label.
        if (title != null) txtLoading.setText(title);
        else txtLoading.setText("Loading...");
    }
}
