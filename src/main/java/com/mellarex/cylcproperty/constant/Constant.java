package com.mellarex.cylcproperty.constant;

import android.os.Environment;

public class Constant {
    // Photos taken for uploads and the downloaded update are written here.
    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory().getPath() + "/cylcproperty";
}
