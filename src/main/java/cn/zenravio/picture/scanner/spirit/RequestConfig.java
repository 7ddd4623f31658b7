/*
 * Gathers request settings through a chainable Builder and copies them into a RequestConfig when
 * build() runs, the constructor pulling each value through the Builder's static accessors. The
 * header map is handed over by reference, so a config shares it with its builder. A putHeader on
 * that builder after build() also shows in configs already built.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.HashMap;
import java.util.Map;

public class RequestConfig {
    public String name;
    public int retryLimit;
    public Map<String, String> headers;
    public int priority;
    public int maxSize;

    public RequestConfig(Builder builder) {
        this.name = Builder.getName(builder);
        this.retryLimit = Builder.getRetryLimit(builder);
        this.priority = Builder.getPriority(builder);
        this.maxSize = Builder.getMaxSize(builder);
        this.headers = Builder.getHeaders(builder);
    }

    public String getName() {
        return name;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public static class Builder {
        public String name;
        /**
         * Defaults to 3 unless setRetryLimit is called; priority and maxSize start at 0.
         */
        public int retryLimit = 3;
        public Map<String, String> headers;
        public int priority;
        public int maxSize;

        public Builder(String tag) {
            name = tag;
        }

        public Builder setRetryLimit(int limit) {
            retryLimit = limit;
            return this;
        }

        public Builder setMaxSize(int size) {
            maxSize = size;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * The map is created on the first header, so a config built without any header has null
         * headers. Putting an existing key replaces its earlier value.
         */
        public Builder putHeader(String key, String value) {
            if (headers == null) {
                headers = new HashMap<String, String>(16);
            }
            headers.put(key, value);
            return this;
        }

        public RequestConfig build() {
            return new RequestConfig(this);
        }

        public static Map getHeaders(Builder builder) {
            return builder.headers;
        }

        public static int getMaxSize(Builder builder) {
            return builder.maxSize;
        }

        public static int getPriority(Builder builder) {
            return builder.priority;
        }

        public static int getRetryLimit(Builder builder) {
            return builder.retryLimit;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }
    }
}
