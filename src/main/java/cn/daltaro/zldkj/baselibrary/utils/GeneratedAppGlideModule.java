/*
 * Registers an app-wide Glide module via the annotation and returns false so Glide skips scanning
 * the manifest for modules.
 */
package cn.daltaro.zldkj.baselibrary.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GeneratedAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
