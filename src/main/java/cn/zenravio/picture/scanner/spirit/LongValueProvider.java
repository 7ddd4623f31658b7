/*
 * Declares four getters, named first through fourth value, each returning a long, with no
 * implementation here.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RecentlyNonNull;

@VersionMarker
@Keep
public interface LongValueProvider {
    @RecentlyNonNull
    @Keep
    long getFirstValue();

    @RecentlyNonNull
    @Keep
    long getSecondValue();

    @RecentlyNonNull
    @Keep
    long getThirdValue();

    @RecentlyNonNull
    @Keep
    long getFourthValue();
}
