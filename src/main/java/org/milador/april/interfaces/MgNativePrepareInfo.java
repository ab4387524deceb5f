/*
 * The caller's views that a self-rendered native ad binds before it is shown: the activity, the
 * close view, and the call-to-action, image and click views.
 */
package org.milador.april.interfaces;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

public interface MgNativePrepareInfo {
    WeakReference<?> getActivityRef();

    View getCloseView();

    List<View> getCtaViewList();

    List<View> getImageViewList();

    List<View> getClickViewList();
}
