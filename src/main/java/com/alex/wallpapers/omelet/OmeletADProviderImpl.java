/*
 * Wraps the Omelet Ads SDK so that ads are requested only when an app ID is configured.
 * initialize() checks BuildConfig.OMELET_ID once; showAD() then requests an ad only in that case
 * and refuses to run before initialize().
 */
package com.alex.wallpapers.omelet;

import android.app.Activity;
import android.content.Context;

import com.alex.wallpapers.AdListenerLog;
import com.alex.wallpapers.BuildConfig;
import com.omelet.sdk.Ads;

public class OmeletADProviderImpl implements OmeletADProvider {
    private final Context context;

    private boolean omeletAvailable;
    private boolean initialized;

    public OmeletADProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public void initialize() {
        // A blank or whitespace-only ID leaves ads off but still marks the provider initialized,
        // so showAD becomes a no-op instead of throwing.
        if(BuildConfig.OMELET_ID.trim().isEmpty()) {
            omeletAvailable = false;
        } else {
            omeletAvailable = true;
            Ads.init(context, BuildConfig.OMELET_ID);
            Ads.setAdListener(new AdListenerLog());
        }

        initialized = true;
    }

    @Override
    public void showAD(Activity activity) {
        if (!initialized) throw new IllegalStateException("Initialize me first");

        if(omeletAvailable) {
            Ads.requestAd(activity);
        }
    }
}
