package unnamed;

/**
 * Progress look for a dialog's positive button, applied by resetButtonOnDismiss.
 */
final class ProgressStyle extends iv implements hm {
   public static final ProgressStyle INSTANCE = new ProgressStyle();

   ProgressStyle() {
      super(1);
   }

   public final void applyStyle(a70 $this$showProgress) {
      $this$showProgress.f(2);
      $this$showProgress.n(2131034350);
   }

   @Override
   public Object z(Object p1) {
      this.applyStyle((a70)p1);
      return wp0.a;
   }
}
