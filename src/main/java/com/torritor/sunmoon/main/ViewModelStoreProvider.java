/*
 * Supplies an activity's ViewModelStore as a zero-argument Kotlin function, the store supplier
 * given to ViewModelLazy so that view models are kept in that activity's store.
 */
package com.torritor.sunmoon.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

   public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
      final ComponentActivity activity;

      public ViewModelStoreProvider(ComponentActivity $receiver) {
         super(0);
         this.activity = $receiver;
      }

      @Override
      public final ViewModelStore invoke() {
         ViewModelStore store = this.activity.getViewModelStore();
         // Throws a NullPointerException naming "viewModelStore" if the activity returns null,
         // rather than passing null on.
         Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
         return store;
      }
   }
