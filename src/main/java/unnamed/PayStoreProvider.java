/*
 * Turns a function that produces an owner into one that produces a store, for lazy ViewModel
 * lookup. The owner is fetched only when invoke runs, so the store comes from whatever owner the
 * producer returns at that moment.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 $ownerProducer;

   public PayStoreProvider(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   /**
    * Takes the store from the owner the producer returns, cast to ViewModelStoreOwner.
    */
   @Override
   public final ViewModelStore invoke() {
      return ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
   }
}
