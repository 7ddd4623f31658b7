package cn.zenravio.picture.scanner.spirit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.zenravio.imagetotext.ocr.R;

/**
 * 隐私政策弹窗: agree, disagree, or browse only; the caller decides what each choice does.
 */
public class PrivacyDialog extends Dialog {

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();

        void onBrowseOnly();
    }

    private PrivacyDialogListener mOnDialogClickListener;

    public PrivacyDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    public void setmOnDialogClickListener(PrivacyDialogListener listener) {
        this.mOnDialogClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        TextView tvAgree = findViewById(R.id.tv_agree);
        TextView tvDisagree = findViewById(R.id.tv_disagree);
        TextView tvBrowse = findViewById(R.id.tv_browse_only);
        tvAgree.setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onAgree();
            }
        });
        tvDisagree.setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onDisagree();
            }
        });
        tvBrowse.setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onBrowseOnly();
            }
        });
    }
}
