package cn.zenravio.picture.scanner.spirit;

import androidx.appcompat.app.AppCompatActivity;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

/**
 * Callbacks from item views to their host. position is the adapter index of the clicked item.
 */
public interface RecoverActionListener {
    void onImageItemClick(ImageInfo file, int position);

    void onImageItemLongClick(ImageInfo file, int position);

    /**
     * Lets the host switch item interaction on or off.
     */
    boolean isEnabled();

    AppCompatActivity getHostActivity();

    void onFileSelected(FileSelectBean file, int position);
}
