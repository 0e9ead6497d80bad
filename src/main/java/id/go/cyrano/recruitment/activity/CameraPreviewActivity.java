/*
 * Takes one identity photo with the device's camera and hands it back to the caller. The screen
 * opens the system camera (MediaStore.ACTION_IMAGE_CAPTURE) for result, using the caller's
 * "id.go.cyrano.recruitment.REQUEST_TYPE" extra as the request code, and passes the thumbnail
 * Bitmap the camera answers with back as the "data" extra with RESULT_OK, which
 * ProfileFragment.savePhotoIdentitas reads. A cancelled camera, or an answer without a bitmap,
 * closes the screen with RESULT_CANCELED.
 */
package id.go.cyrano.recruitment.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import id.go.cyrano.recruitment.BaseActivity;

public class CameraPreviewActivity extends BaseActivity {

    public static final String REQUEST_TYPE = "id.go.cyrano.recruitment.REQUEST_TYPE";
    public static final String EXTRA_BITMAP = "data";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen recreated while the camera is open waits for that camera's answer instead of
        // opening a second one.
        if (savedInstanceState == null) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(camera, getIntent().getIntExtra(REQUEST_TYPE, 0));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap photo = null;
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Object extra = data.getExtras().get(EXTRA_BITMAP);
            if (extra instanceof Bitmap) {
                photo = (Bitmap) extra;
            }
        }
        if (photo != null) {
            Intent result = new Intent();
            result.putExtra(EXTRA_BITMAP, photo);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
