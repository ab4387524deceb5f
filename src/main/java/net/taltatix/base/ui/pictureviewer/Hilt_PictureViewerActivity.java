/*
 * Injects the picture viewer activity's dependencies exactly once, when the activity's context
 * becomes available. The constructor registers a context-available listener that calls inject.
 * inject lazily creates the component manager under a lock, asks it for the generated component
 * and passes the activity to onViewerCreated. The default ViewModel factory is also routed through
 * DefaultViewModelFactories.
 */
package net.taltatix.base.ui.pictureviewer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dorvilix.chaohaoyun.core.PictureViewerActivityCallback;
import dagger.hilt.internal.UnsafeCasts;

import net.taltatix.base.ui.BaseActivity;

public abstract class Hilt_PictureViewerActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully assigned manager
   * written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the component callback, so a second inject call does nothing.
   */
  public boolean injected = false;

  public Hilt_PictureViewerActivity() {
    super();
    addInjectionListener();
  }

  public final void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Creates the manager that holds this activity's generated component.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the second check stops two threads that both saw null from creating
    // two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PictureViewerActivityCallback) generatedComponent()).onViewerCreated(UnsafeCasts.<PictureViewerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
