package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 $ownerProducer;

   public OwnerStoreProvider(Function0 ownerProducer) {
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
