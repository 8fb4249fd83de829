/*
 * Stand-in for the beacon scanner library: the scanner of this device. It has no radio: a host or
 * test brings a beacon into range with bringBeaconIntoRange and takes it away with
 * takeBeaconOutOfRange. Each change is a scan: while the service runs and Bluetooth is on, the
 * listener hears it on the main thread.
 */
package com.sensoro.cloud;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sensoro.beacon.kit.Beacon;
import com.sensoro.beacon.kit.BeaconManagerListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SensoroManager {

    private static SensoroManager sInstance;
    /** The beacons within reach of this device, by serial number. */
    private static final Map<String, Beacon> IN_RANGE = new LinkedHashMap<>();

    /** The beacons the last scan reported, by serial number. */
    private final Map<String, Beacon> mReported = new LinkedHashMap<>();
    private BeaconManagerListener mListener;
    private boolean mRunning;

    public static SensoroManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SensoroManager();
        }
        return sInstance;
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void startService() {
        mRunning = true;
        scanLater();
    }

    public void stopService() {
        mRunning = false;
        mReported.clear();
    }

    public void setBeaconManagerListener(BeaconManagerListener listener) {
        mListener = listener;
    }

    /**
     * A beacon comes into range, or moves, at the given distance in metres.
     */
    public static void bringBeaconIntoRange(String serialNumber, double accuracy) {
        IN_RANGE.put(serialNumber, new Beacon(serialNumber, accuracy));
        if (sInstance != null) {
            sInstance.scanLater();
        }
    }

    public static void takeBeaconOutOfRange(String serialNumber) {
        IN_RANGE.remove(serialNumber);
        if (sInstance != null) {
            sInstance.scanLater();
        }
    }

    private void scanLater() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                scan();
            }
        });
    }

    private void scan() {
        if (!mRunning || mListener == null || !isBluetoothEnabled()) {
            return;
        }
        List<Beacon> inRange = new ArrayList<>(IN_RANGE.values());
        List<Beacon> reported = new ArrayList<>(mReported.values());
        mReported.clear();
        for (Beacon beacon : inRange) {
            mReported.put(beacon.getSerialNumber(), beacon);
        }
        for (Beacon beacon : inRange) {
            if (!containsSerial(reported, beacon.getSerialNumber())) {
                mListener.onNewBeacon(beacon);
            }
        }
        for (Beacon beacon : reported) {
            if (!mReported.containsKey(beacon.getSerialNumber())) {
                mListener.onGoneBeacon(beacon);
            }
        }
        mListener.onUpdateBeacon(new ArrayList<>(inRange));
    }

    private static boolean containsSerial(List<Beacon> beacons, String serialNumber) {
        for (Beacon beacon : beacons) {
            if (beacon.getSerialNumber().equals(serialNumber)) {
                return true;
            }
        }
        return false;
    }
}
