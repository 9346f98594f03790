/*
 * Logs the reason for each failed ad request as a warning through the image loader's logger.
 */
package com.alex.wallpapers;

import com.nostra13.universalimageloader.utils.L;
import com.omelet.sdk.Ads;

public class AdListenerLog implements Ads.AdListener {
    @Override
    public void onAdFailed(String reason) {
        L.w("Omelet ad failed: %s", reason);
    }
}
