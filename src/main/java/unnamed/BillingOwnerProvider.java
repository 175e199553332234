package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/**
 * Owner for BillingViewModel: this fragment itself, not its activity.
 */
public final class FragmentProvider2 extends AbstractLambda<Fragment> implements Function0<Fragment> {
   final Fragment $this_viewModels;

   public FragmentProvider2(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.$this_viewModels;
   }
}
