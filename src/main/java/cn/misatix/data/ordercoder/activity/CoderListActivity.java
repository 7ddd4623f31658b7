/*
 * Shows the engineers whose descriptions cover every chosen filter. initToolbar reads filters and
 * from out of the launch bundle and binds the views. initEventAndData then loads a JSON list from
 * assets, keeps the matching beans in coders, and hands them to the adapter, showing an empty view
 * when none match. Order matters here: loadCoders needs filters, and setupList needs the bound
 * views. Tapping an engineer opens CoderDetailActivity with the bean, the filters joined by
 * commas, and from.
 */
package cn.misatix.data.ordercoder.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ChannelUtil;
import cn.zenravio.picture.scanner.spirit.DebugLog;
import cn.zenravio.picture.scanner.spirit.AssetUtil;
import cn.zenravio.picture.scanner.spirit.VersionUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.ordercoder.R;
import cn.misatix.data.ordercoder.adapter.CoderAdapter;
import cn.misatix.data.ordercoder.bean.CoderBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoderListActivity extends BaseActivity<CoderPresenter> implements OrderPayContract.PayView, View.OnClickListener {

    public static final String KEY_FILTER = "key_filter";
    public static final String KEY_FROM = "key_from";

    public TextView navTitleTextView;
    public RelativeLayout navigationBar;
    public TextView subtitleTextView;
    public RecyclerView coderRecyclerView;
    public CoderAdapter adapter;
    /**
     * Filled only by loadCoders; its contents decide whether the list or the empty container is
     * shown.
     */
    public List<CoderBean> coders = new ArrayList<>();
    public LinearLayout emptyContainer;
    public int from = 0;
    public List<String> filters = new ArrayList<>();

    public static Bundle createFilterAndFromBundle(List<String> filters, int from) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FILTER, (Serializable) filters);
        bundle.putInt(KEY_FROM, from);
        return bundle;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // The launch must carry extras; filters becomes whatever is stored under KEY_FILTER.
        filters = (List<String>) bundle.getSerializable(KEY_FILTER);
        from = bundle.getInt(KEY_FROM, 0);

    }

    public static Bundle createFilterBundle(List<String> filters) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FILTER, (Serializable) filters);
        return bundle;
    }

    @Override
    public void onPayStatus(String type) {
        // Only the exact string "CoderListActivity" closes this screen; any other type is ignored.
        if (type.equals("CoderListActivity")) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        // Versions 1 and 2 each get their own layout, and any other value falls to the default.
        // Every variant must contain the ids that initView looks up.
        int versionType = VersionUtil.getVersion();
        int layoutId;
        switch (versionType) {
            case 1:
                layoutId = R.layout.activity_coder_list1;
                break;
            case 2:
                layoutId = R.layout.activity_coder_list2;
                break;
            default:
                layoutId = R.layout.activity_coder_list;
                break;
        }
        return layoutId;
    }

    @Override
    public void initEventAndData() {
        loadCoders();
        setupList();
    }

    @Override
    public void initToolbar() {
        getBundleData();
        changStatusDark(true);
        initView();
        navTitleTextView.setText("工程师列表");
        subtitleTextView.setText("以下给你匹配符合条件的工程师");
    }

    public final void initView() {
        navTitleTextView = findViewById(R.id.tv_navigation_bar_center);
        navigationBar = findViewById(R.id.rl_navigation_bar);
        subtitleTextView = findViewById(R.id.tv_title);
        coderRecyclerView = findViewById(R.id.rv_coder);
        emptyContainer = findViewById(R.id.ll_container_empty);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new CoderPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        }
    }


    public final void loadCoders() {
        try {
            String content;
            String coderListTxt = "coderlist.txt";
            String channel = ChannelUtil.getChannel(this);
            // The alternate asset is used only when the channel matches this one value and
            // checkMode is true at the same time. Otherwise coderlist.txt is read.
            if (channel.equals("huawei") && SimplifyUtil.checkMode()){
               coderListTxt = "coderlist1.txt";
            }
            content = AssetUtil.readText(coderListTxt);
            DebugLog.log("CoderListActivity", content);
            // The asset must hold a JSON array of CoderBean objects; malformed text throws into
            // the catch below.
            List<CoderBean> list = new Gson().fromJson(content, new TypeToken<ArrayList<CoderBean>>() {
            }.getType());
            for (CoderBean bean : list) {
                // Each description is split on "、", and the bean is kept only if every filter
                // equals one of the parts. Example: "A、B、C" matches filters [A, C] but not [A, D].
                // An empty filter list matches every bean.
                String[] split = bean.getDescripe().split("、");
                if (Arrays.asList(split).containsAll(filters)){
                    coders.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupList() {

        // The layout is chosen by package name, not channel: one specific package gets a
        // two-column grid, and every other package gets a single column.
        String channel = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        if (channel.equals("com.gteam.datarec.recover")) {
            coderRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            coderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        adapter = new CoderAdapter();
        coderRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onCoderItemClick(adapter1,view,position);
        });
        adapter.setNewData(coders);
        // With no matches, the list is hidden and ll_container_empty is shown in its place.
        if (ListUtils.isNullOrEmpty(coders)) {
            coderRecyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            coderRecyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    private void onCoderItemClick(BaseQuickAdapter adapter1, View view, int position) {
        CoderBean coderBean = (CoderBean) adapter1.getData().get(position);
        String joinedFilters = "";
        // Joins the filters with commas, so [A, B, C] becomes "A,B,C" and an empty list becomes
        // "".
        for (String filter : filters) {
            if (TextUtils.isEmpty(joinedFilters)) {
                joinedFilters = filter;
            } else {
                joinedFilters = joinedFilters + "," + filter;
            }
        }
        startActivity(CoderDetailActivity.class, CoderDetailActivity.buildArgsWithFrom(coderBean, joinedFilters, from));
    }


}
