/*
 * Binds each File to a row showing its type icon, formatted size, last-modified date and name,
 * plus one action label chosen by the shared mode field. Changing the mode through setMode
 * relabels every row at once, and taps on that label reach the adapter's child-click listener.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.ImageDisplayHelper;
import cn.misatix.data.recover.core.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

/**
 * 文件Adapter
 */
public class FileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public FileAdapter() {
        super(R.layout.item_file);
        // Registers the action label so a tap on it arrives as a child click, apart from a tap on
        // the rest of the row.
        addChildClickViewIds(R.id.tv_recover);
    }

    public int mode = 0; //0、恢复，1、导出，2、删除

    @Override
    public void convert(@NonNull BaseViewHolder holder, File item) {
        ImageDisplayHelper.setFileIcon((ImageView) holder.getView(R.id.iv_fileIcon), item.getPath());
        ((TextView) holder.getView(R.id.tv_file_info1)).setText(DensityUtil.formatSize(item.length(), 1));
        holder.setText(R.id.tv_file_time, DateFormatUtil2.formatDate(item.lastModified()));
        holder.setText(R.id.tv_file_name, item.getName());
        // A mode outside 0 to 2 matches no case and leaves the label's current text, so a recycled
        // row keeps the label it had before.
        switch (mode) {
            case 0:
                holder.setText(R.id.tv_recover, "恢复");
                break;
            case 1:
                holder.setText(R.id.tv_recover, "导出");
                break;
            case 2:
                holder.setText(R.id.tv_recover, "删除");
                break;
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Every visible label depends on mode, so all rows are rebound rather than one.
        notifyDataSetChanged();
    }
}
