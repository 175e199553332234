package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class OwnerStoreProvider3 extends AbstractLambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 $ownerProducer;

   public OwnerStoreProvider3(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   /**
    * Takes the store from the owner the producer returns, cast to hr0.
    */
   @Override
   public final ViewModelStore invoke() {
      return ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
   }
}
