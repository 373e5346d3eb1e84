/*
 * Collects the Service that a service component needs and builds that component under the
 * singleton component. service(...) must come before build(), which checks it and makes a new
 * component on each call.
 */
package com.melrorex.app;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private Service service;

  DaggerMelrorexApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // A null service is refused here, at once.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Throws IllegalStateException naming Service if service(...) was never called.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service, 0);
  }
}
