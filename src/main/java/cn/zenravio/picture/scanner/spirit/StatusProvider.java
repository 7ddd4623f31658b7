/*
 * Public API interface for objects that report a Play services Status, annotated non-null.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

@PublicApi
public interface StatusProvider
{
    @RecentlyNonNull
    @PublicApi
    Status getStatus();
}
