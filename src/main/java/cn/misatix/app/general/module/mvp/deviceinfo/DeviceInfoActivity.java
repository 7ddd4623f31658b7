/*
 * Shows a read-only screen of device facts: manufacturer, model, OS name and version, ROM version,
 * total and free storage, RAM, CPU model and screen size. Every view is bound and filled once in
 * initView, which initToolbar runs before setting the title, and nothing refreshes the values
 * afterwards. The only click handler is on the back icon, and it closes the screen. inject hands
 * the base class a generic presenter only when none is set.
 */
package cn.misatix.app.general.module.mvp.deviceinfo;

import android.view.View;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.DeviceUtils2;
import cn.zenravio.picture.scanner.spirit.PlatformInfo;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.StorageUtils;
import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseActivity;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * The activity is its own click listener, and only the back icon is registered with it.
 */
public class DeviceInfoActivity extends BaseActivity implements  View.OnClickListener {


    public TextView titleView;
    public TextView tvPinpai;
    public TextView tvXinghao;
    public TextView tvSjxt;
    public TextView tvXtbb;
    public TextView tvCjxtbb;
    public TextView tvZrl;
    public TextView tvSyrl;
    public TextView tvRamrl;
    public TextView tvCpuxh;
    public TextView tvSbcc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info;
    }

    /**
     * Left empty because binding and filling the views happen in initToolbar through initView.
     */
    @Override
    public void initEventAndData() {

    }

    @Override
    public void initToolbar() {
        // Views are bound here rather than in initEventAndData because the title on the next line
        // needs titleView already looked up.
        initView();
        titleView.setText("设备信息");
        changStatusDark(true);
    }

    /**
     * Must run before any tv field is read. Each value is read from the utility classes once, so
     * the screen shows the state at the moment it opened.
     */
    public final void initView() {
        titleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        tvPinpai = (TextView) findViewById(R.id.tv_pinpai);
        tvXinghao = (TextView) findViewById(R.id.tv_xinghao);
        tvSjxt = (TextView) findViewById(R.id.tv_sjxt);
        tvXtbb = (TextView) findViewById(R.id.tv_xtbb);
        tvCjxtbb = (TextView) findViewById(R.id.tv_cjxtbb);
        tvZrl = (TextView) findViewById(R.id.tv_zrl);
        tvSyrl = (TextView) findViewById(R.id.tv_syrl);
        tvRamrl = (TextView) findViewById(R.id.tv_ramrl);
        tvCpuxh = (TextView) findViewById(R.id.tv_cpuxh);
        tvSbcc = (TextView) findViewById(R.id.tv_sbcc);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        tvPinpai.setText(DeviceUtils.getManufacturer());
        tvXinghao.setText(DeviceUtils.getModel());
        tvSjxt.setText(DeviceUtils2.isHarmonyOs() ? "鸿蒙" : "android");
        // On HarmonyOS the Harmony version is shown in place of the value from DeviceUtils.getSDKVersionName(), matching the
        // system name chosen on the line above.
        tvXtbb.setText(DeviceUtils2.isHarmonyOs() ? DeviceUtils2.getHarmonyVersion() : DeviceUtils.getSDKVersionName());
        tvCjxtbb.setText(PlatformInfo.getInstance().getRomVersion());
        // Both storage figures go through DensityUtil.formatFileSize, so the text fields get
        // readable size strings rather than raw numbers.
        tvZrl.setText(DensityUtil.formatFileSize(StorageUtils.getTotalSize()));
        tvSyrl.setText(DensityUtil.formatFileSize(StorageUtils.getAvailableSize()));
        tvRamrl.setText(DeviceUtils2.getRamInfo());
        tvCpuxh.setText(DeviceUtils2.getCpuModel());
        // screen size shown as width*height
        tvSbcc.setText(ScreenUtil.getScreenWidth() + "*" + ScreenUtil.getScreenHeight());
    }

    /**
     * The null check keeps the first presenter when inject runs more than once.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }

    /**
     * Any click finishes the activity, with no check of which view was tapped, since the back icon
     * is the only view that uses this listener.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
