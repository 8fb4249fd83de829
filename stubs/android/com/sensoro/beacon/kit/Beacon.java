/*
 * Stand-in for the beacon scanner library: a beacon as a scan sees it, its serial number and its
 * measured distance (accuracy, in metres).
 */
package com.sensoro.beacon.kit;

public class Beacon {

    private final String mSerialNumber;
    private final double mAccuracy;

    public Beacon(String serialNumber, double accuracy) {
        mSerialNumber = serialNumber;
        mAccuracy = accuracy;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public double getAccuracy() {
        return mAccuracy;
    }

    @Override
    public String toString() {
        return "Beacon{" + mSerialNumber + ", " + mAccuracy + " m}";
    }
}
