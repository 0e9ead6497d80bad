/*
 * A RecyclerView adapter for EducationDao rows that fills each row by reflection rather than with
 * hand-written binding. Every row is inflated from one layout resource given to the constructor.
 * While binding, each field of the item that is annotated with RecyclerViewField names a view id
 * and a source field. The value of the source field is converted to text and put into that view.
 * setItemList replaces the whole list and refreshes the view.
 */
package id.go.cyrano.recruitment.widget.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.go.cyrano.recruitment.adapter.BaseAdapter;
import id.go.cyrano.recruitment.adapter.BaseHolder;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RecyclerViewAdapter extends BaseAdapter<EducationDao, RecyclerViewAdapter.Holder> {
    private final int itemLayout;

    public RecyclerViewAdapter(Context context, int resId) {
        super(context);
        itemLayout = resId;
    }

    /**
     * A null value goes to String.valueOf and so comes out as the text "null".
     */
    private String getText(Object sourceText) {
        if (sourceText instanceof String) {
            return (String) sourceText;
        } else {
            return String.valueOf(sourceText);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(itemLayout, parent, false), getItemClickListener());
    }

    class Holder extends BaseHolder<EducationDao> {
        public Holder(View itemView, RecyclerViewItemClickListener listener) {
            super(itemView, listener);
        }

        /**
         * Returns null when the row layout has no view with the given id.
         */
        public View getHolderView(int id) {
            return itemView.findViewById(id);
        }
    }

    public void setItemList(ArrayList<EducationDao> items) {
        // Clears the list and refills it, so the adapter keeps its own list rather than the
        // caller's.
        getList().clear();
        getList().addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected void bindViewHolder(Holder holder, EducationDao data) {
        // Only fields declared on the item's own class are scanned; inherited fields are ignored.
        Field[] fields = data.getClass().getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            RecyclerViewField viewField = f.getAnnotation(RecyclerViewField.class);
            if (viewField != null) {
                // Annotations whose viewId has no match in the row layout are skipped.
                View view = holder.getHolderView(viewField.viewId());
                if (view != null) {
                    // fieldName can name a field other than the annotated one. The text comes from
                    // the named field, and an empty name skips the binding.
                    String fieldName = viewField.fieldName();
                    if (!TextUtils.isEmpty(fieldName)) {
                        try {
                            Field field = data.getClass().getDeclaredField(fieldName);
                            field.setAccessible(true);
                            // Only TextViews are filled; any other kind of view is left as it is.
                            if (view instanceof TextView) {
                                String text = getText(field.get(data));
                                ((TextView) view).setText(text);
                            }
                        } catch (IllegalAccessException e) {
                            // When the named field does not exist or cannot be read, that binding
                            // is skipped and the next field is tried.
                            continue;
                        } catch (NoSuchFieldException e) {
                            continue;
                        }
                    }
                }
            }
        }
    }
}
