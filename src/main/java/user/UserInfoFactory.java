/*
 * Gives every caller a new UserInfo, whatever user type it passes.
 */
package user;

public final class UserInfoFactory {

    /**
     * Nothing in the app tells the user types apart: each gets the same device details.
     */
    public static UserInfo create(int userType) {
        return new UserInfo();
    }
}
