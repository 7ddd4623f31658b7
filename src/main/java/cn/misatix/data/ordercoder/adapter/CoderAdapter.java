/*
 * Binds coder profile beans into list rows. The constructor picks one of three row layouts from
 * VersionUtil.getVersion(), and convert fills in the name, level, a circular avatar, the specialty
 * text and a user count.
 */
package cn.misatix.data.ordercoder.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.VersionUtil;
import cn.misatix.data.ordercoder.R;
import cn.misatix.data.ordercoder.bean.CoderBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CoderAdapter extends BaseQuickAdapter<CoderBean, BaseViewHolder> {
    public CoderAdapter() {
        // Version 0 uses item_coder, 1 uses item_coder1 and any other value uses item_coder2; all
        // three layouts must define the ids that convert looks up.
        super(VersionUtil.getVersion()==0 ?R.layout.item_coder: (VersionUtil.getVersion()==1 ? R.layout.item_coder1 : R.layout.item_coder2));
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CoderBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_level, item.getLevel());
        ImageView imageView=holder.getView(R.id.iv_header);
        Glide.with(holder.itemView).load(item.getHead_url()).circleCrop().placeholder(R.mipmap.def_header).into(imageView);
        holder.setText(R.id.tv_content, "擅长："+item.getDescripe());
        holder.setText(R.id.tv_nums, "TA已为"+item.getNums()+"位用户成功恢复数据");
    }
}
