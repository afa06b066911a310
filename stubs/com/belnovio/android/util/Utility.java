// Stand-in for the host app's Utility: the debug-build flag.
package com.belnovio.android.util;

public class Utility {
    public static boolean DEBUG = true;
}
