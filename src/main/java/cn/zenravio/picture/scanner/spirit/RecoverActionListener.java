package cn.zenravio.picture.scanner.spirit;

import androidx.appcompat.app.AppCompatActivity;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

/**
 * Callbacks from item views to their host. position is the adapter index of the clicked item.
 * The adapters call onImageItemClick when an item's check state changes, onImageItemLongClick
 * when an item is opened and onFileSelected for file rows; hosts that name these callbacks
 * differently override the names below, which the adapter-side calls forward to.
 */
public interface RecoverActionListener {
    default void onImageItemClick(ImageInfo file, int position) {
        onItemSelectChanged(file, position);
        onItemChecked(file, position);
        onImageSelectChanged(file, position);
    }

    default void onImageItemLongClick(ImageInfo file, int position) {
        onItemClick(file, position);
        onItemPreview(file, position);
        onImageClick(file, position);
    }

    /**
     * Lets the host switch item interaction on or off.
     */
    default boolean isEnabled() {
        return isSingleMode() || isPreviewMode();
    }

    AppCompatActivity getHostActivity();

    default void onFileSelected(FileSelectBean file, int position) {
        onFileChecked(file, position);
        onFileSelectChanged(file, position);
    }

    // check state changed
    default void onItemSelectChanged(ImageInfo file, int position) {
    }

    default void onItemChecked(ImageInfo file, int position) {
    }

    default void onImageSelectChanged(ImageInfo file, int position) {
    }

    // item opened
    default void onItemClick(ImageInfo file, int position) {
    }

    default void onItemPreview(ImageInfo file, int position) {
    }

    default void onImageClick(ImageInfo file, int position) {
    }

    default boolean isSingleMode() {
        return false;
    }

    default boolean isPreviewMode() {
        return false;
    }

    default void onFileChecked(FileSelectBean file, int position) {
    }

    /** The select-all control was toggled over the listed items. */
    default void onSelectAllToggled(java.util.List<ImageInfo> items) {
        toggleSelectAllLabel(items);
    }

    default void toggleSelectAllLabel(java.util.List<ImageInfo> items) {
        onImagesChanged(items);
    }

    default void onImagesChanged(java.util.List<ImageInfo> items) {
        onAllSelectChanged(items);
    }

    default void onAllSelectChanged(java.util.List<ImageInfo> items) {
    }

    default void onFileSelectChanged(FileSelectBean file, int position) {
    }
}
