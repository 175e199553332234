package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.torritor.sunmoon.databinding.ViewLocationListItemBinding
import com.torritor.sunmoon.db.LocationData
import com.torritor.sunmoon.db.getDescription

/**
 * Row of the saved-place list: name and region, a "current" mark on the selected place, and a
 * delete button. A tap on the row selects the place.
 */
class LocationViewBinder(
    private val onSelect: (LocationData) -> Unit,
    private val onDelete: (LocationData) -> Unit
) : ItemViewBinder<LocationData, SimpleViewHolder>() {

    private var selectedLocation: LocationData? = null

    fun getSelectedLocation(): LocationData = checkNotNull(selectedLocation)

    fun setSelectedLocation(location: LocationData?) {
        selectedLocation = location
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SimpleViewHolder =
        SimpleViewHolder(ViewLocationListItemBinding.inflate(inflater, parent, false).root)

    override fun onBindViewHolder(holder: SimpleViewHolder, item: LocationData) {
        val binding = ViewLocationListItemBinding.bind(holder.itemView)
        val context = holder.itemView.context
        // Name line: the most local name; region line: the rest of the description.
        val name = item.city?.takeIf { it.isNotBlank() }
            ?: item.province?.takeIf { it.isNotBlank() }
            ?: item.country?.takeIf { it.isNotBlank() }
        binding.subtitleText.text = name ?: item.getDescription(context)
        binding.detailText.text = listOf(item.province, item.country)
            .filterNot { it.isNullOrBlank() || it == name }.distinct().joinToString(", ")
        binding.titleText.visibility = if (item == selectedLocation) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            selectedLocation = item
            onSelect(item)
        }
        binding.icon.setOnClickListener { onDelete(item) }
    }
}
