/*
 * Entry point installed in the singleton component that injects MelrorexApplication;
 * Hilt_MelrorexApplication.hiltInternalInject casts the generated component to this type.
 */
package com.melrorex.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MelrorexApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MelrorexApplication_GeneratedInjector {
  void injectMelrorexApplication(MelrorexApplication melrorexApplication);
}
