package unnamed

/**
 * One row of the settings list.
 */
data class SettingItem(
    val key: SettingKey,
    val title: String,
    val subtitle: String? = null,
    val titleColor: Int = 0,
    val showArrow: Boolean = true,
    val lastInGroup: Boolean = false,
    val value: String? = null,
    val extra: Any? = null,
    val endIconRes: Int = 0,
    val isSwitch: Boolean = false,
    val checked: Boolean = false,
    val status: String? = null,
    val statusColor: Int = 0,
    val statusDetail: String? = null
) {
    /**
     * For Java callers, which cannot reach Kotlin's synthetic default-argument constructor: bit n
     * of [mask] set means parameter n takes its default.
     */
    constructor(
        key: SettingKey, title: String, subtitle: String?, titleColor: Int, showArrow: Boolean,
        lastInGroup: Boolean, value: String?, extra: Any?, endIconRes: Int, isSwitch: Boolean,
        checked: Boolean, status: String?, statusColor: Int, statusDetail: String?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        key, title,
        if (mask and 4 != 0) null else subtitle,
        if (mask and 8 != 0) 0 else titleColor,
        if (mask and 16 != 0) true else showArrow,
        if (mask and 32 != 0) false else lastInGroup,
        if (mask and 64 != 0) null else value,
        if (mask and 128 != 0) null else extra,
        if (mask and 256 != 0) 0 else endIconRes,
        if (mask and 512 != 0) false else isSwitch,
        if (mask and 1024 != 0) false else checked,
        if (mask and 2048 != 0) null else status,
        if (mask and 4096 != 0) 0 else statusColor,
        if (mask and 8192 != 0) null else statusDetail
    )
}

/**
 * Divider between rows; a large one separates groups.
 */
data class DividerItem(val large: Boolean = false) {
    /** For Java callers: bit 0 of [mask] set means [large] takes its default. */
    constructor(large: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(if (mask and 1 != 0) false else large)
}

/**
 * Marker of the footer row.
 */
object FooterItem
