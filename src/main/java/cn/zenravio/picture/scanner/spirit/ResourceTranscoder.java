/*
 * Converts a resource of type Z into one of type R using the given options, and may return null.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceTranscoder<Z, R> {
    @Nullable
    Resource2<R> transcode(@NonNull Resource2<Z> toTranscode, @NonNull Options options);
}
