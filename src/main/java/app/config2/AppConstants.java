package app.config2;

public final class AppConstants {

    public static final String CHANNEL_GOOGLE_PLAY = "GooglePlay";
    /**
     * The policy and terms URLs are not final, so they can be reassigned at runtime.
     */
    public static String PRIVACY_POLICY_URL = "https://cdn.example/privacy/privacy-policy.html";
    public static String USER_TERMS_URL = "https://cdn.example/privacy/user-terms.html";
    public static final String DEV_SERVER_URL = "http://192.168.10.117:8989";
    public static final String RELEASE_SERVER_URL = "https://service.example";
    /**
     * BASE_URL is fixed to the release server. DEV_SERVER_URL only takes effect if this line
     * points to it.
     */
    public static final String BASE_URL = RELEASE_SERVER_URL;
    public static final int RESULT_CODE_1000 = 1000;
    public static final int RESULT_CODE_1001 = 1001;
    public static final int RESULT_CODE_1002 = 1002;
    public static final int RESULT_CODE_1003 = 1003;

    /**
     * RESULT_CODE_SUCCESS and the two other zero codes share one value, so a single switch can use
     * only one of them as a case label.
     */
    public static final int RESULT_CODE_SUCCESS = 0;
    public static final int RESULT_CODE_ZERO_B = 0;
    public static final int RESULT_CODE_ZERO_C = 0;
    public static final int RESULT_CODE_ONE = 1;

}
