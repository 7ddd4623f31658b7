package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.text.format.Formatter;

import androidx.annotation.NonNull;

import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** The backups to choose from when more than one was found: name and size. */
public class BackUpAdapter extends BaseQuickAdapter<BackUpFileBean, BaseViewHolder> {

    public BackUpAdapter() {
        super(R.layout.item_backup_file);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BackUpFileBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_size, Formatter.formatFileSize(getContext(), item.getSize()));
    }
}
