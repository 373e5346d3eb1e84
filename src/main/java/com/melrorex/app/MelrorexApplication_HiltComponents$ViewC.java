/*
 * View-level component type with no entry points beyond the view component itself.
 */
package com.melrorex.app;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MelrorexApplication_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
}
