/*
 * Gives every activity subclass a handle to the shared image loader singleton.
 */
package com.alex.wallpapers;

import android.app.Activity;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseActivity extends Activity {
    protected ImageLoader imageLoader = ImageLoader.getInstance();
}
