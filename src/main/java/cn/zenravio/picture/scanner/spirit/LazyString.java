/*
 * Computes a string from a held value the first time toString is called, then caches it.
 * Double-checked locking on the volatile field means concurrent callers compute it only once.
 * EMPTY is a distinct String instance that is compared by identity, so a computed "" still counts
 * as cached.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * String computed from a value on the first call to {@link #toString()}.
 */
public abstract class LazyString {
    public static final String EMPTY = new String();
    public Object value;
    public volatile String cachedString = EMPTY;

    public LazyString(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        String evaluatedString = cachedString;
        if (evaluatedString == EMPTY) {
            synchronized (this) {
                evaluatedString = cachedString;
                if(evaluatedString == EMPTY) {                    
                    evaluatedString = compute(value);
                    cachedString = evaluatedString;
                    // Clearing value after caching releases the source object; compute is never
                    // called again for this instance.
                    value = null;
                }
            }
        }
        return evaluatedString;
    }
    public abstract String compute(Object value);
}
