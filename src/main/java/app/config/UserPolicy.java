/*
 * Static holder for the channel, app id and platform passed to init, and for the UserInfo created
 * from a user type. Device-identifier getters delegate to that UserInfo. The consent flag is read
 * from PreferenceStore at class load; init and setPolicyGranted(true) both call Initializer.start
 * once consent is granted.
 */
package app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import user.UserInfo;
import user.UserInfoFactory;

import startup.Initializer;

import prefs.PreferenceStore;

import util.StringUtil;

public class UserPolicy {

    public static UserInfo info;

    public static String channelName;

    public static final int TYPE_FIRST = 1;

    public static final int TYPE_SECOND = 2;

    public static int appId;

    public static int platform;

    public static int getAppId() {
        return appId;
    }

    public static String getChannelName() {
        return channelName;
    }

    public static int getPlatform() {
        return platform;
    }

    public static String getSimImei(int slotIndex) {
        // info is assigned only in init, so this getter and the ones below need init to have run
        // first.
        return info.getSimImei(slotIndex);
    }

    public static String getRegion() {
        return info.getRegion();
    }

    public static String getMac() {
        return info.getMac();
    }

    public static String getOaid() {
        return info.getOaid();
    }

    public static String getSm() {
        return info.getSm();
    }

    public static String getWifiName() {
        return info.getWifiName();
    }

    public static String getAaid() {
        return info.getAaid();
    }

    public static String getNIp() {
        return info.getNIp();
    }

    public static String getAndroidId() {
        return info.getAndroidId();
    }

    public static String getImei() {
        return info.getImei();
    }

    public static void init(int userType, String channelName, int appId, int platform) {
        UserPolicy.channelName = channelName;
        UserPolicy.appId = appId;
        UserPolicy.platform = platform;
        // info is assigned before the consent check, so it is already set when Initializer.start
        // is called.
        info = UserInfoFactory.create(userType);
        if (policyGranted) {
            Initializer.start();
        }
    }

    public static final String userPrefsName = StringUtil.transform("prisavia_user");

    /**
     * Static fields initialise in textual order, so the prefix and key exist before policyGranted
     * below reads the stored value.
     */
    public static final String policyGrantedKey = userPrefsName + StringUtil.transform("policy_granted");

    /**
     * Read once when the class loads; afterwards it changes only through setPolicyGranted. Being
     * volatile makes updates visible to isPolicyGranted on other threads.
     */
    public static volatile boolean policyGranted = PreferenceStore.getInstance().getBoolean(policyGrantedKey, false);

    public static boolean isPolicyGranted() {
        return policyGranted;
    }

    /**
     * Synchronized so concurrent calls apply the in-memory flag and the stored value in the same
     * order. Granting starts Initializer on every call; revoking only stores false.
     */
    public static synchronized void setPolicyGranted(boolean granted) {
        UserPolicy.policyGranted = granted;
        PreferenceStore.getInstance().putBoolean(policyGrantedKey, granted);

        if (granted) {
            Initializer.start();
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }
}
