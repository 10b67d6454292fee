/*
 * Resolves device identifiers (IMEI overall and per SIM slot, Android ID, advertising ID and OAID)
 * and keeps them in static fields backed by PreferenceStore. The static initializer loads cached
 * values first, then calls the OAID and advertising ID getters. Each getter returns the field when
 * it is non-empty and otherwise queries the platform or a library. The advertising ID and OAID
 * come from reflection on optional libraries. The advertising ID lookup is handed to TaskRunner,
 * and the OAID lands in its field only when the SDK calls the proxy listener, so both getters can
 * return null for now. A throwing lookup clears its enabled flag, which stops later attempts.
 */
package app.deviceid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import app.AppContext;
import permission.PermissionUtil;
import prefs.PreferenceStore;
import task.TaskRunner;

public class DeviceIds {

    /**
     * Both names are looked up reflectively on TelephonyManager only below API 26, where the slot
     * overloads are not called directly.
     */
    public static final String imeiMethod = "getImei";
    public static final String simStateMethod = "getSimState";

    public static String imei;
    /**
     * Per-slot memory cache in front of preference entries keyed by imeiCacheKey with the slot
     * number appended, for example imeiCacheKey + 1 for slot 1.
     */
    public static final HashMap<Integer, String> imeiBySlotMap = new HashMap<>(2);
    public static String androidId;
    /**
     * Volatile because the TaskRunner task and the SDK callback write these fields, while the
     * getters read them.
     */
    public static volatile String advertisingId;
    public static volatile String oaid;
    /**
     * Each flag becomes false after its reflective lookup throws, and the getter then returns the
     * field without trying again.
     */
    public static boolean oaidEnabled = true;
    public static boolean advertisingIdEnabled = true;

    static {
        imei = PreferenceStore.getInstance().getString(DeviceIdKeys.imeiCacheKey, null);
        androidId = PreferenceStore.getInstance().getString(DeviceIdKeys.androidIdCacheKey, null);
        // Cached values are read before oaid() and advertisingId() run, so a non-empty cache makes
        // both return early and start no lookup.
        oaid = PreferenceStore.getInstance().getString(DeviceIdKeys.oaidCacheKey, null);
        advertisingId = PreferenceStore.getInstance().getString(DeviceIdKeys.aaidCacheKey, null);
        oaid = oaid();
        advertisingId = advertisingId();
    }

    public static String advertisingId() {
        if (!TextUtils.isEmpty(advertisingId) || !advertisingIdEnabled) {
            return advertisingId;
        }
        // The return below does not wait for this task, so it reflects only what advertisingId
        // holds when execute returns.
        TaskRunner.get().execute(DeviceIds::loadAdvertisingIdFromGms);
        return advertisingId;
    }

    @SuppressLint("HardwareIds")
    public static String androidId() {
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // The value read here is written to preferences, so later process starts load it in the
        // static initializer instead of querying Settings.
        androidId = Settings.Secure.getString(AppContext.get().getContentResolver(), Settings.Secure.ANDROID_ID);
        PreferenceStore.getInstance().putString(DeviceIdKeys.androidIdCacheKey, androidId);
        return androidId;
    }

    @SuppressLint("HardwareIds")
    public static String imei() {
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        Context context = AppContext.get();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the field stays empty, and that empty value is still written to
        // the cache below.
        if (PermissionUtil.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            try {
                // getImei exists from API 26. Older releases use getDeviceId.
                imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        PreferenceStore.getInstance().putString(DeviceIdKeys.imeiCacheKey, imei);
        return imei;
    }

    @SuppressLint("HardwareIds")
    public static String imei(int slot) {
        // Lookup order is memory map, then the preference entry for this slot, then the device
        // itself.
        String imei = imeiBySlotMap.get(slot);
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        imei = PreferenceStore.getInstance().getString(DeviceIdKeys.imeiCacheKey + slot, null);
        if (!TextUtils.isEmpty(imei)) {
            imeiBySlotMap.put(slot, imei);
            return imei;
        }
        Context context = AppContext.get();
        if (PermissionUtil.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            try {
                // The IMEI is only queried for a slot whose SIM is present. Otherwise imei stays
                // null and "" is returned.
                if (isSimExist(context, slot)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        imei = tm.getImei(slot);
                    } else {
                        Object imeiObj = invokeTelephonyMethod(imeiMethod, slot);
                        if (imeiObj != null) {
                            imei = imeiObj.toString();
                        }
                    }
                }
            } catch (Exception e) {
                //ignored
            }
        }
        // Empty results are neither cached nor stored, so the next call for this slot queries the
        // device again.
        if (TextUtils.isEmpty(imei)) {
            return "";
        }
        imeiBySlotMap.put(slot, imei);
        PreferenceStore.getInstance().putString(DeviceIdKeys.imeiCacheKey + slot, imei);
        return imei;
    }

    public static boolean isSimExist(Context context, int slot) {
        int simState = TelephonyManager.SIM_STATE_UNKNOWN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            simState = tm.getSimState(slot);
        } else {
            Object simStateObj = invokeTelephonyMethod(simStateMethod, slot);
            if (simStateObj != null) {
                try {
                    // The reflected value is parsed through its string form, for example an
                    // Integer 5 becomes "5" and then 5.
                    simState = Integer.parseInt(simStateObj.toString());
                } catch (Exception e) {
                    //ignored
                }
            }
        }
        // Every state except unknown and absent counts as present. Unknown is also the result when
        // reflection or parsing fails.
        return simState != TelephonyManager.SIM_STATE_UNKNOWN && simState != TelephonyManager.SIM_STATE_ABSENT;
    }

    public static void loadAdvertisingIdFromGms() {
        Context context = AppContext.get();
        try {
            // Going through reflection avoids a compile-time dependency on the ads identifier
            // library. A missing class or a failing call disables further lookups.
            Class<?> idClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Method getAdvIdInfo = idClientClass.getMethod("getAdvertisingIdInfo", Context.class);
            Object advIdInfo = getAdvIdInfo.invoke(null, context);
            Class<?> advIdInfoClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient$Info");
            Method getId = advIdInfoClass.getMethod("getId");
            // The value is only put in the field, so advertisingId() returns it on later calls.
            advertisingId = (String) getId.invoke(advIdInfo);
        } catch (Exception e) {
            advertisingIdEnabled = false;
        }
    }

    // Handles IIdentifierListener callbacks from the MSA SDK and caches the OAID when supported
    public static Object onIdentifierCallback(Object proxy, Method method, Object[] args) throws Throwable {
        // Only OnSupport with two arguments is handled, and its second argument is the IdSupplier.
        if ("OnSupport".equals(method.getName()) && args.length == 2) {
            Object idSupplier = args[1];
            if (idSupplier != null) {
                Class<?> idSupplierClass = Class.forName("com.bun.miitmdid.interfaces.IdSupplier");
                Method isSupportedMethod = idSupplierClass.getMethod("isSupported");
                // The Boolean result is unboxed, so a null from isSupported throws here.
                boolean isSupported = (Boolean) isSupportedMethod.invoke(idSupplier);
                if (isSupported) {
                    Method getOAIDMethod = idSupplierClass.getMethod("getOAID");
                    oaid = (String) getOAIDMethod.invoke(idSupplier);
                    // Caching the OAID lets the static initializer load it on the next start
                    // without calling the SDK.
                    PreferenceStore.getInstance().putString(DeviceIdKeys.oaidCacheKey, oaid);
                }
            }
        }
        // Returns null for every proxied method, handled or not.
        return null;
    }

    public static Object invokeTelephonyMethod(String methodName, int slot) {
        Context context = AppContext.get();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> telephonyClass = null;
        try {
            // The class is resolved from the runtime TelephonyManager instance, so methods of a
            // subclass are found too.
            telephonyClass = Class.forName(tm.getClass().getName());
            Method method = telephonyClass.getMethod(methodName, int.class);
            method.setAccessible(true);
            // A null result and any exception both lead to the null return below.
            Object result = method.invoke(tm, slot);
            if (null != result) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String oaid() {
        if (!android.text.TextUtils.isEmpty(oaid) || !oaidEnabled) {
            return oaid;
        }
        Context context = AppContext.get();
        try {
            Class<?> mdidSdkHelperClass = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            Class<?> mdidIdListenerClass = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");
            Method initSdkMethod = mdidSdkHelperClass.getMethod("InitSdk", Context.class, boolean.class, mdidIdListenerClass);
            // The proxy sends every IIdentifierListener call to onIdentifierCallback.
            Object listenerObj = Proxy.newProxyInstance(
                    mdidSdkHelperClass.getClassLoader(),
                    new Class[]{mdidIdListenerClass},
                    (proxy, method, args) -> onIdentifierCallback(proxy, method, args));
            initSdkMethod.invoke(null, context, true, listenerObj);
        } catch (Exception e) {
            oaidEnabled = false;
        }
        // Returns the field as it stands, which stays null until the listener has received a
        // supported IdSupplier.
        return oaid;
    }

}
