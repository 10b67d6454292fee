/*
 * Snapshot of app and device parameters taken when the object is constructed. Values come from the
 * package manager, android.os.Build and the static UserPolicy getters, and Gson serializes them
 * under the SerializedName keys. UserPolicy.init must already have run, because most identifiers
 * are read through its UserInfo.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.config.UserPolicy;

import androidx.annotation.NonNull;

import app.AppContext;

import com.google.gson.annotations.SerializedName;

/**
 * 设备参数聚合
 */
public class DeviceParams {

    @SerializedName("packageName")
    public final String packageName;                     // 包名

    @SerializedName("channelName")
    public final String channelName;

    @SerializedName("appId")
    public final int appId;                             // 应用 ID

    /**
     * Serialized as tgPlatform, filled from UserPolicy.getPlatform.
     */
    @SerializedName("tgPlatform")
    public final int tgPlatform;                         // 平台

    /**
     * Keeps "" when the package lookup in the constructor fails.
     */
    @SerializedName("appVersionName")
    public String appVersionName = "";                // 应用版本名称

    /**
     * Keeps "" on lookup failure. Otherwise it holds the digit string derived from appVersionName,
     * not the package's numeric version code.
     */
    @SerializedName("appVersionCode")
    public String appVersionCode = "";                // 应用版本号

    @SerializedName("osVersion")
    public final String osVersion;                       // 操作系统版本

    @SerializedName("brand")
    public final String brand;                           // 设备品牌

    @SerializedName("model")
    public final String model;                           // 设备型号

    @SerializedName("androidId")
    public final String androidId;                             // 设备唯一标识

    @SerializedName("aaid")
    public final String aaid;

    @SerializedName("imei")
    public final String imei;                            // IMEI 标识

    @SerializedName("simImei0")                                // 双sim卡
    public final String simImei0;

    @SerializedName("simImei1")
    public final String simImei1;

    @SerializedName("oaid")
    public final String oaid;                            // OAID 标识

    /**
     * Filled from UserPolicy.getNIp.
     */
    @SerializedName("nIp")
    public final String nIp;

    @SerializedName("mac")
    public final String mac;

    @SerializedName("wifiName")
    public final String wifiName;

    @SerializedName("region")
    public final String region;                          // 地区

    @SerializedName("sm")
    public final String sm;


    /**
     * Every value is read once here. Later changes to UserPolicy or its UserInfo do not update an
     * existing instance.
     */
    public DeviceParams() {
        final Context context = AppContext.get();
        packageName = context.getPackageName();
        try {
            appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Strips the dots from the version name. replaceAll takes a regex, so the dot is
            // escaped.
            String versionDigits = appVersionName.replaceAll("\\.", "");
            // Digit strings shorter than three characters get one trailing "0": "1.2" becomes
            // "12", then "120"; "1" becomes "10"; "1.2.3" stays "123"; "10.0.1" becomes "1001".
            appVersionCode = versionDigits.length() < 3 ? versionDigits + "0" : versionDigits;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        channelName = UserPolicy.getChannelName();
        appId = UserPolicy.getAppId();
        tgPlatform = UserPolicy.getPlatform();
        // The OS release, brand and model come straight from android.os.Build constants rather
        // than from UserPolicy.
        osVersion = Build.VERSION.RELEASE;
        brand = Build.BRAND;
        model = Build.MODEL;
        androidId = UserPolicy.getAndroidId();
        aaid = UserPolicy.getAaid();
        imei = UserPolicy.getImei();
        // Slot indexes 0 and 1 are queried separately for the two SIM slots.
        simImei0 = UserPolicy.getSimImei(0);
        simImei1 = UserPolicy.getSimImei(1);
        oaid = UserPolicy.getOaid();
        nIp = UserPolicy.getNIp();
        mac = UserPolicy.getMac();
        wifiName = UserPolicy.getWifiName();
        region = UserPolicy.getRegion();
        sm = UserPolicy.getSm();
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only a subset of fields; OS version, brand, model, SIM values, nIp, mac, wifiName
        // and sm are left out.
        return new StringBuilder("PrisaviaParams{")
                .append("packageName='").append(packageName).append('\'')
                .append(", channelName='").append(channelName).append('\'')
                .append(", appId=").append(appId)
                .append(", tgPlatform=").append(tgPlatform)
                .append(", appVersionName='").append(appVersionName).append('\'')
                .append(", appVersionCode='").append(appVersionCode).append('\'')
                .append(", androidId='").append(androidId).append('\'')
                .append(", aaid='").append(aaid).append('\'')
                .append(", imei='").append(imei).append('\'')
                .append(", oaid='").append(oaid).append('\'')
                .append(", region='").append(region).append('\'')
                .append('}')
                .toString();
    }

}
