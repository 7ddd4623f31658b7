/*
 * Builds a bottom-anchored, full-width alert dialog from the dialog_recover layout, with a service
 * row that logs an analytics event and notifies an optional listener, and a dismiss control that
 * closes it; the constructor builds the dialog, so showDialog only adjusts its window and shows
 * it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.misatix.data.chatrecoverlib.R;

import com.umeng.analytics.MobclickAgent;

public class RecoverDialog {

    public AlertDialog dialog;
    public Context context;
    public ServiceListener listener;

    public RecoverDialog(Context context) {
        this.context = context;
        // Building here ensures dialog is non-null before showDialog or either click handler uses
        // it.
        setupDialog();
    }

    public final void setupDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recover, null);
        builder.setView(view);

        view.findViewById(R.id.ll_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, tapping the service row does nothing, not even logging the
                // event.
                if (listener != null) {
                    MobclickAgent.onEvent(context, "home_wx_export_service");
                    listener.onServiceClick();
                }
            }
        });

        view.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    public void setListener(ServiceListener listener) {
        this.listener = listener;
    }


    public void showDialog() {
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Read on every call, so the dialog spans the screen width current at the time it is
        // shown.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = screenWidth;

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    public interface ServiceListener {
        void onServiceClick();
    }
}
