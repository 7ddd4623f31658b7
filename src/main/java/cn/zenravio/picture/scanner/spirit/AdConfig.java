/*
 * Holds one settings snapshot assembled by the nested Builder: build() passes the builder to the
 * constructor, which reads each value through the Builder's static accessors. The device-info and
 * request-config objects given to the Builder are not stored as given but wrapped, in a
 * DelegatingListener and a RequestConfigImpl. Constructing an AdConfig also writes two global
 * statics, DebugLog.debugEnabled and SdkSettings.sdkVersion, so every build() changes process-wide
 * state and the most recent build wins. All fields except debug are final.
 */
package cn.zenravio.picture.scanner.spirit;

import com.tanx.exposer.achieve.AdMonitorType;

import java.util.Arrays;
import java.util.List;

public final class AdConfig {
    public final boolean reportEnabled;
    public final boolean trackEnabled;
    public final ReportCallback listener;
    public final String appKey;
    public final String appSecret;
    public final List<AdMonitorType> monitorTypes;
    public final DelegatingListener deviceInfo;
    public final RequestConfigImpl requestConfig;
    public final int maxRetries;
    public final int sdkVersion;
    public boolean debug;

    public AdConfig(Builder builder) {
        this.sdkVersion = Builder.getSdkVersion(builder);
        this.reportEnabled = Builder.isReportEnabled(builder);
        this.trackEnabled = Builder.isTrackEnabled(builder);
        this.maxRetries = Builder.getMaxRetries(builder);
        this.monitorTypes = Builder.getMonitorTypes(builder);
        // getDeviceInfo later returns this DelegatingListener, typed as Listener, not the object
        // first passed to the Builder.
        this.deviceInfo = new DelegatingListener(Builder.getDeviceInfo(builder));
        // Likewise getRequestConfig hands out this RequestConfigImpl built from the builder's
        // RequestConfig2.
        this.requestConfig = new RequestConfigImpl(Builder.getRequestConfig(builder));
        this.listener = Builder.getListener(builder);
        this.debug = Builder.isDebug(builder);
        this.appKey = Builder.getAppKey(builder);
        this.appSecret = Builder.getAppSecret(builder);
        // The global DebugLog flag takes the builder's debug setting and affects every later log
        // call.
        DebugLog.debugEnabled = this.debug;
        // A Builder created after this point starts with this sdkVersion as its default, because
        // the Builder's field initializer reads SdkSettings.sdkVersion.
        SdkSettings.sdkVersion = this.sdkVersion;
    }

    public List<AdMonitorType> getMonitorTypes() {
        return this.monitorTypes;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public boolean isReportEnabled() {
        return this.reportEnabled;
    }

    public String getAppSecret() {
        return this.appSecret;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public boolean isTrackEnabled() {
        return this.trackEnabled;
    }

    public Listener getDeviceInfo() {
        return this.deviceInfo;
    }

    public RequestConfigImpl getRequestConfig() {
        return this.requestConfig;
    }

    public ReportCallback getListener() {
        return this.listener;
    }

    public static class Builder {
        /**
         * Read once when the Builder is created; if setSdkVersion is never called, build() writes
         * this same value back to SdkSettings.sdkVersion.
         */
        public int sdkVersion = SdkSettings.sdkVersion;
        public boolean reportEnabled = true;
        public boolean trackEnabled = true;
        /**
         * There is no setter for maxRetries, debug, listener or monitorTypes; they keep these
         * defaults unless the public fields are assigned before build().
         */
        public int maxRetries = 5;
        /**
         * Arrays.asList gives a fixed-size list, so add or remove on it throws
         * UnsupportedOperationException; this same list object is passed on to every AdConfig
         * built from this Builder.
         */
        public List<AdMonitorType> monitorTypes = Arrays.asList(new AdMonitorType[]{AdMonitorType.CLICK, AdMonitorType.EXPOSE, AdMonitorType.INTERACT});
        public final Listener deviceInfo;
        public ReportCallback listener;
        public boolean debug = false;
        public String appKey;
        public String appSecret;
        public boolean privacyMode;
        public final RequestConfig2 requestConfig;

        /**
         * Device info and request config are fixed for the life of a Builder; every other value
         * has a default or a setter.
         */
        public Builder(Listener deviceInfo, RequestConfig2 requestConfig) {
            this.deviceInfo = deviceInfo;
            this.requestConfig = requestConfig;
        }

        public  Builder setSdkVersion(int val) {
            this.sdkVersion = val;
            return this;
        }

        public  Builder setAppCredentials(String appKey, String appSecret) {
            this.appKey = appKey;
            this.appSecret = appSecret;
            return this;
        }

        public  Builder setReportEnabled(boolean bool) {
            this.reportEnabled = bool;
            return this;
        }

        /**
         * Each call creates a new AdConfig and so rewrites the two global statics set in its
         * constructor.
         */
        public  AdConfig build() {
            return new AdConfig(this);
        }

        public  Builder setPrivacyMode(boolean b) {
            this.privacyMode = b;
            return this;
        }

        public  Builder setTrackEnabled(boolean b) {
            this.trackEnabled = b;
            return this;
        }

        public static RequestConfig2 getRequestConfig(Builder builder) {
            return builder.requestConfig;
        }

        public static ReportCallback getListener(Builder builder) {
            return builder.listener;
        }

        public static boolean isDebug(Builder builder) {
            return builder.debug;
        }

        public static int getSdkVersion(Builder builder) {
            return builder.sdkVersion;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static boolean isTrackEnabled(Builder builder) {
            return builder.trackEnabled;
        }

        public static String getAppSecret(Builder builder) {
            return builder.appSecret;
        }

        public static boolean isReportEnabled(Builder builder) {
            return builder.reportEnabled;
        }

        public static int getMaxRetries(Builder builder) {
            return builder.maxRetries;
        }

        public static boolean isPrivacyMode(Builder builder) {
            return builder.privacyMode;
        }

        public static List getMonitorTypes(Builder builder) {
            return builder.monitorTypes;
        }

        public static Listener getDeviceInfo(Builder builder) {
            return builder.deviceInfo;
        }
    }
}
