/*
 * Copies an InputStream into a pipe read through a ParcelFileDescriptor, formats byte counts,
 * builds export file names for FileItem2 entries, lists storage volume paths and sends taps on URL
 * links in a TextView to a listener. copyStreamToPipe returns the read end at once while a new
 * thread fills the write end and then closes the input with closeQuietly. Each tapped link passes
 * through decodeUrlSafely before the listener gets it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileUtils2 {

    /**
     * The caller must read the returned end while the thread writes, since a full pipe blocks the
     * writer until it is drained.
     */
    public static ParcelFileDescriptor copyStreamToPipe(final InputStream in,
            final long stopAt) throws IOException {
        final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ParcelFileDescriptor.AutoCloseOutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]);
                byte[] buf = new byte[8192];
                int total = 0;
                int len;
                while (true) {
                    try {
                        len = in.read(buf);
                        if (len <= 0)
                            break;
                        // The limit is checked after writing, so up to one buffer can pass it:
                        // with stopAt 10000 and full 8192-byte reads, total is 8192 after the
                        // first chunk and the loop stops at 16384.
                        out.write(buf, 0, len);
                        total += len;
                        // stop once more than stopAt bytes were written (stopAt <= 0 means no limit)
                        if (stopAt > 0 && total > stopAt)
                            break;
                    } catch (IOException e) {
                        // A failed read or write only ends the loop; the flush and closes below
                        // still run.
                        break;
                    }
                }
                try {
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The caller's input stream is closed here, on the copy thread.
                closeQuietly(in);
                try {
                    // Closing the write end is what lets the reader see end of file; pipe[0] stays
                    // open for the caller to close.
                    pipe[1].close();
                } catch (IOException e) {}
            }
        }).start();
        return pipe[0];
    }

    /**
     * Units step up only past one million of the current unit though each step divides by 1024:
     * 1,500,000 gives kSize 1464.84 and then "1.43 MiB", while 500 gives "0.49 KiB".
     */
    public static String formatByteSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (size > (1000 * 1000)) {
            double kSize = size / 1024d;
            if (kSize > (1000 * 1000)) {
                double mSize = kSize / 1024d;
                if (mSize > (1000 * 1000)) {
                    return df.format(mSize / 1024d / 1024d) + " TiB";
                } else {
                    return df.format(mSize / 1024d) + " GiB";
                }
            }
            else {
                return df.format(kSize / 1024d) + " MiB";
            }
        }
        else {
            return df.format(size / 1024d) + " KiB";
        }
    }

    public static String buildFileName(FileItem2 item) {
        // Bit 0x100 of the code selects the scheme; with it, the last path segment loses its dots,
        // so "/a/b.c", position 5 and file name "JPG" give "bc.5.jpg".
        if ((item.getFileInfo().getCode() & 0x100) > 0) {
            String path = new File(item.getPath()).getName().replace(".", "");
            if (!TextUtils.isEmpty(path)) {
                path = path + ".";
            }
            path = path + item.getPosition() + "."
                    + item.getFileInfo().getFileName().toLowerCase(Locale.ENGLISH);
            return path;
        }
        String name = sanitizeFileName(item.getPath());
        // A sanitized path that is empty or 100 characters or longer is replaced by the position
        // alone.
        if (name.length() > 0 && name.length() < 100) {
            name = name + "." + Long.toString(item.getPosition());
        } else {
            name = Long.toString(item.getPosition());
        }
        return name + "."
                + item.getFileInfo().getFileName().toLowerCase(Locale.ENGLISH);
    }

    public static String sanitizeFileName(String name) {
        // Colons become dots and the other reserved characters hyphens; no replacement creates a
        // character that a later step changes.
        return name.replace("\0", "")
                .replace(":", ".")
                .replace("/", "-")
                .replace("\\", "-")
                .replace("?", "-")
                .replace("<", "-")
                .replace(">", "-")
                .replace("|", "-")
                .replace("*", "-");
    }

    public static List<String> getStorageVolumePaths(Context context) {
        List<String> storagePaths = new ArrayList<>();

        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            // getVolumePaths is called by reflection; any failure is printed and leaves the list
            // empty.
            String[] paths = (String[])sm.getClass().getMethod("getVolumePaths", new Class[0]).invoke(sm);
            if (paths != null && paths.length > 0) {
                storagePaths.addAll(Arrays.asList(paths));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The primary external storage directory is a fallback used only when reflection gave
        // nothing.
        if (storagePaths.size() == 0 && Environment.getExternalStorageDirectory() != null) {
            storagePaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        return storagePaths;
    }

    public static String decodeUrlSafely(String url) {
        try {
            // Malformed escapes such as "%zz" throw IllegalArgumentException, and the input is
            // then returned unchanged.
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            StringBuilder s = new StringBuilder();
            s.append("URL decoding failed. String was: ").append(url);
        }
        return url;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {}
        }
    }

    public static class UrlClickMovementMethod extends LinkMovementMethod {

        public OnUrlClickListener listener;

        public UrlClickMovementMethod(OnUrlClickListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Removing padding and adding scroll turns view coordinates into layout
                // coordinates for the hit test.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                URLSpan[] urlSpans = buffer.getSpans(off, off, URLSpan.class);
                if (urlSpans.length != 0) {
                    listener.onUrlClick(decodeUrlSafely(urlSpans[0].getURL()));
                    // Returning true skips the superclass, so the span's own click action does not
                    // also run.
                    return true;
                }
            }
            // Other actions, and a finger-up away from any URL span, go to LinkMovementMethod.
            return super.onTouchEvent(widget, buffer, event);
        }

        public interface OnUrlClickListener {
            void onUrlClick(String url);
        }
    }
}
