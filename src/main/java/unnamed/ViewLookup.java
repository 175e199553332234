package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Child lookup of the binding classes: androidx.viewbinding's ViewBindings.findChildViewById. */
public final class ViewLookup {
  private ViewLookup() {
  }

  public static <T extends View> T findById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
