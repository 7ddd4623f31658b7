package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import cn.misatix.data.http.core.bean.other.AdditionConfigBean;

/**
 * Pay-protocol notice shown before paying, from an AdditionConfigBean: title, text and bottom
 * hint; when is_show_checkbox is 1 the box must be ticked, and with a countdown the confirm
 * button only works once it has run out.
 */
public class AdditionDialog extends HitDialog {
    public AdditionConfigBean configBean;
    public ProtocolPopupListener listener;
    public int secondsLeft = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            updateConfirmText();
            if (secondsLeft > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public AdditionDialog(Context context) {
        super(context);
        setTitleText("温馨提示");
        setButtonText("同意并支付", "取消");
    }

    public void setAdditionConfig(AdditionConfigBean bean) {
        this.configBean = bean;
        if (bean == null) {
            return;
        }
        setTitleText(bean.getHit_title());
        setContentText(bean.getHit_des());
        if (!TextUtils.isEmpty(bean.getHit_bottom_txt())) {
            bottomText.setVisibility(View.VISIBLE);
            bottomText.setText(bean.getHit_bottom_txt());
        } else {
            bottomText.setVisibility(View.GONE);
        }
        checkBox.setVisibility(bean.getIs_show_checkbox() == 1 ? View.VISIBLE : View.GONE);
        checkBox.setChecked(false);
    }

    public void setConfigBean(AdditionConfigBean bean) {
        setAdditionConfig(bean);
    }

    public void setProtocolPopupListener(ProtocolPopupListener listener) {
        this.listener = listener;
    }

    public void setListener(ProtocolPopupListener listener) {
        this.listener = listener;
    }

    public void updateConfirmText() {
        positiveButton.setText(secondsLeft > 0 ? "同意并支付(" + secondsLeft + "s)" : "同意并支付");
    }

    @Override
    public void showDialog() {
        handler.removeCallbacks(tick);
        secondsLeft = configBean == null ? 0 : Math.max(0, configBean.getCountdown());
        updateConfirmText();
        if (secondsLeft > 0) {
            handler.postDelayed(tick, 1000);
        }
        super.showDialog();
    }

    @Override
    public void onPositive() {
        if (secondsLeft > 0) {
            return;
        }
        if (checkBox.getVisibility() == View.VISIBLE && !checkBox.isChecked()) {
            ShakeAnimator.shake(checkBox);
            return;
        }
        dismissDialog();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void onNegative() {
        handler.removeCallbacks(tick);
        dismissDialog();
    }

    public interface ProtocolPopupListener {
        void onConfirm();
    }
}
