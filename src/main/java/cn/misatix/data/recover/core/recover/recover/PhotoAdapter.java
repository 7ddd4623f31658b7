/*
 * Binds FileItem2 entries to item_photo rows. For each item it asks the item's bitmap loader to
 * decode a Bitmap using the decode config of the shared ScanManager, then shows it in iv_photo.
 */
package cn.misatix.data.recover.core.recover.recover;

import android.graphics.Bitmap;

import cn.zenravio.picture.scanner.spirit.FileItem2;
import cn.zenravio.picture.scanner.spirit.ScanManager;
import cn.misatix.data.recover.core.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhotoAdapter extends BaseQuickAdapter<FileItem2, BaseViewHolder> {
    public PhotoAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    public void convert(BaseViewHolder helper, FileItem2 it) {
        // The decode runs inside convert, so it runs each time a row is bound.
        Bitmap bitmap = it.getBitmapLoader().loadBitmap(getDecoder().getDecodeConfig(), it);
        helper.setImageBitmap(R.id.iv_photo, bitmap);
    }

    /**
     * Returns the ScanManager singleton; the adapter keeps no decoder of its own.
     */
    public ScanManager getDecoder() {
        return ScanManager.getInstance();
    }
}
