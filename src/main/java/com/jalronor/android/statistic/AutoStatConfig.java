/*
 * Fetches a JSON config over HTTP and merges its top-level entries into a shared synchronized map.
 * When Utility.DEBUG is set, the constructor starts a daemon timer that calls refresh at once and
 * then every two hours. Each refresh downloads on its own thread, and getList hands out the live
 * map itself.
 */
package com.jalronor.android.statistic;

import com.belnovio.android.util.Utility;
import com.belnovio.videoparser.am;
import com.belnovio.videoparser.dg;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AutoStatConfig {
    private static final String kApiUrl = "http://203.0.113.5/moli20/moli-tv/stat.json";
    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms, so two hours between timer runs.
     */
    private static final int kCheckInterval = 2 * 60 * 60 * 1000;
    
    private Timer mCheckTimer;

    /**
     * Refreshes only add or overwrite keys, so entries missing from a later download stay in the
     * map.
     */
    Map mStatList = Collections.synchronizedMap(new HashMap());
    
    public AutoStatConfig() {
        if (Utility.DEBUG) {
            mCheckTimer = new Timer(true);
            mCheckTimer.schedule(new TimerTask() {
                public void run() {
                    refresh();
                }
            }, 0, kCheckInterval);
        }
    }
    
    final String downloadConfig() {
    	am client = new am();
    	String response = null;
		try {
			// Any failure is printed and leaves response null, which refresh then skips.
			response = dg.a(client.a(kApiUrl, null, null, null, "utf-8", false));
		} catch (Throwable e) {
			e.printStackTrace();
		}
    	return response;
    }
    
    final void refresh() {
        new Thread(new Runnable() {
            public void run() {
                String config = downloadConfig();
                if (config != null) mStatList.putAll(new JSONObject(config).toMap());
            }
        }).start();
    }
    
    public synchronized Map getList() {
        return mStatList;
    }
}
