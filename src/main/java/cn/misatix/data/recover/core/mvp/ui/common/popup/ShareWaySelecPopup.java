/*
 * Popup offering a JPG share option, a zip share option and a cancel button, plus two optional
 * info lines. The constructor inflates the layout and binds every view and click handler up front,
 * so showPicInfo and the listener setter can be called at any time afterwards. Both share choices
 * dismiss the popup first and then notify the ShareClickListener if one is set, while cancel only
 * dismisses.
 */
package cn.misatix.data.recover.core.mvp.ui.common.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.PopupAnimUtil;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.data.recover.core.R;

import razerdp.basepopup.BasePopupWindow;

public class ShareWaySelecPopup extends BasePopupWindow {

    public View rootView;
    public TextView titleView;
    public LinearLayout jpgShareLayout;
    public LinearLayout zipShareLayout;
    public TextView cancelView;
    public TextView picNumView;
    public TextView picShareHitView;

    public interface ShareClickListener {
        void onJpgShare();
        void onZipShare();
    }


    /**
     * May stay null; the share buttons then just close the popup without any further action.
     */
    public ShareClickListener listener;

    public void setOnShareWaySelecClickListener(ShareClickListener _onShareWaySelecClickListener) {
        this.listener = _onShareWaySelecClickListener;
    }


    public ShareWaySelecPopup(Context context) {
        super(context);
        rootView = createPopupById(R.layout.popup_share_way);
        setContentView(rootView);
        titleView = findViewById(R.id.tv_title);
        jpgShareLayout = findViewById(R.id.ll_container_jpgshare);
        zipShareLayout = findViewById(R.id.ll_container_zipshare);
        cancelView = findViewById(R.id.tv_cancel);
        picNumView = findViewById(R.id.tv_pic_num);
        picShareHitView = findViewById(R.id.tv_pic_share_hit);


        // Cancel dismisses without notifying the listener, so callers get no callback when the
        // user backs out this way.
        cancelView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });

        jpgShareLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Dismissing before the callback means the popup is already closing when the
                // listener begins its work.
                dismiss();
                if (listener != null) {
                    listener.onJpgShare();
                }
            }
        });

        zipShareLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onZipShare();
                }
            }
        });
    }

    @Override
    public Animator onCreateShowAnimator() {
        return PopupAnimUtil.createShowAnimator(rootView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return PopupAnimUtil.createDismissAnimator(rootView);
    }

    /**
     * Each flag separately shows its text view with the given string or hides it with GONE; when a
     * flag is false its string is ignored and the old text stays in the view.
     */
    public void showPicInfo(boolean isShowPicNum, boolean isShowPicShareHit, String picNumStr, String shareHitStr) {
        if (isShowPicNum) {
            picNumView.setVisibility(View.VISIBLE);
            picNumView.setText(picNumStr);
        } else {
            picNumView.setVisibility(View.GONE);
        }
        if (isShowPicShareHit) {
            picShareHitView.setVisibility(View.VISIBLE);
            picShareHitView.setText(shareHitStr);
        } else {
            picShareHitView.setVisibility(View.GONE);
        }
    }
}
