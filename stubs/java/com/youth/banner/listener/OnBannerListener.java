/*
 * Stand-in for the banner library (com.youth.banner 1.4.x, not served here): what the app's
 * banners call, written for this project.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
