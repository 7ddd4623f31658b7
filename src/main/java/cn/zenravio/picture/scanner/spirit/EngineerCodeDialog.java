package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.chatrecoverlib.R;

/**
 * Rates the engineer of a finished recovery order: a level (满意 / 一般 / 不满意) and a comment.
 * Submit hands both to the listener, which sends them as "level;comment".
 */
public class EngineerCodeDialog {
    public Context context;
    public AlertDialog dialog;
    public TextView engineerNoView;
    public RadioGroup levelGroup;
    public EditText contentEdit;
    public OnSubmitListener submitListener;

    public interface OnSubmitListener {
        void onSubmit(String level, String content);
    }

    public EngineerCodeDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_engineer_code, null);
        engineerNoView = view.findViewById(R.id.tv_engineer_no);
        levelGroup = view.findViewById(R.id.rg_level);
        contentEdit = view.findViewById(R.id.ed_content);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissDialog());
        view.findViewById(R.id.tv_btn_submit).setOnClickListener(v -> submit());
        dialog = new AlertDialog.Builder(context).setView(view).create();
    }

    public final void submit() {
        String level = getSelectedLevel();
        if (level == null) {
            Toast.makeText(context, "请选择评价", Toast.LENGTH_SHORT).show();
            return;
        }
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "请输入评价内容", Toast.LENGTH_SHORT).show();
            return;
        }
        dismissDialog();
        if (submitListener != null) {
            submitListener.onSubmit(level, content);
        }
    }

    /**
     * The text of the checked level button, or null when none is checked.
     */
    public String getSelectedLevel() {
        int checked = levelGroup.getCheckedRadioButtonId();
        if (checked == View.NO_ID) {
            return null;
        }
        return ((TextView) levelGroup.findViewById(checked)).getText().toString();
    }

    public void setEngineerNo(String engineerNo) {
        engineerNoView.setText("工程师编号：" + engineerNo);
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
