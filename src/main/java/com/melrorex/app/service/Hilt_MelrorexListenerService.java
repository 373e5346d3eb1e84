/*
 * Injects the notification listener service from a Hilt service component before super.onCreate
 * runs. componentManager() creates the ServiceComponentManager once and caches it,
 * generatedComponent() reads through it, and inject() casts that component to the generated
 * injector.
 */
package com.melrorex.app.service;

import android.service.notification.NotificationListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MelrorexListenerService extends NotificationListenerService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two racing threads cannot both create a manager; volatile
        // makes the stored manager visible to other threads.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns a new {@link ServiceComponentManager}, which holds the generated service component.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag makes repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((MelrorexListenerService_GeneratedInjector) generatedComponent()).injectMelrorexListenerService(UnsafeCasts.<MelrorexListenerService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so injected fields are set before the service starts
    // its work.
    inject();
    super.onCreate();
  }
}
