/*
 * Gives the picture viewer fragment a wrapped context and injects its dependencies once it
 * attaches to an activity. Both onAttach overloads call super first, then build the context
 * wrapper, then inject. inject lazily creates the fragment component manager under a lock and
 * passes the fragment to onViewerCreated. getContext and onGetLayoutInflater hand out the wrapped
 * context instead of the raw one. A state check rejects a second attach to a different activity.
 */
package net.taltatix.base.ui.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dorvilix.chaohaoyun.core.PictureViewerCallback;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import net.taltatix.base.binding.ViewBindingFragment;

public abstract class Hilt_PictureViewerFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix reports the fix disabled for the raw context; getContext then
   * returns the stored wrapper even when super.getContext() is null.
   */
  public boolean disableGetContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the wrapped context, or null while the fragment has no context.
   */
  @Override
  public Context getContext() {
    // With no raw context and the flag false, null is returned, so no wrapper is built from a
    // missing context.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Built only once, so later attaches reuse the first wrapper; this is why onAttach(Activity)
    // checks that the wrapper holds the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PictureViewerCallback) generatedComponent()).onViewerCreated(UnsafeCasts.<PictureViewerFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is set when the wrapper is built.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * Returns an inflater built on a context wrapped for this fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from super is rewrapped so that views it inflates receive the fragment's
    // wrapped context.
    Context wrappedContext = FragmentComponentManager.createContextWrapper(layoutInflater, this);
    return LayoutInflater.from(wrappedContext);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A null wrapper means this is the first attach; otherwise the activity under the stored
    // wrapper must be the one now passed in.
    boolean sameActivityWrapper = wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(sameActivityWrapper,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
