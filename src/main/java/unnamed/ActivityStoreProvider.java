/*
 * Returns, on each call, the ViewModelStore of the activity hosting the given fragment. Calls are
 * deferred until VipSettingFragment first reads its lazy CalendarViewModel, so the lookup happens
 * only after attachment.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment $this_activityViewModels;

   public ActivityStoreProvider(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   /**
    * The activity's store shares CalendarViewModel across its fragments; requireActivity throws when
    * detached.
    */
   @Override
   public final ViewModelStore invoke() {
      ComponentActivity activity = this.$this_activityViewModels.requireActivity();
      return activity.getViewModelStore();
   }
}
