package user;

import app.config.UserPolicy;

public final class UserInfoFactory {

    /**
     * TYPE_FIRST reports every identifier; any other type leaves out the hardware ones (IMEI, the
     * SIM IMEIs and the MAC address).
     */
    public static UserInfo create(int userType) {
        return new UserInfo(userType == UserPolicy.TYPE_FIRST);
    }
}
