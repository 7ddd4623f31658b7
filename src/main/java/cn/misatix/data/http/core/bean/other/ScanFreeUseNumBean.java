/*
 * Holds export limits per file category: five ChildBean objects, each with six ScanNumBean entries
 * that pair a max_num with a title, plus an overall toltal_export_max_num and three effect_
 * strings. Reading one limit takes three calls, for example getImg().getScan_wx().getMax_num(). If
 * img or its scan_wx was never set, that chain throws NullPointerException. No method compares the
 * per-entry limits with the overall one.
 */
package cn.misatix.data.http.core.bean.other;

public class ScanFreeUseNumBean {

    /**
     * effect_version, effect_channel and effect_time are kept as raw strings; nothing here parses
     * or compares them.
     */
    private String effect_version;
    private String effect_channel;
    private String effect_time;
    /**
     * Reads 0 when never set, and nothing checks it against the per-source max_num values, which
     * may add up to more or less than it.
     */
    private int toltal_export_max_num;
    private ChildBean img;
    private ChildBean video;
    private ChildBean audio;
    private ChildBean zip;
    private ChildBean document;

    public ChildBean getAudio() {
        return audio;
    }

    public ChildBean getDocument() {
        return document;
    }

    public String getEffect_channel() {
        return effect_channel;
    }

    public String getEffect_time() {
        return effect_time;
    }

    public String getEffect_version() {
        return effect_version;
    }

    public ChildBean getImg() {
        return img;
    }

    public int getToltal_export_max_num() {
        return toltal_export_max_num;
    }

    public ChildBean getVideo() {
        return video;
    }

    public ChildBean getZip() {
        return zip;
    }

    public void setAudio(ChildBean audio) {
        this.audio = audio;
    }

    public void setDocument(ChildBean document) {
        this.document = document;
    }

    public void setEffect_channel(String effect_channel) {
        this.effect_channel = effect_channel;
    }

    public void setEffect_time(String effect_time) {
        this.effect_time = effect_time;
    }

    public void setEffect_version(String effect_version) {
        this.effect_version = effect_version;
    }

    public void setImg(ChildBean img) {
        this.img = img;
    }

    public void setToltal_export_max_num(int toltal_export_max_num) {
        this.toltal_export_max_num = toltal_export_max_num;
    }

    public void setVideo(ChildBean video) {
        this.video = video;
    }

    public void setZip(ChildBean zip) {
        this.zip = zip;
    }

    /**
     * Has the same six source suffixes as the scan_ lists in ScanFilePathBean.FilePathBean, but no
     * scan_can_export entry.
     */
    public static class ChildBean {

        private ScanNumBean scan_system_app;
        private ScanNumBean scan_wx;
        private ScanNumBean scan_dd;
        /**
         * scan_all is a separate entry, not computed from the other five, so its max_num can
         * differ from their sum; for example, limits of 3, 2, 0, 0 and 0 beside a scan_all of 10
         * are stored as they are.
         */
        private ScanNumBean scan_all;
        private ScanNumBean scan_qq;
        private ScanNumBean scan_other;

        public ScanNumBean getScan_all() {
            return scan_all;
        }

        public ScanNumBean getScan_dd() {
            return scan_dd;
        }

        public ScanNumBean getScan_other() {
            return scan_other;
        }

        public ScanNumBean getScan_qq() {
            return scan_qq;
        }

        public ScanNumBean getScan_system_app() {
            return scan_system_app;
        }

        public ScanNumBean getScan_wx() {
            return scan_wx;
        }

        public void setScan_all(ScanNumBean scan_all) {
            this.scan_all = scan_all;
        }

        public void setScan_dd(ScanNumBean scan_dd) {
            this.scan_dd = scan_dd;
        }

        public void setScan_other(ScanNumBean scan_other) {
            this.scan_other = scan_other;
        }

        public void setScan_qq(ScanNumBean scan_qq) {
            this.scan_qq = scan_qq;
        }

        public void setScan_system_app(ScanNumBean scan_system_app) {
            this.scan_system_app = scan_system_app;
        }

        public void setScan_wx(ScanNumBean scan_wx) {
            this.scan_wx = scan_wx;
        }

        public static class ScanNumBean {

            /**
             * Reads 0 when never set, so an entry whose limit was not supplied cannot be told
             * apart from a limit of 0.
             */
            private int max_num;
            private String title;

            public int getMax_num() {
                return max_num;
            }

            public String getTitle() {
                return title;
            }

            public void setMax_num(int max_num) {
                this.max_num = max_num;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
