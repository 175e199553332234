/*
 * Supplies a zero-argument function that returns the given activity's default ViewModel factory
 * each time it is invoked, so a lazy ViewModel lookup reads the factory only when it first needs
 * it.
 */
package com.torritor.sunmoon.setting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        // The zero passed to the superclass is the function's arity: invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
