package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies the host activity's view model store. requireActivity throws if the fragment is not
 * attached, so produce only works while attached.
 */
public final class ActivityViewModelStoreOwner extends LambdaBase<ViewModelStore> implements Producer<ViewModelStore> {
    final Fragment $this_activityViewModels;

    public ActivityViewModelStoreOwner(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelStore produce() {
        ComponentActivity activity = this.$this_activityViewModels.requireActivity();
        RuntimeChecks.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        RuntimeChecks.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
