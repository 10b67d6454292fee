/*
 * Reads device identifiers and network details on each call, turning a missing value into "": the
 * ids come from DeviceIds, the MAC and IP address from the network interfaces, and the Wi-Fi name
 * from WifiManager after a permission check. Failures in the network lookups are caught and also
 * give "".
 */
package user;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

import app.AppContext;
import app.deviceid.DeviceIds;
import permission.PermissionUtil;

/**
 * The device's identifiers and network details, read when asked; a missing value is "".
 */
public class UserInfo {

    public String getSimImei(int slotIndex) {
        return DeviceIds.imei(slotIndex);
    }

    public String getImei() {
        return orEmpty(DeviceIds.imei());
    }

    public String getAndroidId() {
        return orEmpty(DeviceIds.androidId());
    }

    public String getOaid() {
        return orEmpty(DeviceIds.oaid());
    }

    public String getAaid() {
        return orEmpty(DeviceIds.advertisingId());
    }

    public String getRegion() {
        // The country of the default locale, such as "CN", or "" when the locale has none.
        return Locale.getDefault().getCountry();
    }

    /**
     * The MAC address of wlan0, as "aa:bb:cc:dd:ee:ff".
     */
    public String getMac() {
        try {
            // A device without a wlan0 interface, or one that hides its hardware address, gives
            // "".
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder mac = new StringBuilder();
            for (byte b : address) {
                if (mac.length() > 0) {
                    mac.append(':');
                }
                // %02x prints a negative byte as its unsigned value, so -1 gives "ff" and 10 gives
                // "0a".
                mac.append(String.format("%02x", b));
            }
            return mac.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The first IPv4 address of an interface that is up and not the loopback.
     */
    public String getNIp() {
        try {
            // Interfaces are checked in the order the system lists them, and the first IPv4
            // address found wins; IPv6 addresses are passed over.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no address
        }
        return "";
    }

    /**
     * The connected Wi-Fi network's name without its quotes; "" without ACCESS_WIFI_STATE.
     */
    public String getWifiName() {
        if (!PermissionUtil.hasPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
            return "";
        }
        WifiManager wifi = (WifiManager) AppContext.get().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // An SSID reported with surrounding quotes, such as "Home", becomes Home; quotes inside
        // the name are removed as well.
        return ssid == null ? "" : ssid.replace("\"", "");
    }

    /**
     * No device-fingerprint SDK is part of the app, so there is no SM id to report.
     */
    public String getSm() {
        return "";
    }

    /**
     * Turns null into "" and returns any other value unchanged.
     */
    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
