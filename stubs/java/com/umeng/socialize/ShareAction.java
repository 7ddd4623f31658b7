// Stand-in for the Umeng social SDK's share builder (com.umeng.socialize.ShareAction).
// No WeChat / QQ exists here: share() keeps a record of what would have been shared to which
// platform (see getSharedRecords) and answers the callback on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    /** What one share() handed over. */
    public static final class Record {
        public final SHARE_MEDIA platform;
        public final String text;
        public final Object media;
        public final File file;

        Record(SHARE_MEDIA platform, String text, Object media, File file) {
            this.platform = platform;
            this.text = text;
            this.media = media;
            this.file = file;
        }
    }

    private static final List<Record> RECORDS = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private Object media;
    private File file;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withFile(File file) {
        this.file = file;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        if (target == null) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(null, new IllegalStateException("no platform")));
            }
            return;
        }
        synchronized (RECORDS) {
            RECORDS.add(new Record(target, text, media, file));
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onStart(target);
                listener.onResult(target);
            });
        }
    }

    public static List<Record> getSharedRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }
}
