/*
 * Binds each FileBean into an item_pics_splicing row. It loads the edited image if one is set,
 * else the original, loads the QR code image and hides the watermark block. After layout it sizes
 * the picture to the list width while keeping the aspect ratio. A shared Glide listener reveals
 * the edit controls and closes the host's loading dialog once an image is shown.
 */
package cn.misatix.data.pictool.mvp.splicing.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class Pics2PdfAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public Pics2PdfAdapter() {
        super(R.layout.item_pics_splicing);
        // Taps on edit and delete go to the adapter's child-click listener rather than to the row
        // click.
        addChildClickViewIds(R.id.tv_edit, R.id.tv_del);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final FileBean item) {
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        LinearLayout ll_edit = holder.getView(R.id.ll_edit);
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false from both callbacks lets Glide still handle the failure or set
                // the drawable on the view itself.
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
        ImageView imageView = holder.getView(R.id.iv_qrcode);
        Glide.with(getContext())
                .load(ImageUrls.QR_CODE_URL)
                .into(imageView);

        holder.setGone(R.id.ll_water, true);
        // Posted so it runs after the view is laid out and the RecyclerView width is known.
        iv_pic.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapTool.decodeSampledFile(item.getOpImgPath());
                // A null decode means there is no usable edited file, so the original is decoded
                // and also reloaded into the view with the same listener.
                if (bitmap == null) {
                    bitmap = BitmapTool.decodeSampledFile(item.getSrcImgPath());
                    Glide.with(getContext())
                            .load(item.getSrcImgPath())
                            .listener(listener)
                            .into(iv_pic);
                }
                if (bitmap != null) {
                    int width = getRecyclerView().getWidth();
                    //宽高压缩相同大小
                    int height = bitmap.getHeight() * width / bitmap.getWidth();
                    ViewGroup.LayoutParams layoutParams = iv_pic.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    iv_pic.setLayoutParams(layoutParams);
                }
            }
        });
    }

}
