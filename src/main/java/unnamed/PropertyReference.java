/*
 * Base for Kotlin property references with value-based equality and hashing. Identity is defined
 * by owner, name, signature and bound receiver. When reflection is available, compute() yields the
 * real reflective property, which is used for cross-type equality and for toString.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class PropertyReference extends CallableReference implements KProperty {
    public PropertyReference() {
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            if (other instanceof unnamed.PropertyReference) {
                unnamed.PropertyReference reference = (unnamed.PropertyReference)other;
                // Two references are equal only if owner, name, signature and bound receiver all
                // match; the receiver comparison through areEqual tolerates null on either side.
                if (getOwner().equals(reference.getOwner()) && getName().equals(reference.getName()) && getSignature().equals(reference.getSignature()) && Intrinsics.areEqual(getBoundReceiver(), reference.getBoundReceiver())) {
                    return true;
                }

                return false;
            }

            // A different KProperty implementation is compared against the reflected property from
            // compute(), so a reference can equal the actual reflective property it stands for.
            if (other instanceof KProperty) {
                return other.equals(compute());
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash, so references differing only by receiver
        // share a hash; this still agrees with equals.
        return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    protected KProperty getSuperProperty() {
        return (KProperty) super.getReflected();
    }

    @Override
    public String toString() {
        Object reflected = compute();
        // compute() returning this means no reflective object was produced, so a fixed description
        // built from the name is used instead.
        return reflected != this ? reflected.toString() : "property " + getName() + " (Kotlin reflection is not available)";
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is read; for example, flags 3 gives true and flags 2 gives false for
        // the superclass's final boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
