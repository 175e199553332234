/*
 * Styles the progress spinner on a dialog's confirm button. resetButtonOnDismiss passes this
 * shared instance to showProgress, which calls invoke with its ProgressParams; the spinner is
 * centered and takes its color from a color resource.
 */
package unnamed;

import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.ProgressParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProgressStyle extends Lambda implements Function1 {
   public static final ProgressStyle INSTANCE = new ProgressStyle();

   ProgressStyle() {
      super(1);
   }

   public final void applyStyle(ProgressParams $this$showProgress) {
      $this$showProgress.setGravity(DrawableButton.GRAVITY_CENTER);
      $this$showProgress.setProgressColorRes(2131034350);
   }

   @Override
   public Object invoke(Object params) {
      this.applyStyle((ProgressParams)params);
      return Unit.INSTANCE;
   }
}
