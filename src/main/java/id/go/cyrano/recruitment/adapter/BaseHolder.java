/*
 * Base row holder shared by the list adapters. The constructor sends whole-row clicks to this
 * holder, and bindData records the position and item so onClick can report them to the
 * RecyclerViewItemClickListener. Subclasses declare @BindView fields that ButterKnife fills during
 * construction. They can read the stored position and item through getItemPosition and getData for
 * their own buttons.
 */
package id.go.cyrano.recruitment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

/**
 * Base {@link android.support.v7.widget.RecyclerView.ViewHolder}. Byt default, click listener
 * diterapkan di row item dengan mengirim position dan data. Untuk pembuatan button custom,
 * dapat dibuat manual pemanggilan click listener di holder child
 *
 */
public class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Unbinder unbinder;

    /**
     * Adapter position
     */
    private int position;

    /**
     * Item data
     */
    private T data;

    /**
     * {@link RecyclerViewItemClickListener} listener
     */
    private RecyclerViewItemClickListener listener;

    /**
     * The listener may be null, in which case onClick ignores row taps.
     */
    public BaseHolder(View itemView, RecyclerViewItemClickListener listener) {
        super(itemView);
        itemView.setOnClickListener(this);
        this.listener = listener;
        unbinder = ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Reports whatever the last bindData call stored: 0 and null before any bind, and the
            // same position if the row moves without being bound again.
            listener.onItemClick(position, data);
        }
    }

    /**
     * Bind holder with data
     * @param position position of data
     * @param data data
     */
    public void bindData(int position, T data) {
        this.position = position;
        this.data = data;
    }

    /**
     * Get position of item
     * @return position
     */
    protected int getItemPosition() {
        return this.position;
    }

    /**
     * Get data
     * @return T data
     */
    protected T getData() {
        return this.data;
    }
}
