/*
 * A compound LinearLayout that inflates a list of six payment rows (WeChat, WeChat H5, Alipay,
 * Alipay H5, WeChat mini program and Alipay scan), lets the host show or hide each row, and tracks
 * one selected row as an integer code (1, 6, 2, 7, 9 or 10). setPayChannelView sets the enabled
 * flags and row visibility, and it folds any two enabled variants of one wallet into the plain
 * row. Row clicks, showRecommend via selectIfEnabled, and setInitDefSelectPayChannel all end in
 * selectChannel, the one method that records selectedPayChannel and moves the check icon. Five of
 * the six row clicks first check that the wallet app is installed. A successful click then
 * notifies the pay-click listener and, after it, the select-change listener.
 */
package com.misatix.inlandlib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.DeviceUtils;

import com.misatix.inlandlib.R;

/**
 * All view fields below are null until initView has run, which every constructor guarantees by
 * chaining to the four-argument one.
 */
public class PayChannelView extends LinearLayout {
    /**
     * Row containers and check icons are looked up once in initView and are public, so callers may
     * read or restyle them directly.
     */
    public LinearLayout wxLayout;
    public ImageView wxCheck;

    public ImageView wxH5Check;
    public LinearLayout wxH5Layout;

    public ImageView aliCheck;
    public LinearLayout aliLayout;

//    支付宝H5支付
    public ImageView aliH5Check;
    public LinearLayout aliH5Layout;

    /**
     * Recommendation badge containers and their texts; showRecommend keeps at most one of these
     * visible at a time.
     */
    public LinearLayout recommendWxLayout;
    public LinearLayout recommendWxH5Layout;
    public LinearLayout recommendAliLayout;
    public LinearLayout recommendAliH5Layout;
    public LinearLayout recommendWxMiniLayout;
    public LinearLayout recommendAliScanLayout;
    public TextView recommendWxText;
    public TextView recommendWxH5Text;
    public TextView recommendAliText;
    public TextView recommendAliH5Text;
    public TextView recommendWxMiniText;
    public TextView recommendAliScanText;

    /**
     * The enabled flags start false and change only in setPayChannelView, so before that call
     * selectIfEnabled selects nothing.
     */
    public boolean wxEnabled = false;   // 是否能用微信
    public boolean wxH5Enabled = false; // 微信H5
    public boolean aliEnabled = false;  // 支付宝
    public boolean aliH5Enabled=false;// 支付宝H5
    public boolean wxMiniEnabled = false;

    public boolean aliScanEnabled = false;  // 支付宝扫码
    public ImageView aliScanIcon;
    public ImageView aliScanCheck;
    public TextView aliScanText;
    public LinearLayout aliScanLayout;
    public ImageView wxMiniIcon;
    public ImageView wxMiniCheck;
    public TextView wxMiniText;
    public LinearLayout wxMiniLayout;
//    选中的支付渠道
    public int selectedPayChannel = 1;
//    默认选中的支付渠道
    public String defaultPayChannels = "1,2";

    /**
     * Static accessor used by the click handlers; it can return null, so every caller checks
     * before invoking.
     */
    public static OnPayClickListener getPayClickListener(PayChannelView payChannelView) {
        return payChannelView.payClickListener;
    }

    //支付方式点击监听
    public interface OnPayClickListener {
//        微信
        void onWxPay();
//        微信H5支付
        void onWxH5Pay();
//        支付宝
        void onAliPay();
//        支付宝H5
        void onAliH5Pay();
//        微信小程序
        void onWxMiniPay();
//        支付宝扫码
        void onAliScanPay();
    }

    /**
     * Stays null until setOnPayClickListener is called; clicks still change the selection without
     * it.
     */
    public OnPayClickListener payClickListener;

    /**
     * Same pattern as getPayClickListener, for the selection-change callback.
     */
    public static OnSelectChangeListener getSelectChangeListener(PayChannelView payChannelView) {
        return payChannelView.selectChangeListener;
    }

    /**
     * 显示哪些支付方式
     */
    public void setPayChannelView(Boolean[] payChannelSwitchs){
        // The array index order is fixed: 0 WeChat, 1 WeChat H5, 2 Alipay, 3 Alipay H5, 4 mini
        // program, 5 Alipay scan; extra entries are ignored. The elements are boxed Booleans, so a
        // null element throws NullPointerException when unboxed here.
        if(payChannelSwitchs!=null && payChannelSwitchs.length>= 6){
            wxEnabled = payChannelSwitchs[0];
            wxH5Enabled = payChannelSwitchs[1];
            aliEnabled = payChannelSwitchs[2];
            aliH5Enabled = payChannelSwitchs[3];
            wxMiniEnabled = payChannelSwitchs[4];
            aliScanEnabled = payChannelSwitchs[5];
        }else {
            // A null or short array falls back to showing only the plain WeChat and Alipay rows.
            wxEnabled = true;
            wxH5Enabled = false;
            aliEnabled = true;
            aliH5Enabled = false;
            wxMiniEnabled = false;
            aliScanEnabled = false;
        }
        // This first pass mirrors each flag onto its row exactly; the two blocks after it may then
        // override the result.
        if(wxMiniEnabled){
//            显示微信小程序
            wxMiniLayout.setVisibility(VISIBLE);
        }else {
            wxMiniLayout.setVisibility(GONE);
        }
        if(wxH5Enabled){
//            显示微信H5支付
            wxH5Layout.setVisibility(VISIBLE);
        }else {
            wxH5Layout.setVisibility(GONE);
        }
        if(wxEnabled){
//            显示微信支付
            wxLayout.setVisibility(VISIBLE);
        }else {
            wxLayout.setVisibility(GONE);
        }
        if(aliScanEnabled){
//            显示支付宝扫码
            aliScanLayout.setVisibility(VISIBLE);
        }else {
            aliScanLayout.setVisibility(GONE);
        }
        if(aliH5Enabled){
//            显示支付宝H5支付
            aliH5Layout.setVisibility(VISIBLE);
        }else {
            aliH5Layout.setVisibility(GONE);
        }
        if(aliEnabled){
//           显示支付宝支付
            aliLayout.setVisibility(VISIBLE);
        }else {
            aliLayout.setVisibility(GONE);
        }
//        微信、微信H5、微信小程序中任意两个同时为true时，只显示微信
        if((wxEnabled && wxH5Enabled)||(wxEnabled && wxMiniEnabled)||(wxH5Enabled && wxMiniEnabled)){
            // Example: an input of {false, true, false, false, true, false} enables WeChat H5 and
            // the mini program, so this block shows only the plain WeChat row and sets wxEnabled
            // true even though it was requested false. The flags themselves are rewritten so that
            // selectIfEnabled later agrees with what is on screen.
            wxEnabled = true;
            wxH5Enabled = false;
            wxMiniEnabled = false;
            wxLayout.setVisibility(VISIBLE);
            wxH5Layout.setVisibility(GONE);
            wxMiniLayout.setVisibility(GONE);
        }
//        支付宝、支付宝H5、支付宝扫码中任意两个同时为true时，只显示支付宝
        if((aliEnabled && aliH5Enabled)||(aliEnabled && aliScanEnabled)||(aliH5Enabled && aliScanEnabled)){
            // Same folding for Alipay: an input of {.., .., true, false, false, true} (Alipay plus
            // scan) leaves only the plain Alipay row visible and clears aliScanEnabled.
            aliEnabled = true;
            aliH5Enabled = false;
            aliScanEnabled = false;
            aliLayout.setVisibility(VISIBLE);
            aliH5Layout.setVisibility(GONE);
            aliScanLayout.setVisibility(GONE);
        }
    }

    //支付方式选择变动监听
    public interface OnSelectChangeListener {
        /**
         * payType uses the same codes as selectChannel and matches the code that was just
         * selected.
         */
        void onSelectChanged(int payType);
    }

    /**
     * Stays null until setOnSelectPayChangeListener is called; handlers skip it when null.
     */
    public OnSelectChangeListener selectChangeListener;

    public PayChannelView(Context context) {
        // The shorter constructors fill in null attributes and zero styles and delegate, so
        // initView runs exactly once per instance.
        this(context, null);
    }

    public PayChannelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayChannelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PayChannelView(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument LinearLayout constructor this chains to requires API level 21 or
        // higher.
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(final Context context) {
        // Inflating with this as root attaches the layout's children to this view and returns
        // this, so v and the plain findViewById calls below search the same tree. Every id below
        // must exist in that layout, or the field stays null and later setVisibility or
        // setImageResource calls throw.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_pay_in_activity, this);
        wxLayout = v.findViewById(R.id.ll_wx);
        wxCheck = v.findViewById(R.id.iv_wx);

        wxH5Layout = v.findViewById(R.id.ll_wx_h5);
        wxH5Check = v.findViewById(R.id.iv_wx_h5);

        aliLayout = v.findViewById(R.id.ll_ali);
        aliCheck = v.findViewById(R.id.iv_ali);

        aliH5Layout = v.findViewById(R.id.ll_ali_h5);
        aliH5Check = v.findViewById(R.id.iv_ali_h5);

        recommendAliLayout = findViewById(R.id.ll_container_recommend_ali);
        recommendAliText = findViewById(R.id.tv_recommend_ali);
        recommendAliH5Layout = findViewById(R.id.ll_container_recommend_ali_h5);
        recommendAliH5Text = findViewById(R.id.tv_recommend_ali_h5);
        recommendWxLayout = findViewById(R.id.ll_container_recommend_wx);
        recommendWxText = findViewById(R.id.tv_recommend_wx);
        recommendWxH5Layout = findViewById(R.id.ll_container_recommend_wx_h5);
        recommendWxH5Text = findViewById(R.id.tv_recommend_wx_h5);

        aliScanLayout = findViewById(R.id.ll_ali_scan);
        aliScanIcon = findViewById(R.id.iv_ali_scan_icon);
        aliScanText = findViewById(R.id.tv_ali_scan);
        recommendAliScanLayout = findViewById(R.id.ll_container_recommend_ali_scan);
        recommendAliScanText = findViewById(R.id.tv_recommend_ali_scan);
        aliScanCheck = findViewById(R.id.iv_ali_scan);
        wxMiniLayout = findViewById(R.id.ll_wx_mini);
        wxMiniIcon = findViewById(R.id.iv_wx_mini_icon);
        wxMiniText = findViewById(R.id.tv_wx_mini);
        recommendWxMiniLayout = findViewById(R.id.ll_container_recommend_wx_mini);
        recommendWxMiniText = findViewById(R.id.tv_recommend_wx_mini);
        wxMiniCheck = findViewById(R.id.iv_wx_mini);

//        微信支付
        wxLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Returning here leaves the selection, the icons and both listeners untouched, so
                // the previously selected row stays checked.
                if (!DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                    Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The selection is updated before the callbacks, so a listener that calls
                // getSelectPayChannel already sees 1.
                selectChannel(1);
                if (getPayClickListener(PayChannelView.this) != null) {
                    getPayClickListener(PayChannelView.this).onWxPay();
                }
                if (getSelectChangeListener(PayChannelView.this) != null) {
                    getSelectChangeListener(PayChannelView.this).onSelectChanged(1);
                }
            }
        });
//        微信H5支付
        wxH5Layout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The WeChat H5 row also requires the WeChat app, using the same package check and
                // message as the native row.
                if (!DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                    Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Code 6 for WeChat H5.
                selectChannel(6);
                if (getPayClickListener(PayChannelView.this) != null) {
                    getPayClickListener(PayChannelView.this).onWxH5Pay();
                }
                if (getSelectChangeListener(PayChannelView.this) != null) {
                    getSelectChangeListener(PayChannelView.this).onSelectChanged(6);
                }
            }
        });
//        支付宝支付
        aliLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The plain Alipay row has no install check and always selects code 2.
                selectChannel(2);
                if (getPayClickListener(PayChannelView.this) != null) {
                    getPayClickListener(PayChannelView.this).onAliPay();
                }
                if (getSelectChangeListener(PayChannelView.this) != null) {
                    getSelectChangeListener(PayChannelView.this).onSelectChanged(2);
                }
            }
        });
//        支付宝H5支付
        aliH5Layout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The Alipay H5 row checks for the Alipay app package before selecting code 7.
                if (!DeviceUtils.isAppInstalled(context, "com.eg.android.AlipayGphone")) {
                    Toast.makeText(context, "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                selectChannel(7);
                if (getPayClickListener(PayChannelView.this) != null) {
                    getPayClickListener(PayChannelView.this).onAliH5Pay();
                }
                if (getSelectChangeListener(PayChannelView.this) != null) {
                    getSelectChangeListener(PayChannelView.this).onSelectChanged(7);
                }
            }
        });
//        微信小程序
        wxMiniLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The mini program row requires the WeChat app as well.
                if (!DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
                    Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Code 9 for the WeChat mini program.
                selectChannel(9);
                if (getPayClickListener(PayChannelView.this) != null) {
                    getPayClickListener(PayChannelView.this).onWxMiniPay();
                }
                if (getSelectChangeListener(PayChannelView.this) != null) {
                    getSelectChangeListener(PayChannelView.this).onSelectChanged(9);
                }
            }
        });
//        支付宝扫一扫支付
        aliScanLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The Alipay scan row checks for the Alipay app, like the H5 row.
                if (!DeviceUtils.isAppInstalled(context, "com.eg.android.AlipayGphone")) {
                    Toast.makeText(context, "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Code 10 for Alipay scan.
                selectChannel(10);
                if (getPayClickListener(PayChannelView.this) != null) {
                    getPayClickListener(PayChannelView.this).onAliScanPay();
                }
                if (getSelectChangeListener(PayChannelView.this) != null) {
                    getSelectChangeListener(PayChannelView.this).onSelectChanged(10);
                }
            }
        });
    }

    /**
     * Only the first comma-separated token decides the initial selection, and the enabled flags
     * are not consulted, so a hidden row can end up selected. Null or empty input selects 2.
     */
    private void setInitDefSelectPayChannelView(String channel){
        if(TextUtils.isEmpty(channel)){
            selectChannel(2);
        }else {
            // Example: "6,2" splits to {"6","2"} and selects 6. A token such as "3" or " 1" (with
            // a space) matches no branch and falls back to 2. A leading comma such as ",1" gives
            // an empty first token, which also falls back to 2.
            String[] strings = channel.split(",");
            if(strings[0].equals("1")){
                selectChannel(1);
            }else if(strings[0].equals("2")){
                selectChannel(2);

            }else if(strings[0].equals("6")){
                selectChannel(6);

            }else if(strings[0].equals("7")){
                selectChannel(7);

            }else if(strings[0].equals("9")){
                selectChannel(9);

            }else if(strings[0].equals("10")){
                selectChannel(10);

            }else {
                selectChannel(2);
            }
        }
    }

    /**
     * 展示推荐
     */
    public void showRecommend(int channel, String recommendStr) {
        // All six badges are hidden first so that switching the recommended channel never leaves
        // an old badge showing.
        recommendWxLayout.setVisibility(View.GONE);
        recommendWxH5Layout.setVisibility(View.GONE);
        recommendAliLayout.setVisibility(View.GONE);
        recommendAliH5Layout.setVisibility(View.GONE);
        recommendWxMiniLayout.setVisibility(View.GONE);
        recommendAliScanLayout.setVisibility(View.GONE);
        // An unrecognised channel leaves every badge hidden, and the selectIfEnabled call below
        // then changes nothing.
        if (channel == 1) {
            recommendWxLayout.setVisibility(View.VISIBLE);
            recommendWxText.setText(recommendStr);
        }else if (channel == 6) {
            recommendWxH5Layout.setVisibility(View.VISIBLE);
            recommendWxH5Text.setText(recommendStr);
        }
        else if (channel == 2) {
            recommendAliLayout.setVisibility(View.VISIBLE);
            recommendAliText.setText(recommendStr);
        } else if (channel == 7) {
            recommendAliH5Layout.setVisibility(View.VISIBLE);
            recommendAliH5Text.setText(recommendStr);
        } else if (channel == 9) {
            recommendWxMiniLayout.setVisibility(View.VISIBLE);
            recommendWxMiniText.setText(recommendStr);
        } else if (channel == 10) {
            recommendAliScanLayout.setVisibility(View.VISIBLE);
            recommendAliScanText.setText(recommendStr);
        }
        // The recommended row becomes selected only if its channel is currently enabled. No
        // listener is notified, unlike a user click.
        selectIfEnabled(channel);
    }

    /**
     * Maps each code to its enabled flag and selects only when that flag is true; a disabled or
     * unknown code leaves the current selection as it was.
     */
    public void selectIfEnabled(int channel) {
        if (channel == 6 && wxH5Enabled) {
            selectChannel(6);
        } else if (channel == 7 && aliH5Enabled) {
            selectChannel(7);
        }else if (channel == 9 && wxMiniEnabled) {
            selectChannel(9);
        }else if (channel == 1 && wxEnabled) {
            selectChannel(1);
        }else if (channel == 10 && aliScanEnabled) {
            selectChannel(10);
        } else if (channel == 2 && aliEnabled) {
            selectChannel(2);
        }
    }

    /**
     * 设置当前选中支付方式
     *
     * @param payType 1：微信，2：支付宝，6：微信H5，7：支付宝H5，9：微信小程序，10：支付宝扫码
     */
    public void selectChannel(int payType) {
        // The code is stored before the icon update, so an unknown value such as 3 is still
        // recorded even though no branch runs and every icon keeps its previous image.
        selectedPayChannel = payType;
        // Each branch marks exactly one icon checked and the other five unchecked, which keeps the
        // six icons mutually exclusive.
        if (payType == 1) {
            wxCheck.setImageResource(R.mipmap.i_file_item_checked);
            wxH5Check.setImageResource(R.mipmap.i_file_item_unchecked);
            aliCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            aliH5Check.setImageResource(R.mipmap.i_file_item_unchecked);
            wxMiniCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            aliScanCheck.setImageResource(R.mipmap.i_file_item_unchecked);
        } else if (payType == 6) {
            wxCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            wxH5Check.setImageResource(R.mipmap.i_file_item_checked);
            aliCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            aliH5Check.setImageResource(R.mipmap.i_file_item_unchecked);
            wxMiniCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            aliScanCheck.setImageResource(R.mipmap.i_file_item_unchecked);
        } else if (payType == 2) {
            wxCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            wxH5Check.setImageResource(R.mipmap.i_file_item_unchecked);
            aliCheck.setImageResource(R.mipmap.i_file_item_checked);
            aliH5Check.setImageResource(R.mipmap.i_file_item_unchecked);
            wxMiniCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            aliScanCheck.setImageResource(R.mipmap.i_file_item_unchecked);
        } else if (payType == 7) {
            wxCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            wxH5Check.setImageResource(R.mipmap.i_file_item_unchecked);
            aliCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            aliH5Check.setImageResource(R.mipmap.i_file_item_checked);
            wxMiniCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            aliScanCheck.setImageResource(R.mipmap.i_file_item_unchecked);
        }  else if (payType == 9) {
            wxCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            wxH5Check.setImageResource(R.mipmap.i_file_item_unchecked);
            aliCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            aliH5Check.setImageResource(R.mipmap.i_file_item_unchecked);
            wxMiniCheck.setImageResource(R.mipmap.i_file_item_checked);
            aliScanCheck.setImageResource(R.mipmap.i_file_item_unchecked);
        }else if (payType == 10) {
            wxCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            wxH5Check.setImageResource(R.mipmap.i_file_item_unchecked);
            aliCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            aliH5Check.setImageResource(R.mipmap.i_file_item_unchecked);
            wxMiniCheck.setImageResource(R.mipmap.i_file_item_unchecked);
            aliScanCheck.setImageResource(R.mipmap.i_file_item_checked);
        }
    }

    /**
     * 得到选择的支付方式。
     *
     * @return 1：微信，2：支付宝，6：微信H5，7：支付宝H5，9：微信小程序，10：支付宝扫码
     */
    public int getSelectPayChannel() {
        // Returns 1 by default even if the WeChat row is hidden, until some path calls
        // selectChannel.
        return selectedPayChannel;
    }
//    设置默认选中的发起支付
    public void setInitDefSelectPayChannel(String defaultPayChannelSwitchs){
        // The raw string is kept in defaultPayChannels and then applied at once, so calling this
        // before setPayChannelView selects without regard to which rows end up visible.
        defaultPayChannels = defaultPayChannelSwitchs;
        setInitDefSelectPayChannelView(defaultPayChannels);
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        // Replaces any earlier listener; passing null stops the pay callbacks, while clicks keep
        // changing the selection.
        this.payClickListener = listener;
    }

    public void setOnSelectPayChangeListener(OnSelectChangeListener listener) {
        // Replaces any earlier listener; passing null stops selection-change callbacks.
        this.selectChangeListener = listener;
    }

}
