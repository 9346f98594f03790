// Stand-in for the Omelet ad SDK: it serves no ad and tells the listener so.
package com.omelet.sdk;

import android.app.Activity;
import android.content.Context;

public final class Ads {
    public interface AdListener {
        void onAdFailed(String reason);
    }

    private static AdListener listener;

    public static void init(Context context, String appId) {
    }

    public static void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public static void requestAd(Activity activity) {
        listener.onAdFailed("no ad served");
    }
}
