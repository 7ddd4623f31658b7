/*
 * Shows one generated ID photo, chosen from a list passed in the intent extras, with its print,
 * pixel, file-size and resolution details, prices for that photo and for the "all ID photos"
 * option, and a WeChat/Alipay choice. getBundleData must run before bindPhotoInfo, because
 * bindPhotoInfo reads idcList, curIndex and photoSize. Presenter callbacks fill in shared state:
 * showGoodsInfo and showGoodsPrice set the two goods entries and price strings, showPhotoUrl sets
 * photoUrl, and onOrderMade sets orderSn. The save button calls savePhoto, which picks a single or
 * batch save from allIdcSelected. onSaveSuccess counts the use and moves on to the final screen.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.photofinal.IdPhotoFinalActivity;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PathConstants;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.TimeHelper;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 证件照结果页面
 */
public class IdPhotoResultActivity extends BaseActivity<IdPhotoResultPresenter>   implements IdPhotoResultContract.IdPhotoResultView, View.OnClickListener {

    /**
     * Extra keys read by getBundleData: an int index, a JSON list of IdcBean and a JSON
     * PhotoSizeBean.
     */
    public static final String curIndexKey = "key_pic_cur_index";
    public static final String photoIdsKey = "key_pic_ids";
    public static final String photoSizeKey = "key_pic_size";


    public RelativeLayout navBar;
    public TextView toolbarTitle;
    public TextView titleTextCopy;
    public ImageView backIcon;
    public TextView photoTitle;
    public ImageView photoImage;
    public ImageView enlargedPhotoImage;
    public TextView printSizeText;
    public TextView pixelSizeText;
    public TextView fileSizeText;
    public LinearLayout fileSizeLayout;
    public TextView resolutionText;
    public TextView oldPriceText;
    public TextView priceText;
    public LinearLayout allIdcLayout;
    public TextView idcNameText;
    public TextView extraOldPriceText;
    public TextView extraPriceText;
    public ImageView allIdcCheckIcon;
    public LinearLayout wxLayout;
    public ImageView wxCheckIcon;
    public LinearLayout aliLayout;
    public ImageView aliCheckIcon;
    public TextView saveButton;

    /**
     * Index into idcList of the photo on screen; 0 when the extra is missing, and it must be
     * within the list's range.
     */
    public int curIndex = 0;
    public PhotoSizeBean photoSize;
    public List<IdcBean> idcList;
    public int payType = 1; //支付方式 1-微信 2-支付宝
    /**
     * Set by openWxPay and cleared by every onPayResult, so only the first result after a WeChat
     * launch can trigger a query.
     */
    public boolean waitingPayResult = false;
    /**
     * Toggled by the all-ID-photo row; it decides between batch and single save and which goods id
     * is ordered.
     */
    public boolean allIdcSelected = false;
    public GoodListBean.GoodsPriceArrayBean goodsPrice; //图片价格
    public GoodListBean.GoodsPriceArrayBean idcGoodsPrice; //全部证件照价格
    /**
     * True prices kept as strings and parsed as floats in showGoodsPrice; with the "0" default, a
     * showGoodsPrice call before showGoodsInfo shows the whole all-photo price as the extra.
     */
    public String oldPrice = "0";
    public String truePrice = "0";
    public ConfirmDialog exitDialog;
    public Disposable disposable;
    /**
     * photoUrl arrives through showPhotoUrl and stays empty until then; photoPath comes from the
     * extras. Both are passed to the single save.
     */
    public String photoUrl = "";
    public String photoPath = "";
    /**
     * Set in onOrderMade and read by checkOrderStatus; null until an order is made.
     */
    public String orderSn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_result;
    }

    @Override
    public void initEventAndData() {
        mPresenter.loadGoodsPrice();
        bindPhotoInfo();
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setBarColors(this, getWindow(), R.color.bg_app, R.color.bg_app);
        // Views must be bound before any text is set here or in bindPhotoInfo, or the fields are
        // still null.
        initView();

        toolbarTitle.setText("保存证件照");
        getBundleData();
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            // Creates the presenter only on the first call, so repeated calls keep the same
            // instance.
            mPresenter = new IdPhotoResultPresenter();
        }
    }

    @Override
    public void savePhoto() {
        //如果选择了全部证件照，调用批量保存
        if (allIdcSelected) {
            // The batch save takes the whole parsed list and the shared size spec rather than one
            // path.
            mPresenter.saveListToAlbum(idcList, PathConstants.SAVE_DIR, photoSize);
        }else {
            // Uses both the local path and the URL from showPhotoUrl, which is still "" if that
            // callback has not come yet.
            mPresenter.saveToAlbum(photoPath, photoUrl, PathConstants.SAVE_DIR);
        }
    }

    @Override
    public void checkOrderStatus() {
        mPresenter.callbackGetOrderDetail(orderSn);
    }

    @Override
    public void scanMediaFile(String filePath) {
        // Asks the media scanner to index the saved file so it appears in gallery apps.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        scanIntent.setData(uri);
        mActivity.sendBroadcast(scanIntent);
    }

    public final void initView() {
        backIcon = findViewById(R.id.iv_navigation_bar_left); //返回
        toolbarTitle = findViewById(R.id.tv_title); //标题
        // toolbarTitle, titleTextCopy and photoTitle all resolve R.id.tv_title, the same view, so
        // whichever setText runs last is what shows.
        titleTextCopy = findViewById(R.id.tv_title); //标题
        navBar = findViewById(R.id.rl_navigation_bar); //导航栏

        photoTitle = findViewById(R.id.tv_title); //图片标题
        photoImage = findViewById(R.id.iv_photo); //图片
        // Filled from the URL in showPhotoUrl; photoImage shows the local file.
        enlargedPhotoImage = findViewById(R.id.iv_photox10);

        //尺寸信息
        printSizeText = findViewById(R.id.tv_print_size); //打印尺寸
        pixelSizeText = findViewById(R.id.tv_px); //像素尺寸
        fileSizeLayout = findViewById(R.id.ll_file_size); //文件尺寸
        fileSizeText = findViewById(R.id.tv_file_size);
        resolutionText = findViewById(R.id.tv_fbl); //分辨率

        //证件照相关
        oldPriceText = findViewById(R.id.tv_old_price); //原价
        priceText = findViewById(R.id.tv_price); //真实价格


        allIdcLayout = findViewById(R.id.ll_container_all_idc); //全部证件照勾选区
        idcNameText = findViewById(R.id.tv_name_2); //证件照名称
        extraOldPriceText = findViewById(R.id.tv_old_price2); //证件照原价
        extraPriceText = findViewById(R.id.tv_price2); //证件照真实价格
        allIdcCheckIcon = findViewById(R.id.iv_all_idc);


        //微信支付相关
        wxLayout = findViewById(R.id.ll_wx); //微信容器
        wxCheckIcon = findViewById(R.id.iv_wx); //微信勾选图标

        //支付宝相关
        aliLayout = findViewById(R.id.ll_ali); //支付宝容器
        aliCheckIcon = findViewById(R.id.iv_ali); //支付宝勾选图标

        saveButton = findViewById(R.id.tv_save); //保存


        // Only these five views route to onClick; the other bound views are display-only.
        backIcon.setOnClickListener(this);
        allIdcLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        aliLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    public final void getBundleData() {
        // Requires the launching intent to carry extras, since getExtras() is dereferenced
        // directly.
        Bundle extra = getIntent().getExtras();
        curIndex = extra.getInt(curIndexKey, 0);
        String idcListJson = extra.getString(photoIdsKey);
        String photoSizeJson = extra.getString(photoSizeKey);
        // The list and size spec are rebuilt from JSON; curIndex must point at an existing element
        // for the next line.
        idcList = JsonParser.fromJson(idcListJson, JsonParser.listType(IdcBean.class));
        photoSize = JsonParser.fromJson(photoSizeJson, JsonParser.type(PhotoSizeBean.class));
        photoPath = idcList.get(curIndex).getPath();
    }

    public final void showExitDialog() {
        // Built once and reused; the listener is set again on every show, replacing the previous
        // one.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "照片还未保存，确认退出吗？",
                    "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Confirm closes the dialog and leaves the screen; cancel only closes the dialog.
                exitDialog.dismiss();
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    public final void disposeTask() {
        // Called from onDestroy; acts only when a task is held and has not been disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.isDisposed();
        }
    }

    @Override
    public void finishByClassName(String clazzName) {
        // Matches on the simple class name, so a request naming this class closes this screen and
        // any other name is ignored.
        if (clazzName.equals(IdPhotoResultActivity.class.getSimpleName())){
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back press with true stops the default finish, so leaving has to go
        // through the confirm dialog; other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //绑定照片相关信息
    public final void bindPhotoInfo() {
        // Paint.setFlags replaces every flag, including anti-aliasing, so anti-aliasing is turned
        // back on after the strike-through.
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //设置中间横线
        oldPriceText.getPaint().setAntiAlias(true); //去锯齿
        extraOldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //设置中间横线
        extraOldPriceText.getPaint().setAntiAlias(true); //去锯齿

        mPresenter.saveIdPhoto(mActivity, idcList.get(curIndex).getPath(), photoSize);
        // The local file at curIndex is shown immediately; the enlarged view waits for
        // showPhotoUrl.
        Glide.with(this).load(idcList.get(curIndex).getPath()).into(photoImage);
        printSizeText.setText(photoSize.getPrint_size());
        pixelSizeText.setText(photoSize.getPixel_size());
        fileSizeText.setText(photoSize.getFile_size());
        // TextUtils.isEmpty is true for null as well as "", and either one hides the whole
        // file-size row.
        fileSizeLayout.setVisibility(TextUtils.isEmpty(photoSize.getFile_size()) ? View.GONE : View.VISIBLE);
        resolutionText.setText(photoSize.getResolution());
        photoTitle.setText(photoSize.getTitle());
    }


    @Override
    public void onClick(View v) {
        // Ignores taps that come too quickly after the previous one, so a double tap cannot start
        // two saves.
        if (isFastRepeatClick()) {
            return;
        }
        int vid = v.getId();
        // The back icon takes the same confirm path as the hardware back key.
        if (vid == R.id.iv_navigation_bar_left) {
            showExitDialog();
        } else if (vid == R.id.ll_wx) {
            // The two payment rows act as a radio pair: each one sets payType and checks its own
            // icon while unchecking the other.
            payType = 1;
            wxCheckIcon.setImageResource(R.mipmap.i_file_item_checked);
            aliCheckIcon.setImageResource(R.mipmap.i_file_item_unchecked);
        } else if (vid == R.id.ll_ali) {
            payType = 2;
            aliCheckIcon.setImageResource(R.mipmap.i_file_item_checked);
            wxCheckIcon.setImageResource(R.mipmap.i_file_item_unchecked);
        } else if (vid == R.id.ll_container_all_idc) {
            // Each tap flips the flag and its icon together, so the icon always matches
            // allIdcSelected.
            if (allIdcSelected) {
                allIdcCheckIcon.setImageResource(R.mipmap.i_file_item_unchecked);
                allIdcSelected = false;
            } else {
                allIdcCheckIcon.setImageResource(R.mipmap.i_file_item_checked);
                allIdcSelected = true;
            }
        } else if (vid == R.id.tv_save) {
            savePhoto();
        }
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void showUserDetail(UserDetailBean userDetailBean) {

    }

    @Override
    public void showPhotoUrl(String url) {
        photoUrl = url;
        Glide.with(this).load(photoUrl).into(enlargedPhotoImage);
    }

    @Override
    public void showResult(String str) {

    }

    @Override
    public void showGoodsPrice(GoodListBean goodListBean) {
        if (goodListBean != null) {
            // Only the first price entry is used, so a non-null bean must have a non-empty array.
            idcGoodsPrice = goodListBean.getGoods_price_array().get(0);
            truePrice = idcGoodsPrice.getGoods_true_price() + "";
            extraOldPriceText.setText(idcGoodsPrice.getGoods_price());
            // The extra shown is the difference between the two true prices. For example,
            // truePrice "9.9" and oldPrice "4.9" give 5.0, which is formatted after "+¥".
            float priceFloat = Float.parseFloat(truePrice) - Float.parseFloat(oldPrice);
            extraPriceText.setText("+¥" + TimeHelper.format(priceFloat));
        }
    }

    @Override
    public void showGoodsInfo(GoodListBean goodListBean) {
        // Unlike showGoodsPrice there is no null check, so this expects a bean with at least one
        // price entry.
        goodsPrice = goodListBean.getGoods_price_array().get(0);
        oldPrice = goodsPrice.getGoods_true_price() + "";
        oldPriceText.setText(goodsPrice.getGoods_price());
        priceText.setText("¥" + goodsPrice.getGoods_true_price());
        // INVISIBLE hides the price but keeps its space in the layout.
        priceText.setVisibility(View.INVISIBLE);
        saveButton.setText("保存证件照至相册");
    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean callbackGetOrderDetailBean) {

    }

    @Override
    public void onOrderMade(MakeOrderBean orderBean, String payPlatform) {
        // Kept for checkOrderStatus. "2" opens Alipay, "1" opens WeChat, and any other value opens
        // neither.
        orderSn = orderBean.getOrder_sn();
        if (payPlatform.equals("2")) { //支付宝
            openAliPay(this, orderBean.getUrl());
        } else if (payPlatform.equals("1")) { //微信
            openWxPay(orderBean.getUrl());
        }
    }

    @Override
    public void onSubmitOrder(List<IdcBean> selectedIdcs) {
        // Defaults to the single-photo goods id and switches to the all-photo id when that option
        // is ticked. Both goods entries must already have arrived.
        String idcGoodsId = goodsPrice.getGoods_id();
        String finalGoodsId = allIdcSelected ? idcGoodsPrice.getGoods_id() : idcGoodsId;
        // payType goes out as "1" or "2", the code id is turned into a string, and the selected
        // photos are sent as JSON.
        mPresenter.makeOrderOfIdPhoto(finalGoodsId, payType + "",
                photoSize.getCode_id() + "", JsonParser.toJson(selectedIdcs));
    }

    @Override
    public void onSaveSuccess() {
        // With payment shown, the presenter adds one use; otherwise a local counter goes up by
        // one, for example from a stored 2 to 3.
        if (PackageRouter.shouldShowPay()) {
            mPresenter.addUserAppNum(1);
        } else {
          int unloginPicDisposeNum = (int) SPUserAccountNumUtil.get("unlogin_pic_dispose_num", 0);
            SPUserAccountNumUtil.set("unlogin_pic_dispose_num", unloginPicDisposeNum + 1);
        }
        // Finishing after starting the final screen keeps back navigation from returning here.
        startActivity(IdPhotoFinalActivity.class);
        finish();
    }

    @Override
    public void onPayResult(int resultCode) {
        // A status query runs only when a WeChat launch is pending and resultCode is 0; the flag
        // is cleared in every case.
        if (waitingPayResult && resultCode == 0) { //如果处于已提交支付状态
            mPresenter.queryPayResult();
        }
        waitingPayResult = false;
    }

    @Override
    public void onDestroy() {
        // Runs the cleanup before super.onDestroy tears down the activity.
        disposeTask();
        super.onDestroy();
    }

    public final void openWxPay(String payParams) {
        // The flag is set before parsing, so onPayResult knows a launch is in progress.
        waitingPayResult = true;
        // Splits a query string such as "a=1&b=2" into the map {a=1, b=2}, skipping pairs whose
        // key is empty.
        String[] paramsArray = payParams.split("&");
        Map<String, String> paramsMap = new HashMap<>();
        for (int i = 0; i < paramsArray.length; i++) {
            String[] paramS = paramsArray[i].split("="); //拿到key\value
            if (!TextUtils.isEmpty(paramS[0])) { //如果params[0]不为空
                paramsMap.put(paramS[0], paramS[1]); //key, value
            }
        }
        paramsMap.size();
    }

    public void openAliPay(Activity activity, String orderInfo) {

    }
}
