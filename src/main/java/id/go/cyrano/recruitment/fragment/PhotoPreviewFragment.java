/*
 * Shows one stored identity photo in a dialog, titled with the document's name. ProfileFragment
 * shows it with the activity's android.app FragmentManager, tagged with that title. The stored
 * value is either a file path under the app's files or, when it is longer than 250 characters,
 * the photo itself as base64 text (the rule JobPresenterImpl uses when it sends photos).
 */
package id.go.cyrano.recruitment.fragment;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.go.cyrano.recruitment.R;

public class PhotoPreviewFragment extends DialogFragment {

    private static final String ARG_PATH = "id.go.cyrano.recruitment.PhotoPath";
    private static final String ARG_TITLE = "id.go.cyrano.recruitment.PhotoTitle";

    @BindView(R.id.title_photo_preview)
    TextView titlePhoto;

    @BindView(R.id.image_photo_preview)
    ImageView imagePhoto;

    private Unbinder mUnbinder;

    public static PhotoPreviewFragment newInstance(String path, String title) {
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_TITLE, title);
        PhotoPreviewFragment fragment = new PhotoPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is shown in the layout, so the dialog's own title bar is left out.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photo_preview, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        titlePhoto.setText(getArguments().getString(ARG_TITLE));
        imagePhoto.setImageBitmap(loadImage(getArguments().getString(ARG_PATH)));
        return v;
    }

    /**
     * Values longer than 250 characters are base64 text of the image; shorter ones are a file path.
     */
    private Bitmap loadImage(String value) {
        if (value.length() > 250) {
            byte[] bytes = Base64.decode(value, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return BitmapFactory.decodeFile(value);
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) mUnbinder.unbind();
        mUnbinder = null;
        super.onDestroyView();
    }
}
