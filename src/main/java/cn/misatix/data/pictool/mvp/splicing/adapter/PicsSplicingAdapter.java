/*
 * Binds FileBeans into item_pics_splicing rows for a splice preview that runs vertically or
 * horizontally. convert loads the edited image if one is set, else the original, loads the QR code
 * image and hides the watermark block. adjustImageLayout then runs after layout and sizes the
 * picture from a decoded copy: a vertical list fixes the width to the list width, a horizontal
 * list fixes the height to the list height. A shared Glide listener reveals the edit controls and
 * dismisses the host's loading dialog when the image is ready.
 */
package cn.misatix.data.pictool.mvp.splicing.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenravio.picture.scanner.spirit.BitmapTool;
import cn.zenravio.picture.scanner.spirit.ImageUrls;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.pictool.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PicsSplicingAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public PicsSplicingAdapter() {
        super(R.layout.item_pics_splicing);
        // Edit and delete taps go to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_edit, R.id.tv_del);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final FileBean item) {
        ImageView iv_pic = holder.getView(R.id.iv_pic);

        LinearLayout ll_edit = holder.getView(R.id.ll_edit);

        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ll_edit.setVisibility(View.VISIBLE);
                ((BaseActivity) getContext()).dismissLoadingDialog();
                return false;
            }
        };
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getOpImgPath()) ? item.getSrcImgPath() : item.getOpImgPath())
                .listener(listener)
                .into(iv_pic);

        holder.setGone(R.id.ll_water, true);
        TextView iv_watermark = holder.getView(R.id.iv_watermark);
        ImageView iv_qrcode = holder.getView(R.id.iv_qrcode);
        LinearLayout ll_water = holder.getView(R.id.ll_water);

        Glide.with(getContext())
                .load(ImageUrls.QR_CODE_URL)
                .into(iv_qrcode);
        // Posted so the RecyclerView has its size before adjustImageLayout reads it.
        iv_pic.post(() -> {
            adjustImageLayout(item, listener, iv_pic, iv_watermark, ll_water);
        });
    }

    private void adjustImageLayout(FileBean item, RequestListener<Drawable> listener, ImageView iv_pic, TextView iv_watermark, LinearLayout ll_water) {
        // The list's layout manager must be a LinearLayoutManager; its orientation decides which
        // dimension stays fixed.
        LinearLayoutManager ll_lp = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        if (ll_lp.getOrientation() == LinearLayoutManager.VERTICAL) {
            Bitmap bitmap = BitmapTool.decodeSampledFile(item.getOpImgPath());
            // A null decode means there is no usable edited file, so the original is decoded and
            // also reloaded into the view.
            if (bitmap == null) {
                bitmap = BitmapTool.decodeSampledFile(item.getSrcImgPath());
                Glide.with(getContext())
                        .load(item.getSrcImgPath())
                        .listener(listener)
                        .into(iv_pic);
            }
            if (bitmap == null) {
                return;
            }
            int width2 = getRecyclerView().getWidth();
            //宽高压缩相同大小
            int height2 = BitmapTool.getExifRotation(TextUtils.isEmpty(item.getOpImgPath()) ? item.getSrcImgPath() : item.getOpImgPath()) == 0 ?
                    bitmap.getHeight() * width2 / bitmap.getWidth()
                    : bitmap.getWidth() * width2 / bitmap.getHeight();
            ViewGroup.LayoutParams layoutParams = iv_pic.getLayoutParams();
            layoutParams.width = width2;
            layoutParams.height = height2;
            iv_pic.setLayoutParams(layoutParams);

            iv_watermark.setText(getContext().getString(R.string.app_logo_text));
            // The bitmap served only for measuring, so it is recycled here; the view shows Glide's
            // own load.
            bitmap.recycle();
        } else {
            Bitmap bitmap = BitmapTool.decodeSampledFile(item.getOpImgPath());
            if (bitmap == null) {
                bitmap = BitmapTool.decodeSampledFile(item.getSrcImgPath());
                Glide.with(getContext())
                        .load(item.getSrcImgPath())
                        .listener(listener)
                        .into(iv_pic);
            }
            if (bitmap == null) {
                return;
            }
            int height2 = getRecyclerView().getHeight();
            //宽高压缩相同大小
            int width2 = bitmap.getWidth() * height2 / bitmap.getHeight();
            ViewGroup.LayoutParams layoutParams = iv_pic.getLayoutParams();
            layoutParams.width = width2;
            layoutParams.height = height2;
            iv_pic.setLayoutParams(layoutParams);

            // Moves the watermark block beside the picture. The rule that placed it below iv_pic
            // is dropped, and the block is anchored to the parent's bottom, right of iv_pic, sized
            // to its content.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ll_water.getLayoutParams();
            layoutParams1.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams1.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams1.removeRule(RelativeLayout.BELOW);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams1.addRule(RelativeLayout.RIGHT_OF, R.id.iv_pic);
            ll_water.setLayoutParams(layoutParams1);

            // Stacks the watermark content vertically and centres it to suit the side column, and
            // uses the vertical variant of the logo text.
            ll_water.setOrientation(LinearLayout.VERTICAL);
            ll_water.setGravity(Gravity.CENTER_HORIZONTAL);

            iv_watermark.setText(getContext().getString(R.string.app_logo_text_v));
            bitmap.recycle();
        }
    }

}
