package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Owner for AccountViewModel: this fragment itself, not its activity.
 */
public final class FragmentProvider extends iv<Fragment> implements fm<Fragment> {
   final Fragment $this_viewModels;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment b() {
      return this.$this_viewModels;
   }
}
