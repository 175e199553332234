/*
 * Binds app rows for a multitype list. onCreateViewHolder inflates the row and the holder caches
 * its three views. onBindViewHolder picks the text through localized, sets a click to the store
 * page, and then starts an icon download on the IO dispatcher inside the binder's main scope. The
 * image view's tag, set to the icon URL on each bind, is the state shared between the bind and the
 * later download result.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.torritor.sunmoon.bmob.model.BmobMyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * "More apps" row: icon (loaded from its URL over the app icon), name and description in the UI
 * language (simplified or traditional Chinese, else English). A tap opens the app's store page.
 */
class AppItemBinder : ItemViewBinder<BmobMyApp, AppItemBinder.ViewHolder>() {
    /**
     * One main-thread scope serves every row of this binder; nothing here cancels its jobs when a
     * row is rebound, so each result is checked against the view's tag.
     */
    private val scope = MainScope()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.img_app_icon)
        val name: TextView = itemView.findViewById(R.id.text_app_name)
        val desc: TextView = itemView.findViewById(R.id.text_app_desc)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.view_more_app_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: BmobMyApp) {
        val context = holder.itemView.context
        holder.name.text = localized(context, item.name, item.nameFan, item.nameEng)
        holder.desc.text = localized(context, item.desc, item.descFan, item.descEng)
        holder.itemView.setOnClickListener { MarketUtils.openMarket(it.context, item.pkgName) }
        // The launcher icon goes in first so a reused holder doesn't keep the previous app's
        // bitmap while the new one loads; the tag then marks which item the view now shows.
        holder.icon.setImageResource(R.mipmap.ic_launcher)
        holder.icon.tag = item.icon
        // An empty URL keeps the launcher icon and starts no download.
        if (item.icon.isEmpty()) return
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    // Ten-second connect and read limits. Any exception gives null, and so does a
                    // stream that BitmapFactory cannot decode.
                    URL(item.icon).openConnection().apply { connectTimeout = 10_000; readTimeout = 10_000 }
                        .getInputStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    null
                }
            }
            // This runs back on the main thread. If the holder was rebound to another item
            // meanwhile, its tag no longer equals this URL and the bitmap is dropped.
            if (bitmap != null && holder.icon.tag == item.icon) holder.icon.setImageBitmap(bitmap)
        }
    }

    /**
     * When LocaleUtils.isChinese is false the English text is used. Otherwise, a Hant script or a
     * TW, HK or MO region gives traditional text, e.g. zh-TW gives traditional and zh-CN gives
     * simplified.
     */
    private fun localized(context: Context, simplified: String, traditional: String, english: String): String {
        if (!LocaleUtils.isChinese(context)) return english
        val locale = context.resources.configuration.locales[0]
        return if (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO")) traditional else simplified
    }
}
