/*
 * Lists recovery engineers for a recover type taken from the launching Bundle, filters them by
 * engineer level, and sends a tapped engineer either straight to WxCoderDetailV3Activity or
 * through a check popup first. RecoverConfigPresenter is asked for the engineers, the business
 * check config and the "ck20" text, and answers through showEngineers, showRecoverConfig and
 * showTextConfig. Every engineer request is built from recoverType and selectedFilterId.
 * checkConfig and ck20Text decide which popups can appear, and both stay null until their
 * presenter callbacks run.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ConfirmPop;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.FilterSelectBean;
import cn.misatix.data.chatrecoverlib.mvp.common.popwindow.CheckRecoverPop;
import cn.misatix.data.chatrecoverlib.mvp.common.popwindow.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import java.util.ArrayList;
import java.util.List;

public class WxCoderListV3Activity extends BaseActivity<RecoverConfigPresenter> implements View.OnClickListener, ConfigContract.View2 {
    /**
     * buildArguments writes the recover type under this key and getBundleData reads it back; with
     * no extras recoverType keeps its default 0, which falls into the switch's default branch and
     * skips the check popup.
     */
    public static final String RECOVER_TYPE_KEY = "key_for_recover_type";
    public static final String CONFIG_DATA_KEY = "key_for_config_data";
    public static final String CHECK_RESULT_KEY = "key_for_check_result";
    public RecyclerView coderRecyclerView;
    public TextView sceneFilterView;
    public TextView levelFilterView;
    public LinearLayout filterLayout;
    public TextView navigationTitleView;

    public String[] levelNames = new String[]{"全部", "低级", "中级", "高级"};
    public int recoverType;
    public RecoverPageCheckConfigBean checkConfig;
    public EngineerV3Adapter engineerAdapter;
    public FilteOnlyOneSelectDatepicker levelPicker;
    /**
     * Filled by initFilterItems and handed once to the level picker, so the selected flags the
     * picker sets persist between showings.
     */
    public List<FilterSelectBean> filterItems = new ArrayList<>();
    /**
     * Starts at 0, the filter id of the first ("全部") item, and is replaced by the id of whatever
     * item the level picker reports.
     */
    public int selectedFilterId = 0;
    /**
     * Null until showTextConfig runs; while it is null showTipPopup returns without showing
     * anything.
     */
    public String ck20Text;
    /**
     * Set on each list tap and read by openDetail, including later calls from the check and tip
     * popups.
     */
    public EngineerBean selectedEngineer;
    public ConfirmPop tipPopup;
    public CheckRecoverPop checkPop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_coder_list_v3;
    }

    @Override
    public void initEventAndData() {
        requestEngineers();
        mPresenter.loadBusinessConfig();
        mPresenter.loadTextConfig("ck20");
    }

    public final void requestEngineers() {
        // The type is sent as a string, so recoverType 14 becomes "14".
        mPresenter.loadFilteredEngineers(selectedFilterId, recoverType + "");
    }

    @Override
    public void inject() {
        // An already assigned presenter is kept, so inject can run more than once without
        // replacing it.
        if (mPresenter == null) {
            mPresenter = new RecoverConfigPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setTranslucentStatus(this);
        changStatusDark(false);
        getBundleData();
        initView();
        initFilterItems();
        // navigationTitleView is only bound inside initView, so initView must run before this line
        // or it throws.
        navigationTitleView.setText("工程师列表");
    }

    public final void initFilterItems() {
        // The numbers 0, 4, 3 and 2 are the filter ids a pick can put into selectedFilterId; only
        // the "全部" entry starts marked selected.
        filterItems.add(new FilterSelectBean("全部", "", true, 0));
        filterItems.add(new FilterSelectBean("高级工程师", "（经验丰富，高级技术专家）", false, 4));
        filterItems.add(new FilterSelectBean("中级工程师", "（深耕多年，恢复成功率高）", false, 3));
        filterItems.add(new FilterSelectBean("普通工程师", "（专业恢复，经济实惠）", false, 2));
    }

    public final void initView() {
        navigationTitleView = findViewById(R.id.tv_navigation_bar_center);
        coderRecyclerView = findViewById(R.id.rv_coder);
        sceneFilterView = findViewById(R.id.tv_scene_filter);
        levelFilterView = findViewById(R.id.tv_level_filter);
        filterLayout = findViewById(R.id.ll_filter);

        coderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        engineerAdapter = new EngineerV3Adapter();
        coderRecyclerView.setAdapter(engineerAdapter);
        engineerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only recover types 14, 15, 16, 2 and 3 can lead to the check popup; for them a tap
            // before showRecoverConfig has delivered the business config is ignored.
            if (checkConfig == null && (recoverType == 14 || recoverType == 15 || recoverType == 16
                    || recoverType == 2 || recoverType == 3)) {
                return;
            }
            selectedEngineer = (EngineerBean) adapter.getItem(position);
            boolean hasConfigData;
            // Picks the form list that matches the recover type, e.g. type 15 with a non-empty
            // getForm_15 shows the check popup, while an empty list, or any other type, opens the
            // detail screen with an empty show string.
            switch (recoverType) {
                case 14:
                    hasConfigData = !ListUtils.isNullOrEmpty(checkConfig.getForm_14());
                    break;
                case 15:
                    hasConfigData = !ListUtils.isNullOrEmpty(checkConfig.getForm_15());
                    break;
                case 16:
                    hasConfigData = !ListUtils.isNullOrEmpty(checkConfig.getForm_16());
                    break;
                case 2:
                    hasConfigData = !ListUtils.isNullOrEmpty(checkConfig.getForm_2());
                    break;
                case 3:
                    hasConfigData = !ListUtils.isNullOrEmpty(checkConfig.getForm_3());
                    break;
                default:
                    hasConfigData = false;
            }
            if (hasConfigData) {
                showCheckPop();
            } else {
                openDetail("");
            }
        });
        // The adapter shows this "暂无数据!" view in place of rows whenever the engineer list it holds
        // is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_wx_no_data, null, false);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("暂无数据!");
        engineerAdapter.setEmptyView(emptyView);
        // The stored "mid_service_on" flag, false when absent, decides whether the right
        // navigation icon that opens the service web page is visible.
        boolean isExist = (boolean) SPCommonUtil.get("mid_service_on", false);
        findViewById(R.id.iv_navigation_bar_right).setVisibility(isExist ? View.VISIBLE : View.GONE);

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_filter_level).setOnClickListener(this);
        findViewById(R.id.ll_filter_scene).setOnClickListener(this);
        findViewById(R.id.iv_navigation_bar_right).setOnClickListener(this);
    }

    public final void openDetail(String show) {
        // Hands recoverType, the popup's show string and the last tapped engineer to the detail
        // screen.
        startActivity(WxCoderDetailV3Activity.class, WxCoderDetailV3Activity.buildArguments(recoverType, show, selectedEngineer));
    }

    /**
     * 切换字体颜色
     *
     * @param textView
     * @param select
     */
    public final void applyTextColor(TextView textView, boolean select) {
        if (select) {
            textView.setTextColor(getResources().getColor(R.color.text_piceker_select));
        } else {
            textView.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
        }
    }

    public final void showTipPopup(String show) {
        if (ck20Text == null) {
            return;
        }
        // The popup is created once and reused; the listener is set again on every call so it
        // opens the detail with this call's show value.
        if (tipPopup == null) {
            tipPopup = new ConfirmPop(this);
        }
        tipPopup.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(show);
            }
        });
        tipPopup.setContent(ck20Text);
        tipPopup.show();
    }

    /**
     * 显示等级选择器
     */
    public final void showLevelPicker() {
        if (levelPicker == null) {
            // Built lazily on first use; a pick recolours the level label, shows the item's text
            // there, stores its filter id and fetches the engineer list again.
            levelPicker = new FilteOnlyOneSelectDatepicker(this, filterItems, new FilteOnlyOneSelectDatepicker.OnFilterSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                    applyTextColor(levelFilterView, true);
                    filterSelectBean.setSelected(true);
                    selectedFilterId = filterSelectBean.getFilterId();
                    levelFilterView.setText(filterSelectBean.getText());
                    requestEngineers();
                }

                @Override
                public void dismiss() {

                }
            });
        }
        levelPicker.setPopupGravity(Gravity.BOTTOM);
        // A second tap on the level filter while the picker is open closes it instead of reopening
        // it.
        if (levelPicker.isShowing()) {
            levelPicker.dismiss();
        } else {
            levelPicker.setAlignBackground(true);
            levelPicker.setOutSideTouchable(true);
            levelPicker.showPopupWindow(filterLayout);
        }
    }

    //检测弹窗展示
    public final void showCheckPop() {
        if (checkPop == null) {
            checkPop = new CheckRecoverPop(this);
        }
        // Config, type and listener are applied on every showing, so the reused popup reflects the
        // current checkConfig and recoverType.
        checkPop.showFormByType(checkConfig, recoverType);
        checkPop.setCheckListener(this::handleRecoverCheck);
        checkPop.showPopupWindow();
    }

    /**
     * 处理检测弹窗的结果：分数不高于可恢复分数时先显示提示弹窗
     *
     * @param score
     * @param show
     * @param fromEngineer
     */
    private void handleRecoverCheck(int score, String show, boolean fromEngineer) {
        // A result coming from the engineer path opens the detail regardless of score; otherwise,
        // with an enable score of 60, a score of 61 opens the detail and 60 shows the tip popup,
        // whose confirm then opens the detail with the same show value.
        if (fromEngineer) {
            openDetail(show);
        } else {
            if (score > checkConfig.getEnable_recover_score()) {
                openDetail(show);
            } else {
                showTipPopup(show);
            }
        }

    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recoverType = bundle.getInt(RECOVER_TYPE_KEY);
        }
    }

    @Override
    public void showTextConfig(TextConfigBean textConfigBean) {
        // Only the ck20 text is kept; showTipPopup stays silent until this has run.
        ck20Text = textConfigBean.getCk20();
    }

    //ConfigContract
    @Override
    public void showRecoverConfig(RecoverPageCheckConfigBean recoverPageCheckConfigBean) {
        // Once set, list taps for types 14, 15, 16, 2 and 3 stop being ignored.
        checkConfig = recoverPageCheckConfigBean;
    }

    @Override
    public void showEngineers(List<EngineerBean> engineerBeans) {
        // Replaces the whole list, so each new filter result discards the previous rows.
        engineerAdapter.setNewInstance(engineerBeans);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_filter_level) {
            showLevelPicker();
        } else if (id == R.id.ll_filter_scene) {
            // 场景筛选暂无操作
        } else if (id == R.id.iv_navigation_bar_right) {
            // The web page URL comes from ScannerAppHelper.buildServiceUrl applied to the stored
            // "mid_service_url", and the title from "mid_service_title"; both default to an empty
            // string when nothing is stored.
            startActivity(CommonWebviewActivity.class,
                    CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl((String) SPCommonUtil.get("mid_service_url", "")), (String) SPCommonUtil.get("mid_service_title", "")));
        }
    }

    /**
     * Callers use this to build the launch extras that getBundleData reads, so both sides share
     * RECOVER_TYPE_KEY.
     */
    public static Bundle buildArguments(int recoverType) {
        Bundle bundle = new Bundle();
        bundle.putInt(RECOVER_TYPE_KEY, recoverType);
        return bundle;
    }
}
