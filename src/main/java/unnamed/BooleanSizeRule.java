/*
 * Size rule that ignores the size and options and always answers with the flag given at
 * construction.
 */
package unnamed;

final class BooleanSizeRule extends SizeRule {

   private final boolean matches;

   public BooleanSizeRule(boolean matches) {
      super(null);
      this.matches = matches;
   }

   @Override
   public boolean accepts(ImageSize unscaledSize, RequestOptions options) {
      return matches;
   }
}
