package id.go.cyrano.recruitment.network;

import android.os.Handler;
import android.os.Looper;

import id.go.cyrano.recruitment.App;
import id.go.cyrano.recruitment.BuildConfig;
import id.go.cyrano.recruitment.util.Constants;
import id.go.cyrano.recruitment.util.PreferenceUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of ApiServices. The host comes from BuildConfig; the system
 * property "recruitment.server" (as "http://127.0.0.1:8080/") points it at another server. Answers
 * come back on the main thread.
 */
public class RestClient {

    private static String getBaseUrl() {
        String host = System.getProperty("recruitment.server", BuildConfig.PROTOCOL + BuildConfig.HOSTNAME + BuildConfig.PORT);
        return host + BuildConfig.PREFIX + BuildConfig.API_VERSION.substring(1) + "/";
    }

    /**
     * Sends the stored token in the Authorization header.
     */
    public static ApiServices getClientWithToken() {
        OkHttpClient.Builder builder = baseClient().addInterceptor(chain -> {
            String token = PreferenceUtil.getInstance(App.getApp()).getToken();
            Request.Builder request = chain.request().newBuilder();
            if (token != null) request.header("Authorization", token);
            return chain.proceed(request.build());
        });
        return create(builder.build());
    }

    public static ApiServices getClientNoToken() {
        return create(baseClient().build());
    }

    private static OkHttpClient.Builder baseClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(Constants.NETWORK_SETTING.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(Constants.NETWORK_SETTING.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new ResponseInterceptor());
    }

    private static ApiServices create(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiServices.class);
    }
}
