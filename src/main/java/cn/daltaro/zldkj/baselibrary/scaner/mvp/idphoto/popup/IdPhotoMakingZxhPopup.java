/*
 * Popup that shows an animated GIF, loaded by Glide from a mipmap resource into the dialog's
 * iv_gif image view as soon as the popup is constructed.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.popup;

import android.content.Context;
import android.widget.ImageView;

import cn.daltaro.zldkj.baselibrary.scaner.R;

import com.bumptech.glide.Glide;

import razerdp.basepopup.BasePopupWindow;

public class IdPhotoMakingZxhPopup extends BasePopupWindow {
    public IdPhotoMakingZxhPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.i_dialog_id_photo_making));
        ImageView ivGif = (ImageView) findViewById(R.id.iv_gif);
        // asGif makes Glide decode the resource as an animated GIF rather than a still bitmap.
        Glide.with(context)
                .asGif()
                .load(R.mipmap.i_mpmake)
                .into(ivGif);
    }
}
