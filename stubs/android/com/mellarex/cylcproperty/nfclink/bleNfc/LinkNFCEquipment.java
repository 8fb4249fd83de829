/*
 * Stand-in for the Bluetooth NFC card reader (a device): initlink links the reader over Bluetooth
 * (it links while Bluetooth is on, otherwise it fails), and a host or test holds a card to it with
 * presentCard. The callback hears the link result and each card id on the main thread.
 */
package com.mellarex.cylcproperty.nfclink.bleNfc;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LinkNFCEquipment {

    public interface NfcStatusCallBack {
        void linkSuccess();

        void linkFail();

        void dealNfcCode(String nfcId);
    }

    private static final List<LinkNFCEquipment> LINKED = new ArrayList<>();

    private NfcStatusCallBack mListener;

    public LinkNFCEquipment(Context context) {
    }

    public void setListener(NfcStatusCallBack listener) {
        mListener = listener;
    }

    public void initlink(Context context) {
        onMainThread(new Runnable() {
            @Override
            public void run() {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null && adapter.isEnabled()) {
                    if (!LINKED.contains(LinkNFCEquipment.this)) {
                        LINKED.add(LinkNFCEquipment.this);
                    }
                    mListener.linkSuccess();
                } else {
                    mListener.linkFail();
                }
            }
        });
    }

    public void unbind() {
        LINKED.remove(this);
    }

    /**
     * A card with this id is held to the reader; every linked reader reads it.
     */
    public static void presentCard(final String cardId) {
        onMainThread(new Runnable() {
            @Override
            public void run() {
                for (LinkNFCEquipment equipment : new ArrayList<>(LINKED)) {
                    equipment.mListener.dealNfcCode(cardId);
                }
            }
        });
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
