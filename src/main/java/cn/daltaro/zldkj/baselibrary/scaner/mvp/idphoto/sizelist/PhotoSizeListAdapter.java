/*
 * Binds each PhotoSizeBean to a row that shows its title, and its print size and pixel size
 * separated by three spaces. Implementing LoadMoreModule gives the list screen its load-more
 * footer and callback. Only taps on tv_make are reported as child clicks.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist;

import androidx.annotation.NonNull;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhotoSizeListAdapter extends BaseQuickAdapter<PhotoSizeBean, BaseViewHolder> implements LoadMoreModule {
    public PhotoSizeListAdapter() {
        super(R.layout.item_idphoto_size1);
        addChildClickViewIds(R.id.tv_make);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhotoSizeBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_size, item.getPrint_size() + "   " + item.getPixel_size());
    }


}
