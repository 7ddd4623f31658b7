package cn.zenravio.picture.scanner.spirit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import java.util.List;

import cn.misatix.data.business.base.R;

/**
 * Asks the user to grant a permission before the app opens the system request; either button closes
 * the dialog and tells the listener.
 */
public class PermissionDialog extends Dialog {

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    public List<PermissionItem> permissions;
    private OnDialogClickListener listener;

    public PermissionDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    public PermissionDialog(Context context, List<PermissionItem> permissions) {
        this(context);
        this.permissions = permissions;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_storage_permission);
        findViewById(R.id.tv_grant).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        findViewById(R.id.tv_skip).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }
}
