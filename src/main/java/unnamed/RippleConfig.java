/*
 * Ripple settings exposed through read-only getters. Both durations default to 150, alpha starts
 * at 0 and the color list at null, and enabled starts true but has no getter.
 */
package unnamed;

import android.content.res.ColorStateList;

public final class RippleConfig {
    private boolean enabled = true;

    private long enterDuration = 150;

    private long exitDuration = 150;

    private int alpha;

    private ColorStateList colorStateList;

    public final ColorStateList getColorStateList() {
        return colorStateList;
    }

    public final long getEnterDuration() {
        return enterDuration;
    }

    public final long getExitDuration() {
        return exitDuration;
    }

    public final int getAlpha() {
        return alpha;
    }
}
