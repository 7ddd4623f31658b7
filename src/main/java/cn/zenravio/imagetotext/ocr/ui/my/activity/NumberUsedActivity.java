/*
 * Shows how many uses of each recognition type are left today as a fixed list. Setup builds one
 * NumberOfUseBean per type, reading each count from SimplifyAccountNumUtil, and hands the list to
 * a NumberOfUseAdapter on a vertical RecyclerView. The right-hand navigation button opens
 * ComboActivity, and the back icon closes the screen. The counts are read once, when
 * initEventAndData runs, so the list does not change while the screen stays open.
 */
package cn.zenravio.imagetotext.ocr.ui.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.ui.my.adapter.NumberOfUseAdapter;
import cn.zenravio.picture.scanner.spirit.NumberUsedContract;
import cn.zenravio.picture.scanner.spirit.EmptyBinding;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.my.NumberOfUseBean;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter type is EmptyBinding, which inject() creates.
 */
public class NumberUsedActivity extends BaseActivity<EmptyBinding> implements NumberUsedContract.View {

    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_number_of_use;
    }


    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, getWindow(),
                R.color.bg_app, R.color.bg_app);

        // The title is set in code rather than in the layout.
        tvNavigationBarCenter.setText("今日可用次数");
    }

    @Override
    public void initEventAndData() {
        setupRecyclerView();
    }


    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new EmptyBinding();
        }

    }

    /**
     * Repeat taps rejected by isFastRepeatClick() are dropped before the id is checked.
     */
    @OnClick({R.id.iv_navigation_bar_left, R.id.tv_navigation_bar_right})
    public void onViewClicked(View view) {
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.tv_navigation_bar_right:
                Bundle bundle = new Bundle();
                // ComboActivity is opened with key_type set to the string "1".
                bundle.putString("key_type", "1");
                startActivity(ComboActivity.class, bundle);
                break;

        }
    }

    public final void setupRecyclerView() {
        List<NumberOfUseBean> mList = buildUsageList();
        NumberOfUseAdapter adapter = new NumberOfUseAdapter(mList);
        // A LinearLayoutManager with no orientation argument lays the rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Returns nine entries in a fixed order, each pairing a recognition-type label with that
     * type's count from SimplifyAccountNumUtil. A new list is built on every call.
     */
    public final List<NumberOfUseBean> buildUsageList() {
        List<NumberOfUseBean> mList = new ArrayList<>();

        mList.add(new NumberOfUseBean("文字识别", SimplifyAccountNumUtil.getOcrNormalNum()));
        mList.add(new NumberOfUseBean("身份证识别", SimplifyAccountNumUtil.getOcrIdCardNum()));
        mList.add(new NumberOfUseBean("银行卡识别", SimplifyAccountNumUtil.getOcrBankNum()));
        mList.add(new NumberOfUseBean("名片识别", SimplifyAccountNumUtil.getOcrBusinessCardNum()));
        mList.add(new NumberOfUseBean("驾驶证识别", SimplifyAccountNumUtil.getOcrDrivingNum()));
        mList.add(new NumberOfUseBean("手写识别", SimplifyAccountNumUtil.getOcrWriteNum()));
        mList.add(new NumberOfUseBean("增值税发票识别", SimplifyAccountNumUtil.getOcrTaxNum()));
        mList.add(new NumberOfUseBean("出租车票识别", SimplifyAccountNumUtil.getOcrTaxiNum()));
        mList.add(new NumberOfUseBean("营业执照识别", SimplifyAccountNumUtil.getOcrBusinessNum()));

        return mList;
    }
}
