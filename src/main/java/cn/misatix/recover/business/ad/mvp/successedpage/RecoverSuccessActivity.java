/*
 * Result page shown after files are recovered or deleted. initEventAndData records the open time
 * and reads the hint texts, source type and file count from intent extras or a data URI. It fills
 * the views, adjusts free-use counters according to the source type, and may load an info-flow ad.
 * Both the back arrow and the back key go through tryFinish, which ignores exit until an ad has
 * loaded or more than two seconds have passed. The presenter handles feedback submission and
 * reports success through onFeedbackSubmitted.
 */
package cn.misatix.recover.business.ad.mvp.successedpage;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.zenravio.picture.scanner.spirit.AdGate;
import cn.zenravio.picture.scanner.spirit.AdLabelFactory;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.recover.business.ad.R;

/**
 * 恢复成功、删除成功页面
 */
public class RecoverSuccessActivity extends BaseActivity<RecoverSuccessPresenter> implements RecoverSuccessContract.RecoverSuccessView
 {
    public ImageView ivNavigationBarLeft;
    public TextView tvContent;
    public RelativeLayout adLayout;
    public TextView tvHit;
    /**
     * Unlocks exit in tryFinish; set by a loaded ad or by the timeout, and never reset to false.
     */
    public boolean isShowAd = false;
    /**
     * Start time compared with showInterval (2000 ms) to decide when leaving is allowed without an
     * ad.
     */
    public long showPageTime;
    public long showInterval = 2000L;
    /**
     * Each key serves both as an extra name and as a URI query parameter name.
     */
    public static final String KEY_MAIN_HINT = "key_main_hint";
    public static final String KEY_MINOR_HINT = "key_minor_hint";
    public static final String KEY_SOURCE_TYPE = "key_source_type";
    public static final String KEY_FILE_NUM = "key_file_num";

    public String mainHint;
    public String minorHint;
    public String sourceType;
    public String fileNum;
    @Override
    public int getLayoutId() {
        return R.layout.activity_recover_success;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this );
    }

    @Override
    public void inject(){
        if (null == mPresenter){
            mPresenter = new RecoverSuccessPresenter();
        }
    }

    @Override
    public void initEventAndData() {
        // Taken first, so the exit delay counts from the start of setup.
        showPageTime = System.currentTimeMillis();
        getBundleData();
        initView();
        // Even when AdGate allows it, loadInfoFlowAd can still return early on its own switches.
        boolean showAd = AdGate.shouldShow(12);
        if(showAd){
            loadInfoFlowAd();
        }
    }

    public final void getBundleData() {

        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            mainHint = bundle.getString(KEY_MAIN_HINT);
            minorHint = bundle.getString(KEY_MINOR_HINT);
            sourceType = bundle.getString(KEY_SOURCE_TYPE);
            fileNum  = bundle.getString(KEY_FILE_NUM);
        }

        // URI values replace the extras wholesale: if extras gave a main hint but the URI lacks
        // key_main_hint, mainHint becomes null and the layout's default text stays.
        Uri uri = getIntent().getData();
        if (uri != null) {
            mainHint = uri.getQueryParameter(KEY_MAIN_HINT);
            minorHint = uri.getQueryParameter(KEY_MINOR_HINT);
            sourceType = uri.getQueryParameter(KEY_SOURCE_TYPE);
            fileNum = uri.getQueryParameter(KEY_FILE_NUM);
        }

    }

    public final void initView() {
        ivNavigationBarLeft = findViewById(R.id.iv_navigation_bar_left);
        tvContent = findViewById(R.id.tv_content);
        tvHit = findViewById(R.id.tv_hit);
        adLayout = findViewById(R.id.rl_infoFlowAd);
        ivNavigationBarLeft.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                tryFinish();
            }
        });
        // An empty main hint keeps whatever text the layout defines.
        if(!TextUtils.isEmpty(mainHint)){
            tvContent.setText(mainHint);
        }
        if(!TextUtils.isEmpty(minorHint)){
            tvHit.setVisibility(View.VISIBLE);
            tvHit.setText(minorHint);
        }else{
            tvHit.setVisibility(View.GONE);
        }
        // Counter updates happen only with a source type, including the check-mode record below,
        // so a page opened without one changes no counters.
        if (!TextUtils.isEmpty(sourceType)){

            if ("recover_success_recover".equals(sourceType)){
                // A file count of "3" subtracts 3; "0" still passes the check and sends 0; a
                // missing or bad value parses to -1 and skips the call.
                int num = parseFileNum(fileNum);
                if (num >= 0) {
                    //恢复一条文件则减少一个免费名额
                    SimplifyUtil.subtractOneWatchAdFreeExportNum(num);
                }
            }else if("recover_success_delete_files".equals(sourceType)){
                //选择删除文件，删除成功，减少一个免费名额
                int num = parseFileNum(fileNum);
                if (num >= 0) {
                    SimplifyUtil.subtractOneWatchAdFreeExportNum(num);
                }
            }else if ("pic_success_recover".equals(sourceType)){
                // Only the picture-recovery source shows an extra back button, which opens main
                // tab 0; the null check lets layouts without tv_back work.
                TextView tvBack = findViewById(R.id.tv_back);
                if (null != tvBack){
                    tvBack.setVisibility(View.VISIBLE);

                    tvBack.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            PackageRouter.openMainTab(RecoverSuccessActivity.this,0);
                        }
                    });

                }
            }

            //审核模式下，恢复后免费恢复次数一次减一
            if (SimplifyUtil.checkMode()){
                // Runs for any non-empty source type, once per page opening.
                SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
            }
        }

    }

    /**
     * Returns the count, or -1 for empty, non-numeric, negative or out-of-int-range input
     * (parseInt throws for the last); " 5 " gives 5 after trimming, "-2" gives -1.
     */
    private static int parseFileNum(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        try {
            int num = Integer.parseInt(value.trim());
            return num >= 0 ? num : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public final void loadInfoFlowAd() {
        // These switches override the AdGate result, so no request is made when either is set.
        if (SimplifyUtil.isCloseAd() || SimplifyUtil.checkIsGoh()) {
            return;
        }
        //加载信息流广告
        AdManager.getInstance().showInfoFlowAd(this, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                // A loaded ad unlocks exit immediately instead of waiting for the timer.
                isShowAd = true;
                // Clearing first keeps repeated success callbacks from stacking ads.
                adLayout.removeAllViews();
                View showView = AdLabelFactory.wrapAdView(RecoverSuccessActivity.this, view);
                adLayout.addView(showView);
            }

            @Override
            public void onAdLoadErro() {

            }

            @Override
            public void onDislikeSelected() {
                // Removing the ad does not change isShowAd, so an exit already unlocked stays
                // unlocked.
                adLayout.removeAllViews();
            }
        });
    }


    @Override
    public void onFeedbackSubmitted() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    @Override
    public void onBackPressed() {
        tryFinish();
    }

    /**
     * Example: back pressed 1500 ms after opening with no ad returns without closing; at 2500 ms
     * isShowAd becomes true and the page finishes. The test is strictly greater, so exactly 2000
     * ms is still blocked.
     */
    public final void tryFinish() {
        long time = System.currentTimeMillis();
        if ((time - showPageTime) > showInterval) {
            isShowAd = true;
        }
        if (!isShowAd) {
            return;
        }
        finish();
    }
}
