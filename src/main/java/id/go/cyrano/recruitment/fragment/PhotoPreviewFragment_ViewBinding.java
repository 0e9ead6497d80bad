/*
 * Binds the title and the image of fragment_photo_preview into PhotoPreviewFragment and clears them
 * again in unbind. unbind may run only once and throws on a second call.
 */
package id.go.cyrano.recruitment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class PhotoPreviewFragment_ViewBinding implements Unbinder {
  private PhotoPreviewFragment target;

  @UiThread
  public PhotoPreviewFragment_ViewBinding(PhotoPreviewFragment target, View source) {
    this.target = target;

    target.titlePhoto = Utils.findRequiredViewAsType(source, R.id.title_photo_preview, "field 'titlePhoto'", TextView.class);
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image_photo_preview, "field 'imagePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePhoto = null;
    target.imagePhoto = null;
  }
}
