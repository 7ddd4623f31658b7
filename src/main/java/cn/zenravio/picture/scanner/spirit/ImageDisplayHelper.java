package cn.zenravio.picture.scanner.spirit;

import android.widget.ImageView;

import cn.misatix.data.recover.core.R;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.Locale;

/**
 * The icon of a file row: a thumbnail for pictures and videos, otherwise an icon of its kind
 * (audio, document, other).
 */
public class ImageDisplayHelper {

    public static void setFileIcon(ImageView imageView, String path) {
        String extension = FileUtils3.getFileExtension(path).toLowerCase(Locale.ROOT);
        if (Arrays.asList(VideoFormats.TYPE_LIST_B).contains(extension)) {
            Glide.with(imageView.getContext()).load(path).placeholder(R.mipmap.ic_def).into(imageView);
        } else if (Arrays.asList(VideoFormats.FORMATS).contains(extension)) {
            Glide.with(imageView.getContext()).load(path).placeholder(R.mipmap.ic_file_video).into(imageView);
        } else if (Arrays.asList(VideoFormats.AUDIO).contains(extension)) {
            imageView.setImageResource(R.mipmap.ic_file_audio);
        } else if (Arrays.asList(VideoFormats.DOC).contains(extension)) {
            imageView.setImageResource(R.mipmap.ic_file_doc);
        } else {
            imageView.setImageResource(R.mipmap.ic_file_other);
        }
    }
}
