package app.config;

public final class BuildConfig {

    public static final boolean debuggable = true;
    public static final String applicationId = "com.prisavia.user";

    public static final String buildType = "debug";

}
