/*
 * Application entry point that exposes itself as a static singleton, configures the image loader
 * with default settings, and starts the ad provider once per process.
 */
package com.alex.wallpapers;

import android.app.Application;

import com.alex.wallpapers.omelet.OmeletADProvider;
import com.alex.wallpapers.omelet.OmeletADProviderImpl;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class UILApplication extends Application {
    private static UILApplication app;

    private final OmeletADProvider omeletADProvider = new OmeletADProviderImpl(this);

    public static UILApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before the provider is initialized, so getApp is already non-null for
        // anything that setup triggers; before onCreate it returns null.
        app = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        omeletADProvider.initialize();
    }

    public OmeletADProvider getOmeletADProvider() {
        return omeletADProvider;
    }
}
