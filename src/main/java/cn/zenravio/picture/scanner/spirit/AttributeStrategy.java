/*
 * Pools reusable bitmaps matched on exact width, height and config. put and get each turn their
 * arguments into a Key taken from keyPool and pass it to groupedMap, which holds the bitmaps per
 * key; removeLast takes one out of groupedMap with no key. Keys are pooled and rewritten on each
 * reuse.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

public class AttributeStrategy implements LruPoolStrategy {
    public final KeyPool keyPool = new KeyPool();
    public final GroupedLinkedMap2<Key, Bitmap> groupedMap = new GroupedLinkedMap2<>();

    public static String dimensionsKey(int width, int height, Bitmap.Config config) {
        return dimensionsString(width, height, config);
    }

    public static String dimensionsString(int width, int height, Bitmap.Config config) {
        // For example 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
        return "[" + width + "x" + height + "], " + config;
    }

    public static String bitmapString(Bitmap bitmap) {
        return dimensionsString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public String logBitmap(Bitmap bitmap) {
        return dimensionsString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public String logBitmap(int width, int height, Bitmap.Config config) {
        return dimensionsString(width, height, config);
    }

    public int getSize(Bitmap bitmap) {
        return BitmapUtils3.getBitmapByteSize(bitmap);
    }

    public void put(Bitmap bitmap) {
        // The key matches by value, so a later get with the same size and config finds this
        // bitmap; the same size with another config does not.
        Key key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

        groupedMap.put(key, bitmap);
    }

    public Bitmap get(int width, int height, Bitmap.Config config) {
        Key key = keyPool.get(width, height, config);

        return groupedMap.get(key);
    }

    public Bitmap removeLast() {
        return groupedMap.removeLast();
    }

    public String toString() {
        StringBuilder sb = StringBuilderUtils.createStringBuilder("AttributeStrategy:\n  ");
        sb.append(groupedMap);

        return sb.toString();
    }

    public static class KeyPool extends Pool<Key> {
        public KeyPool() {
        }

        public Key create() {
            return new Key(this);
        }

        public Key get(int width, int height, Bitmap.Config config) {
            // Whatever key the pool hands out, all three fields are overwritten here, so nothing
            // from its earlier use remains.
            Key result = get();
            result.set(width, height, config);
            return result;
        }
    }

    public static class Key implements Poolable {
        public final KeyPool keyPool;
        public int width;
        public int height;
        public Bitmap.Config config;

        public Key(KeyPool pool) {
            this.keyPool = pool;
        }

        public void set(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        /**
         * Config is compared with ==, which is value equality for the Bitmap.Config enum; a null
         * config equals only another null config.
         */
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }

            Key other = (Key) o;
            return (this.width == other.width)
                    && (this.height == other.height) && (this.config == other.config);
        }

        public int hashCode() {
            // Mirrors equals: width 100, height 50 and a null config give 100 * 31 + 50 = 3150.
            // Changing a key's fields while it is stored in a map would change this hash, so set
            // must not be called on a key in use.
            int result = this.width;
            result = 31 * result + this.height;
            result = 31 * result + (this.config != null ? this.config.hashCode() : 0);
            return result;
        }

        public void offer() {
            this.keyPool.offer(this);
        }

        public String toString() {
            return AttributeStrategy.dimensionsKey(this.width, this.height, this.config);
        }
    }
}
