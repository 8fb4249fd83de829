/*
 * Stand-in for the beacon scanner library: hears the scans: a beacon that came into range, one
 * that left, and after every scan all beacons in range.
 */
package com.sensoro.beacon.kit;

import java.util.ArrayList;

public interface BeaconManagerListener {

    void onNewBeacon(Beacon beacon);

    void onGoneBeacon(Beacon beacon);

    void onUpdateBeacon(ArrayList<Beacon> beacons);
}
