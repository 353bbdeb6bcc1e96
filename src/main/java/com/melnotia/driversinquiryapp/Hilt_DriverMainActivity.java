/*
 * Injects the activity's dependencies exactly once and provides its component. The constructor
 * registers a listener that calls inject() when the context becomes available, which
 * ComponentActivity dispatches inside super.onCreate, so fields are filled before the rest of
 * onCreate runs. componentManager() creates one ActivityComponentManager on first use, and
 * generatedComponent() and inject() both read through it. onCreate then gets the
 * SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package com.melnotia.driversinquiryapp;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class of DriverMainActivity, in the shape Hilt generates: it injects the activity as
 * soon as its context is available and hands out Hilt's view model factory.
 */
public abstract class Hilt_DriverMainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a thread passing the unlocked null check sees a fully built manager set by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_DriverMainActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so injection has already created the manager; default extras
    // are set only when the holder reports itself invalid.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached this assignment, so it is cleared only when
    // it was set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops a thread that waited for the lock from
      // building a second manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so any later call, from the listener or a subclass,
    // returns without injecting twice.
    if (!injected) {
      injected = true;
      ((DriverMainActivity_GeneratedInjector) this.generatedComponent()).injectDriverMainActivity(UnsafeCasts.<DriverMainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
