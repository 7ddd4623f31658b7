package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RecentlyNonNull;

/**
 * The result callback interface.
 */
@Keep
public interface ResultCallback8<T extends ResultData> {

    /**
     * Result callback method.
     */
    @Keep
    void onResult(@RecentlyNonNull T result);
}
