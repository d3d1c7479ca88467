/*
 * Reads identifiers and metadata from the running device and app package, with most methods
 * returning a fallback value for the failures they catch instead of throwing. getIpAddress
 * combines two private lookups: the Wi-Fi address as a packed int, converted by formatIpAddress,
 * and the first non-loopback interface address.
 */
package com.mc.fc.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class DeviceInfoUtils {

	/**
	 * 返回当前手机的15位IMEI号,不足15位时补0
	 */
	public static String getDeviceId(Context context) {
		TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		// Stays empty when there is no telephony service; otherwise a null device id is treated as
		// empty and padded.
		String number = "";
		if(mTelephonyMgr!=null){
			if (mTelephonyMgr.getDeviceId()!=null) {
				number = mTelephonyMgr.getDeviceId();
			}
			String imeiStr = "";
			// A lone "0" becomes fifteen zeros; any other id is kept and right-padded with zeros,
			// e.g. "12345" becomes "123450000000000", while ids of 15 or more characters are kept
			// unchanged.
			if(number.equals("0")){
				imeiStr = "000000000000000";
			}else{
				imeiStr = number;
			}
			//不足15位补0
			int length = imeiStr.length();
			int missing = 15-length;
			for(int i=0;i<missing;i++){
				imeiStr = imeiStr+"0";
			}
			number = imeiStr;
		}
		return number;
	}

	/**
	 * 获取本机IP地址
	 */
    public static String getIpAddress(Context context){
        // 获取wifi的IP地址
        int ipAddress = getWifiIpAddress(context);
        // 获取网卡的IP地址
        String info = getLocalIpAddress();
        if(ipAddress != 0){
            info =(formatIpAddress(ipAddress));
        }else{
            if(TextUtils.isEmpty(info)){
                info = "0.0.0.0";
            }
        }
    	return info;
    }

    /**
     * 返回App版本号
     *
     * @param context 上下文对象
     */
    public static String getVersionName(Context context) {
        // Returned unchanged when the package lookup throws.
        String result = "V1.0";
        try {
            result = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 返回App版本号Code
     */
    public static int getVersionCode(Context context) {
        int result = 1;
        try {
            result = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取AndroidManifest.xml中application meta-data信息(String类型)
     * @param name meta-data中的key
     * @return meta-data中key的值
     */
    public static String getMetaData(Context context, String name) {

        if (context == null || TextUtils.isEmpty(name)) {
            return "";
        }

        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null
                        && appInfo.metaData.get(name) != null) {
                    // Non-string meta-data values come back through toString, so an integer entry
                    // 5 gives "5"; a missing key gives "".
                    return appInfo.metaData.get(name).toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    //返回int类型的IP地址
    private static int getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi off gives 0, which makes getIpAddress fall back to the interface address.
        if (!wifiManager.isWifiEnabled()) {//确认WiFi网卡是否打开
            return 0;
        }
        return wifiManager.getConnectionInfo().getIpAddress();
    }

    //将获取的int转为真正的ip地址
    private static String formatIpAddress(int ip) {
        // The int holds the address low byte first: 0x0100A8C0 gives 192.168.0.1.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "."
                + (ip >> 24 & 0xFF);
    }

    //获取本机第一个非回环的IP地址
    private static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // The first non-loopback address of the first interface that has one is
                    // returned, in enumeration order.
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return "";
    }

}
