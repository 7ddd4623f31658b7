/*
 * Builds an AlertDialog from the dialog_induce layout once, in the constructor, asking the user to
 * leave a review. The confirm button requires a login, then notifies the listener, fetches a
 * random comment and dismisses the dialog; the fetch callbacks copy the comment and open the app
 * market. bindConfig fills the texts from a config bean, and showDialog shows the window at 80% of
 * the screen width. dismissDialog nulls dialog, and showDialog and setCancelable dereference it
 * afterwards, so the instance should not be shown again after that.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.CompositeDisposable;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.order.GetCommentRandomBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;

/**
 * 引导用户好评的弹窗。
 */

public class InducePraiseDialog {

    public BaseActivity activity;
    public AlertDialog dialog;

    public boolean canceledOnTouchOutside;
    public TextView titleView, contentView, hitView;
    /**
     * Label sent by the confirm button's analytics event; it is overwritten on the first confirm
     * click, even when that click stops at the login check.
     */
    public String eventLabel = "取消弹窗,引导弹窗";

    public CommentDialogListener listener;

    public InducePraiseDialog( BaseActivity activity ) {
        this.activity = activity;
        initDialog();
    }

    public void dismissDialog() {
        // While the activity is finishing, nothing happens and dialog keeps its reference.
        if (!activity.isFinishing()) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    public void dismissIfShowing() {
        if (!activity.isFinishing()) {
            // Unlike dismissDialog, this keeps the dialog object, so showDialog can show it again.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void fetchRandomComment() {
        CompositeDisposable params = new CompositeDisposable();
        BaseObserver<GetCommentRandomBean> disposable = DataManager.getInstance().getCommentRandomBean()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GetCommentRandomBean>(null) {
                    @Override
                    public void onNext( GetCommentRandomBean bean ) {
                        copyToClipboard(bean.getContent());
                    }

                    @Override
                    public void onError( Throwable e ) {
                        super.onError(e);
                        // An empty string makes copyToClipboard skip the clipboard and only open
                        // the app market, so a failed fetch still sends the user there.
                        copyToClipboard("");
                    }
                });
        params.add(disposable);
    }

    public final void initDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View createView = layoutInflater.inflate(R.layout.dialog_induce, null);
        titleView = createView.findViewById(R.id.tv_title);
        contentView = createView.findViewById(R.id.tv_content);
        hitView = createView.findViewById(R.id.tv_hit);

        // 去好评
        View confirmBtn = createView.findViewById(R.id.rl_btn_go_comment);
        confirmBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick( View v ) {
                eventLabel = "点击好评按钮，引导弹窗";
                // Without a login, this shows a toast, opens the login screen and returns before
                // the listener, the fetch and the analytics event run, leaving the dialog open.
                if (!SimplifyUtil.checkLogin()) {
                    activity.showToast(activity.getString(R.string.toast_login_send_vip));
                    PackageRouter.openLogin(activity);
                    return;
                }
                if (listener != null) {
                    listener.onConfirm();
                }
                fetchRandomComment();
                dismissIfShowing();

                ZldMobclickAgent.onEvent(activity, "Um_Event_GuideComment_Popup", "Um_Key_IsClickSureBtn", eventLabel);
            }
        });

        View cancelBtn = createView.findViewById(R.id.iv_dialog_cansel);
        cancelBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick( View v ) {
                dismissIfShowing();
                if (listener != null) {
                    listener.onCancel();
                }
                // The cancel event reuses the key Um_Key_IsClickSureBtn; the two buttons are told
                // apart only by the label text.
                ZldMobclickAgent.onEvent(activity, "Um_Event_GuideComment_Popup", "Um_Key_IsClickSureBtn", "取消弹窗，引导弹窗");
            }
        });
        dialogBuilder.setView(createView);
        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss( DialogInterface dialog ) {
            }
        });
        // With both flags false, back presses and outside touches leave the dialog open, so it
        // closes only through its buttons or the dismiss methods.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setCancelable( boolean cancelable ) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside( boolean canceledOnTouchOutside ) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    public void bindConfig( PraiseCloseConfigBean.InducePraiseConfigBean bean ) {
        if (bean != null) {
            titleView.setText(bean.getTitle());
            contentView.setText(bean.getContent());
            hitView.setText(bean.getTips());
            // A null bean leaves the layout's own texts in place and skips setVipCheckTime.
            activity.setVipCheckTime(bean.getDuration());
        }
    }

    public void setListener( CommentDialogListener listener ) {
        this.listener = listener;
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The width is set on every call, after show(). For example, a 1080-pixel-wide screen
        // gives 864. Outside-touch cancelling is switched off again here whatever the
        // canceledOnTouchOutside field holds.
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (screenWidth * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(lp);
    }

    public interface CommentDialogListener {
        void onCancel();

        void onConfirm();
    }

    public final void copyToClipboard( String text ) {
        // TextUtils.isEmpty treats null and "" alike, so either case skips the copy and the toast
        // and only opens the market.
        if (TextUtils.isEmpty(text)) {
            ScannerAppHelper.openAppMarket(activity);
            return;
        }
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("", text);
        cm.setPrimaryClip(mClipData);
        activity.showToast("复制好评成功");
        ScannerAppHelper.openAppMarket(activity);
    }

}
