/*
 * Receives the outcome of a Glide load, either a ready resource with its data source or a
 * GlideException, and exposes a resource object.
 */
package cn.zenravio.picture.scanner.spirit;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadCallback {
    void onResourceReady(Resource2<?> resource, DataSource dataSource);

    void onLoadFailed(GlideException errorMsg);

    Object getResource();
}
