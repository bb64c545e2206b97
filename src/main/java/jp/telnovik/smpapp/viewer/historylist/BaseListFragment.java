/*
 * Base for list pages that show the keys of the RecentStore from getHistory, with getTitle in the
 * header. onCreateView builds the list in normal mode. The edit toggle rebuilds it through
 * populateList. In normal mode, delete buttons are hidden, taps open an item and a long press
 * toggles that row's delete button. In the other mode, every delete button shows and taps and long
 * presses on rows do nothing.
 */
package jp.telnovik.smpapp.viewer.historylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import jp.telnovik.smpapp.viewer.AnimatedFragment;
import jp.telnovik.smpapp.viewer.history.TimedEntry;
import jp.telnovik.smpapp.viewer.history.RecentStore;
import jp.telnovik.smpapp.www.R;

public abstract class BaseListFragment extends AnimatedFragment implements ListPage {

    public BaseListFragment() {
        super();
        setRetainInstance(true);
    }

    /**
     * Both views are set in onCreateView; populateList uses listView, so it must not run before
     * that.
     */
    ToggleButton editToggle = null;
    ListView listView = null;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(R.layout.default_listview_layout, container, false);

        listView = (ListView) layout.findViewById(R.id.listView);
        // Passing true makes the adapter hide delete buttons and lets taps open items.
        populateList(true);
        editToggle = (ToggleButton) layout.findViewById(R.id.editConfirmButton);
        editToggle.setOnCheckedChangeListener(new EditToggleListener(this));
        return layout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        TextView titleText = (TextView) getView().findViewById(R.id.headerPageTitle);
        titleText.setText(getTitle());
    }

    final void populateList(boolean enableEdit) {
        List<String> arrayList = null;
        if (getHistory() != null) {
            RecentStore hist = getHistory();

            arrayList = new ArrayList<String>();
            // Shows at most limit entries; for example, 30 entries with a limit of 20 show the
            // first 20. Each entry's key is cast to String.
            for (int i = 0; i < Math.min(hist.entries.size(), hist.limit); ++i) {
                arrayList.add((String) ((TimedEntry) hist.entries.get(i)).key);
            }
        } else {
            arrayList = new ArrayList<String>();
        }
        // A new adapter is built on each call, so rebuilding the list drops any delete buttons
        // shown by a long press.
        HistoryAdapter adapter = new HistoryAdapter(getActivity(), getHistory(),
                enableEdit, arrayList);
        listView.setAdapter(adapter);
        if (enableEdit) {
            listView.setOnItemClickListener(new OpenItemClickListener(this));
        } else {
            listView.setOnItemClickListener(new IgnoreItemClickListener(this));
        }

        if (enableEdit) {
            listView.setOnItemLongClickListener(new ToggleDeleteButtonListener(this));
        } else {
            listView.setOnItemLongClickListener(new IgnoreItemLongClickListener(this));
        }
    }


}
