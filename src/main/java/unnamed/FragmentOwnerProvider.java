package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Returns this fragment as owner, so PayViewModel lives in its store.
 */
public final class FragmentOwnerProvider extends iv<Fragment> implements fm<Fragment> {
   final Fragment $this_viewModels;

   public FragmentOwnerProvider(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment b() {
      return this.$this_viewModels;
   }
}
