/*
 * Builds the preference keys for the cached device identifiers. Each key is a shared prefix joined
 * to a per-identifier suffix, and both parts pass through StringUtil.text.
 */
package app.deviceid;

import util.StringUtil;

public abstract class DeviceIdKeys {

    public static final String keyPrefix = StringUtil.text("prisavia_device_");

    /**
     * Every key begins with keyPrefix, so the cache entries share one namespace in the preference
     * store.
     */
    public static final String oaidCacheKey = keyPrefix + StringUtil.text("oaid_cache");
    public static final String aaidCacheKey = keyPrefix + StringUtil.text("aaid_cache");
    public static final String imeiCacheKey = keyPrefix + StringUtil.text("imei_cache");
    public static final String androidIdCacheKey = keyPrefix + StringUtil.text("android_id_cache");
    public static final String macAddressCacheKey = keyPrefix + StringUtil.text("mac_address_cache");

}
