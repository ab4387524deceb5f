/*
 * Stand-in for the MS ad SDK's AdData (com.mgmobim), which is not served. A loaded ad's data: its eCPM as text.
 */
package com.mgmobim.core.ad;


public class AdData {
    public String getEcpm() {
        return "0";
    }
}
