/*
 * Stand-in for Banner 1.4.x (not served by the registry): told the position of a clicked banner
 * image.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
