// Stand-in for the video parser library's reader: reads to the end.
package com.belnovio.videoparser;

import java.io.Reader;
import java.util.Scanner;

public class dg {
    public static String a(Reader in) {
        return new Scanner(in).useDelimiter("\\A").next();
    }
}
