/*
 * Callback that receives a FragmentManager and an attached fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentCallbacks {
    void onFragmentAttached(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment);
}
