/*
 * Hilt base for MelrorexApplication: a component manager built from ApplicationComponentSupplier
 * owns the singleton component, and onCreate injects the application through it once.
 */
package com.melrorex.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that @HiltAndroidApp gives MelrorexApplication: it owns the singleton component and
 * injects the application's fields in onCreate.
 */
public abstract class Hilt_MelrorexApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * Created along with the instance, so componentManager() never returns null.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before Application.onCreate, so fields are set before any later onCreate code
    // runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The guard keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((MelrorexApplication_GeneratedInjector) generatedComponent()).injectMelrorexApplication(UnsafeCasts.<MelrorexApplication>unsafeCast(this));
    }
  }
}
