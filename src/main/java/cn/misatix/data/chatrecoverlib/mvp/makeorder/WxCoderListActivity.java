/*
 * Lists engineers and opens the detail page for the one tapped. initToolbar reads the extras and
 * builds the list; initEventAndData then asks the presenter for engineers, and showEngineers
 * replaces the adapter's data. A tap forwards the recoverType, checkResult and config this page
 * received, so the detail page works with the same config it was started with.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Of the ConfigContract.View2 callbacks only showEngineers acts; the text and recover config
 * callbacks are empty.
 */
public class WxCoderListActivity extends BaseActivity<RecoverConfigPresenter> implements ConfigContract.View2, View.OnClickListener {
    public TextView titleView;
    public RecyclerView listView;
    public EngineerAdapter adapter;
    public int recoverType;
    public String checkResult;

    public static final String CHECK_RESULT_KEY = "key_for_check_result";
    public static final String RECOVER_TYPE_KEY = "key_for_recover_type";
    public static final String CONFIG_DATA_KEY = "key_for_config_data";
    public RecoverPageConfigBean config;

    public static Bundle buildArguments(String checkResult, int recoverType, RecoverPageConfigBean config) {
        Bundle args = new Bundle();
        args.putInt(RECOVER_TYPE_KEY, recoverType);
        args.putString(CHECK_RESULT_KEY, checkResult);
        args.putSerializable(CONFIG_DATA_KEY, config);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_coder_list;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recoverType = bundle.getInt(RECOVER_TYPE_KEY);
            checkResult = bundle.getString(CHECK_RESULT_KEY);
            config = (RecoverPageConfigBean) bundle.getSerializable(CONFIG_DATA_KEY);
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setup(this);
        changStatusDark(true);
        // Runs before initView so the item listener built there captures the fields' values as
        // they are when a tap happens.
        getBundleData();
        initView();
        // Set after initView, since titleView is only looked up there.
        titleView.setText("工程师列表");
    }

    public final void initView() {
        titleView = findViewById(R.id.tv_navigation_bar_center);
        listView = findViewById(R.id.rv_coder);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EngineerAdapter();
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter holds EngineerBean rows, so the cast matches what showEngineers put
                // in.
                EngineerBean item = (EngineerBean) adapter.getItem(position);
                startActivity(WxCoderDetailActivity.class, WxCoderDetailActivity.buildArguments(recoverType, checkResult
                        , item, config));
            }
        });
        // The no-data layout shows whenever the list is empty, including before the first load
        // returns.
        adapter.setEmptyView(R.layout.layout_wx_no_data);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
    }

    @Override
    public void initEventAndData() {
        mPresenter.loadEngineers();
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new RecoverConfigPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is given this listener, so every click here closes the page.
        finish();
    }

    @Override
    public void showTextConfig(TextConfigBean bean) {

    }

    @Override
    public void showRecoverConfig(RecoverPageCheckConfigBean bean) {

    }

    @Override
    public void showEngineers(List<EngineerBean> list) {
        adapter.setNewInstance(list);
    }
}
