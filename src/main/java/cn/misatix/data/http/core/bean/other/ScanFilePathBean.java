/*
 * Holds path lists per file category: five FilePathBean objects, each with thirteen String lists
 * named by a scan_ or clear_ prefix and a source suffix. Seven lists start with scan_ and six with
 * clear_; the scan_ side has an extra scan_can_export list with no clear_ counterpart. The beans
 * only store what they are given, so any list may be null, and the getters return the stored
 * instance.
 */
package cn.misatix.data.http.core.bean.other;

import java.util.List;

public class ScanFilePathBean {

    /**
     * The audio category is spelled aduio here, giving getAduio and setAduio, while
     * ScanFreeUseNumBean spells it audio; code that joins the two must map the names by hand.
     */
    private FilePathBean aduio;
    private FilePathBean document;
    private FilePathBean img;
    private FilePathBean video;
    private FilePathBean zip;

    public FilePathBean getAduio() {
        return aduio;
    }

    public FilePathBean getDocument() {
        return document;
    }

    public FilePathBean getImg() {
        return img;
    }

    public FilePathBean getVideo() {
        return video;
    }

    public FilePathBean getZip() {
        return zip;
    }

    public void setAduio(FilePathBean aduio) {
        this.aduio = aduio;
    }

    public void setDocument(FilePathBean document) {
        this.document = document;
    }

    public void setImg(FilePathBean img) {
        this.img = img;
    }

    public void setVideo(FilePathBean video) {
        this.video = video;
    }

    public void setZip(FilePathBean zip) {
        this.zip = zip;
    }


    /**
     * Each source suffix (system_app, wx, qq, dd, other, all) appears once under scan_ and once
     * under clear_, so adding a source means adding two fields and four accessors.
     */
    public static class FilePathBean {

        /**
         * Lists are stored by reference, so a caller that edits a returned list edits the one held
         * here; null means the list was never set, while an empty list means it was set with no
         * entries.
         */
        private List<String> clear_system_app;
        private List<String> scan_can_export;
        private List<String> clear_wx;
        private List<String> scan_wx;
        private List<String> clear_other;
        private List<String> clear_qq;
        /**
         * clear_all and scan_all are independent lists; nothing here builds them from the
         * per-source lists, so they need not equal the union of those lists.
         */
        private List<String> clear_all;
        private List<String> scan_qq;
        private List<String> clear_dd;
        private List<String> scan_all;
        private List<String> scan_dd;
        private List<String> scan_other;
        private List<String> scan_system_app;

        public List<String> getClear_system_app() {
            return clear_system_app;
        }

        public List<String> getScan_can_export() {
            return scan_can_export;
        }

        public List<String> getClear_wx() {
            return clear_wx;
        }

        public List<String> getScan_wx() {
            return scan_wx;
        }

        public List<String> getClear_other() {
            return clear_other;
        }

        public List<String> getClear_qq() {
            return clear_qq;
        }

        public List<String> getClear_all() {
            return clear_all;
        }

        public List<String> getScan_qq() {
            return scan_qq;
        }

        public List<String> getClear_dd() {
            return clear_dd;
        }

        public List<String> getScan_all() {
            return scan_all;
        }

        public List<String> getScan_dd() {
            return scan_dd;
        }

        public List<String> getScan_other() {
            return scan_other;
        }

        public List<String> getScan_system_app() {
            return scan_system_app;
        }

        public void setClear_system_app(List<String> clear_system_app) {
            this.clear_system_app = clear_system_app;
        }

        public void setScan_can_export(List<String> scan_can_export) {
            this.scan_can_export = scan_can_export;
        }

        public void setClear_wx(List<String> clear_wx) {
            this.clear_wx = clear_wx;
        }

        public void setScan_wx(List<String> scan_wx) {
            this.scan_wx = scan_wx;
        }

        public void setClear_other(List<String> clear_other) {
            this.clear_other = clear_other;
        }

        public void setClear_qq(List<String> clear_qq) {
            this.clear_qq = clear_qq;
        }

        public void setClear_all(List<String> clear_all) {
            this.clear_all = clear_all;
        }

        public void setScan_qq(List<String> scan_qq) {
            this.scan_qq = scan_qq;
        }

        public void setClear_dd(List<String> clear_dd) {
            this.clear_dd = clear_dd;
        }

        public void setScan_all(List<String> scan_all) {
            this.scan_all = scan_all;
        }

        public void setScan_dd(List<String> scan_dd) {
            this.scan_dd = scan_dd;
        }

        public void setScan_other(List<String> scan_other) {
            this.scan_other = scan_other;
        }

        public void setScan_system_app(List<String> scan_system_app) {
            this.scan_system_app = scan_system_app;
        }
    }
}
