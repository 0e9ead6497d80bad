/*
 * Feeds a drop-down list from objects of any type, with the list rows and the chosen text both
 * taken from the field named by key. The key defaults to "name". getView writes that value into a
 * simple_list_item_1 row. The filter's convertResultToString puts it into the text box when an
 * item is picked. The list is replaced through setValue and never narrowed.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows items of any type by reading the field named by {@code key} via reflection.
 */
public class AutoCompleteTextAdapter<T> extends ArrayAdapter {
    /**
     * Kept here instead of in ArrayAdapter's storage, so getItem and getCount read this list. It
     * stays empty until setValue runs.
     */
    private List<T> objects = new ArrayList<>();
    private Context context;
    private String key;

    public AutoCompleteTextAdapter(@NonNull Context context, String key) {
        // The layout passed to super is not used for rows, since getView inflates its own.
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
        this.key = key;
    }

    public AutoCompleteTextAdapter(@NonNull Context context, String key, @NonNull List<T> objects) {
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
        this.key = key;
        setValue(objects);
    }

    public AutoCompleteTextAdapter(@NonNull Context context, @NonNull List<T> objects) {
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
        // With no key given, items must declare a field named "name".
        this.key = "name";
        setValue(objects);
    }

    @Nullable
    @Override
    public T getItem(int position) {
        return objects.get(position);
    }

    public void setValue(@NonNull List<T> objects) {
        // The caller's list is held, not copied, and the notify makes attached views reload from
        // it.
        this.objects = objects;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across setValue.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent,
                        false);
            }

            T item = getItem(position);
            // getDeclaredField searches only the item's own class. A field declared in a
            // superclass throws here, and the catch below handles it.
            Field field = item.getClass().getDeclaredField(key);
            field.setAccessible(true); // allow reading private fields

            final TextView textViewItem = (TextView) convertView.findViewById(android.R.id.text1);
            // Strings are shown as they are; any other value goes through String.valueOf, so 42
            // shows "42" and a null field shows "null".
            if (field.get(item) instanceof String) {
                textViewItem.setText((String) field.get(item));
            } else {
                textViewItem.setText(String.valueOf(field.get(item)));
            }

        } catch (Exception e) {
            // Any failure is only printed, and the row is returned as it stands.
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // Starts empty, so a missing field or failed read puts "" into the text box.
                String str = "";
                try {
                    Field field = resultValue.getClass().getDeclaredField(key);
                    field.setAccessible(true); // allow reading private fields
                    // A non-String value throws ClassCastException here, caught below. So unlike
                    // getView, only String fields reach the text box.
                    str = (String) field.get(resultValue);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();

                // The constraint is not used; every item is returned, so typing never narrows the
                // suggestions.
                oReturn.values = objects;
                oReturn.count = objects.size();

                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A non-empty result tells observers the data changed; an empty one marks the
                // adapter invalid.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };

        return filter;
    }

    public String getKey() {
        return key;
    }

    /**
     * Unlike getView, a missing field or blocked read is thrown to the caller, and a non-String
     * value throws ClassCastException.
     */
    public String getValue(int position) throws NoSuchFieldException, IllegalAccessException {
        T obj = getItem(position);
        Field field = obj.getClass().getDeclaredField(getKey());
        field.setAccessible(true); // allow reading private fields

        return (String) field.get(obj);
    }
}
