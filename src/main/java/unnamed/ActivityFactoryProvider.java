/*
 * Returns, each time it is invoked, the default view-model factory of the activity that hosts the
 * fragment given at construction. VipSettingFragment pairs it with ActivityStoreProvider so one
 * CalendarViewModel lives at activity level.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final Fragment $this_activityViewModels;

   public ActivityFactoryProvider(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   /**
    * Pairs with ActivityStoreProvider: the activity's default factory creates CalendarViewModel when its
    * store lacks one.
    */
   @Override
   public final ViewModelProvider.Factory invoke() {
      // requireActivity throws if the fragment is not attached, so this may only run after
      // attachment.
      ComponentActivity activity = this.$this_activityViewModels.requireActivity();
      return activity.getDefaultViewModelProviderFactory();
   }
}
