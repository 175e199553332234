/*
 * Contract for supplying a ViewBinding to callers.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

public interface DataProvider {
    ViewBinding getData();
}
