/*
 * Backs a list that shows each item's title, with a check icon on the one selected row.
 * selectedPosition starts at 0, and setSelectedPosition changes it and calls notifyDataSetChanged
 * so the rows redraw. getSelectedItem reads the item at that position, which throws on an empty
 * list.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.tools.R;

import java.util.List;

public class PreviewInputAdapter extends BaseAdapter {
    public Context context;
    public int selectedPosition = 0;
    public List<ListItem> items;

    public PreviewInputAdapter(Context context, List<ListItem> items) {
        this.context = context;
        this.items = items;
    }

    public ListItem getSelectedItem() {
        return items.get(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not used, so icon_ok only ever
        // needs to be made visible, never reset.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_preview_input_item, parent, false);
        ((TextView) inflate.findViewById(R.id.preview_input_title)).setText(items.get(position).getTitle());
        if (position == selectedPosition) {
            inflate.findViewById(R.id.icon_ok).setVisibility(View.VISIBLE);
        }
        return inflate;
    }
}
