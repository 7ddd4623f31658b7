/*
 * Callback that receives a non-null result whose type implements StatusProvider.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RecentlyNonNull;

public interface OnResultListener<R extends StatusProvider> {

    void onResult(@RecentlyNonNull R result);
}
