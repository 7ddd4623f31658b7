/*
 * Builds and shows an AlertDialog from the dialog_award_hit layout that reports a reward count and
 * offers a row for watching an ad. The constructor inflates the views at once, bindRepairInfo
 * fills the texts from its arguments and from SPCommonUtil and SimplifyUtil, and show displays the
 * dialog at 80% of screen width. The confirm button dismisses and then calls the RepairListener;
 * the ad row dismisses and posts a ShowAdEvent through EventBusHelper.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

public class RepairDialog {
    /**
     * Cast to Activity when the ad row is clicked, so it must be an Activity for that path.
     */
    public Context context;
    public AlertDialog dialog;
    public TextView contentText;
    public TextView watchAdText;
    public LinearLayout watchAdLayout;
    /**
     * Called after dismissal when the confirm button is clicked; may stay null.
     */
    public RepairListener listener;
    public int pendingCount;

    public interface RepairListener {
        void onRepair();
    }

    public RepairDialog(Context context) {
        this.context = context;
        // initView runs here, so every view field and the dialog exist before show, dismiss or
        // bindRepairInfo is called.
        initView();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_award_hit, null);
        TextView sure = view.findViewById(R.id.tv_sure);
        sure.setText("去使用");
        sure.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Dismissal is requested before the listener runs.
                RepairDialog.this.dialog.dismiss();
                if (listener != null) {
                    listener.onRepair();
                }
            }
        });
        // The close icon is forced visible and only dismisses, without calling the listener.
        view.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        view.findViewById(R.id.iv_close).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        contentText =  view.findViewById(R.id.tv_content);
        watchAdText =  view.findViewById(R.id.tv_watch_ad);
        watchAdLayout =  view.findViewById(R.id.ll_watch_ad);
        builder.setView(view);
        dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setListener(RepairListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Window attributes are changed after show(); lp.width takes 80% of the display width, so
        // 1080 px gives 864 px.
        dialog.show();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (width * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(lp);
    }

    public void bindRepairInfo(int recoverCount, int adType, String adSource) {
        // A count of exactly 1000000 selects a fixed message; any other value is placed into the
        // message as is.
        if(recoverCount == 1000000) {
            contentText.setText("已获得无限免费使用奖励");
        }else {
            contentText.setText("已获得"+recoverCount+"次免费使用奖励");
        }
        // The stored value is a comma-separated list; an empty string splits to one empty element,
        // so taskNum.length is 1 and, since it does not end with 1000000, the else branch is
        // taken.
        String temp = (String) SPCommonUtil.get("ad_repair_num_level", "");
        String[] taskNum = temp.split(",");
        // The remaining-watches hint needs the list to fit within the maximum, its text to end
        // with 1000000, and at least 3 watches; five entries with 3 watches shows 2.
        if (taskNum.length <= SimplifyUtil.getAdMaxwatchAdNumRepair() && temp.endsWith("1000000")) {
            if (SimplifyUtil.getAdNumFromRepair() >= 3) {
                watchAdText.setText("（再看" + (taskNum.length - SimplifyUtil.getAdNumFromRepair()) + "次广告，可获无限免费使用福利）");
            } else {
                watchAdText.setText("（可获得" + SimplifyUtil.getWatchAdRepairNum() + "次免费使用奖励）");
                if(SimplifyUtil.getWatchAdRepairNum() == 1000000) {
                    watchAdText.setText("(看广告可领取无限使用福利)");
                }
            }
        } else {
            // As in the inner branch, a reward of 1000000 overwrites the count message with a
            // fixed one.
            watchAdText.setText("（可获得" + SimplifyUtil.getWatchAdRepairNum() + "次免费使用奖励）");
            if(SimplifyUtil.getWatchAdRepairNum() == 1000000) {
                watchAdText.setText("(看广告可领取无限使用福利)");
            }
        }

        // Debug message that is built but never logged
        new StringBuilder().append("SimplifyUtil.isCanWatchAdRecover():").append(SimplifyUtil.isCanWatchAdRepair());
        // The row is only ever hidden here, never made visible again.
        if(!SimplifyUtil.isCanWatchAdRepair()){
            watchAdLayout.setVisibility(View.GONE);
        }
        // Set even when the row is hidden; each bindRepairInfo call replaces the listener,
        // capturing the latest adType and adSource.
        watchAdLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                // The cast throws ClassCastException on click if context is not an Activity.
                EventBusHelper.getInstance().post(new ShowAdEvent(adType, (Activity) context, adSource));
            }
        });
    }
}
