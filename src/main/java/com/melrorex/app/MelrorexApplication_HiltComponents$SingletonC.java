package com.melrorex.app;

import com.melrorex.app.widget.RecentWidgetEntryPoint;
import com.melrorex.app.widget.StatsWidgetEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's singleton component, with every entry point installed in it (Hilt's
 * MelrorexApplication_HiltComponents.SingletonC).
 */
public abstract class MelrorexApplication_HiltComponents$SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
    MelrorexApplication_GeneratedInjector, RecentWidgetEntryPoint, StatsWidgetEntryPoint {
}
