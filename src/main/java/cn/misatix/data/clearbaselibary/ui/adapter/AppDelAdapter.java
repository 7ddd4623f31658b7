package cn.misatix.data.clearbaselibary.ui.adapter;

import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.zenravio.picture.scanner.spirit.OnAppSelectListener;
import cn.misatix.data.http.core.bean.other.AppInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhilianda.clearbaselibary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the installed apps of the app manager: icon, label, version and package size, a check
 * box, and an uninstall button (a child click the screen handles).
 */
public class AppDelAdapter extends BaseQuickAdapter<AppInfoBean, BaseViewHolder> {

    public OnAppSelectListener selectListener;

    public AppDelAdapter() {
        super(R.layout.item_app_del);
        addChildClickViewIds(R.id.tv_uninstall);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AppInfoBean item) {
        helper.setText(R.id.tv_name, item.getAppName());
        helper.setText(R.id.tv_size, (item.getVersionName() == null ? "" : "v" + item.getVersionName() + "  ")
                + Formatter.formatFileSize(getContext(), item.getApkSize()));
        try {
            ((ImageView) helper.getView(R.id.iv_icon)).setImageDrawable(
                    getContext().getPackageManager().getApplicationIcon(item.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            helper.setImageResource(R.id.iv_icon, R.drawable.shape_bg_tool_item);
        }
        CheckBox checkBox = helper.getView(R.id.ck_item);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelected(isChecked);
            if (selectListener != null) {
                selectListener.onAppSelected(item, getSelectedApps().size());
            }
        });
    }

    public void setSelectListener(OnAppSelectListener listener) {
        this.selectListener = listener;
    }

    public List<AppInfoBean> getSelectedApps() {
        List<AppInfoBean> selected = new ArrayList<>();
        for (AppInfoBean bean : getData()) {
            if (bean != null && bean.isSelected()) {
                selected.add(bean);
            }
        }
        return selected;
    }
}
