package com.tw.evsanix.newi;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tw.evsanix.newi";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 49;
    public static final String VERSION_NAME = "1.2.49";

}
