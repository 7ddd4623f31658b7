package cn.misatix.data.clearbaselibary.ui.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.misatix.data.http.core.bean.other.FileSelectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhilianda.clearbaselibary.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * List of the installation packages (.apk) found by the scan: the package's own label and icon
 * when the archive can be read, its size, and a check box for deleting.
 */
public class ApkDelAdapter extends BaseQuickAdapter<FileSelectBean, BaseViewHolder> {

    public RecoverActionListener selectListener;

    public ApkDelAdapter() {
        super(R.layout.item_apk_del);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileSelectBean item) {
        File file = item.getFile();
        String name = file.getName();
        Drawable icon = null;
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(file.getAbsolutePath(), 0);
            if (info != null && info.applicationInfo != null) {
                ApplicationInfo appInfo = info.applicationInfo;
                appInfo.sourceDir = file.getAbsolutePath();
                appInfo.publicSourceDir = file.getAbsolutePath();
                name = appInfo.loadLabel(pm) + "（" + file.getName() + "）";
                icon = appInfo.loadIcon(pm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_size, Formatter.formatFileSize(getContext(), file.length()));
        if (icon != null) {
            ((ImageView) helper.getView(R.id.iv_icon)).setImageDrawable(icon);
        } else {
            helper.setImageResource(R.id.iv_icon, R.drawable.shape_bg_tool_item);
        }
        CheckBox checkBox = helper.getView(R.id.ck_item);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelected(isChecked);
            if (selectListener != null) {
                selectListener.onFileSelected(item, helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.ll_item).setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
    }

    public void setSelectListener(RecoverActionListener listener) {
        this.selectListener = listener;
    }

    public void setFileList(List<FileSelectBean> list) {
        setList(list == null ? new ArrayList<>() : list);
    }

    public List<FileSelectBean> getSelectedItems() {
        List<FileSelectBean> selected = new ArrayList<>();
        for (FileSelectBean bean : getData()) {
            if (bean != null && bean.isSelected()) {
                selected.add(bean);
            }
        }
        return selected;
    }
}
