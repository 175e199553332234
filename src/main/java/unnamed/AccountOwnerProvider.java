/*
 * Zero-argument function that returns the fragment passed to its constructor, so a store provider
 * can ask it for the owner each time rather than holding that owner itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owner for AccountViewModel: this fragment itself, not its activity.
 */
public final class AccountOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment $this_viewModels;

   public AccountOwnerProvider(Fragment fragment) {
      // super(0) gives the lambda an arity of zero, matching Function0.
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.$this_viewModels;
   }
}
