/*
 * Shows the user's recovery orders in a pull-to-refresh list and handles the actions on each row.
 * pageIndex decides how each list result from the presenter is applied: at 1, showOrderList
 * replaces the data and scrolls to the top, and otherwise it appends. Tapping a row opens
 * WxOrderDetailActivity with that order's id. Child views copy the sn, open the engineer rating
 * dialog, open the support page or delete the order. The first load, and the reload when the
 * fragment is shown again, run only after a login check passes.
 */
package cn.misatix.data.chatrecoverlib.mvp.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.EngineerCodeDialog;
import cn.zenravio.picture.scanner.spirit.MessageBus;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.order.RecoveryOrderBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class WxOrderListFragment extends BaseFragment<RecoverOrderListPresenter> implements RecoverOrderListContract.View {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WxOrderAdapter orderAdapter;

    /**
     * Page sent with each list request. showOrderList treats 1 as a fresh load that replaces the
     * list.
     */
    public int pageIndex = 1;
    /**
     * Built on the first showDeleteDialog call and reused after that.
     */
    public ConfirmDialog confirmDialog;

    public EngineerCodeDialog engineerDialog; // 工程师评价弹窗

    public static WxOrderListFragment newInstance() {
        return new WxOrderListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_order_list;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new RecoverOrderListPresenter();
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initEventAndData() {
        initRecyclerView();
        // 刚进来请求数据
        if (SimplifyUtil.checkLogin()) {
            mPresenter.loadOrderList(pageIndex);
        }
    }

    /**
     * Resets to page 1 so the result replaces the list. Unlike the first load, it does no login
     * check.
     */
    public void refreshList() {
        pageIndex = 1;
        mPresenter.loadOrderList(1);
    }

    public final void initRecyclerView() {
        refreshLayout = getView().findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setEnabled(true);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue_198CFF));
        // Pull-to-refresh always reloads page 1.
        refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        recyclerView = getView().findViewById(R.id.rv_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new WxOrderAdapter();
        recyclerView.setAdapter(orderAdapter);
        // For three specific package names, an extra 150dp spacer footer is added ahead of the
        // bottom spacer.
        if (getActivity().getPackageName().equals("cn.zhixiaohui.phone.recovery") ||
                getActivity().getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer") ||
                getActivity().getPackageName().equals("cn.mashanghudong.recovery.master")) {
            orderAdapter.addFooterView(ScannerAppHelper.createSpacer(getActivity(), DensityUtil.dp(150.0F)));
        }
        orderAdapter.setOnItemChildClickListener(this::onChildClick);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RecoveryOrderBean item = (RecoveryOrderBean) adapter.getItem(position);
                // Passes only the row's order id, and the detail screen loads the rest itself.
                startActivity(WxOrderDetailActivity.class, WxOrderDetailActivity.createArguments(item.getId()));
            }
        });
        orderAdapter.addFooterView(ScannerAppHelper.createBottomSpacer(getActivity()));
        orderAdapter.setEmptyView(R.layout.layout_wx_no_data);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches child-view clicks by view id. Ids not listed here do nothing.
        RecoveryOrderBean item = (RecoveryOrderBean) adapter.getItem(position);
        if (view.getId() == R.id.tv_copy) { // 复制订单编号
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", item.getSn());
            cm.setPrimaryClip(mClipData);
            showToast("复制到粘贴板成功");
        } else if (view.getId() == R.id.tv_evaluate) { // 工程师评价
            showEngineerDialog(item);
        } else if (view.getId() == R.id.ll_contact_service) { // 联系客服
            // Same support URL as on the detail screen: the stored base URL plus &c6=order- and
            // the row's sn.
            String url = ScannerAppHelper.buildServiceUrl((String) SPCommonUtil.get("order_service_url", ""));
            url += "&c6=order-" + item.getSn();
            startActivity(CommonWebviewActivity.class,
                    CommonWebviewActivity.setParms(url, (String) SPCommonUtil.get("order_service_title", "")));
        } else if (view.getId() == R.id.iv_del) { // 删除
            // Deletes straight away without showDeleteDialog. The position is sent along so
            // showDeleteSuccess can drop that exact row.
            mPresenter.deleteOrder(item.getId(), position);
        }
    }

    private void reloadFirstPage() {
        pageIndex = 1;
        mPresenter.loadOrderList(1);
    }

    @Override
    public void showOrderList(List<RecoveryOrderBean> data) {
        // Stops the refresh spinner for first-page results and for later-page results alike.
        refreshLayout.setRefreshing(false);
        if (pageIndex == 1) {
            orderAdapter.setNewInstance(data);
            recyclerView.smoothScrollToPosition(0);
        } else {
            orderAdapter.addData(data);
        }
    }

    @Override
    public void showDeleteSuccess(int position) {
        // Removes the row at the position that was sent with deleteOrder.
        orderAdapter.remove(position);
    }

    @Override
    public void showDeleteFailure(int position) {
        // On failure the row stays, and its slid-open delete control is closed again.
        orderAdapter.closeSlide(position);
    }

    public final void showDeleteDialog(int id, int positon) {
        // The listener is replaced on every call, so confirming deletes the id and position from
        // the latest call.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getActivity(), "确定删除这项订单吗", null, null);
        }
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismissDialog();
                mPresenter.deleteOrder(id, positon);
            }

            @Override
            public void onCancel() {
                confirmDialog.dismissDialog();
            }
        });
        confirmDialog.showDialog();
    }

    /**
     * 工程师评价
     */
    public final void showEngineerDialog(RecoveryOrderBean order) {
        if (engineerDialog == null) {
            engineerDialog = new EngineerCodeDialog(getActivity());
        }
        // The dialog is reused, but the engineer number and listener are set again each time, so a
        // submit refers to the row that opened it.
        engineerDialog.setEngineerNo("" + order.getEngineer_sn());
        engineerDialog.setOnSubmitListener(new EngineerCodeDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String leve, String txt) {

                mPresenter.submitComment(order.getId(), leve, txt);
            }
        });
        engineerDialog.showDialog();
    }

    @Override
    public void onCommentSuccess() {
        showToast("评论成功");
        // Dropping the dialog makes the next rating click build a new one.
        engineerDialog = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 重新回来时 请求一下
        if (!hidden) {
            // 去请求列表
            if (SimplifyUtil.checkLogin()) {
                mPresenter.loadOrderList(pageIndex);
            }
            MessageBus.getInstance().post(new StatusBarIconEvent(false));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
