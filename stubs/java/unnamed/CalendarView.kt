// Small stand-in for the 1.x API of the calendar library's view (CalendarView), which is not on
// Maven Central (2.x needs newer AndroidX than this build links); it replaces that library's
// CalendarView for SunMoonCalendarFragment with only the members the fragment calls.
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * A list of month grids: each item is the month header (`cv_monthHeaderResource`) above the
 * month's weeks, seven day cells (`cv_dayViewResource`) a row, the first column being the day of
 * week given to [setup]. Days of the neighbouring months fill the first and last rows.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val dayViewResource: Int
    private val monthHeaderResource: Int
    private val horizontal: Boolean

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    /** Called with the first visible month whenever it changes, by scrolling or [scrollToMonth]. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    /** Size of each day cell; a width of 0 shares the row equally. */
    var daySize: Size = Size(0, 0)

    private var startMonth: YearMonth = YearMonth.now()
    private var monthCount = 0
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var visibleMonth: CalendarMonth? = null

    init {
        // Only these four attributes are read. The calendar library's own view also reads others,
        // such as cv_monthFooterResource, cv_inDateStyle, cv_outDateStyle and cv_maxRowCount, and
        // this stub ignores them.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        dayViewResource = array.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = array.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        horizontal = array.getInt(R.styleable.CalendarView_cv_orientation, 1) == 0
        val paged = array.getInt(R.styleable.CalendarView_cv_scrollMode, 0) == 1
        array.recycle()
        layoutManager = LinearLayoutManager(context, if (horizontal) HORIZONTAL else VERTICAL, false)
        if (paged) {
            PagerSnapHelper().attachToRecyclerView(this)
        }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.monthCount = ((endMonth.year - startMonth.year) * 12 + endMonth.monthValue - startMonth.monthValue + 1)
            .coerceAtLeast(0)
        this.firstDayOfWeek = firstDayOfWeek
        this.visibleMonth = null
        adapter = MonthAdapter()
    }

    fun scrollToMonth(month: YearMonth) {
        val position = positionOf(month) ?: return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        post { notifyMonthScrollListenerIfNeeded(CalendarMonth(month)) }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val position = positionOf(month) ?: return
        val scroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference() = SNAP_TO_START
            override fun getHorizontalSnapPreference() = SNAP_TO_START
        }
        scroller.targetPosition = position
        layoutManager?.startSmoothScroll(scroller)
    }

    /** Binds every month again, e.g. after the data the binders read changed. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun positionOf(month: YearMonth): Int? {
        val position = (month.year - startMonth.year) * 12 + month.monthValue - startMonth.monthValue
        return if (position in 0 until monthCount) position else null
    }

    private fun monthAt(position: Int) = CalendarMonth(startMonth.plusMonths(position.toLong()))

    private fun notifyMonthScrollListenerIfNeeded(fallback: CalendarMonth? = null) {
        val position = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val month = if (position != NO_POSITION && position < monthCount) monthAt(position) else fallback ?: return
        if (month != visibleMonth) {
            visibleMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    /** The weeks of [month]; cells outside the month belong to the previous or next one. */
    private fun weeksOf(month: YearMonth): List<List<CalendarDay>> {
        val first = month.atDay(1)
        val offset = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = first.minusDays(offset.toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (!date.isAfter(month.atEndOfMonth())) {
            weeks += (0 until 7).map {
                val day = date.plusDays(it.toLong())
                val owner = when {
                    day.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    day.isAfter(month.atEndOfMonth()) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(day, owner)
            }
            date = date.plusDays(7)
        }
        return weeks
    }

    private class MonthHolder(
        root: View,
        val header: ViewContainer?,
        val rows: List<LinearLayout>,
        val days: List<List<ViewContainer?>>
    ) : ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = monthCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            // Only a header is built. Unlike the library's view, this stub has no month footer and
            // no monthFooterBinder.
            val header = if (monthHeaderResource != 0) {
                val view = inflater.inflate(monthHeaderResource, root, false)
                root.addView(view)
                monthHeaderBinder?.create(view)
            } else null
            val rows = ArrayList<LinearLayout>()
            val days = ArrayList<List<ViewContainer?>>()
            // Six rows hold the longest month; bind hides the ones a month does not need.
            repeat(6) {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                root.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                days += (0 until 7).map {
                    val view = inflater.inflate(dayViewResource, row, false)
                    // The cell size is read once, when a month view is created. With the default
                    // Size(0, 0), each cell keeps its layout's own height. The library's 1.x
                    // default instead makes every cell square, with a side of one seventh of the
                    // view's width.
                    val size = daySize
                    val params = if (size.width > 0) {
                        LinearLayout.LayoutParams(size.width, if (size.height > 0) size.height else view.layoutParams.height)
                    } else {
                        LinearLayout.LayoutParams(0, if (size.height > 0) size.height else view.layoutParams.height, 1f)
                    }
                    row.addView(view, params)
                    dayBinder?.create(view)
                }
                rows += row
            }
            return MonthHolder(root, header, rows, days)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = monthAt(position)
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(it, month) }
            val weeks = weeksOf(month.yearMonth)
            holder.rows.forEachIndexed { index, row ->
                row.visibility = if (index < weeks.size) View.VISIBLE else View.GONE
                if (index < weeks.size) {
                    holder.days[index].forEachIndexed { column, container ->
                        container?.let { (dayBinder as DayBinder<ViewContainer>?)?.bind(it, weeks[index][column]) }
                    }
                }
            }
        }
    }
}
