/*
 * Binds FileBeans into sortable rows that show a rounded thumbnail and the creation time. A press
 * on the handle starts a drag right away. The drag itself is handled by whatever ItemDragListener
 * setDragListener supplies.
 */
package cn.misatix.data.pictool.mvp.splicing.adapter;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.pictool.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PicsSortAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    /**
     * Read at touch time, so a listener set after binding still receives drags; while it is null,
     * presses on the handle start nothing.
     */
    public ItemDragListener dragListener;

    public PicsSortAdapter() {
        super(R.layout.item_file_sort);
        addChildClickViewIds(R.id.iv_drag);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final FileBean item) {
        ImageView imageView = holder.getView(R.id.iv_img);
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Clips to a rectangle with 10dp corners that follows the view's current size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(10.0F));
            }
        });
        imageView.setClipToOutline(true);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getOpImgPath()) ? item.getSrcImgPath() : item.getOpImgPath())
                .into(imageView);
        if (item.getCreateTime() != null) {
            // createTime is in seconds and is scaled to milliseconds, so 60 becomes 60000; a null
            // time leaves the text view as it is.
            holder.setText(R.id.tv_time, DateFormatUtil.formatMillis(item.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        }
        holder.<ImageView>getView(R.id.iv_drag).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Starting on ACTION_DOWN begins the drag without waiting for a long press;
                // returning false lets the event continue to other handlers, such as the child
                // click.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (dragListener != null) {
                        dragListener.onStartDrag(holder);
                    }
                }
                return false;
            }
        });
    }

    public void setDragListener(PicsSortAdapter.ItemDragListener listener) {
        this.dragListener = listener;
    }

    public interface ItemDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

}
