/*
 * Picks the picture for a file row from the path's extension. Documents, audio, archives and
 * unknown types get a fixed mipmap resource, while video and image paths are handed to Glide so
 * the view shows the file's own content. The tests run top to bottom, the first matching extension
 * wins, and file_other is the fallback.
 */
package cn.zenravio.picture.scanner.spirit;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.misatix.data.recover.core.R;

public class ImageDisplayHelper {

    /**
     * Resource icons are set synchronously, while the Glide branches start an asynchronous load
     * that fills the view later.
     */
    public static void setFileIcon(ImageView imageView, String path) {
        // A null view is ignored so callers can pass an unbound row. The path itself goes to
        // FileUtils4 with no null test here.
        if (imageView == null) {
            return;
        }

        if (FileUtils4.endsWithExtension(path, "pdf")) {
            imageView.setImageResource(R.mipmap.d_pdf);
        } else if (FileUtils4.endsWithExtension(path, "doc")
                || FileUtils4.endsWithExtension(path, "docx")) {
            imageView.setImageResource(R.mipmap.d_doc);
        } else if (FileUtils4.endsWithExtension(path, "xls") ||
                FileUtils4.endsWithExtension(path, "xlsx")) {
            imageView.setImageResource(R.mipmap.d_xls);
        } else if (FileUtils4.endsWithExtension(path, "ppt")
                || FileUtils4.endsWithExtension(path, "pptx")) {
            imageView.setImageResource(R.mipmap.d_ppt);
        } else if (FileUtils4.endsWithExtension(path, "txt")) {
            imageView.setImageResource(R.mipmap.d_txt);
        }
        else if (FileUtils4.endsWithExtension(path, "mp3")
                || FileUtils4.endsWithExtension(path, "wav")
                || FileUtils4.endsWithExtension(path, "m4a")

                || FileUtils4.endsWithExtension(path, "aac")
                || FileUtils4.endsWithExtension(path, "amr")
                || FileUtils4.endsWithExtension(path, "flac")
                || FileUtils4.endsWithExtension(path, "opus")
                || FileUtils4.endsWithExtension(path, "wma")
                || FileUtils4.endsWithExtension(path, "ogg")
        ) {
            // All nine audio extensions share one generic music icon instead of a preview.
            imageView.setImageResource(R.mipmap.file_music);
        } else if (FileUtils4.endsWithExtension(path, "mp4")
                || FileUtils4.endsWithExtension(path, "avi")
                || FileUtils4.endsWithExtension(path, "3gp")
                || FileUtils4.endsWithExtension(path, "mpeg")
                || FileUtils4.endsWithExtension(path, "wmv")
                || FileUtils4.endsWithExtension(path, "rm")
                || FileUtils4.endsWithExtension(path, "rmvb")
                || FileUtils4.endsWithExtension(path, "mov")
                || FileUtils4.endsWithExtension(path, "mkv")
                || FileUtils4.endsWithExtension(path, "f4v")
                || FileUtils4.endsWithExtension(path, "vob")
                || FileUtils4.endsWithExtension(path, "flv")
        ) {
            // Glide gets the raw path, so for a video it decodes a frame from the file itself.
            // into(imageView) also replaces any earlier Glide request aimed at the same view.
            Glide.with(imageView.getContext())
                    .load(path)
                    .into(imageView);
        }
        else if (FileUtils4.endsWithExtension(path, "jpg")
                || FileUtils4.endsWithExtension(path, "png")
                || FileUtils4.endsWithExtension(path, "jpeg")
                || FileUtils4.endsWithExtension(path, "gif")
                || FileUtils4.endsWithExtension(path, "webp")
                || FileUtils4.endsWithExtension(path, "cnt")
        ) {
            // This is the same Glide call as the video branch; only the grouping of extensions
            // differs, and "cnt" is listed with the image types.
            Glide.with(imageView.getContext())
                    .load(path)
                    .into(imageView);
        }
        else if (FileUtils4.endsWithExtension(path, "zip")) {
            // Archive and container formats each map to their own ic_zip_ icon, including
            // zip-based containers such as odt, ods and epub.
            imageView.setImageResource(R.mipmap.ic_zip_zip);
        } else if (FileUtils4.endsWithExtension(path, "rar")) {
            imageView.setImageResource(R.mipmap.ic_zip_rar);
        } else if (FileUtils4.endsWithExtension(path, "7z")) {
            imageView.setImageResource(R.mipmap.ic_zip_7z);
        } else if (FileUtils4.endsWithExtension(path, "tar")) {
            imageView.setImageResource(R.mipmap.ic_zip_tar);
        } else if (FileUtils4.endsWithExtension(path, "wim")) {
            imageView.setImageResource(R.mipmap.ic_zip_wim);
        } else if (FileUtils4.endsWithExtension(path, "swm")) {
            imageView.setImageResource(R.mipmap.ic_zip_swm);
        } else if (FileUtils4.endsWithExtension(path, "zipx")) {
            imageView.setImageResource(R.mipmap.ic_zip_zipx);
        } else if (FileUtils4.endsWithExtension(path, "jar")) {
            imageView.setImageResource(R.mipmap.ic_zip_jar);
        } else if (FileUtils4.endsWithExtension(path, "xpi")) {
            imageView.setImageResource(R.mipmap.ic_zip_xpi);
        } else if (FileUtils4.endsWithExtension(path, "odt")) {
            imageView.setImageResource(R.mipmap.ic_zip_odt);
        } else if (FileUtils4.endsWithExtension(path, "ods")) {
            imageView.setImageResource(R.mipmap.ic_zip_ods);
        } else if (FileUtils4.endsWithExtension(path, "epub")) {
            imageView.setImageResource(R.mipmap.ic_zip_epub);
        }
         else {
            // Any path matching none of the extensions above gets the generic icon.
            imageView.setImageResource(R.mipmap.file_other);
        }
    }
}
