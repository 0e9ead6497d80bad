/*
 * OkHttp interceptor run on each response: it logs the status and path, saves any Authorization
 * header from a successful response as the stored token, and sends the user to LoginActivity on a
 * 401. Because it reads the body to a string, it has to rebuild the response with a new body
 * before returning it.
 */
package id.go.cyrano.recruitment.network;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import id.go.cyrano.recruitment.App;
import id.go.cyrano.recruitment.activity.LoginActivity;
import id.go.cyrano.recruitment.util.Constants;
import id.go.cyrano.recruitment.util.PreferenceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseInterceptor implements Interceptor {

    public ResponseInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        int code = response.code();
        // Reads the whole body into memory; an OkHttp body can be read only once, which is why a
        // copy is attached at the end.
        String bodyString = response.body().string();

        // Only the code and path are logged: the query may hold the NIK and PIN, and the body
        // personal data.
        String responseLog = String.format(Constants.LOCALE, "%s:%s", code, response.request().url().encodedPath());
        Log.d("Retrofit", responseLog);

        if (response.isSuccessful()) {
            String headerToken = response.headers().get("Authorization");
            // Each successful response carrying the header overwrites the stored token with the
            // newer value.
            if (!TextUtils.isEmpty(headerToken)) {
                PreferenceUtil.getInstance(App.getApp()).setToken(headerToken);
                Log.d("Retrofit", "response token received");
            }
        } else {
            // Other error codes pass through unchanged to the caller.
            if (code == 401) logout(false, "");
        }

        // the body was consumed above, so hand a fresh copy downstream
        return response.newBuilder().body(ResponseBody.create(response.body().contentType(), bodyString)).build();
    }

    /**
     * The flags start a new task and clear the old one, so the back stack is emptied and
     * LoginActivity opens from the application context with EXTRA_LOGOUT set to true.
     */
    private void logout(boolean updateApp, String message) {
        Intent intent = new Intent(App.getApp(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(LoginActivity.EXTRA_LOGOUT, true);
        App.getApp().startActivity(intent);
    }
}
