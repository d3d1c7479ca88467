/*
 * Starts the app-wide helpers when the process starts and finds the device's position for callers.
 * onCreate must run before any location method, because they all read the static instance.
 * requestLocation tries the AMap client first. It falls back to requestSystemLocation on newer
 * platforms, or when a one-shot fix fails. Both paths end in onPosition, which fills in a missing
 * address through the Geocoder, stores the position in the static fields and then calls the
 * listener.
 */
package com.mc.fc;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.erongdu.wireless.tools.utils.ActivityManage;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mc.fc.utils.DeviceInfoUtils;

import java.util.List;
import java.util.Locale;

/**
 * The application: sets up what every screen uses (the context holder, the activity stack, the
 * SDKs) and keeps the last known position.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate and null before it; every static location method dereferences it.
     */
    private static MyApplication instance;
    /** The last position found: its address and coordinates, empty and 0 until one is found. */
    public static String address;
    public static double latitude;
    public static double longitude;

    private Typeface iconTypeface;

    public interface OnPosChanged {
        void onPositionChanged(AMapLocation location);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextHolder.init(this);
        ActivityManage.init(this);
    }

    /** The channel the app was published through (the UMENG_CHANNEL meta-data). */
    public String getChannel() {
        return DeviceInfoUtils.getMetaData(this, "UMENG_CHANNEL");
    }

    /** The icon font that IconTextView draws its icons with. */
    public Typeface getIconTypeface() {
        // Loaded from the asset once and then cached, so all callers share one Typeface.
        if (iconTypeface == null) {
            iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        }
        return iconTypeface;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Returns false when there is no location service and also when the GPS provider is
        // switched off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Finds the position through the AMap location client and hands it to the listener, once or
     * on each change. Where the client cannot work or finds none, the system's location service
     * gives it.
     */
    public static void requestLocation(final OnPosChanged listener, final boolean once) {
        // The AMap client registers a GpsStatus listener, which Android 11 and later refuse to apps
        // that target them; there it never answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && instance.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
            requestSystemLocation(listener);
            return;
        }
        final AMapLocationClient client = new AMapLocationClient(instance);
        // With once true the client stops after one fix. setNeedAddress asks AMap for the address,
        // which onPosition would otherwise look up itself.
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(once).setNeedAddress(true));
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A one-shot client is destroyed on its first callback, whether or not the fix
                // succeeded. A continuous client keeps running and skips failed fixes.
                if (once) {
                    client.onDestroy();
                }
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    onPosition(location, listener);
                } else if (once) {
                    requestSystemLocation(listener);
                }
            }
        });
        client.startLocation();
    }

    private static void requestSystemLocation(final OnPosChanged listener) {
        LocationManager manager = (LocationManager) instance.getSystemService(Context.LOCATION_SERVICE);
        try {
            // GPS is checked before network, so a stored GPS fix wins even when a network fix is
            // newer. The first non-null fix is used, and then no fresh request is made.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    onPosition(new AMapLocation(last), listener);
                    return;
                }
            }
            // Reached only when neither provider has a stored fix. It asks for one GPS update,
            // delivered on the main looper, so the listener runs on the UI thread whatever thread
            // called this.
            manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onPosition(new AMapLocation(location), listener);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // No location permission: the position stays unknown.
        }
    }

    private static void onPosition(AMapLocation location, OnPosChanged listener) {
        if (TextUtils.isEmpty(location.getAddress())) {
            // System fixes wrapped in AMapLocation carry no address, so they get one here. The
            // result may be empty.
            location.setAddress(addressOf(location));
        }
        address = location.getAddress();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // The static fields are updated even with a null listener, so a call with null only
        // refreshes the stored position.
        if (listener != null) {
            listener.onPositionChanged(location);
        }
    }

    private static String addressOf(Location location) {
        try {
            // Locale.CHINA asks for Chinese address lines. The lookup runs synchronously on the
            // calling thread.
            List<Address> found = new Geocoder(instance, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // Only the first line of the first result is used. An empty list or a null line gives
            // "".
            if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                return found.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // No geocoder: the address stays empty.
        }
        return "";
    }
}
