/*
 * Item click callback for lists, with a variant that also passes the id of the clicked view.
 */
package id.go.cyrano.recruitment.widget;

import android.support.annotation.IdRes;

public interface RecyclerViewItemClickListener<T> {
    void onItemClick(int position, T item);

    void onItemClick(int position, T item, @IdRes int id);
}
