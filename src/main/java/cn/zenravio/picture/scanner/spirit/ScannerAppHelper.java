/*
 * Static helpers for the rest of the app: they build server and support URLs from the package
 * name, channel and version plus, when logged in, the user's id and token; open web, settings and
 * app store screens; show price, permission and exit dialogs; and convert crop points, full-width
 * characters, content URIs and day boundaries. URL builders put a fixed host and path before
 * buildBaseQuery, buildUserQuery or buildUserBaseQuery, or add "&c2=..." style parameters to a URL
 * read from SPCommonUtil. Most of them take the app context from AppContextHolder2. The only
 * shared state is the static exitDialog, which showExitDialog reuses and its cancel callback
 * clears.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.dialog.SystemExitAppDialog;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;

/**
 * 项目主要的工具类
 */

public class ScannerAppHelper {
    /**
     * Reports whether the device lists "arm64-v8a" among its supported ABIs. The loop checks every
     * entry and never breaks early, so the result is true if any one entry matches.
     */
    public static boolean is64Bit() {
        boolean is64bit = false;
        final String[] supportedABIs = com.blankj.utilcode.util.DeviceUtils.getABIs();
        for (String abi : supportedABIs) {
            if (abi.equals("arm64-v8a")) {
                is64bit = true;
            }
        }
        return is64bit;
    }

    /**
     * 判断指定路径是否是Android/data路径
     *
     * @param path 指定路径
     * @return 是否是Android/data路径
     */
    public static boolean isAndroidDataPath(String path) {
        // Needs both StorageUtil's restriction check and the substring "/Android/data" anywhere in
        // the path. A null path throws here, while isSafPath below returns false for null.
        return StorageUtil.isAndroidDataRestricted() && path.contains("/Android/data");
    }

    /**
     * Builds the query string with a leading "?", so the caller's URL must have no query of its
     * own. Logged in: package_name, platform, channel, version, equipment_id, token and uid.
     * Logged out: the first five only.
     */
    public static String buildUserQuery() {
        StringBuilder builder = new StringBuilder();
        String query = "";
        if (SimplifyUtil.checkLogin()) {
            query = builder.append("?").
                    append("package_name").append("=").append(AppContextHolder2.getContext().getPackageName()).append("&")
                    .append("platform").append("=").append("android").append("&")
                    .append("channel").append("=").append(ChannelUtil.getChannel(AppContextHolder2.getContext())).append("&")
                    .append("version").append("=").append(com.blankj.utilcode.util.AppUtils.getAppVersionName()).append("&")
                    .append("equipment_id").append("=").append(SimplifyUtil.getAndroidID()).append("&")
                    .append("token").append("=").append(SimplifyUtil.getToken()).append("&")
                    .append("uid").append("=").append(SimplifyUtil.getUserId())
                    .toString();
        } else {
            query = builder.append("?").
                    append("package_name").append("=").append(AppContextHolder2.getContext().getPackageName()).append("&")
                    .append("platform").append("=").append("android").append("&")
                    .append("channel").append("=").append(ChannelUtil.getChannel(AppContextHolder2.getContext())).append("&")
                    .append("version").append("=").append(com.blankj.utilcode.util.AppUtils.getAppVersionName()).append("&")
                    .append("equipment_id").append("=").append(SimplifyUtil.getAndroidID())
                    .toString();
        }

        return query;
    }


    /**
     * 生成裁切区域点集
     * @param original 坐标点
     */
    public static Point[] expandPoints(Point[] original) {
        // Moves each corner 40 px inward, assuming the order top-left, top-right, bottom-right,
        // bottom-left with y growing downward. For example, a top-left corner at (10,10) becomes
        // (50,50) and a bottom-right corner at (300,400) becomes (260,360). The array needs at
        // least four non-null points. Its Point objects are changed in place, and the same array
        // is returned.
        int offset = 40;
        Point point0 = original[0];
        point0.x = point0.x + offset;
        point0.y = point0.y + offset;
        Point point1 = original[1];
        point1.x = point1.x - offset;
        point1.y = point1.y + offset;
        // Index 3 is the bottom-left corner, so it moves right and up.
        Point point2 = original[3];
        point2.x = point2.x + offset;
        point2.y = point2.y - offset;
        // Index 2 is the bottom-right corner, so it moves left and up.
        Point point3 = original[2];
        point3.x = point3.x - offset;
        point3.y = point3.y - offset;
        return original;
    }

    /**
     * Parses a JSON list of points into a new array. It returns null for empty text, for a parse
     * that yields null, or for any list whose size is not exactly 4.
     */
    public static Point[] parsePoints(String pointsString) {
        if (TextUtils.isEmpty(pointsString)) {
            return null;
        }
        List<Point> pointList = (List<Point>) JsonParser.fromJson(pointsString, new TypeToken<List<Point>>() {
        }.getType());
        if (pointList != null && pointList.size() == 4) {
            Point[] resultPoints = new Point[4];
            // Each point is copied into a fresh Point, so in-place changes such as those made by
            // expandPoints never touch the parsed list.
            Point point0 = new Point(pointList.get(0).x, pointList.get(0).y);
            Point point1 = new Point(pointList.get(1).x, pointList.get(1).y);
            Point point2 = new Point(pointList.get(2).x, pointList.get(2).y);
            Point point3 = new Point(pointList.get(3).x, pointList.get(3).y);

            resultPoints[0] = point0;
            resultPoints[1] = point1;
            resultPoints[2] = point2;
            resultPoints[3] = point3;

            return resultPoints;
        }
        return null;
    }

    /**
     * Downloads the image and saves it as PNG at saveFilePath. The network call blocks the calling
     * thread, and the connect timeout is 6000 ms.
     */
    public static void downloadImage(String graphicImageUrl, String saveFilePath) {
        try {
            URL url = new URL(graphicImageUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(6000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            InputStream is = conn.getInputStream();
            // A stream that doesn't decode gives a null bitmap. From there any failure, like every
            // other exception, ends in the silent catch.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            ImageUtils.save(bitmap, saveFilePath, Bitmap.CompressFormat.PNG);
            is.close();
            bitmap.recycle();
        } catch (Exception e) {
            // 保存失败则忽略
        }
    }

    /**
     * A payMonth of 3000 or more is shown as lifetime membership with the full price. Otherwise
     * the price is divided per month, for example "36" over 12 months gives 3.0, which equals its
     * int part, so "3" is shown.
     */
    public static void showPrice(String price, int payMonth, TextView tvPrice, TextView tvDate) {
        if (payMonth >= 3000) {
            tvPrice.setText(price);
            tvDate.setText("元 永久会员");
        } else {
            try {
                // A price that isn't a number throws here. The catch then shows the raw price text
                // with the per-month unit.
                float perMonthPrice = Float.parseFloat(price) / payMonth;
                int perMonthIntPrice = (int) perMonthPrice;
                if (perMonthPrice == perMonthIntPrice) {
                    tvPrice.setText(String.valueOf(perMonthIntPrice));
                } else {
                    // For a fractional monthly price, the rounded value is used. If its text
                    // contains ".0", only the integer part is shown.
                    String str = String.valueOf(FormatUtil.round(perMonthPrice));
                    if (str.contains(".0")) {
                        tvPrice.setText(String.valueOf(perMonthIntPrice));
                    } else {
                        tvPrice.setText(str);
                    }
                }
                tvDate.setText("元/月");
            } catch (Exception e) {
                tvPrice.setText(price);
                tvDate.setText("元/月");
            }
        }
    }

    /**
     * 显示权限设置dialog
     */
    public static void showSettingDialog(final Context mContext, String text) {
        // Builds a dialog whose only button opens this app's system details page, where the user
        // can grant permissions. mContext is final because the anonymous listener captures it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage(text);
        builder.setPositiveButton(mContext.getResources().getString(R.string.dialog_go_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = SettingsIntentUtil.getAppDetailsSettingsIntent(mContext.getPackageName());//这里需要用户手动同意我们获取相应的权限
                mContext.startActivity(intent);
            }
        });
        builder.show();
    }

    /** The same tip under the name the clean-up screens and the photo recovery use. */
    public static void showPermissionTip(Context context, String text) {
        // Delegates without change, so both names show the same dialog.
        showSettingDialog(context, text);
    }

    /**
     * 退出应用对话框
     */
    public static SystemExitAppDialog exitDialog;

    /**
     * Reuses the shared dialog unless it is null or was created for another activity. The callback
     * is set again on every call, so it always refers to the current dialog.
     */
    public static void showExitDialog(AppCompatActivity activity) {
        if (exitDialog == null || exitDialog.getContext() != activity) {
            exitDialog = new SystemExitAppDialog();
        }
        exitDialog.setExitCallback(new SystemExitAppDialog.ExitCallback() {
            @Override
            public void onConfirm() {
                // Confirming closes every activity that ActivityCollector tracks.
                ActivityCollector.getInstance().finishAll();
            }

            @Override
            public void cancel() {
                // Cancel clears the ad view, dismisses the dialog and drops the static reference,
                // so the next showExitDialog call builds a new dialog.
                if (exitDialog != null) {
                    exitDialog.clearAdView();
                    exitDialog.dismiss();
                    exitDialog = null;
                }
            }
        });
        exitDialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    public static void openPrivacyPolicy(Context context) {
        // The web activity reads its title from "key_title" and its address from "key_link".
        Bundle bundle = new Bundle();
        bundle.putString("key_title", "隐私政策");
        bundle.putString("key_link", getPrivacyUrl());
        Intent intent = new Intent();
        // setClassName with a Context uses that context's package, so the named activity must
        // belong to this app's package.
        intent.setClassName(context, "cn.misatix.data.business.base.mvp.webview.CommonStaticLoadWebviewActivity");
        intent.putExtras(bundle);
        getPrivacyUrl();
        context.startActivity(intent);
    }

    public static String getPrivacyUrl() {
        StringBuilder builder = new StringBuilder();
        String url = builder.
                append("http://service.example").
                append("/index/help/privacyDetail").
                append(buildBaseQuery()).
                toString();
        return url;
    }

    public static void openUserAgreement(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("key_title", "用户协议");
        bundle.putString("key_link", getUserAgreementUrl());
        getUserAgreementUrl();
        Intent intent = new Intent();
        intent.setClassName(context, "cn.misatix.data.business.base.mvp.webview.CommonStaticLoadWebviewActivity");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Unlike the privacy and user agreement pages, this one opens in CommonWebviewActivity, and
     * its URL uses https.
     */
    public static void openMemberAgreement(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("key_title", "会员服务协议");
        bundle.putString("key_link", getVipServiceUrl());
        Intent intent = new Intent();
        intent.setClassName(context, "cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity");
        intent.putExtras(bundle);
        getVipServiceUrl();
        context.startActivity(intent);
    }

    public static String getUserAgreementUrl() {
        StringBuilder builder = new StringBuilder();
        String url = builder.
                append("http://service.example").
                append("/index/help/registerProtocol").
                append(buildBaseQuery()).
                toString();
        return url;
    }

    public static String getVipServiceUrl() {
        StringBuilder builder = new StringBuilder();
        String url = builder.
                append("https://service.example").
                append("/index/help/vipServiceProtocol").
                append(buildBaseQuery()).
                toString();
        return url;
    }

    /**
     * Same base query as the agreement pages, under the share path.
     */
    public static String getShareAppUrl() {
        StringBuilder builder = new StringBuilder();
        String url = builder.
                append("http://service.example").
                append("/index/share/shareApp").
                append(buildBaseQuery()).
                toString();
        return url;
    }

    public static String getHelpListUrl() {
        StringBuilder builder = new StringBuilder();
        String url = builder.
                append("http://service.example").
                append("/index/help/helpList").
                append(buildBaseQuery()).
                toString();
        return url;
    }


    /**
     * The stored appeal URL gets buildUserQuery appended, which starts with "?". When nothing is
     * stored, a toast is shown and the empty string is returned.
     */
    public static String getAppealUrl() {
        String url = (String) SPCommonUtil.get("appeal_url", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("申诉系统异常");
        } else {
            url = url + buildUserQuery();
        }
        return url;
    }

    /**
     * The stored URL already carries a query, because parameters are added with "&". When it is
     * empty, the method toasts and returns early, so no click time is saved.
     */
    public static String getTxYzfUrl() {
        String url = (String) SPCommonUtil.get("tx_yzf_url", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("客服系统异常");
            return url;
        } else if (SimplifyUtil.checkLogin()) {
            // Logged in, the user id is sent twice, as uid and as c1. c2 to c5 carry the package,
            // platform, channel and version in both branches.
            url = url + "&uid=" + SimplifyUtil.getUserId() + "&c1=" +
                    SimplifyUtil.getUserId() + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } else {
            url = url + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
        // Records the click time only when a non-empty URL was built.
        SimplifyUtil.saveClickServiceTime();
        return url;
    }

    /**
     * The base URL is fixed here, not read from storage, and already holds a query, so the
     * parameters start with "&". Unlike the stored-URL builders, this one saves no click time.
     */
    public static String getYzfChatUrl() {
        String url = "";
        if (SimplifyUtil.checkLogin()) {
            url = "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_YZF_SIGN&uid="
                    + SimplifyUtil.getUserId() + "&c1=" +
                    SimplifyUtil.getUserId() + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } else {
            url = "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_YZF_SIGN" + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
        return url;
    }

    /**
     * Same pattern as getTxYzfUrl, but reads the "disk_url" key.
     */
    public static String getDiskUrl() {
        String url = (String) SPCommonUtil.get("disk_url", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("客服系统异常");
            return url;
        } else if (SimplifyUtil.checkLogin()) {
            url = url + "&uid=" + SimplifyUtil.getUserId() + "&c1=" +
                    SimplifyUtil.getUserId() + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } else {
            url = url + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
        SimplifyUtil.saveClickServiceTime();
        return url;
    }

    /**
     * Same pattern as getTxYzfUrl, but reads the "service_url" key.
     */
    public static String getServiceUrl() {
        String url = (String) SPCommonUtil.get("service_url", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("客服系统异常");
            return url;
        } else if (SimplifyUtil.checkLogin()) {
            url = url + "&uid=" + SimplifyUtil.getUserId() + "&c1=" +
                    SimplifyUtil.getUserId() + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } else {
            url = url + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
        SimplifyUtil.saveClickServiceTime();
        return url;
    }

    /**
     * Reads the key "refound_url" as spelled. As in getAppealUrl, the stored URL must have no
     * query, because buildUserQuery starts with "?".
     */
    public static String getRefundUrl() {
        String url = (String) SPCommonUtil.get("refound_url", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("退款系统异常");
        } else {
            url = url + buildUserQuery();
        }
        return url;
    }

    /**
     * Uses buildUserBaseQuery, which puts uid first and sends no token or equipment id.
     */
    public static String getRefundListUrl() {
        StringBuilder builder = new StringBuilder();
        String url = builder.
                append("http://service.example").
                append("/index/tool/refundList").
                append(buildUserBaseQuery()).
                toString();
        return url;
    }

    /**
     * Four parameters with a leading "?": package name, "android", channel and version name. No
     * user data is included.
     */
    public static String buildBaseQuery() {
        StringBuilder builder = new StringBuilder();
        String query = builder.
                append("?").
                append("package_name").append("=").append(AppContextHolder2.getContext().getPackageName()).append("&")
                .append("platform").append("=").append("android").append("&")
                .append("channel").append("=").append(ChannelUtil.getChannel(AppContextHolder2.getContext())).append("&")
                .append("version").append("=").append(com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .toString();
        SimplifyUtil.getAndroidID();
        return query;
    }

    /**
     * Puts uid before the base parameters and sends it whether or not the user is logged in.
     */
    public static String buildUserBaseQuery() {
        StringBuilder builder = new StringBuilder();
        String query = builder.
                append("?").
                append("uid").append("=").append(SimplifyUtil.getUserId()).append("&")
                .append("package_name").append("=").append(AppContextHolder2.getContext().getPackageName()).append("&")
                .append("platform").append("=").append("android").append("&")
                .append("channel").append("=").append(ChannelUtil.getChannel(AppContextHolder2.getContext())).append("&")
                .append("version").append("=").append(com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .toString();
        SimplifyUtil.getAndroidID();
        return query;
    }

    /**
     * Same steps as getServiceUrl, but for a URL the caller passes in. An empty URL is returned
     * unchanged after the toast, and no click time is saved.
     */
    public static String buildServiceUrl(String serviceUrl) {
        if (TextUtils.isEmpty(serviceUrl)) {
            ToastUtil.show("客服系统异常");
            return serviceUrl;
        } else if (SimplifyUtil.checkLogin()) {
            serviceUrl = serviceUrl + "&uid=" + SimplifyUtil.getUserId() + "&c1=" +
                    SimplifyUtil.getUserId() + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } else {
            serviceUrl = serviceUrl + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
        SimplifyUtil.saveClickServiceTime();
        return serviceUrl;
    }

    /**
     * Builds a pipe-separated device summary first. That summary then becomes the c6 value of a
     * "&"-prefixed parameter string, which is meant to be appended to a URL that already has a
     * query.
     */
    public static String buildDeviceInfo() {
        String deviceInfo = "factory=" + com.blankj.utilcode.util.DeviceUtils.getManufacturer() + "|model=" + com.blankj.utilcode.util.DeviceUtils.getModel() +
                "|android_version=" + com.blankj.utilcode.util.DeviceUtils.getSDKVersionName() + "|android_sdk=" + com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode();
        if (SimplifyUtil.checkLogin()) {
            deviceInfo = "&uid=" + SimplifyUtil.getUserId() + "&c1=" +
                    SimplifyUtil.getUserId() + "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + getAppVersionName() + "&c6=" + deviceInfo;
        } else {
            deviceInfo = "&c2=" + AppContextHolder2.getContext().getPackageName()
                    + "&c3=android" + "&c4=" + ChannelUtil.getChannel(AppContextHolder2.getContext()) + "&c5=" + getAppVersionName() + "&c6=" + deviceInfo;
        }
        SimplifyUtil.saveClickServiceTime();
        return deviceInfo;
    }

    /**
     * Reads versionName for this package and returns "" if the lookup throws.
     */
    public static String getAppVersionName() {
        try {
            PackageInfo e = AppContextHolder2.getContext().getPackageManager().getPackageInfo(AppContextHolder2.getContext().getPackageName(), 0);
            return e.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 跳转到应用市场APP详情界面
     */
    public static void openAppMarket(Context context) {
        // When a store app id is configured and the channel equals the compared value, opens that
        // store's own applink. Otherwise it opens the generic market details page for this
        // package.
        String channel = ChannelUtil.getChannel(context);
        try {
            String appId = AppContextHolder2.getHuaweiAppId();
            if (!TextUtils.isEmpty(appId) && ChannelUtil.getChannel(context).equals("huawei")) {
                Uri uri = Uri.parse("market://com.huawei.appmarket.applink?appId=" + appId);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                context.startActivity(intent);
            } else {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The generic branch adds FLAG_ACTIVITY_NEW_TASK, so it can also start from a
                // non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Also covers the case where no installed app handles the market URI, which shows a
            // toast instead of crashing.
            ToastUtil.show(context.getResources().getString(R.string.toast_appstore_null));
        }
    }


    /**
     * 全角转半角
     */
    public static String toHalfWidth(String input) {
        // Converts characters in place on a copy of the input. A null input throws.
        char[] charsArray = input.toCharArray();
        for (int i = 0; i < charsArray.length; i++) {
            // 全角空格为12288，半角空格为32
            if (charsArray[i] == 12288) {
                charsArray[i] = (char) 32;
            } else if (charsArray[i] > 65280 && charsArray[i] < 65375) {
                charsArray[i] -= 65248;
            }
        }
        return new String(charsArray);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        try {
            InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                // Uses the view's window token. A view that isn't attached has no token, so
                // nothing is hidden.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询获取图片的路径
     */
    public static String getImagePath(Uri mUri, Activity context) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        // Returns "" when the query gives no cursor, no row, or no DATA column.
        Cursor cursor = context.managedQuery(mUri, proj, null, null, null);

        // The column index is checked before it is read, because a provider may not offer the DATA
        // column. managedQuery hands the cursor to the activity, so it is not closed here.
        if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(proj[0]) > -1) {
            int actual_image_column_index = cursor.getColumnIndex(proj[0]);
            img_path = cursor.getString(actual_image_column_index);
        } else {
            img_path = "";
        }
        return img_path;
    }

    /**
     * Returns the path for URIs with no scheme or with the file scheme, and the DATA column for
     * the content scheme. It returns null for a null URI, for any other scheme, for an empty
     * result or for a missing column.
     */
    public static String getFilePathFromUri(final Context context,
                                            final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    public static long endOfDay(Date date) {
        // Formats the date to a day string and parses it back to get that day's midnight, then
        // adds 86,400,000 − 1 ms. Midnight plus 86,399,999 ms is 23:59:59.999 of the same day.
        return TimeUtil.stringToMillis(TimeUtil.millisToString(date.getTime(), "yyyy-MM-dd"), "yyyy-MM-dd") + 24 * 3600 * 1000L - 1;
    }

    public static long startOfDay(Date date) {
        // Same format-and-parse round trip as endOfDay, without the added day.
        return TimeUtil.stringToMillis(TimeUtil.millisToString(date.getTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    public static String generateUniqueId() {
        // Joins a random number, the current milliseconds and a second random number as text, so
        // the id's length varies.
        return String.valueOf(FormatUtil.randomNumber()) + System.currentTimeMillis() + FormatUtil.randomNumber();
    }

    public static View createBottomSpacer(final Context context) {
        // An 85 dp spacer, converted to pixels before it is passed on.
        return createSpacer(context, DensityUtil.dp2px(85.0F));
    }

    /**
     * The height is in pixels. The LinearLayout params fit only a LinearLayout parent, with full
     * width.
     */
    public static View createSpacer(final Context context, final int height) {
        View space = new View(context);
        final LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);
        space.setLayoutParams(lps);
        return space;
    }

    /**
     * Paths under Android/data can only be read through a granted document tree from Android 11
     * on; everything else is read as a plain file.
     */
    public static boolean isSafPath(String path) {
        // Requires all four conditions: a non-null path, API 30 or higher, "/Android/data" in the
        // path, and a file the app cannot read directly.
        return path != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
                && path.contains("/Android/data") && !new java.io.File(path).canRead();
    }

    /** 0:00 of the day the date falls on, in milliseconds. */
    public static long getDayStart(Date date) {
        // Calendar.getInstance uses the default time zone. Clearing hour, minute, second and
        // millisecond gives local midnight.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
