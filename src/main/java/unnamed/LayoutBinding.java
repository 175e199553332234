package unnamed;

import androidx.viewbinding.ViewBinding;

/** The view-binding type the binding classes implement: androidx.viewbinding's ViewBinding. */
public interface LayoutBinding extends ViewBinding {
}
