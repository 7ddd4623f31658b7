/*
 * Shows the user's ID-photo orders in a RecyclerView, or an empty-state panel when none come back.
 * initEventAndData builds the adapter and asks the presenter for orders, which arrive in
 * showOrders. Tapping a paid order opens its detail screen. Tapping a row's delete icon asks for
 * confirmation first; the presenter then deletes the order and calls refreshOrders to reload the
 * list.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderlist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderdetail.IdcOrderDetailActivity;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.picture.IdcOrdeListBean;
import cn.misatix.data.http.core.utils.ListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class IdcOrderListActivity extends BaseActivity<IdcOrderListPresenter> implements IdcOrderListContract.View2, View.OnClickListener {
    public ImageView leftIcon;
    public TextView centerTitle;
    public LinearLayout hitContainer;
    public RecyclerView recyclerView;
    public ImageView emptyIcon;
    public TextView hitText;
    public LinearLayout emptyContainer;
    public IdcOrderAdpater orderAdapter;
    public List<IdcOrdeListBean> orderList;
    public ConfirmDialog deleteDialog;

    {
        // The list is created in the instance initializer, so initAdapter can hand the adapter a
        // non-null list before any data arrives.
        orderList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_idc_order_list;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setSystemBarColors(this, getWindow(), R.color.bg_app, R.color.bg_app);
        // The views are bound here, so centerTitle exists for the next line and the back icon gets
        // its click listener.
        initView();
        centerTitle.setText("我的证件照");
    }

    public final void initView() {
        leftIcon = findViewById(R.id.iv_navigation_bar_left);
        centerTitle = findViewById(R.id.tv_navigation_bar_center);
        hitContainer = findViewById(R.id.ll_container_hit);
        recyclerView = findViewById(R.id.recycler_view);
        emptyIcon = findViewById(R.id.iv_empty_icon);
        hitText = findViewById(R.id.tv_hit);
        emptyContainer = findViewById(R.id.ll_container_empty);
        leftIcon.setOnClickListener(this);
    }

    @Override
    public void initEventAndData() {
        initAdapter();
        mPresenter.loadOrders();
    }

    @Override
    public void showOrders(List<IdcOrdeListBean> list) {
        // A null or empty result shows the empty panel and leaves orderList and the adapter as
        // they were.
        if (ListUtils.isNullOrEmpty(list)) {
            emptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            hitText.setText("暂无订单~");
        } else {
            orderList = list;
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            orderAdapter.setNewData(orderList);
        }
    }

    @Override
    public void refreshOrders() {
        mPresenter.loadOrders();
    }

    @Override
    public void inject() {
        // Creates the presenter only when none has been set yet.
        if (mPresenter == null) {
            mPresenter = new IdcOrderListPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before the view id is checked.
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.iv_navigation_bar_left) {
            finish();
        }
    }

    public final void initAdapter() {
        orderAdapter = new IdcOrderAdpater(R.layout.item_idphoto_order, orderList);
        orderAdapter.setOnItemClickListener((adapter, view, position) -> onOrderItemClick(adapter, view, position));
        // Child clicks come only from views registered in the adapter's constructor, which is the
        // delete icon.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> onOrderChildClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(orderAdapter);
    }

    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        IdcOrdeListBean bean = (IdcOrdeListBean) adapter.getItem(position);
        // Only orders with pay status 2, which the adapter labels as paid, open the detail screen,
        // with their id in the bundle under IdcOrderDetailActivity.keyId. Taps on other orders do
        // nothing.
        if (bean.getPay_status() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString(IdcOrderDetailActivity.keyId, bean.getId());
            startActivity(IdcOrderDetailActivity.class, bundle);
        }

    }

    private void onOrderChildClick(BaseQuickAdapter adapter, View view, int position) {
        IdcOrdeListBean bean = (IdcOrdeListBean) adapter.getItem(position);
        showDeleteDialog(bean.getId());

    }

    public final void showDeleteDialog(String orderId) {
        // The dialog is built once and reused, but its listener is replaced on every call.
        // Confirming therefore deletes the order passed in most recently.
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity, "确认删除吗？", "取消", "确认");
        }
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                // The dialog is closed before the delete starts; the presenter shows its own
                // loading dialog and reloads the list on success.
                mPresenter.deleteOrder(orderId);
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }
}
