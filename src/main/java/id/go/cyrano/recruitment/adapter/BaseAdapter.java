/*
 * Base for the RecyclerView list adapters. It keeps items of type S in an ArrayList, plus a click
 * listener and the context used to inflate rows. onBindViewHolder fetches the item by position,
 * lets the holder record position and item through bindData, then has the subclass fill the views
 * in bindViewHolder.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

import java.util.ArrayList;

public abstract class BaseAdapter<S, T extends BaseHolder> extends RecyclerView.Adapter<T> {
    private RecyclerViewItemClickListener<S> itemClickListener;

    public class VIEW_TYPES {
        public static final int Empty = -1;
        public static final int Header = 1;
        public static final int Normal = 2;
        public static final int Footer = 3;
    }

    protected Context context;
    protected ArrayList<S> list;

    public BaseAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setItemClickListener(RecyclerViewItemClickListener<S> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        final S data = getItemByPosition(position);
        // bindData runs first, so the holder already has its position and item when the subclass
        // fills the views.
        holder.bindData(position, data);
        bindViewHolder(holder, data);
    }

    protected abstract void bindViewHolder(T holder, S data);

    public RecyclerViewItemClickListener<S> getItemClickListener() {
        return itemClickListener;
    }

    public S getItemByPosition(int position) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException.
        return list.get(position);
    }

    public void setItem(S item) {
        // Appends rather than replaces, and refreshes every row, so adding n items one by one
        // triggers n full refreshes.
        list.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public ArrayList<S> getList() {
        // Returns the live list; adding through it skips the notify, so the view is not refreshed
        // until something else notifies.
        return list;
    }
}
