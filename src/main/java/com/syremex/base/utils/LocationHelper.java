/*
 * Obtains one device location, reverse-geocodes it and uploads the province, city, district,
 * coordinates and device id through the login repository. start() picks a provider and either uses
 * the last known fix at once or registers a listener that waits for one. Both paths end in
 * getAddress, which geocodes on a new background thread and calls commitLocation. A successful
 * upload calls finish() to stop updates and posts a MessageEvent with code 3080 on the event bus.
 * The coordinates are also written into the static ConstantCode.latitude and
 * ConstantCode.longitude fields for other code to read.
 */
package com.syremex.base.utils;

import com.syremex.corebase.event.EventBusUtils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.login.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocationHelper {
    /**
     * Created lazily by getInstance; every caller shares the same manager and listener fields.
     */
    private  static LocationHelper _instance;
    /**
     * Set by start() and cleared by finish(), so a later start() fetches the system service again.
     */
    private LocationManager locationManager;
    /**
     * Created once by start() and kept after finish(), so a later registration reuses the same
     * listener object.
     */
    private LocationListener listener;

    public static LocationHelper getInstance() {
        if (_instance == null) {
            synchronized (LocationHelper.class) {
                if (_instance == null) {
                    _instance = new LocationHelper();
                }
            }
        }
        return _instance;
    }

    private LocationHelper() {

    }

    /**
     * Does nothing when start() never obtained a manager; updates are removed before the field is
     * cleared, because the manager reference is needed to unregister.
     */
    private void finish() {
        if (locationManager != null) {
            if (listener != null) {
                locationManager.removeUpdates(listener);
            }
            locationManager = null;
        }
    }

    public void  start() {
        // Returns without doing anything unless at least one of fine or coarse location permission
        // is granted.
        if (ActivityCompat.checkSelfPermission(BaseApplication._application, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BaseApplication._application, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager == null) {
            locationManager = (LocationManager) BaseApplication._application.getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager != null) {
            // getProviders(true) lists only enabled providers; with none enabled the call ends
            // here.
            List<String> providers = locationManager.getProviders(true);
            if (providers == null || providers.isEmpty()) {
                return;
            }
            String provider;
            // Preference order is network, then GPS, then passive; e.g. with only GPS and passive
            // enabled, GPS is chosen.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
                provider = LocationManager.PASSIVE_PROVIDER;
            } else {
                return;
            }

            // A cached fix skips listening entirely and goes straight to geocoding.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) {
                if (listener == null) {
                    listener = new LocationListener() {
                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {
                            LogUtils.e("testLocation","--onStatusChanged---");
                        }

                        @Override
                        public void onProviderEnabled(String provider) {
                            LogUtils.e("testLocation","--onProviderEnabled---");
                        }

                        @Override
                        public void onProviderDisabled(String provider) {
                            LogUtils.e("testLocation","--onProviderDisabled---");
                        }

                        @Override
                        public void onLocationChanged(Location location) {
                            LogUtils.e("testLocation","--onLocationChanged---");
                            // Each update starts its own geocode and upload; updates keep arriving
                            // until a successful upload reaches finish().
                            getAddress(location);
                        }
                    };
                }
                // Asks for updates at most every 3000 ms and only after a move of at least 1
                // metre.
                locationManager.requestLocationUpdates(provider, 3000, 1, listener);
            } else {
                getAddress(location);
            }
        }
    }

    private void commitLocation(Map<String, Object> map) {
        // Sends the map on the io scheduler and handles the reply on the Android main thread.
        RepositoryFactory.getLoginRepo(BaseApplication._application).commitLocation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // finish() runs before the event is posted, so subscribers reacting to it
                        // see updates already stopped.
                        LocationHelper.this.finish();
                        EventBusUtils.post(new MessageEvent<>(3080));
                    }

                    // A failed upload is ignored, leaving any registered listener active, so the
                    // next location update tries again.
                    @Override
                    public void onFail(RxError rxError) {

                    }
                });

    }

    private void getAddress(Location location) {
        // Geocoder.getFromLocation blocks on I/O, so each lookup runs on a fresh thread instead of
        // the caller's thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Geocoder gc = new Geocoder(BaseApplication._application, Locale.getDefault());
                List<Address> locationList = null;
                try {
                    // Requests at most one address for the fix's latitude and longitude.
                    locationList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // A null or empty result, or an IOException, ends the thread without an upload
                    // or any change to ConstantCode.
                    if (locationList != null && locationList.size() > 0) {

                        LogUtils.e("testLocation", JSON.toJSONString(locationList));

                        // The stored coordinates come from the geocoded address, not from the raw
                        // Location.
                        ConstantCode.latitude = locationList.get(0).getLatitude();
                        ConstantCode.longitude = locationList.get(0).getLongitude();
                        String provinceName = locationList.get(0).getAdminArea();
                        String cityName = locationList.get(0).getLocality();
                        String regionName = locationList.get(0).getSubLocality();
                        Map<String, Object> map = new HashMap<>();
                        map.put("provinceName", provinceName);
                        map.put("cityName", cityName);
                        map.put("regionName", regionName);
                        map.put("longitude", ConstantCode.longitude);
                        map.put("latitude", ConstantCode.latitude);
                        // Invoked from this background thread; the subscribeOn in commitLocation
                        // moves the request to the io scheduler.
                        map.put("deviceId", DeviceUtil.getDevSelNum());
                        commitLocation(map);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }.start();

    }
}
