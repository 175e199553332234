/*
 * Callback pair receiving a placeholder drawable at start and a result drawable at end.
 */
package unnamed;

import android.graphics.drawable.Drawable;

interface DrawableListener {

    void onStart(Drawable placeholder);

    void onEnd(Drawable result);

}
