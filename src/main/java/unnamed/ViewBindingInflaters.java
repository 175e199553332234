/*
 * Finds the static inflate method of a generated view binding class by reflection and wraps it in
 * a matching inflater object. Reflection's checked exceptions escape unchanged through rethrow
 * instead of being declared or wrapped.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public final class ViewBindingInflaters {
    // Prefers inflate(LayoutInflater, ViewGroup, boolean) and falls back to inflate(LayoutInflater, ViewGroup).
    public static final <VB extends InflatedBinding> BindingInflater<VB> inflaterFor(Class<VB> cls) {
        try {
            RuntimeChecks.checkNotNullParameter(cls, "viewBindingClass");
            try {
                Method method = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, Boolean.TYPE);
                RuntimeChecks.checkNotNullExpressionValue(method, "method");
                // The three-argument form lets callers choose whether to attach the view to the
                // parent.
                return new ThreeArgInflater<>(method);
            } catch (NoSuchMethodException unused) {
                // Runs only when the three-argument form is absent. If this form is missing too,
                // its NoSuchMethodException escapes through rethrow.
                Method method2 = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                RuntimeChecks.checkNotNullExpressionValue(method2, "method");
                return new TwoArgInflater<>(method2);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, yet
        // the original exception object is thrown unchanged.
        throw (T) thrown;
    }
}
