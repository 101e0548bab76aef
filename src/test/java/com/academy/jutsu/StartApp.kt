/*
 * Launches MainActivity and prints the action bar title, then one numbered line per row with its
 * name and detail, so the list can be read from the test output.
 */
package com.academy.jutsu

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import ads.IngredientViewHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: launches MainActivity as Android does and prints what the screen
 * shows, scrolling the list row by row.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("Action bar: " + activity.supportActionBar!!.title)
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        for (i in 0 until list.adapter!!.itemCount) {
            // Scrolling and then running the main looper binds row i.
            // findViewHolderForAdapterPosition gives null for a position that has not been laid
            // out.
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(i) as IngredientViewHolder
            println("${i + 1}. ${row.nameView.text}: ${row.detailView.text}")
        }
    }
}
