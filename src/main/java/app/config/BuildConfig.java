package app.config;

public final class BuildConfig {

    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.prisavia.user";

    public static final String BUILD_TYPE = "debug";

}
