package cn.zenravio.picture.scanner.spirit;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Keyed values passed across the ad SDK bridge. DEFAULT is the empty set each bridge starts with;
 * builder() makes a set with values.
 */
public final class ValueSets {

    public static final ValueSet DEFAULT = new MapValueSet(new SparseArray<>());

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final SparseArray<Object> values = new SparseArray<>();

        public Builder add(int key, Object value) {
            values.put(key, value);
            return this;
        }

        public ValueSet build() {
            return new MapValueSet(values.clone());
        }
    }

    private static final class MapValueSet implements ValueSet {
        private final SparseArray<Object> values;

        MapValueSet(SparseArray<Object> values) {
            this.values = values;
        }

        private Number number(int key) {
            Object v = values.get(key);
            return v instanceof Number ? (Number) v : 0;
        }

        @Override
        public int intValue(int key) {
            return number(key).intValue();
        }

        @Override
        public long longValue(int key) {
            return number(key).longValue();
        }

        @Override
        public float floatValue(int key) {
            return number(key).floatValue();
        }

        @Override
        public double doubleValue(int key) {
            return number(key).doubleValue();
        }

        @Override
        public boolean booleanValue(int key) {
            Object v = values.get(key);
            return v instanceof Boolean && (Boolean) v;
        }

        @Override
        public String stringValue(int key) {
            Object v = values.get(key);
            return v == null ? null : String.valueOf(v);
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object v = values.get(key);
            return type.isInstance(v) ? type.cast(v) : null;
        }

        @Override
        public boolean containsKey(int key) {
            return values.indexOfKey(key) >= 0;
        }

        @Override
        public boolean isEmpty() {
            return values.size() == 0;
        }

        @Override
        public int size() {
            return values.size();
        }
    }
}
