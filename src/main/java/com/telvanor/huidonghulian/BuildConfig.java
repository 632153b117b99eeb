package com.telvanor.huidonghulian;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.telvanor.huidonghulian";

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "1.0.1";

    public static final int VERSION_CODE = 101;

    public static final boolean DEBUG = false;
    public static final String OAK = "YOUR_APP_KEY";
    public static final String UTSVersion = "34393831384535";
        
}
