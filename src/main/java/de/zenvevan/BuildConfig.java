package de.zenvevan;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "de.example.mssngr.resort";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "brand_resort";
    public static final int VERSION_CODE = 672;
    public static final String VERSION_NAME = "3.55.6";
    public static final String staging_api_key = "API_KEY_PLACEHOLDER";
    public static final String experimental_api_key = "API_KEY_PLACEHOLDER";
    public static final String production_api_key = "PRODUCTION_API_KEY_PLACEHOLDER";
    public static final String DEEP_LINK_PREFIX_STAGING = "";
}
