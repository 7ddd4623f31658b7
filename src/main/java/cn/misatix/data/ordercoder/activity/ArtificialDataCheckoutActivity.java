/*
 * Runs a short questionnaire and routes the user onward based on the answers. Filters and a from
 * value arrive in the launch bundle through getBundleData, are kept in fields, and are forwarded
 * unchanged to CoderListActivity on every path that opens it. initEventAndData must read the
 * bundle and bind the views before it can retitle question 3 from the first filter. The checkout
 * button validates questions 1 to 3 and picks dialog type 1 or 2. The dialog's two options then
 * choose between the engineer list, a web page, or simply closing.
 */
package cn.misatix.data.ordercoder.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.CheckoutDialog;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.ordercoder.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArtificialDataCheckoutActivity extends BaseActivity<BasePresenter2> implements View.OnClickListener {

    public static final String KEY_FILTER = "key_filter";
    public static final String KEY_FROM = "key_from";
    public RadioGroup question1Group;
    public RadioButton question1YesButton;
    public RadioButton question1NoButton;
    public RadioGroup question2Group;
    public RadioButton question2YesButton;
    public RadioButton question2NoButton;
    public RadioGroup question3Group;
    public RadioButton question3Option1Button;
    public RadioButton question3Option2Button;
    public RadioButton question3Option3Button;
    public RadioGroup question4Group;
    public RadioButton question4Option1Button;
    public RadioButton question4Option2Button;
    public RadioButton question4Option3Button;
    /**
     * Starts as an empty list, so a launch without extras leaves size() at 0 and the question 3
     * title untouched.
     */
    public List<String> filters = new ArrayList<>();
    /**
     * Stays 0 when the bundle has no KEY_FROM; it is only passed along, never read here.
     */
    public int from;
    public TextView titleTextView;
    /**
     * Created on the first checkout and reused afterwards; each later show replaces only its type
     * and click listener.
     */
    public CheckoutDialog dialog;

    /**
     * The list must be Serializable, such as an ArrayList, or the cast throws ClassCastException.
     * No from value is stored, so a receiver reading KEY_FROM gets its default 0.
     */
    public static Bundle createFilterBundle(List<String> filters) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FILTER, (Serializable) filters);
        return bundle;
    }

    public static Bundle createFilterAndFromBundle(List<String> filters, int from) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FILTER, (Serializable) filters);
        bundle.putInt(KEY_FROM, from);
        return bundle;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Replaces the default empty list with whatever the bundle holds under KEY_FILTER.
            filters = (List<String>) bundle.getSerializable(KEY_FILTER);
            from = bundle.getInt(KEY_FROM, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_artificial_data_check;
    }

    @Override
    public void initEventAndData() {
        getBundleData();
        initView();
        // Only the first filter is checked; if it contains neither of the two names, question 3
        // keeps the title set by the layout.
        if(filters.size() > 0){
            if(filters.get(0).contains("QQ")){
                titleTextView.setText("3、您最近是否有卸载过QQ？");
            }else if(filters.get(0).contains("微信")) {
                titleTextView.setText("3、您最近是否有卸载过微信？");
            }
        }
    }


    @Override
    public void initToolbar() {
        StatusBarUtil.setLightStatusBar(mActivity);
    }

    public final void initView() {
        question1Group = (RadioGroup) findViewById(R.id.rg_1);
        question1YesButton = (RadioButton) findViewById(R.id.rb_1_yes);
        question1NoButton = (RadioButton) findViewById(R.id.rb_1_no);

        question2Group = (RadioGroup) findViewById(R.id.rg_2);
        question2YesButton = (RadioButton) findViewById(R.id.rb_2_yes);
        question2NoButton = (RadioButton) findViewById(R.id.rb_2_no);

        question3Group = (RadioGroup) findViewById(R.id.rg_3);
        question3Option1Button = (RadioButton) findViewById(R.id.rb_3_1);
        question3Option2Button = (RadioButton) findViewById(R.id.rb_3_2);
        question3Option3Button = (RadioButton) findViewById(R.id.rb_3_3);

        question4Group = (RadioGroup) findViewById(R.id.rg_4);
        question4Option1Button = (RadioButton) findViewById(R.id.rb_4_1);
        question4Option2Button = (RadioButton) findViewById(R.id.rb_4_2);
        question4Option3Button = (RadioButton) findViewById(R.id.rb_4_3);

        titleTextView = (TextView) findViewById(R.id.tv_title_3);

        findViewById(R.id.btn_checkout).setOnClickListener(this);
        findViewById(R.id.btn_artificial).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that isFastRepeatClick flags are dropped before any validation or navigation.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_checkout) {
            // Question 4 is never required, and question 3 counts any of its three options as
            // answered.
            if (!question1NoButton.isChecked() && !question1YesButton.isChecked()) {
                showToast("请填写完问题1再开始检测");
                return;
            }
            if (!question2NoButton.isChecked() && !question2YesButton.isChecked()) {
                showToast("请填写完问题2再开始检测");
                return;
            }
            if (!question3Option1Button.isChecked() && !question3Option2Button.isChecked() && !question3Option3Button.isChecked()) {
                showToast("请填写完问题3再开始检测");
                return;
            }

            // Any one of these three answers selects type 2. For example, Q1 no, Q2 no and Q3
            // option 2 give type 1, while Q1 no and Q2 yes give type 2.
            if (question1YesButton.isChecked() || question2YesButton.isChecked() || question3Option1Button.isChecked()) {
                showCheckoutDialog(2);
            } else {
                showCheckoutDialog(1);
            }
        } else if (id == R.id.btn_artificial) {
            // Skips both the questionnaire and the dialog; finishing removes this screen from the
            // back stack.
            startActivity(CoderListActivity.class, CoderListActivity.createFilterAndFromBundle(filters, from));
            finish();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    public final void showCheckoutDialog(int type) {
        if (dialog == null) {
            // The constructor's type matters only on the first call, since setType below
            // overwrites it every time.
            dialog = new CheckoutDialog(mActivity, type);
        }
        dialog.setType(type);
        // The listener is rebuilt on every show, so it uses the filters and from values current at
        // click time.
        dialog.setOnDialogClickListener(new CheckoutDialog.DialogClickListener() {
            @Override
            public void onFirstOption() {
                dialog.dismiss();
                // This activity is not finished here, so back returns to the questionnaire.
                startActivity(CoderListActivity.class, CoderListActivity.createFilterAndFromBundle(filters, from));
            }

            @Override
            public void onSecondOption() {
                dialog.dismiss();
                // When checkMode is true, the engineer service status is never consulted.
                if (SimplifyUtil.checkMode()) {
                    startActivity(CoderListActivity.class, CoderListActivity.createFilterAndFromBundle(filters, from));
                    finish();
                    return;
                }
                // Status "1" opens the service URL in a web view, status "4" opens nothing, and
                // any other status opens the engineer list. The questionnaire finishes in all
                // three cases.
                if (SimplifyUtil.getEngineerServiceStatus().equals("1")) {
                    startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.getServiceUrl(), "工程师"));
                } else if(!SimplifyUtil.getEngineerServiceStatus().equals("4")){
                    startActivity(CoderListActivity.class, CoderListActivity.createFilterAndFromBundle(filters, from));
                }
                finish();
            }
        });
        dialog.show();
    }
}
