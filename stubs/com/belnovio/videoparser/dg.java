// Stand-in for the video parser library's reader: reads to the end.
package com.belnovio.videoparser;

import java.io.Reader;
import java.util.Scanner;

public class dg {
    public static String a(Reader in) {
        try (Scanner scanner = new Scanner(in).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }
}
