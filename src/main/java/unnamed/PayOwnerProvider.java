/*
 * Hands back the fragment it was built with, as the owner from which VipSettingFragment obtains
 * its PayViewModel store.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment $this_viewModels;

   public PayOwnerProvider(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.$this_viewModels;
   }
}
