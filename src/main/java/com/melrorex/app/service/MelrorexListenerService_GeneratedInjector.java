package com.melrorex.app.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in ServiceComponent that injects MelrorexListenerService; inject() casts the
 * component to it.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = MelrorexListenerService.class
)
public interface MelrorexListenerService_GeneratedInjector {
  void injectMelrorexListenerService(MelrorexListenerService unused);
}
