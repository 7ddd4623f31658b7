/*
 * Models a 25-byte spec whose identity is its content. The constructor checks the length and
 * caches Arrays.hashCode of the bytes, and both hashCode and specHash return that cached value.
 * equals accepts any SpecHandle: it compares hashes first, then unwraps the other side's
 * SpecWrapper to bytes and compares them with getBytes(). Subclasses supply getBytes, which
 * specWrapper wraps for the other side.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class AuthSpec extends SpecBase {
    /**
     * Computed once from the constructor's array, so it stays correct only while getBytes()
     * returns the same contents.
     */
    public int hash;

    /**
     * A null array throws NullPointerException at the length read, before the check runs.
     */
    public AuthSpec(byte[] bytes) {
        // every spec payload is exactly 25 bytes long
        Preconditions2.checkArgument(bytes.length == 25);
        hash = Arrays.hashCode(bytes);
    }

    /**
     * Must yield the same 25 bytes given to the constructor, because equals compares this result
     * while hashCode uses the hash taken at construction.
     */
    public abstract byte[] getBytes();

    @Override
    public final int specHash() {
        return hashCode();
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // A null or a non-SpecHandle is unequal, and the cast below cannot fail.
        if (object == null || !(object instanceof SpecHandle)) {
            return false;
        }
        try {
            SpecHandle that = (SpecHandle) object;
            // The cheap hash test comes before the remote unwrap, so most mismatches never reach
            // it.
            if (that.specHash() != hashCode()) {
                return false;
            }
            SpecWrapper otherWrapper = that.specWrapper();
            if (otherWrapper == null) {
                return false;
            }
            // A RemoteException from the unwrap or from the calls above is caught below, so a
            // failed remote call counts as "not equal".
            byte[] otherBytes = (byte[]) WrapperUtils.unwrap(otherWrapper);
            return Arrays.equals(getBytes(), otherBytes);
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final SpecWrapper specWrapper() {
        return WrapperUtils.wrap(getBytes());
    }

    /**
     * Maps each char to one byte, so "AB" gives {65, 66}; chars outside ISO-8859-1 become the
     * charset's replacement byte.
     */
    public static byte[] getIso88591Bytes(String asciiString) {
        try {
            return asciiString.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // This should really never happen. ISO-8859-1 is one of the six standard encodings
            // supported by Java.
            throw new AssertionError(e);
        }
    }
}
