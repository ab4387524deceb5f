/*
 * Stand-in for the HX ad SDK's SAExpressFeedAdLoadListener (com.mgmobiyt), which is not served.
 */
package com.mgmobiyt.api.expressfeed;

import java.util.List;

public interface SAExpressFeedAdLoadListener {
    void onError(int code, String message);

    void onExpressFeedAdLoad(List<SAExpressFeedAd> ads);

    void onResourceLoad();
}
