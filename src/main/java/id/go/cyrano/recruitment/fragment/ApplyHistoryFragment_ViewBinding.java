/*
 * Connects ApplyHistoryFragment's two view fields to views looked up by id, and later clears them.
 * The constructor fills the fields; unbind sets them back to null.
 */
package id.go.cyrano.recruitment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

public class ApplyHistoryFragment_ViewBinding implements Unbinder {
    private ApplyHistoryFragment target;

    @UiThread
    public ApplyHistoryFragment_ViewBinding(ApplyHistoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type, so the layout must contain both views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recyclerView'", RecyclerView.class);
        target.titleApplyHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.title_apply_history_empty, "field 'titleApplyHistoryEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyHistoryFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleApplyHistoryEmpty = null;
    }
}
