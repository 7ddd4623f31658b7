/*
 * Groups permission parameters for two platforms, each held in a Config with a list of version
 * integers, a version string and a list of Model key/value pairs. Every field is public and also
 * has a getter and setter, so both routes read and write the same values.
 */
package cn.misatix.data.http.core.bean.other;

import java.util.List;

/**
 * 系统权限参数
 */

public class SystemPermissionConfig {

    public Config androidOS;
    public Config harmonyOS;

    public Config getAndroidOS() {
        return androidOS;
    }

    public Config getHarmonyOS() {
        return harmonyOS;
    }

    public void setAndroidOS(Config androidOS) {
        this.androidOS = androidOS;
    }

    public void setHarmonyOS(Config harmonyOS) {
        this.harmonyOS = harmonyOS;
    }

    /**
     * Config and Model are inner, non-static classes, so code creating one outside this class
     * needs an outer instance, as in outer.new Config().
     */
    public class Config {

        public List<Integer> version; // 系统版本
        public String harmonyOS_version; //鸿蒙版本

        /**
         * May be null until set, so callers iterating it should check first.
         */
        public List<Model> model; //安卓机型列表

        public String getHarmonyOS_version() {
            return harmonyOS_version;
        }

        public List<Model> getModel() {
            return model;
        }

        public List<Integer> getVersion() {
            return version;
        }

        public void setHarmonyOS_version(String harmonyOS_version) {
            this.harmonyOS_version = harmonyOS_version;
        }

        public void setModel(List<Model> model) {
            this.model = model;
        }

        public void setVersion(List<Integer> version) {
            this.version = version;
        }
    }

    public class Model {
        public String key;
        public String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
