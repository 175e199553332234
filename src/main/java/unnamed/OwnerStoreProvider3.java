package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class OwnerStoreProvider3 extends iv<ViewModelStore> implements fm<ViewModelStore> {
   final fm $ownerProducer;

   public OwnerStoreProvider3(fm ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   /**
    * Takes the store from the owner the producer returns, cast to hr0.
    */
   @Override
   public final ViewModelStore b() {
      return ((hr0)this.$ownerProducer.b()).n();
   }
}
