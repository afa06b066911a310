// Stand-in for the video parser library's HTTP client: a plain GET.
package com.belnovio.videoparser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

public class am {
    public Reader a(String url, Object b, Object c, Object d, String charset, boolean e) throws Exception {
        return new InputStreamReader(new URL(url).openStream(), charset);
    }
}
