/*
 * Shows a dialog that asks for a name and hands a non-empty entry to a listener. The constructor
 * builds the dialog once through initView. showDialog opens it with a cleared field at 85% of the
 * screen width. The submit button either shows a toast for an empty field or calls the listener
 * and closes, while the close button only dismisses.
 */
package cn.zenravio.picture.scanner.spirit;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;

import com.blankj.utilcode.util.StringUtils;

public class NameInputDialog {
    public BaseActivity activity;
    public AlertDialog dialog;
    public EditText nameInput;
    public NameSubmitListener listener;

    public NameInputDialog(BaseActivity activity) {
        this.activity = activity;
        // Building here means dialog and nameInput already exist when showDialog or dismiss use
        // them.
        initView();
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_name_input, null);
        builder.setView(view);
        nameInput = view.findViewById(R.id.et_name);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = nameInput.getText().toString();
                // Only a zero-length field is rejected; a name made of spaces passes through to
                // the listener.
                if (StringUtils.isEmpty(name)) {
                    activity.showToast("请输入发送该语音的好友昵称");
                    return;
                }
                if (listener != null) {
                    listener.onSubmit(name);
                }
                // The listener runs before the dialog closes, and with no listener set a valid
                // submit just closes it.
                dismiss();
            }
        });
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void setListener(NameSubmitListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        try {
            dialog.show();
            // The field is cleared on every show, so text from an earlier showing never reappears.
            nameInput.setText("");
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // For example, a 1080-pixel-wide screen gives a 918-pixel-wide dialog.
            lp.width = (int) (width * .85);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
    }

    public interface NameSubmitListener {
        void onSubmit(String name);
    }
}
