/*
 * Binds a BmobLocation to a search-result row. It picks the Chinese or the other set of name
 * fields by the row's UI locale. The title shows the city, and the subtitle joins the non-empty
 * province and country with commas. Tapping the row passes the item to onClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.torritor.sunmoon.bmob.model.BmobLocation
import com.torritor.sunmoon.databinding.ViewSearchListItemBinding

/**
 * Search result row: the city, then province and country, in Chinese on a Chinese UI.
 */
class LocationItemBinder(private val onClick: (BmobLocation) -> Unit) :
    ItemViewBinder<BmobLocation, LocationItemBinder.ViewHolder>() {

    class ViewHolder(val binding: ViewSearchListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ViewSearchListItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: BmobLocation) {
        val names = if (LocaleUtils.isChinese(holder.itemView.context)) {
            listOf(item.cityCn, item.provinceCn, item.countryCn)
        } else {
            listOf(item.city, item.province, item.country)
        }
        holder.binding.titleText.text = names[0]
        /**
         * With an empty province and a country X, for example, the subtitle is just X; when both
         * are empty it is blank.
         */
        holder.binding.subtitleText.text = names.drop(1).filter { it.isNotEmpty() }.joinToString(", ")
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
