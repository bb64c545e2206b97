/*
 * Binds each key string to a list row that has its text and a delete button. The button is hidden
 * when hideDelete is set. Each button gets a DeleteItemClickListener for its own key. That
 * listener reaches historyData through this adapter, so a deletion updates both the store and the
 * list.
 */
package jp.telnovik.smpapp.viewer.historylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import jp.telnovik.smpapp.viewer.history.RecentStore;
import jp.telnovik.smpapp.www.R;

/**
 * 履歴
 */
public final class HistoryAdapter extends ArrayAdapter {
    final RecentStore historyData;

    private final int layoutId;
    private final List items;
    private final Context context;
    private final boolean hideDelete;

    public HistoryAdapter(Context context, RecentStore historyData, boolean hideDelete, List items) {
        super(context, R.layout.list_cell_layout, items);
        this.context = context;
        this.historyData = historyData;
        this.hideDelete = hideDelete;
        this.layoutId = R.layout.list_cell_layout;
        this.items = items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused, so each row starts
        // with the visibility chosen by hideDelete.
        View rowView = inflater.inflate(this.layoutId, parent, false);
        String item = (String) items.get(position);

        //単語のセット
        TextView itemText = (TextView) rowView.findViewById(R.id.itemText);
        itemText.setText(item);

        // 削除ボタンのセット
        Button deleteButton = (Button) rowView.findViewById(R.id.deleteButton);
        if (hideDelete) {
            deleteButton.setVisibility(View.GONE);
        }
        // The listener is set even on hidden buttons, so it works once a long press shows the
        // button.
        deleteButton.setOnClickListener(new DeleteItemClickListener(this, item));

        return rowView;
    }
}
