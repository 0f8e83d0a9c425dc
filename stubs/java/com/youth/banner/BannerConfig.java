/* Stand-in for Banner 1.4.x (not served by the registry): where Banner draws its page indicator. */
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {

    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
}
