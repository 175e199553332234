/*
 * Binds three row types for a MultiType settings list: dividers get a pixel height, setting rows
 * fill or hide each text, icon, arrow, separator and switch from their SettingItem, and the footer
 * forwards taps. Clicks leave through the lambdas and listener passed to the constructors, keyed
 * by SettingKey. Every bind resets the click and switch listeners because holders are reused for
 * other rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drakeet.multitype.ItemViewBinder
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Divider row: a thin line, or a taller gap between groups.
 */
class DividerBinder : ItemViewBinder<DividerItem, SimpleViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SimpleViewHolder =
        SimpleViewHolder(inflater.inflate(R.layout.view_divider, parent, false))

    override fun onBindViewHolder(holder: SimpleViewHolder, item: DividerItem) {
        val view = holder.itemView
        // Heights are in dp, scaled by screen density and truncated: at density 2.75 a large
        // divider is 12 × 2.75 = 33 px and a thin one 2.75, cut to 2 px.
        val heightDp = if (item.large) 12f else 1f
        // Assigning layoutParams back, not only changing the height, makes the view request a new
        // layout.
        view.layoutParams = view.layoutParams.apply {
            this.height = (heightDp * view.resources.displayMetrics.density).toInt()
        }
    }
}

/**
 * Settings row. A tap on a plain row reports its key to [onClick]; a switch row reports its new
 * state to [onSwitch].
 */
class SettingItemBinder(
    private val onClick: (SettingKey) -> Unit,
    private val onSwitch: (SettingKey, Boolean) -> Unit
) : ItemViewBinder<SettingItem, SimpleViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SimpleViewHolder =
        SimpleViewHolder(inflater.inflate(R.layout.view_setting_item, parent, false))

    override fun onBindViewHolder(holder: SimpleViewHolder, item: SettingItem) {
        val view = holder.itemView
        val title = view.findViewById<TextView>(R.id.setting_title)
        title.text = item.title
        val context = view.context
        // A color of 0 means none was given, so the title falls back to text_primary; the status
        // text falls back to orange the same way.
        title.setTextColor(if (item.titleColor != 0) item.titleColor else ContextCompat.getColor(context, R.color.text_primary))
        view.findViewById<TextView>(R.id.setting_subtitle).show(item.subtitle)
        view.findViewById<TextView>(R.id.setting_value).show(item.value)
        val status = view.findViewById<TextView>(R.id.setting_status)
        status.show(item.status)
        status.setTextColor(if (item.statusColor != 0) item.statusColor else ContextCompat.getColor(context, R.color.orange))
        view.findViewById<TextView>(R.id.setting_status_detail).show(item.statusDetail)
        val endIcon = view.findViewById<ImageView>(R.id.setting_end_icon)
        endIcon.visibility = if (item.endIconRes != 0) View.VISIBLE else View.GONE
        if (item.endIconRes != 0) endIcon.setImageResource(item.endIconRes)
        // The arrow shows only on plain rows with no end icon; a switch or an icon takes its place
        // even when showArrow is true.
        view.findViewById<View>(R.id.setting_arrow).visibility =
            if (item.showArrow && !item.isSwitch && item.endIconRes == 0) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.setting_line).visibility = if (item.lastInGroup) View.GONE else View.VISIBLE
        val switch = view.findViewById<SwitchMaterial>(R.id.setting_switch)
        // The old listener is cleared before isChecked is set, since a reused holder still holds
        // the previous row's listener, which would report the new state under the old key.
        switch.setOnCheckedChangeListener(null)
        switch.visibility = if (item.isSwitch) View.VISIBLE else View.GONE
        switch.isChecked = item.checked
        if (item.isSwitch) {
            switch.setOnCheckedChangeListener { _, checked -> onSwitch(item.key, checked) }
            // A tap anywhere on a switch row toggles the switch, which then reports through the
            // listener set just above.
            view.setOnClickListener { switch.toggle() }
        } else {
            view.setOnClickListener { onClick(item.key) }
        }
    }

    /**
     * Hides the view when the text is null or empty, so a row shows only the fields its item
     * fills.
     */
    private fun TextView.show(text: String?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * Footer row: a hint whose tap asks [listener] for help with reminders.
 */
class FooterBinder(private val listener: SettingListener) : ItemViewBinder<FooterItem, SimpleViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SimpleViewHolder =
        SimpleViewHolder(inflater.inflate(R.layout.view_setting_footer, parent, false))

    override fun onBindViewHolder(holder: SimpleViewHolder, item: FooterItem) {
        holder.itemView.setOnClickListener { listener.onSupportRequested() }
    }
}
