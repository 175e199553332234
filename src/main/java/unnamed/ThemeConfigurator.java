/*
 * Format setup that, on construction, runs a polymorphism check over the serializer module using
 * the configured array-polymorphism flag and class discriminator.
 */
package unnamed;

final class ThemeConfigurator extends FormatBase {

    public ThemeConfigurator(FormatConfiguration configuration, SerializerModule module) {
        super(configuration, module, null);
        applyInitialStyle();
    }

    private void applyInitialStyle() {
        // Nothing to check when the module is the empty one
        if (RuntimeChecks.areEqual(getModule(), SerializerModules.empty())) return;

        PolymorphismCheck dp = new PolymorphismCheck(getConfiguration().getArrayPolymorphism(), getConfiguration().getClassDiscriminator());
        getModule().accept(dp);
    }
}
