/*
 * Starts the device-id lookups, the OAID first and then the advertising id.
 */
package startup;

import app.deviceid.DeviceIds;

/**
 * Starts what may only run after the user granted the policy: the OAID and advertising-id lookups.
 */
public final class Initializer {

    public static void start() {
        DeviceIds.oaid();
        DeviceIds.advertisingId();
    }
}
