/*
 * Screen that shows text passed in its intent and lets the user copy it or close. initToolbar
 * reads the bundle before initView, so ocrText is set when it is placed in the TextView.
 * initEventAndData separately lowers a stored one-key repair count when checkIsGoh is false. The
 * presenter is a bare BasePresenter2.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifyUtil;

public class OcrResultActivity extends BaseActivity implements View.OnClickListener {
    public static final java.lang.String KEY_DATA = "key_for_data";


    /**
     * Builds the extras that getBundleData reads back; the text goes under KEY_DATA.
     */
    public static Bundle newArgs(String data) {
        Bundle args = new Bundle();
        args.putString(KEY_DATA, data);
        return args;
    }

    public String ocrText;
    public TextView resultView;
    public TextView centerTitleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocr_result;
    }

    @Override
    public void initEventAndData() {

        if (!SimplifyUtil.checkIsGoh()) {
            int num = SimplifyUtil.getOneWatchAdFreeRepairNum();
            // The count is lowered only when it is positive: a count of 1 becomes 0, and a count
            // of 0 is left as it is.
            if (num > 0) {
                //处理完替换一下一键修复数量，减一
                SimplifyUtil.subtractOneWatchAdFreeRepairNum();
            }
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setTranslucent(this);
        changStatusDark(true);
        getBundleData();
        initView();
    }

    public final void initView() {
        resultView = (TextView) findViewById(R.id.tv_ocr_result);
        centerTitleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        centerTitleView.setText("识别结果");
        if (resultView != null) {
            resultView.setText(ocrText);
        }
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, ocrText stays null, and both the TextView and the copy action
            // receive null.
            ocrText = bundle.getString(KEY_DATA);
        }
    }


    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BasePresenter2();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_copy) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text kept from the intent, not what the TextView currently shows.
            ClipData mClipData = ClipData.newPlainText("", ocrText);
            cm.setPrimaryClip(mClipData);
            showToast("复制到粘贴板成功");
        }
    }
}
