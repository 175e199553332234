/*
 * Robolectric tests for SearchLocationActivity against a local BmobServer started before each
 * test. The search helper types the text and fires the keyboard's search action. searchAndPick
 * waits for the first result row and clicks it. A picked city finishes the activity with RESULT_OK
 * and the location under "data" only when PayPrefs marks the user as premium. Other users get an
 * AlertDialog instead, whose positive button finishes with result code 102. MainActivity turns
 * that code into a switch to its premium page.
 */
package com.torritor.sunmoon.main

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.torritor.sunmoon.R
import com.torritor.sunmoon.waitUntil
import com.torritor.sunmoon.bmob.model.BmobLocation
import com.torritor.sunmoon.stub.BmobServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.PayPrefs

/** Search on the backend stand-in, pick a result (premium gate). */
@RunWith(RobolectricTestRunner::class)
class SearchLocationActivityTest {

    @Before
    fun startServer() {
        // Seeds the server with its default records, such as London and Beijing. The returned
        // server handle is not needed here.
        BmobServer.startForApp()
    }

    private fun search(activity: SearchLocationActivity, text: String) {
        val edit = activity.findViewById<EditText>(R.id.edit_query)
        edit.setText(text)
        // The query is sent through the editor's IME search action, not a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun searchAndPick(text: String): SearchLocationActivity {
        val activity = Robolectric.buildActivity(SearchLocationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        search(activity, text)
        // Results arrive asynchronously, so waitUntil polls until row 0 is bound before clicking
        // it.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Drains the looper so that the click's effects, a result or a dialog, are applied before
        // the caller checks them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun searchListsTheSeededCityOrShowsNoResults() {
        val activity = Robolectric.buildActivity(SearchLocationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val noResults = activity.findViewById<View>(R.id.text_no_results)
        search(activity, "London")
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Exactly one record matches "London". Its region line joins the region and the country
        // with a comma.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("London", row.findViewById<TextView>(R.id.text_location_name).text.toString())
        assertEquals("England, United Kingdom", row.findViewById<TextView>(R.id.text_location_region).text.toString())
        assertEquals(View.GONE, noResults.visibility)

        // A query with no match empties the list and shows the no-results text.
        search(activity, "Atlantis")
        waitUntil { noResults.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun unreachableServerShowsNoResultsAndClearAndBackWork() {
        // A server that is started and then stopped leaves the activity with a failed request. The
        // test expects a failure to look the same as an empty result.
        BmobServer.startForApp().stop()
        val activity = Robolectric.buildActivity(SearchLocationActivity::class.java).setup().get()
        search(activity, "London")
        waitUntil { activity.findViewById<View>(R.id.text_no_results).visibility == View.VISIBLE }

        // Clear empties the query and hides the list.
        activity.findViewById<View>(R.id.btn_clear).performClick()
        assertEquals("", activity.findViewById<EditText>(R.id.edit_query).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycler_view).visibility)
        activity.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun premiumUserGetsThePickedCityBack() {
        // Premium is set before the activity is built, so the pick returns at once.
        PayPrefs.setPremium()
        val activity = searchAndPick("Beijing")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Beijing", shadowOf(activity).resultIntent.getParcelableExtra<BmobLocation>("data")!!.city)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherUsersGetTheExitDialogWhoseOkReturns102() {
        val activity = searchAndPick("Beijing")
        // Without premium, the pick neither finishes the activity nor sets RESULT_OK. The exit
        // dialog is shown instead.
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(102, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}

