/*
 * Static helpers for network state: a cached device IP, a clock offset taken from a server date
 * string, connectivity and Wi-Fi checks, carrier and phone type queries, and classification of the
 * active network into the integer codes declared near the end. On API 29 and above the checks read
 * the NetworkCapabilities of the active Network, and below that the older NetworkInfo.
 * getNetWorkType and getNetWorkName use NetworkInfo on every API level. getNetWorkTypeName turns
 * the code from getNetWorkType into a constant-like name, and getNetType maps mobile subtypes to
 * generation codes.
 */
package com.syremex.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NetWorkUtil {
    private NetWorkUtil() {
    }

    //设备ip
    private static String ip;

    /**
     * Never returns null: an unset IP is replaced by "" and stored that way.
     */
    public static String getIp() {
        if (ip == null) {
            ip = "";
        }
        return ip;
    }

    public static void setIp(String ip) {
        // Null or empty input is ignored, so an earlier IP is kept.
        if (ip != null && !ip.isEmpty()) {
            NetWorkUtil.ip = ip;
        }
    }

    /**
     * Milliseconds to add to the local clock to get server time; 0 until calibrationTime parses a
     * date.
     */
    private static long timeDifference;//ms
    /**
     * Stays true until the first successful calibrationTime parse sets it false.
     */
    public static boolean isInitNetData = true;

    public static long getTimeDifference() {
        return timeDifference;
    }

    public static long getNetTime() {
        // Example: with the server 5000 ms ahead, a local 12:00:00.000 gives 12:00:05.000.
        return System.currentTimeMillis() + getTimeDifference();
    }

    public static void calibrationTime(String date) {
        if (date == null || date.isEmpty()) return;
        // Expects weekday, day, month, year, time and zone as in an HTTP Date header, parsed in
        // the US locale so that English day and month names match whatever the device language is.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date serverDate = sdf.parse(date);
            if (serverDate != null) {
                // The offset is server time minus local time, e.g. server 12:00:05 and local
                // 12:00:00 give 5000; a parse failure leaves the previous offset and flag
                // unchanged.
                timeDifference = serverDate.getTime() - System.currentTimeMillis();
                isInitNetData = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开网络设置界面
     */
    public static void openWirelessSettings(Context context) {
        // Above API 10 the general settings screen opens; only older releases get the wireless
        // settings screen.
        if (android.os.Build.VERSION.SDK_INT > 10) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } else {
            context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }

    /**
     * 获取活动网络信息
     *
     * @param context context
     * @return NetworkInfo
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active, and each caller here checks for that.
        return cm.getActiveNetworkInfo();
    }

    /**
     * 判断网络是否可用
     *
     * @param context context
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isAvailable(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                Network activeNetwork = cm.getActiveNetwork();
                // Counts as available when the active network has any capabilities at all; no
                // particular capability is required, unlike in isConnected.
                return !(cm.getNetworkCapabilities(activeNetwork) == null);
            } else return false;
        } else {
            NetworkInfo info = getActiveNetworkInfo(context);
            return info != null && info.isAvailable();
        }
    }

    /**
     * 判断网络是否连接
     *
     * @param context context
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isConnected(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = cm.getActiveNetwork();
            // Connected means the active network exists and declares NET_CAPABILITY_INTERNET.
            if (activeNetwork == null) return false;
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) return false;
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else {
            NetworkInfo info = getActiveNetworkInfo(context);
            return info != null && info.isConnected();
        }
    }

    /**
     * 判断wifi是否连接状态
     *
     * @param context context
     * @return {@code true}: 连接<br>{@code false}: 未连接
     */
    public static boolean isWifiConnected(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 and above Wi-Fi is judged by the active network's transport; below that,
            // by the legacy NetworkInfo type.
            return isWifiQ29(context);
        } else {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

    /**
     * 获取运营商名称
     * <p>中国移动、如中国联通、中国电信</p>
     *
     * @param context context
     * @return 运营商名称
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Falls back to "其它" only when no TelephonyManager exists; otherwise whatever
        // getNetworkOperatorName returns is passed through.
        return tm != null ? tm.getNetworkOperatorName() : "其它";
    }

    /**
     * 获取移动终端类型
     *
     * @param context context
     * @return 手机制式
     * <ul>
     * <li>{@link TelephonyManager#PHONE_TYPE_NONE}: 0 手机制式未知</li>
     * <li>{@link TelephonyManager#PHONE_TYPE_GSM} : 1 手机制式为GSM，移动和联通</li>
     * <li>{@link TelephonyManager#PHONE_TYPE_CDMA}: 2 手机制式为CDMA，电信</li>
     * <li>{@link TelephonyManager#PHONE_TYPE_SIP} : 3</li>
     * </ul>
     */
    public static int getPhoneType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getPhoneType();
        }
        // -1 means no TelephonyManager, which is distinct from PHONE_TYPE_NONE (0).
        return -1;

    }

    /**
     * 获取当前的网络类型（WIFI,2G,3G,4G,5G）
     * <ul>
     * <li>NetWorkUtil#NETWORK_WIFI   : 1 WIFI网络</li>
     * <li>NetWorkUtil#NETWORK_4G     : 4 4G网络</li>
     * <li>NetWorkUtil#NETWORK_3G     : 3 3G网络</li>
     * <li>NetWorkUtil#NETWORK_2G     : 2 2G网络</li>
     * <li>NetWorkUtil#NETWORK_UNKNOWN: 5 未知网络 可能是蓝牙网络、以太网、vpn</li>
     * <li>NetWorkUtil#NETWORK_NO     : -1 没有网络</li>
     * </ul>
     *
     * @param context context
     * @return int 网络类型
     */
    public static int getNetWorkType(Context context) {
        // Starts as NETWORK_NO, which is returned when no network is active or the active one is
        // not available.
        int netCode = NETWORK_NO;
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info != null && info.isAvailable()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netCode = NETWORK_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile networks are graded by subtype through getNetType, e.g.
                // TelephonyManager.NETWORK_TYPE_LTE gives NETWORK_4G (4).
                netCode = getNetType(info.getSubtype());
            } else {
                // Any transport type other than Wi-Fi or mobile counts as NETWORK_UNKNOWN.
                netCode = NETWORK_UNKNOWN;
            }
        }
        return netCode;
    }

    /**
     * 获取当前的网络类型名称（ WIFI 、蜂窝网络、其它 、无网络 ）
     *
     * @param context context
     */
    public static String getNetWorkName(Context context) {
        // Returns "无网络" when nothing is active or available, and otherwise "WIFI", "蜂窝网络" for
        // mobile, or "其他" for any other type.
        String netName = "无网络";
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info != null && info.isAvailable()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netName = "WIFI";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                netName = "蜂窝网络";
            } else {
                netName = "其他";
            }
        }
        return netName;
    }


    /**
     * 判断蜂窝移动网络是否连接
     */
    public static boolean isMobileQ29(Context context) {
        // True only when the active network exists, has capabilities and includes a cellular
        // transport; a network can report more than one transport.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) return false;
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) return false;
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * 判断wifi连接状态
     */
    public static boolean isWifiQ29(Context context) {
        // Same steps as isMobileQ29 but tests for the Wi-Fi transport; isWifiConnected calls it on
        // API 29 and above.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) return false;
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) return false;
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * 获取当前的网络类型EnumName（ NETWORK_2G 、NETWORK_3G 、NETWORK_4G 、NETWORK_WIFI 、NETWORK_UNKNOWN 、NETWORK_NO ）
     *
     * @param context context
     * @return 网络类型名称
     */
    public static String getNetWorkTypeName(Context context) {
        String enumName;
        int netType = getNetWorkType(context);
        // NETWORK_NO (-1) maps to "NETWORK_NO"; the default branch reports any code outside the
        // declared constants as unknown.
        switch (netType) {
            case NETWORK_2G:
                enumName = "NETWORK_2G";
                break;
            case NETWORK_3G:
                enumName = "NETWORK_3G";
                break;
            case NETWORK_4G:
                enumName = "NETWORK_4G";
                break;
            case NETWORK_5G:
                enumName = "NETWORK_5G";
                break;
            case NETWORK_WIFI:
                enumName = "NETWORK_WIFI";
                break;
            case NETWORK_UNKNOWN:
                enumName = "NETWORK_UNKNOWN";
                break;
            case NETWORK_NO:
                enumName = "NETWORK_NO";
                break;
            default:
                enumName = "NETWORK_UNKNOWN";
                break;
        }
        return enumName;
    }


    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    /**
     * 5G uses 6 because 5 already means NETWORK_UNKNOWN.
     */
    public static final int NETWORK_5G = 6;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_UNKNOWN = 5;
    public static final int NETWORK_NO = -1;
    /**
     * Same numbers as TelephonyManager's GSM, TD_SCDMA and IWLAN network types; getNetType matches
     * them beside the library constants.
     */
    private static final int NETWORK_TYPE_GSM = 16;
    private static final int NETWORK_TYPE_TD_SCDMA = 17;
    private static final int NETWORK_TYPE_IWLAN = 18;

    /**
     * 根据移动网络子类型获得的网络类型
     *
     * @param networkType int
     * @return 网络类型
     * <ul>
     * <li>NetWorkUtil#NETWORK_5G     : 6 5G网络</li>
     * <li>NetWorkUtil#NETWORK_4G     : 4 4G网络</li>
     * <li>NetWorkUtil#NETWORK_3G     : 3 3G网络</li>
     * <li>NetWorkUtil#NETWORK_2G     : 2 2G网络</li>
     * <li>NetWorkUtil#NETWORK_UNKNOWN: 5 未知网络</li>
     * </ul>
     */
    private static int getNetType(int networkType) {
        int netCode;
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:

            case TelephonyManager.NETWORK_TYPE_CDMA:
            case NETWORK_TYPE_GSM:
                netCode = NETWORK_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:

            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case NETWORK_TYPE_TD_SCDMA:

                netCode = NETWORK_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN counts as 4G here, while GSM and TD_SCDMA fall into the 2G and 3G groups.
            case NETWORK_TYPE_IWLAN:
                netCode = NETWORK_4G;
                break;
            case TelephonyManager.NETWORK_TYPE_NR:
                netCode = NETWORK_5G;
                break;
            // Unlisted subtypes, including NETWORK_TYPE_UNKNOWN, give NETWORK_UNKNOWN (5).
            default:
                netCode = NETWORK_UNKNOWN;
                break;
        }
        return netCode;
    }
}
