/*
 * Connects a NotificationHolder to its time and message text views. The constructor finds both ids
 * in the row and stores them on the holder, and unbind clears them along with the holder
 * reference.
 */
package id.go.cyrano.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class NotificationAdapter$NotificationHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationHolder target;

  @UiThread
  public NotificationAdapter$NotificationHolder_ViewBinding(
      NotificationAdapter.NotificationHolder target, View source) {
    this.target = target;

    // A missing text_time or text_notification, or one that is not a TextView, makes this throw
    // when the holder is created.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'txtTime'", TextView.class);
    target.textViewNotification = Utils.findRequiredViewAsType(source, R.id.text_notification, "field 'textViewNotification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.NotificationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat unbind fails at the check instead of clearing the fields twice.
    this.target = null;

    target.txtTime = null;
    target.textViewNotification = null;
  }
}
