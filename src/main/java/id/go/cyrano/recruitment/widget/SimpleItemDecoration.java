package id.go.cyrano.recruitment.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * A thin divider between the rows of a vertical list.
 */
public class SimpleItemDecoration extends DividerItemDecoration {
    public SimpleItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
