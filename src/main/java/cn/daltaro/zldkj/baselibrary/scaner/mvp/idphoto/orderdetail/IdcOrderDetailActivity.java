/*
 * Shows one ID-photo order. It reads the order id from the launching intent, asks the presenter to
 * load the order, and fills the text views from the returned detail. It also passes the order's
 * photo URL and pixel size to the presenter's preparePhotos, whose result comes back through
 * showPhotos. One photo is shown directly; several produce colour swatches, and tapping a swatch
 * swaps both image views to that photo. The save button hands idcList to saveToAlbum, each saved
 * file triggers a media-scan broadcast through onPhotoSaved, and onSaveSuccess opens the final
 * screen and closes this one.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderdetail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.PhotoColorAdapter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.photofinal.IdPhotoFinalActivity;
import cn.zenravio.picture.scanner.spirit.IdPhotoColors;
import cn.zenravio.picture.scanner.spirit.PathConstants;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.picture.IdcOrdeDetailBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IdcOrderDetailActivity extends BaseActivity<IdcOrderDetailPresenter> implements IdcOrderDetailContract.View2, View.OnClickListener {


    /**
     * Swatch positions are used directly as indexes into idcList when a swatch is tapped.
     */
    public PhotoColorAdapter colorAdapter;


    /**
     * ------------------------------------------------------------------------
     * -- 控件
     * ------------------------------------------------------------------------
     */
    public TextView tvCenterTitle;
    public ImageView ivBack;
    public ScrollView scrollView;
    public ImageView ivPhoto;
    public ImageView ivPhotoX10;
    public TextView tvBgTitle;
    public RecyclerView rvColor;
    public TextView tvPrice;
    public TextView tvBtnAll;
    public LinearLayout llContainerBtn;
    public TextView tvLoading, tvPrintSize, tvPx, tvFileSize, tvFbl;
    public TextView tvName;
    public TextView tvStatus;
    public IdcOrdeDetailBean orderDetail;
    public LinearLayout llFileSize;

    /**
     * Intent extra key under which callers must put the order id as a string.
     */
    public static String keyId = "key_id";
    /**
     * ------------------------------------------------------------------------
     * -- 参数
     * ------------------------------------------------------------------------
     */
    public String orderId;
    /**
     * Starts empty and is replaced wholesale by showPhotos.
     */
    public List<IdcBean> idcList = new ArrayList<>();

    /**
     * One position drives both the adapter's highlight and the idcList lookup: ivPhoto gets the
     * normal path and ivPhotoX10 gets the X8 path.
     */
    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {
        colorAdapter.setSelectedPosition(position);
        Glide.with(this).load(idcList.get(position).getPath()).into(ivPhoto);
        Glide.with(this).load(idcList.get(position).getX8path()).into(ivPhotoX10);
    }


    /**
     * ------------------------------------------------------------------------
     * -- 生命周期
     * ------------------------------------------------------------------------
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_idc_detail;
    }

    @Override
    public void initEventAndData() {
        initRecyclerView();
        // Uses orderId set by getBundleData and rvColor bound by initView, both of which run
        // inside initToolbar.
        mPresenter.loadOrderDetail(orderId);
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, this.getWindow(), R.color.bg_app, R.color.bg_app);
        // Reads the intent before binding views, and the title is set only after initView so
        // tvCenterTitle is no longer null.
        getBundleData();
        initView();
        tvCenterTitle.setText("证件照详情");
    }

    public final void initView() {
        tvCenterTitle = findViewById(R.id.tv_navigation_bar_center);
        ivBack = findViewById(R.id.iv_navigation_bar_left);
        scrollView = findViewById(R.id.scroll_view);
        tvName = findViewById(R.id.tv_name);
        tvStatus = findViewById(R.id.tv_status);
        ivPhoto = findViewById(R.id.iv_photo);
        ivPhotoX10 = findViewById(R.id.iv_photox10);
        tvBgTitle = findViewById(R.id.tv_bg_title);
        rvColor = findViewById(R.id.rv_color);
        tvPrintSize = findViewById(R.id.tv_print_size);
        tvPx = findViewById(R.id.tv_px);
        llFileSize = findViewById(R.id.ll_file_size);
        tvFileSize = findViewById(R.id.tv_file_size);
        tvFbl = findViewById(R.id.tv_fbl);
        tvPrice = findViewById(R.id.tv_price);
        llContainerBtn = findViewById(R.id.ll_container_btn);
        tvBtnAll = findViewById(R.id.tv_btn_all);
        tvLoading = findViewById(R.id.tv_loading);
        // The back arrow and the save button share this activity's onClick, which dispatches on
        // the view id.
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_btn_all).setOnClickListener(this);
    }

    public final void initRecyclerView() {
        // Seven swatches per row, so eight colours make one full row and a second row with one
        // swatch.
        rvColor.setLayoutManager(new GridLayoutManager(this, 7));
        colorAdapter = new PhotoColorAdapter();
        rvColor.setAdapter(colorAdapter);
        // Uses the item-child click callback, so which views inside a swatch respond depends on
        // PhotoColorAdapter.
        colorAdapter.setOnItemChildClickListener((adapter, view, position) -> onColorItemClick(adapter, view, position));
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // orderId is the string extra stored under keyId.
        orderId = bundle.getString(keyId);
    }

    @Override
    public void inject() {
        // Creates a presenter only when none has been assigned yet.
        if (null == mPresenter) {
            mPresenter = new IdcOrderDetailPresenter();
        }
    }

    @Override
    public void onSaveSuccess() {
        // Finishes after opening the final screen, so pressing back does not return to this order.
        startActivity(IdPhotoFinalActivity.class);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Drops rapid repeat taps, which also keeps one tap from starting two saves.
        if (isFastRepeatClick()) return;
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_btn_all) {
            // orderDetail is set only in showOrderDetail, so taps before the detail has loaded
            // are ignored.
            if (orderDetail == null) return;
            // Copies only the pixel size into a fresh PhotoSizeBean, matching the bean that
            // showOrderDetail passes to preparePhotos.
            PhotoSizeBean photoSizeBean = new PhotoSizeBean();
            photoSizeBean.setPixel_size(orderDetail.getPixel_size());
            mPresenter.saveToAlbum(idcList, PathConstants.idPhotoPath, photoSizeBean);
        }
    }

    @Override
    public void showPhotos(List<IdcBean> idcList) {
        // The loading text stays visible until the prepared photos arrive here.
        tvLoading.setVisibility(View.GONE);
        this.idcList = idcList;
        // With one photo, the background title and swatch grid are hidden and that photo is shown;
        // with more than one, buildColorList sets up the swatches.
        if (idcList.size() <= 1) {
            tvBgTitle.setVisibility(View.GONE);
            rvColor.setVisibility(View.GONE);
            Glide.with(this).load(this.idcList.get(0).getPath()).into(ivPhoto);
            Glide.with(this).load(this.idcList.get(0).getX8path()).into(ivPhotoX10);
        } else {
            buildColorList(this.idcList);
        }
    }

    /**
     * 生成颜色列表
     */
    public final void buildColorList(List<IdcBean> list) {
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Maps the server's colour names to IdPhotoColors indexes: blue 0, white 1, red 2,
            // tint 3, grey 4, gradient 5, dark_blue 6, gray 7. "grey" and "gray" map to different
            // entries, and a name not listed adds no swatch.
            if (list.get(i).getColor().equals("blue")) {
                colorList.add(IdPhotoColors.COLORS[0]);
            } else if (list.get(i).getColor().equals("white")) {
                colorList.add(IdPhotoColors.COLORS[1]);
            } else if (list.get(i).getColor().equals("red")) {
                colorList.add(IdPhotoColors.COLORS[2]);
            } else if (list.get(i).getColor().equals("tint")) {
                colorList.add(IdPhotoColors.COLORS[3]);
            } else if (list.get(i).getColor().equals("grey")) {
                colorList.add(IdPhotoColors.COLORS[4]);
            } else if (list.get(i).getColor().equals("gradient")) {
                colorList.add(IdPhotoColors.COLORS[5]);
            } else if (list.get(i).getColor().equals("dark_blue")) {
                colorList.add(IdPhotoColors.COLORS[6]);
            } else if (list.get(i).getColor().equals("gray")) {
                colorList.add(IdPhotoColors.COLORS[7]);
            }
        }
        colorAdapter.setNewData(colorList);
        // Selects the first swatch and shows the first photo, so the highlight matches the image
        // on first display.
        colorAdapter.setSelectedPosition(0);
        Glide.with(this).load(list.get(0).getPath()).into(ivPhoto);
        Glide.with(this).load(list.get(0).getX8path()).into(ivPhotoX10);
    }

    @Override
    public void showOrderDetail(IdcOrdeDetailBean orderDetail) {
        // Kept so the save button in onClick can read the pixel size; until this runs, onClick
        // ignores save taps.
        this.orderDetail = orderDetail;
        PhotoSizeBean photoSizeBean = new PhotoSizeBean();
        photoSizeBean.setPixel_size(orderDetail.getPixel_size());

        // Starts photo preparation before the text fields are filled; the prepared list returns
        // later through showPhotos.
        mPresenter.preparePhotos(orderDetail.getPhoto_url(), photoSizeBean);
        tvName.setText(orderDetail.getTitle());
        // pay_status 2 shows "支付成功" in green, 1 shows "未支付", 3 shows "已退款", and any other value
        // (for example 0) shows "支付失败". Every status except 2 uses the red colour resource.
        if (orderDetail.getPay_status() == 2) {
            tvStatus.setText("支付成功");
            tvStatus.setTextColor(Color.parseColor("#10C37F"));
        } else if (orderDetail.getPay_status() == 1) {
            tvStatus.setText("未支付");
            tvStatus.setTextColor(getResources().getColor(R.color.red_F70101));
        } else if (orderDetail.getPay_status() == 3) {
            tvStatus.setText("已退款");
            tvStatus.setTextColor(getResources().getColor(R.color.red_F70101));
        } else {
            tvStatus.setText("支付失败");
            tvStatus.setTextColor(getResources().getColor(R.color.red_F70101));
        }
        // Prefixes the yuan sign, so an order_money of 9.9 shows as "¥9.9".
        tvPrice.setText("¥" + orderDetail.getOrder_money());
        tvPrintSize.setText(orderDetail.getPrint_size());
        tvPx.setText(orderDetail.getPixel_size());
        tvFileSize.setText(orderDetail.getFile_size());
        // TextUtils.isEmpty is true for both null and "", so the file-size row is hidden in either
        // case.
        llFileSize.setVisibility(TextUtils.isEmpty(orderDetail.getFile_size()) ? View.GONE : View.VISIBLE);
        tvFbl.setText(orderDetail.getResolution());
    }

    @Override
    public void onPhotoSaved(String localUrl) {
        // Broadcasts a media-scan intent for the saved file so the system gallery picks it up.
        mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localUrl))));
    }
}
