package com.alex.wallpapers;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.diygardenideaslaland";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "DIYGarden";
    public static final int VERSION_CODE = 102;
    public static final String VERSION_NAME = "10.2";
    public static final String IMAGE_URLS = "http://download.wallpapers.example/diygarden/urls.txt";
    public static final String OMELET_ID = "YOUR_OMELET_APP_ID";
}
