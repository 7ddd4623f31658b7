package cn.zenravio.picture.scanner.spirit;

import android.os.ParcelFileDescriptor;

/**
 *
 * @param <T> The type of model this loader will load from a {@link ParcelFileDescriptor}.
 */
public interface ParcelDescriptorLoader<T> extends ModelDataLoader<T, ParcelFileDescriptor> {
}
