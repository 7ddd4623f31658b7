/*
 * Shows a dialog whose content view gains one labelled, editable row per name/value pair, then
 * reads every row back as one comma-joined string. setFields must be called before onCreate,
 * because rows are built only from there. Each row's EditText is recorded in inputViews, which
 * getValues reads in insertion order.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tools.R;

import java.util.ArrayList;
import java.util.List;

public class InputDialog extends ContentDialog{

    public List<Pair<String,String>> fields;

    public List<TextView> inputViews = new ArrayList<TextView>();

    public InputDialog(Context context) {
        super(context,R.layout.dialog_content_value_edit_layout);
    }


    private void buildFieldRows() {
        if (this.fields == null || this.fields.isEmpty()) {
            return;
        }
        View view = getContentView();

        // Rows are added only when the content view is a LinearLayout; any other layout shows no
        // fields.
        if (view instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) view;
            for (Pair<String, String> field : fields) {
                parent.addView(createFieldRow(field.first, field.second), new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
            }
        }


    }

    public final View createFieldRow(String name,String value) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rowView = inflater.inflate(R.layout.layout_input, null);
        TextView label = (TextView) rowView.findViewById(R.id.label);
        label.setText(name + ":");
        EditText input = (EditText) rowView.findViewById(R.id.value);
        input.setText(value == null ? "" : value);
        // Recording the view here means any call, even outside buildFieldRows, adds a value to
        // getValues.
        inputViews.add(input);
        return rowView;
    }

    public void setFields(List<Pair<String, String>> fields) {
        this.fields = fields;
    }

    public String getValues() {
        StringBuilder buffer = new StringBuilder();
        for (TextView view : inputViews) {
            String v = view.getText() == null ? "" : view.getText().toString();
            // Each value is trimmed and followed by a comma, and the last comma is cut below:
            // texts " a " and "b" give "a,b", and a single empty field gives "".
            buffer.append(v.trim()).append(",");
        }
        if (buffer.length() == 0) {
            return "";
        }
        return buffer.substring(0, buffer.length() - 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFieldRows();
    }

    @Override
    public void show() {
        super.show();
    }
}
