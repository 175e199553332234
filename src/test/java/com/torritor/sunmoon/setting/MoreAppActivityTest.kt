/*
 * Robolectric tests for MoreAppActivity's list, built from the local BmobServer. The
 * MultiTypeAdapter always starts with the EmptySingleton header at position 0. The header carries
 * the team website, the team email and the close button. Each app record from the server is added
 * after it, in server order. When the server is unreachable, only the header remains. open builds
 * the activity and returns it with its RecyclerView. The row helper fails the test if the position
 * has no bound view holder yet.
 */
package com.torritor.sunmoon.setting

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.torritor.sunmoon.R
import com.torritor.sunmoon.waitUntil
import com.torritor.sunmoon.bmob.model.BmobMyApp
import com.torritor.sunmoon.stub.BmobServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EmptySingleton

/** The "more apps" screen over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoreAppActivityTest {

    private fun open(): Pair<MoreAppActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MoreAppActivity::class.java).setup().get()
        return activity to activity.findViewById(R.id.recycler_view)
    }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listsTheSeededAppsBelowTheHeader() {
        BmobServer.startForApp()
        val (_, list) = open()
        // A count of 4 is the header plus the three seeded apps. The test also waits for row 1 to
        // be bound before reading its views.
        waitUntil { list.adapter!!.itemCount == 4 && list.findViewHolderForAdapterPosition(1) != null }
        val items = (list.adapter as MultiTypeAdapter).items
        assertEquals(EmptySingleton.INSTANCE, items[0])
        // Apps keep the server's order, and the adapter shows their English names.
        assertEquals(listOf("Compass", "Tide Tables", "Star Map"), items.drop(1).map { (it as BmobMyApp).nameEng })
        assertNotNull(list.row(0).findViewById(R.id.text_team_website))
        assertEquals("Compass", list.row(1).findViewById<TextView>(R.id.text_app_name).text.toString())
        assertEquals("A simple compass", list.row(1).findViewById<TextView>(R.id.text_app_desc).text.toString())
    }

    @Test
    fun unreachableServerLeavesTheHeaderAlone() {
        BmobServer.startForApp().stop()
        val (_, list) = open()
        // A failed fetch leaves exactly one item: the header.
        waitUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertNotNull(list.row(0).findViewById(R.id.text_team_email))
    }

    @Test
    fun headerLinksStartTheirIntentsAndCloseFinishes() {
        BmobServer.startForApp().stop()
        val (activity, list) = open()
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val header = list.row(0)

        // The website link starts an ACTION_VIEW intent for the team's site.
        header.findViewById<TextView>(R.id.text_team_website).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(Uri.parse("https://studio.example"), web.data)

        header.findViewById<TextView>(R.id.text_team_email).performClick()
        // The email link wraps an ACTION_SENDTO mailto intent in a chooser. The inner intent is
        // taken from EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertArrayEquals(arrayOf("team@studio.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // The header's close button finishes the activity.
        header.findViewById<android.view.View>(R.id.img_btn_close).performClick()
        assertTrue(activity.isFinishing)
    }
}

