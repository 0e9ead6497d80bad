/*
 * A MaterialDialog builder whose custom view is a single-choice ListView backed by ListAdapter.
 * The caller fills it with setContent, optionally marks a row with setSelectedList and sets a
 * title, then calls build. A tap on a row with a non-null item passes that item to the OnItemClick
 * listener and closes the dialog.
 */
package id.go.cyrano.recruitment.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import id.go.cyrano.recruitment.R;

import java.util.ArrayList;
import java.util.List;

public class ListDialogBuilder<T> extends MaterialDialog.Builder implements AdapterView.OnItemClickListener {
    private MaterialDialog dialog;
    private OnItemClick listener;
    private ListView listView;
    private id.go.cyrano.recruitment.widget.ListAdapter adapter;

    public ListDialogBuilder(@NonNull Context context, @NonNull OnItemClick listener) {
        super(context);

        // The custom view has to be inflated before the list and title can be looked up in it.
        customView(R.layout.layout_selection_list_dialog, false);
        this.listener = listener;
        listView = (ListView) customView.findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);

        // Starts with an empty list, so the dialog shows no rows until setContent is called.
        adapter = new id.go.cyrano.recruitment.widget.ListAdapter(context, new ArrayList<T>());
        listView.setAdapter(adapter);
    }

    public ListDialogBuilder setContent(List<T> list) {
        adapter.setList(list);
        return this;
    }

    public ListDialogBuilder setSelectedList(int selectedIndex) {
        // Any index of zero or below checks the first row. For example, -1 (nothing selected)
        // checks row 0.
        if (selectedIndex <= 0) {
            listView.setItemChecked(0, true);
        } else {
            listView.setItemChecked(selectedIndex, true);
        }
        return this;
    }

    public ListDialogBuilder setTitle(String title) {
        TextView txtTitle = (TextView) customView.findViewById(R.id.title);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        return this;
    }

    @Override
    public MaterialDialog build() {
        // The built dialog is stored so that onItemClick can dismiss it, which means build must
        // run before any row is tapped.
        dialog = super.build();
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A null item does nothing and leaves the dialog open.
        if (listView.getItemAtPosition(position) != null) {
            listener.itemClick(listView.getItemAtPosition(position));
            dialog.dismiss();
        }
    }

    public interface OnItemClick {
        void itemClick(Object item);
    }
}
