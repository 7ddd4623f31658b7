/*
 * Fills this result from an XML listing of multipart uploads by pulling events one at a time and
 * routing each element's text to the matching field. Top-level elements set the bucket, delimiter,
 * prefix, marker, limit and truncation fields. Each Upload element builds one MultipartUpload that
 * is collected on its end tag, and Prefix elements inside CommonPrefixes are appended to
 * commonPrefixes. parseXml returns this same object.
 */
package cn.zenravio.picture.scanner.spirit;

import android.util.Xml;

import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class ListMultipartUploadsResult extends OssResult {
    public String bucketName;
    public String delimiter;
    public String prefix;
    public String keyMarker;
    public String uploadIdMarker;
    public String nextKeyMarker;
    public String nextUploadIdMarker;
    public boolean truncated;
    public int maxUploads;
    /**
     * These list objects are never reassigned; setUploads and setCommonPrefixes only clear and
     * refill them, so lists obtained from the getters stay current.
     */
    public List<MultipartUpload> uploads = new ArrayList();
    public List<String> commonPrefixes = new ArrayList();

    public ListMultipartUploadsResult() {
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setKeyMarker(String keyMarker) {
        this.keyMarker = keyMarker;
    }

    public void setUploadIdMarker(String uploadIdMarker) {
        this.uploadIdMarker = uploadIdMarker;
    }

    public void setNextKeyMarker(String nextKeyMarker) {
        this.nextKeyMarker = nextKeyMarker;
    }

    public void setNextUploadIdMarker(String nextUploadIdMarker) {
        this.nextUploadIdMarker = nextUploadIdMarker;
    }

    public void setTruncated(boolean truncated) {
        this.truncated = truncated;
    }

    public ListMultipartUploadsResult parseXml(ResponseBody body) throws Exception {
        MultipartUpload multipartUpload = null;
        List<MultipartUpload> uploadList = new ArrayList();

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(body.c(), "utf-8");
        int event = parser.getEventType();
        boolean isCommonPrefixes = false;

        // Event codes are the XmlPullParser constants: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG
        // and 4 TEXT, so the loop runs until the document ends.
        while(event != 1) {
            switch(event) {
                case 2:
                    String name = parser.getName();
                    String text;
                    if ("Bucket".equals(name)) {
                        this.setBucketName(parser.nextText());
                    } else if ("Delimiter".equals(name)) {
                        this.setDelimiter(parser.nextText());
                    } else if ("Prefix".equals(name)) {
                        // Prefix means two things: inside CommonPrefixes it adds one list entry,
                        // and anywhere else it sets the top-level prefix, so the flag must already
                        // be set when nested Prefix tags are read.
                        if (isCommonPrefixes) {
                            text = parser.nextText();
                            if (!OSSUtils.v(text)) {
                                this.addCommonPrefix(text);
                            }
                        } else {
                            this.setPrefix(parser.nextText());
                        }
                    } else if ("MaxUploads".equals(name)) {
                        text = parser.nextText();
                        if (!OSSUtils.v(text)) {
                            // Integer.valueOf throws NumberFormatException on non-numeric text,
                            // and that propagates out of parseXml; if the tag is absent,
                            // maxUploads stays 0.
                            this.setMaxUploads(Integer.valueOf(text).intValue());
                        }
                    } else if ("IsTruncated".equals(name)) {
                        text = parser.nextText();
                        if (!OSSUtils.v(text)) {
                            // Boolean.valueOf gives true only for "true" in any letter case; any
                            // other text gives false.
                            this.setTruncated(Boolean.valueOf(text).booleanValue());
                        }
                    } else if ("KeyMarker".equals(name)) {
                        this.setKeyMarker(parser.nextText());
                    } else if ("UploadIdMarker".equals(name)) {
                        this.setUploadIdMarker(parser.nextText());
                    } else if ("NextKeyMarker".equals(name)) {
                        this.setNextKeyMarker(parser.nextText());
                    } else if ("NextUploadIdMarker".equals(name)) {
                        this.setNextUploadIdMarker(parser.nextText());
                    } else if ("Upload".equals(name)) {
                        // A new object for each Upload start tag keeps the collected uploads
                        // separate. The Key, UploadId, Initiated and StorageClass branches act on
                        // it, so those tags must sit inside an Upload element: multipartUpload is
                        // null before the first one.
                        multipartUpload = new MultipartUpload();
                    } else if ("Key".equals(name)) {
                        multipartUpload.f(parser.nextText());
                    } else if ("UploadId".equals(name)) {
                        multipartUpload.h(parser.nextText());
                    } else if ("Initiated".equals(name)) {
                        multipartUpload.e(TimeUtils3.i(parser.nextText()));
                    } else if ("StorageClass".equals(name)) {
                        multipartUpload.g(parser.nextText());
                    } else if ("CommonPrefixes".equals(name)) {
                        isCommonPrefixes = true;
                    }
                    break;
                case 3:
                    if ("Upload".equals(parser.getName())) {
                        // The filled object is added only here, at the Upload end tag.
                        uploadList.add(multipartUpload);
                    } else if ("CommonPrefixes".equals(parser.getName())) {
                        isCommonPrefixes = false;
                    }
            }

            // After each step, one TEXT event such as whitespace between tags is skipped. Leaf
            // elements read with nextText() have already moved to their end tag, so those end tags
            // never reach case 3.
            event = parser.next();
            if (event == 4) {
                event = parser.next();
            }
        }

        // With no Upload elements the uploads list is left as it was, while common prefixes are
        // appended on every call, so a second parse adds to the earlier ones.
        if (uploadList.size() > 0) {
            this.setUploads(uploadList);
        }

        return this;
    }

    public String getBucketName() {
        return this.bucketName;
    }

    public List<String> getCommonPrefixes() {
        return this.commonPrefixes;
    }

    public String getDelimiter() {
        return this.delimiter;
    }

    public String getKeyMarker() {
        return this.keyMarker;
    }

    public int getMaxUploads() {
        return this.maxUploads;
    }

    public List<MultipartUpload> getUploads() {
        return this.uploads;
    }

    public String getNextKeyMarker() {
        return this.nextKeyMarker;
    }

    public String getNextUploadIdMarker() {
        return this.nextUploadIdMarker;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getUploadIdMarker() {
        return this.uploadIdMarker;
    }

    public boolean isTruncated() {
        return this.truncated;
    }

    public void setCommonPrefixes(List<String> commonPrefixes) {
        // Clearing first makes this a replace; a null or empty argument leaves the list empty.
        this.commonPrefixes.clear();
        if (commonPrefixes != null && !commonPrefixes.isEmpty()) {
            this.commonPrefixes.addAll(commonPrefixes);
        }
    }

    public void addCommonPrefix(String commonPrefix) {
        this.commonPrefixes.add(commonPrefix);
    }

    public void setMaxUploads(int maxUploads) {
        this.maxUploads = maxUploads;
    }

    public void setUploads(List<MultipartUpload> uploads) {
        // Same replace rule as setCommonPrefixes, keeping the list object that getUploads hands
        // out.
        this.uploads.clear();
        if (uploads != null && !uploads.isEmpty()) {
            this.uploads.addAll(uploads);
        }
    }

    public void addUpload(MultipartUpload upload) {
        this.uploads.add(upload);
    }
}
