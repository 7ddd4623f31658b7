/*
 * Lists engineers with a level filter and, for some recovery types, runs a check form before the
 * detail page. initToolbar reads the type and builds the views and filter options;
 * initEventAndData starts the engineer, business config and "ck20" text loads, whose results land
 * in showEngineers, showRecoverConfig and showTextConfig. A tapped engineer is stored, then either
 * opens WxCoderDetailV2Activity directly or, when the config has a form for the type, shows
 * CheckRecoverPop. A low form score routes through a confirm pop first. Picking a level stores its
 * id and reloads the list.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ConfirmPop;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.FilterSelectBean;
import cn.misatix.data.chatrecoverlib.mvp.common.popwindow.CheckRecoverPop;
import cn.misatix.data.chatrecoverlib.mvp.common.popwindow.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class WxCoderListV2Activity extends BaseActivity<RecoverConfigPresenter> implements ConfigContract.View2, View.OnClickListener {
    public TextView titleView;
    public RecyclerView listView;
    public EngineerAdapter adapter;
    public int recoverType;
    public String checkResult;

    public String[] options = new String[]{"全部", "低级", "中级", "高级"};
    public List<FilterSelectBean> levelData = new ArrayList<>();
    /**
     * Filter id sent to loadFilteredEngineers; 0 is the id of the first filter option and is used
     * until a level is picked.
     */
    public int level = 0;

    public static final String CHECK_RESULT_KEY = "key_for_check_result";
    public static final String RECOVER_TYPE_KEY = "key_for_recover_type";
    public static final String CONFIG_DATA_KEY = "key_for_config_data";
    public RecoverPageCheckConfigBean config;
    public FilteOnlyOneSelectDatepicker filterPicker;
    public LinearLayout filter;
    public TextView sceneFilterView;
    public TextView levelFilterView;
    /**
     * Hint text for showHintPop, null until showTextConfig runs; while null the hint pop never
     * opens.
     */
    public String ck20;

    /**
     * Carries only the type; config and ck20 come from the presenter, not from extras.
     */
    public static Bundle buildBundle(int recoverType) {
        Bundle args = new Bundle();
        args.putInt(RECOVER_TYPE_KEY, recoverType);
        return args;
    }

    public CheckRecoverPop checkRecoverPop;
    public ConfirmPop hintPop;
    /**
     * Last tapped engineer; openDetailPage reads it when the pops call back, so it must be set
     * before any pop opens.
     */
    public EngineerBean engineer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_coder_list_v2;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras leave recoverType 0, which matches no switch case, so taps go
            // straight to the detail page with an empty result.
            recoverType = bundle.getInt(RECOVER_TYPE_KEY);
        }
    }

    @Override
    public void initEventAndData() {
        loadEngineers();
        mPresenter.loadBusinessConfig();
        // These three loads run at the same time. config and ck20 stay null until their callbacks
        // arrive, and for types 14, 3 and 2 the item click does nothing until config is there.
        mPresenter.loadTextConfig("ck20");
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setup(this);
        changStatusDark(true);
        getBundleData();
        initView();
        initFilterOptions();
        titleView.setText("工程师列表");
    }

    public final void initView() {
        titleView = findViewById(R.id.tv_navigation_bar_center);
        listView = findViewById(R.id.rv_coder);
        sceneFilterView = findViewById(R.id.tv_scene_filter);
        levelFilterView = findViewById(R.id.tv_level_filter);
        filter = findViewById(R.id.ll_filter);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EngineerAdapter();
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                engineer = (EngineerBean) adapter.getItem(position);
                boolean needCheck = false;
                // Only types 14, 3 and 2 read config below, so only they wait for it; other types
                // proceed without it.
                if (config == null && (recoverType == 14 || recoverType == 3 || recoverType == 2)) {
                    return;
                }
                // Example: type 3 with a non-empty form_3 opens the check pop; an empty or null
                // form_3 opens the detail page with "". Other types keep needCheck false.
                switch (recoverType) {
                    case 14:
                        needCheck = !ListUtils.isNullOrEmpty(config.getForm_14());
                        break;
                    case 3:
                        needCheck = !ListUtils.isNullOrEmpty(config.getForm_3());
                        break;
                    case 2:
                        needCheck = !ListUtils.isNullOrEmpty(config.getForm_2());
                        break;
                }

                if (needCheck) {
                    showCheckPop();
                } else {
                    openDetailPage("");
                }
            }
        });

        // Inflated with no parent so the adapter can take it as its empty view; its text is
        // replaced before use.
        View emptyView = LayoutInflater.from(this)
                .inflate(R.layout.layout_wx_no_data, null, false);
        TextView contentView = emptyView.findViewById(R.id.tv_content);
        contentView.setText("暂无数据!");
        adapter.setEmptyView(emptyView);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_filter_level).setOnClickListener(this);
        findViewById(R.id.ll_filter_scene).setOnClickListener(this);
    }

    public final void initFilterOptions() {
        // Ids 4, 3 and 2 are the same level values the detail page maps to titles; the first entry
        // starts selected.
        levelData.add(new FilterSelectBean("全部", "", true, 0));
        levelData.add(new FilterSelectBean("高级工程师", "（经验丰富，高级技术专家）", false, 4));
        levelData.add(new FilterSelectBean("中级工程师", "（深耕多年，恢复成功率高）", false, 3));
        levelData.add(new FilterSelectBean("普通工程师", "（专业恢复，经济实惠）", false, 2));
    }

    public final void loadEngineers() {
        // level goes as an int, the type as a string.
        mPresenter.loadFilteredEngineers(level, "" + recoverType);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new RecoverConfigPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_filter_level) {
            showLevelPicker();
        }
    }

    @Override
    public void showRecoverConfig(RecoverPageCheckConfigBean bean) {
        this.config = bean;
    }

    @Override
    public void showEngineers(List<EngineerBean> list) {
        adapter.setNewInstance(list);
    }

    public final void setFilterTextColor(TextView view, boolean isSelect) {
        if (isSelect) {
            view.setTextColor(getResources().getColor(R.color.text_piceker_select));
        } else {
            view.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
        }
    }

    public final void openDetailPage(String result) {
        startActivity(WxCoderDetailV2Activity.class,
                WxCoderDetailV2Activity.createArguments(recoverType, result, engineer));
    }

    public final void showLevelPicker() {
        if (filterPicker == null) {
            // Built once with levelData; later taps on the level row toggle this same picker,
            // closing it if it is already showing.
            filterPicker = new FilteOnlyOneSelectDatepicker(this, levelData, new FilteOnlyOneSelectDatepicker.OnFilterSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterBean, int pos) {
                    // The label turns to the selected color and shows the chosen text even when
                    // the choice is the show-all entry.
                    setFilterTextColor(levelFilterView, true);
                    filterBean.setSelected(true);
                    level = filterBean.getFilterId();
                    levelFilterView.setText(filterBean.getText());
                    loadEngineers();
                }

                @Override
                public void dismiss() {

                }
            });
        }
        filterPicker.setPopupGravity(Gravity.BOTTOM);
        if (filterPicker.isShowing()) {
            filterPicker.dismiss();
        } else {
            filterPicker.setAlignBackground(true);
            filterPicker.setOutSideTouchable(true);
            filterPicker.showPopupWindow(filter);
        }
    }

    public final void showCheckPop() {
        if (checkRecoverPop == null) {
            checkRecoverPop = new CheckRecoverPop(this);
        }
        // The pop is reused; the form is filled for the current type and the listener is replaced
        // on every show.
        checkRecoverPop.showFormByType(config, recoverType);
        checkRecoverPop.setCheckListener((score, result, jumpToDetail) -> {
            // When the pop asks to jump, the score is not checked.
            if (jumpToDetail) {
                openDetailPage(result);
                return;
            }

            // Example: with enable_recover_score 60, a score of 60 shows the hint pop and 61 opens
            // the detail page directly.
            boolean needHintPop = score <= config.getEnable_recover_score();
            if (needHintPop) {
                showHintPop(result);
            } else {
                openDetailPage(result);
            }
        });
        checkRecoverPop.showPopupWindow();
    }

    public final void showHintPop(String result) {
        // Without the text the tap ends here and the user stays on the list.
        if (ck20 == null) {
            return;
        }
        if (hintPop == null) {
            hintPop = new ConfirmPop(this);
        }
        // Replaced on every show so the confirm button opens the detail page with this call's
        // result.
        hintPop.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetailPage(result);
            }
        });
        hintPop.setContent(ck20);
        hintPop.show();
    }

    @Override
    public void showTextConfig(TextConfigBean bean) {
        // Only the ck20 text is kept from the bean.
        ck20 = bean.getCk20();
    }
}
