/*
 * Exposes file upload to JavaScript in a web page. The page calls uploadFile, which opens a file
 * chooser through FileChooserHelper; when the chooser reports back, the bridge calls the page's
 * uploadFileResult function with the chosen value. The container and Activity are held through
 * weak references, so the bridge keeps neither reachable. If either has been collected, the
 * request is dropped and the page gets no reply.
 */
package com.dorvilix.chaohaoyun.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

import java.lang.ref.WeakReference;

/**
 * JavaScript bridge that lets the page open a file chooser and receive the chosen result.
 */
public class UploadJsBridge {

    /**
     * Log tag
     */
    public String tag = getClass().getSimpleName();

    /**
     * Web container that hosts the page
     */
    public WeakReference<AgentWeb> webRef = null;

    /**
     * Hosting Activity
     */
    public WeakReference<Activity> activityRef = null;

    /**
     * @param web      web container
     * @param activity hosting Activity
     */
    public UploadJsBridge(AgentWeb web, Activity activity) {
        webRef = new WeakReference<>(web);
        activityRef = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public void uploadFile() {
        uploadFile("*/*");
    }

    @JavascriptInterface
    public void uploadFile(String acceptType) {
        Logger.INSTANCE.log(tag, acceptType + "  " + activityRef.get() + "  " + webRef.get());
        // Both references must still be live; otherwise no chooser opens and uploadFileResult is
        // never called.
        if (activityRef.get() != null && webRef.get() != null) {
            FileChooserHelper.openFileChooser(activityRef.get(), webRef.get().getWebCreator().getWebView(), null, null, webRef.get().l(), null, acceptType, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Hand the chosen result back to the page
                    if (webRef.get() != null)
                        webRef.get().getJsAccessEntrace().quickCallJs("uploadFileResult", new String[]{msg.obj instanceof String ? (String) msg.obj : null});
                    // Returning true marks the message as handled.
                    return true;
                }
            });
        }
    }

}
