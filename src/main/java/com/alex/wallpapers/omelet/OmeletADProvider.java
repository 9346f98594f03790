/*
 * Contract for an ad source: initialize once, then showAD over an activity.
 */
package com.alex.wallpapers.omelet;

import android.app.Activity;

public interface OmeletADProvider {
    void initialize();

    void showAD(Activity activity);
}
