/*
 * Converts SafeParcelable objects to and from raw Parcel bytes and carries those bytes through
 * Intents, Bundles and encoded strings. toBytes and fromBytes are the core pair, and every other
 * helper wraps them. A single object is stored as a byte-array extra, and a list as a serializable
 * ArrayList of byte arrays. Readers need the Creator of the type that was written.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

@ScanMarker
@Keep
public final class SafeParcelUtils {
    @RecentlyNonNull
    @Keep
    public static <T extends SafeParcelable> T fromBytes(@RecentlyNonNull byte[] bytes, @RecentlyNonNull Parcelable.Creator<T> creator) {
        Preconditions2.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the copied bytes, so it is rewound to
        // 0; without this createFromParcel would start reading past the data.
        parcel.setDataPosition(0);
        T parcelable = creator.createFromParcel(parcel);
        // The Parcel is recycled only after the object has been built, because createFromParcel
        // reads from it.
        parcel.recycle();
        return parcelable;
    }

    @RecentlyNullable
    @Keep
    public static <T extends SafeParcelable> T fromIntent(@RecentlyNonNull Intent intent, @RecentlyNonNull String str, @RecentlyNonNull Parcelable.Creator<T> creator) {
        byte[] byteArrayExtra = intent.getByteArrayExtra(str);
        // A missing key gives null instead of an exception, which is why this method is nullable
        // while fromBytes is not.
        if (byteArrayExtra == null) {
            return null;
        }
        return (T) fromBytes(byteArrayExtra, creator);
    }

    @RecentlyNonNull
    @Keep
    public static <T extends SafeParcelable> T fromEncodedString(@RecentlyNonNull String str, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // Reverses toEncodedString, so ByteStringCodec.decode must invert ByteStringCodec.encode
        // for the round trip to rebuild the object.
        return (T) fromBytes(ByteStringCodec.decode(str), creator);
    }

    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> listFromBundle(@RecentlyNonNull Bundle bundle, @RecentlyNonNull String str, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // Expects the list written by putListInBundle: every element must be a byte[], or the cast
        // inside the loop throws ClassCastException.
        ArrayList serialized = (ArrayList) bundle.getSerializable(str);
        if (serialized == null) {
            return null;
        }
        // Presized to the stored count, and order is kept, so element i is rebuilt from the i-th
        // byte array.
        ArrayList list = new ArrayList(serialized.size());
        int size = serialized.size();
        int i = 0;
        while (i < size) {
            Object obj = serialized.get(i);
            i++;
            list.add(fromBytes((byte[]) obj, creator));
        }
        return list;
    }

    @RecentlyNullable
    @Keep
    public static <T extends SafeParcelable> ArrayList<T> listFromIntent(@RecentlyNonNull Intent intent, @RecentlyNonNull String str, @RecentlyNonNull Parcelable.Creator<T> creator) {
        ArrayList serialized = (ArrayList) intent.getSerializableExtra(str);
        if (serialized == null) {
            return null;
        }
        ArrayList list = new ArrayList(serialized.size());
        int size = serialized.size();
        int i = 0;
        while (i < size) {
            Object obj = serialized.get(i);
            i++;
            list.add(fromBytes((byte[]) obj, creator));
        }
        return list;
    }

    public static <T extends SafeParcelable> void putListInBundle(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Bundle bundle, @RecentlyNonNull String str) {
        ArrayList list = new ArrayList();
        for (SafeParcelable safeParcelable : iterable) {
            list.add(toBytes(safeParcelable));
        }
        // ArrayList is Serializable, so the whole list of byte arrays is stored under one key.
        bundle.putSerializable(str, list);
    }

    @Keep
    public static <T extends SafeParcelable> void putListInIntent(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Intent intent, @RecentlyNonNull String str) {
        ArrayList list = new ArrayList();
        for (SafeParcelable safeParcelable : iterable) {
            list.add(toBytes(safeParcelable));
        }
        intent.putExtra(str, list);
    }

    @RecentlyNonNull
    @Keep
    public static <T extends SafeParcelable> byte[] toBytes(@RecentlyNonNull T t) {
        Parcel parcel = Parcel.obtain();
        // Flags 0 writes without PARCELABLE_WRITE_RETURN_VALUE; marshall then copies the written
        // bytes out before the Parcel is recycled.
        t.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Keep
    public static <T extends SafeParcelable> void putInIntent(@RecentlyNonNull T t, @RecentlyNonNull Intent intent, @RecentlyNonNull String str) {
        intent.putExtra(str, toBytes(t));
    }

    @RecentlyNonNull
    @Keep
    public static <T extends SafeParcelable> String toEncodedString(@RecentlyNonNull T t) {
        return ByteStringCodec.encode(toBytes(t));
    }
}
