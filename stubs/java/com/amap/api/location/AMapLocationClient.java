/*
 * Stand-in for the AMap location SDK (its positioning service is not rebuilt): startLocation()
 * takes Android's last known location (GPS provider, then network provider) and, when the option
 * asks for the address, Android's Geocoder's first address for it: province (admin area), city
 * (locality), district (sub-locality), aoiName (feature name), adCode (postal code or ""). The fix
 * (error code 0) is posted to the main looper for every registered listener. With no last known
 * location (or no permission to read it) the listeners get a location with error code 12 instead.
 * Each setLocationListener call adds a listener.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    private static final int ERROR_NO_LOCATION = 12;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private Runnable pending;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        AMapLocation location = locate();
        stopLocation();
        pending = () -> {
            pending = null;
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        };
        mainHandler.post(pending);
    }

    /** Drops a fix that is not delivered yet. */
    public void stopLocation() {
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private AMapLocation locate() {
        Location last = lastKnownLocation(LocationManager.GPS_PROVIDER);
        int type = 1;
        if (last == null) {
            last = lastKnownLocation(LocationManager.NETWORK_PROVIDER);
            type = 2;
        }
        if (last == null) {
            AMapLocation failed = new AMapLocation("");
            failed.errorCode = ERROR_NO_LOCATION;
            failed.errorInfo = "no last known location";
            failed.locationDetail = "neither the GPS nor the network provider has a last known location";
            return failed;
        }
        AMapLocation location = new AMapLocation(last);
        location.locationType = type;
        if (option.isNeedAddress()) {
            Address address = address(last);
            if (address != null) {
                location.address = nonNull(address.getAddressLine(0));
                location.country = nonNull(address.getCountryName());
                location.province = nonNull(address.getAdminArea());
                location.city = nonNull(address.getLocality());
                location.district = nonNull(address.getSubLocality());
                location.street = nonNull(address.getThoroughfare());
                location.streetNum = nonNull(address.getSubThoroughfare());
                location.aoiName = nonNull(address.getFeatureName());
                location.adCode = nonNull(address.getPostalCode());
            }
        }
        return location;
    }

    private Location lastKnownLocation(String provider) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            return manager == null ? null : manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    private Address address(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
