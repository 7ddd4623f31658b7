/*
 * Builds an upgrade prompt dialog and routes its clicks to a listener the caller supplies. The
 * constructor inflates the layout and creates the AlertDialog once, so the public view fields are
 * ready before updateHint or show is called. A click is forwarded only when a DialogClickListener
 * has been set through setOnDialogClickListener. Because show turns off cancelling, only dismiss
 * closes the dialog.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import com.airbnb.lottie.LottieAnimationView;

public class RepairVipDialog {
    public DialogClickListener listener;
    public TextView hintText,openVipText,tryButton;
    public AlertDialog dialog;
    public Context context;
    public LottieAnimationView animationView;
    public RepairVipDialog(Context context) {
        this.context = context;
        initViews();
    }

    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.close();
        }
    }

    private void onOpenVipClicked(View view) {
        // The analytics event is sent on every tap, before the listener check and whether or not a
        // listener is set.
        ZldMobclickAgent.onEventOfNeesUserId(context,"Um_Event_VipClick","Um_Key_ClickPosition","引导弹框_照片修复");

        if (listener != null) {
            listener.onOpenVip();
        }
    }

    private void onTryClicked(View view) {
        if (listener != null) {
            listener.onTry();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * The constructor calls this method. Calling it again builds a fresh view tree and dialog and
     * replaces every view field and the dialog field, leaving the old dialog untouched.
     */
    public final void initViews() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_repair_open_vip, null);
        hintText = root.findViewById(R.id.tv_hint1);
        openVipText= root.findViewById(R.id.tv_btn_open_vip);
        tryButton = root.findViewById(R.id.tv_btn_try);
        ImageView closeView = root.findViewById(R.id.iv_close);
        animationView = root.findViewById(R.id.animationView_submit);
        animationView.setImageAssetsFolder("images");
        animationView.setAnimation("dialog_openvip_anim.json");
        // Enables looping on the animation.
        animationView.loop(true);
        closeView.setOnClickListener(this::onCloseClicked);
        // The open-VIP action is wired to the animation view rather than to openVipText, which
        // gets no click listener here and only shows its label.
        animationView.setOnClickListener(this::onOpenVipClicked);
        tryButton.setOnClickListener(this::onTryClicked);
        builder.setView(root);
        dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog backdrop, so only the
            // inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * isTry picks one of two states. When it is true, the view shows hint1 and the try button
     * labelled btnTry. When it is false, the view shows hint2 and hides the button with GONE so
     * that it takes no space. btnOpenVIP is applied in both states.
     */
    public void updateHint(boolean isTry,String hint1,String hint2,String btnTry,String btnOpenVIP) {
        if (isTry) {
            hintText.setText(hint1);
            tryButton.setVisibility(View.VISIBLE);
            tryButton.setText(btnTry);
        } else {
            hintText.setText(hint2);
            tryButton.setVisibility(View.GONE);
        }
        openVipText.setText(btnOpenVIP);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        int w = -1;
        if (context != null) {
            w = context.getResources().getDisplayMetrics().widthPixels;
        }
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is a fraction of the screen width in pixels, truncated to an int. On a 1080 px
        // screen, 0.7 gives 756, and the 0.8 case for the one package name below gives 864.
        p.width = (int) (0.7*w);
        if(context.getPackageName().equals("cn.zenravio.topspeed.recovery")){
            p.width = (int) (0.8*w);
        }
        // With both cancel paths disabled, back presses and outside taps leave the dialog open.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.getWindow().setAttributes(p);     //设置生效
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }
    public interface DialogClickListener{
        void close();
        void onOpenVip();
        void onTry();
    }
}
