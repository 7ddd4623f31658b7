package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.ordercoder.R;

/**
 * The result of the manual-recovery questionnaire: type 1 when nothing points to overwritten data
 * (a self check is worth a try), type 2 when something does (an engineer is advised). The first
 * option opens the engineer list, the second the engineer service.
 */
public class CheckoutDialog {
    public Context context;
    public AlertDialog dialog;
    public TextView contentText;
    public TextView firstText;
    public TextView secondText;
    public DialogClickListener listener;

    public interface DialogClickListener {
        void onFirstOption();

        void onSecondOption();
    }

    public CheckoutDialog(Context context, int type) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_checkout, null);
        contentText = view.findViewById(R.id.tv_content);
        firstText = view.findViewById(R.id.tv_first);
        secondText = view.findViewById(R.id.tv_second);
        firstText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFirstOption();
            }
        });
        secondText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondOption();
            }
        });
        dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setType(type);
    }

    public void setType(int type) {
        if (type == 2) {
            contentText.setText("检测结果：数据可能已被覆盖，自行恢复的成功率较低，建议由工程师人工恢复");
        } else {
            contentText.setText("检测结果：数据恢复的可能性较高，可先由工程师免费检测");
        }
        firstText.setText("选择工程师");
        secondText.setText("咨询客服");
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
