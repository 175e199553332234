/*
 * Inflates each view binding of the app under its theme and checks that bind finds every id with
 * the expected view type. It also pins the literal resource numbers used in code to the strings,
 * layouts and view classes they must match, including the matching R classes of other packages. A
 * re-numbered resource or a changed layout fails here before it fails at run time.
 */
package com.torritor.sunmoon.databinding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import com.torritor.sunmoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Wrapped in AppTheme, since theme attributes the layouts refer to resolve only through a
     * themed context.
     */
    private val ctx: Context =
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(ctx)

    /**
     * inflate without a parent leaves the root unattached, so a non-null parent would mean it was
     * added somewhere.
     */
    private fun check(b: ViewBinding) = assertNull(b.root.parent)

    @Test
    fun everyBindingInflatesItsLayout() {
        // a missing id or a view of another type makes bind throw
        check(ActivityMainBinding.inflate(inflater))
        check(ActivityMoreAppBinding.inflate(inflater))
        check(ActivityPrivacyBinding.inflate(inflater))
        check(ActivitySearchLocationBinding.inflate(inflater))
        check(FragmentSettingBinding.inflate(inflater))
        check(FragmentTodayPageBinding.inflate(inflater))
        check(FragmentXDateDetailBinding.inflate(inflater))
        check(SunAppWidgetBinding.inflate(inflater))
        check(ViewCalendarDayViewBinding.inflate(inflater))
        check(ViewCalendarWeekBarBinding.inflate(inflater))
        check(ViewLoadingDialogBinding.inflate(inflater))
        check(ViewLocationListItemBinding.inflate(inflater))
        check(ViewMonthHeaderViewBinding.inflate(inflater))
        check(ViewMoreAppHeaderBinding.inflate(inflater))
        check(ViewSearchListItemBinding.inflate(inflater))
        val parent = FrameLayout(ctx)
        // attachToParent set to true must add the root to the given parent.
        val dialog = ViewLocationListDialogBinding.inflate(inflater, parent, true)
        assertSame(parent, dialog.root.parent)
        // the fields LocationListDialogFragment reads hold the views of these ids
        assertEquals(R.id.img_btn_ok, dialog.imgBtnOk.id)
        assertEquals(R.id.bottom_view, dialog.bottomView.id)
        assertEquals(R.id.top_view, dialog.topView.id)
        // calendar page, with the project's CalendarView and the included week bar
        val calendar = FragmentCalendarBinding.inflate(inflater)
        // The third child of the calendar root is the week bar, with one child for each of the
        // seven days.
        assertEquals(7, (calendar.root.getChildAt(2) as LinearLayout).childCount)
    }

    @Test
    fun numbersUsedByTheCodeMeetTheNamedResources() {
        // Literal resource numbers pinned to what they must resolve to; adding or removing
        // resources can shift them.
        assertEquals("Cancel", ctx.getString(2131689522))
        assertEquals("2025", ctx.getString(2131689750, 2025)) // x_year
        assertEquals(2131231231, R.id.text_day_text)
        // Another package's R class must hold the same value as the app's own R for this id.
        assertEquals(R.id.text_day_text, unnamed.R.id.text_day_text)
        assertEquals(R.string.app_name, com.umeng.umzid.R.string.app_name)
        assertNotNull(inflater.inflate(2131427382, null).findViewById<View>(R.id.recycler_view))
        val input = inflater.inflate(2131427456, null)
        assertTrue(input.findViewById<View>(2131231239) is TextInputLayout)
        // VipSettingFragment casts these exact classes
        val header = inflater.inflate(2131427468, null)
        assertTrue(header.findViewById<View>(2131230831) is LinearLayout)
        assertTrue(header.findViewById<View>(2131230835) is TextView)
        assertTrue(header.findViewById<View>(2131231222) is TextView)
    }
}
