/*
 * Stand-in for Tencent's MMKV: the served library's native part is built for Android only and
 * cannot load on this JVM. Only what the app calls: initialize prepares the storage folder.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {

    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
