package cn.zenravio.picture.scanner.spirit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;

/**
 * Asks for the document-tree grant that the scan of other apps' folders needs on Android 11 and
 * later: grant opens the system picker (the caller's listener does it), skip goes on without it.
 * Each tab page hands its own listener type in.
 */
public class StoragePermissionDialog extends Dialog {

    public interface OnDialogClickListener {
        void onGrantClick();

        void onSkipClick();
    }

    public interface OnDialogListener {
        void onAllow();

        void onSkip();
    }

    public interface PermissionCallback {
        void onPickFile();

        void onRetry();
    }

    public interface Callback {
        void onGrant();

        void onSkip();
    }

    private final Runnable onGrant;
    private final Runnable onSkip;

    private StoragePermissionDialog(Context context, Runnable onGrant, Runnable onSkip) {
        super(context, R.style.custom_dialog);
        this.onGrant = onGrant;
        this.onSkip = onSkip;
    }

    public StoragePermissionDialog(Context context, OnDialogClickListener listener) {
        this(context, listener::onGrantClick, listener::onSkipClick);
    }

    public StoragePermissionDialog(Context context, OnDialogListener listener) {
        this(context, listener::onAllow, listener::onSkip);
    }

    public StoragePermissionDialog(Context context, PermissionCallback listener) {
        this(context, listener::onPickFile, listener::onRetry);
    }

    public StoragePermissionDialog(Context context, Callback listener) {
        this(context, listener::onGrant, listener::onSkip);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_storage_permission);
        findViewById(R.id.tv_grant).setOnClickListener(v -> onGrant.run());
        findViewById(R.id.tv_skip).setOnClickListener(v -> onSkip.run());
    }
}
