package unnamed;

import android.os.Build;

/**
 * Vendor checks from Build.MANUFACTURER, for the auto-start help.
 */
public final class RomChecker {
    private RomChecker() {
    }

    /** Huawei and its Honor brand. */
    public static boolean isHuawei() {
        String maker = Build.MANUFACTURER;
        return "huawei".equalsIgnoreCase(maker) || "honor".equalsIgnoreCase(maker);
    }

    /** Xiaomi phones (MIUI). */
    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
