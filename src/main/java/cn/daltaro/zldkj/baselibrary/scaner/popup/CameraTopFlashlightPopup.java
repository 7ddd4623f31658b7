/*
 * Shows a popup with two flash options, "open" and "close", each with an icon that marks which one
 * is selected. Tapping either row dismisses the popup and then reports the choice through the
 * optional FlashSwitchListener. The popup never changes its own icons after a tap. The owner calls
 * updateFlashIcons with the real flash state, and the constructor starts it in the off state.
 */
package cn.daltaro.zldkj.baselibrary.scaner.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.zenravio.picture.scanner.spirit.AnimationHelper;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;

import razerdp.basepopup.BasePopupWindow;

public class CameraTopFlashlightPopup extends BasePopupWindow {
    public ImageView openFlashView;
    public ImageView closeFlashView;
    public FlashSwitchListener listener;

    /**
     * Show and dismiss pass mirrored arguments to AnimationHelper.createVerticalTranslate, so
     * dismissal plays the show motion in reverse.
     */
    @Override
     public Animation onCreateDismissAnimation(){
       return AnimationHelper.createVerticalTranslate(0f,-1f);
    }
    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.createVerticalTranslate(-1f,0f);
    }


    public CameraTopFlashlightPopup(Context context) {
        super(context);
        // The content view must be set before the findViewById(...) lookups below, which search inside it.
        setContentView(createPopupById(R.layout.popup_camera_top_flash));
        LinearLayout flashFrame = findViewById(R.id.ll_container_open);
        LinearLayout settingsFrame = findViewById(R.id.ll_container_close);
      openFlashView= findViewById(R.id.iv_open_flash);
         closeFlashView= findViewById(R.id.iv_close_flash);
        // Dismissal happens before the callback, so the popup is already closing when the listener
        // reacts. The null check means a tap with no listener set only closes the popup.
        flashFrame.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                CameraTopFlashlightPopup.this.dismiss();
                if (listener != null) {
                    listener.onOpenFlashClick();
                }
            }
        });

        // The close row mirrors the open row but reports onCloseFlashClick.
        settingsFrame.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
             CameraTopFlashlightPopup.this.dismiss();
             if(listener != null){
                    listener.onCloseFlashClick();
             }

            }
        });
        // Starts with "close" selected, so the icons show the flash as off until the owner reports
        // otherwise.
        updateFlashIcons(false);
    }
    /**
     * Exactly one of the two icons gets the selected image, so the pair always shows a single
     * active choice.
     */
    public void updateFlashIcons(boolean isFlashOpen) {
        if (isFlashOpen) {
            // 闪光灯打开状态：开启按钮选中，关闭按钮未选中
            openFlashView.setImageResource(R.mipmap.camera_selec);
            closeFlashView.setImageResource(R.mipmap.camera_unselec);
        } else {
            // 闪光灯关闭状态：开启按钮未选中，关闭按钮选中
            openFlashView.setImageResource(R.mipmap.camera_unselec);
            closeFlashView.setImageResource(R.mipmap.camera_selec);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns off the callbacks, but taps still dismiss
     * the popup.
     */
    public void setOnItemClickListener(FlashSwitchListener listener) {
        this.listener = listener;
    }

    public interface FlashSwitchListener {
        void onOpenFlashClick();
        void onCloseFlashClick();
    }
}
