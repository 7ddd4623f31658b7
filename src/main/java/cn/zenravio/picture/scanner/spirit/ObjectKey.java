/*
 * Wraps one object as a key whose equality and hash code delegate to the wrapped object, while the
 * digest is fed the bytes of its toString form in Charsets.CHARSET, so that toString must stay
 * stable for digests to repeat.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements Charsets {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(Charsets.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
               +
               "object="
               +
               object
               +
               '}';
    }
}
