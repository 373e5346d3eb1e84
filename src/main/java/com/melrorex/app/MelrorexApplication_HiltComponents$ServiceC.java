/*
 * Service-level component type; implementing MelrorexListenerService_GeneratedInjector lets the
 * service's injection go through this component.
 */
package com.melrorex.app;

import com.melrorex.app.service.MelrorexListenerService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MelrorexApplication_HiltComponents$ServiceC implements ServiceComponent,
    MelrorexListenerService_GeneratedInjector, GeneratedComponent {
}
