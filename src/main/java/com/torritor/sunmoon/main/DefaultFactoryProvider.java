/*
 * Wraps a ComponentActivity as a zero-argument Kotlin function that returns the activity's default
 * ViewModelProvider.Factory, used to supply the factory for a lazily built ViewModel.
 */
package com.torritor.sunmoon.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

   public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
      final ComponentActivity activity;

      public DefaultFactoryProvider(ComponentActivity $receiver) {
         super(0);
         this.activity = $receiver;
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
         // Read on each invoke, not cached, so it reflects the activity at the moment the
         // ViewModel is first requested.
         return this.activity.getDefaultViewModelProviderFactory();
      }
   }
