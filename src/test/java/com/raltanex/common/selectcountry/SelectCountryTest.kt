/*
 * Searches the country list and picks a match; the screen returns RESULT_OK with the chosen
 * country, whose code is checked. The search text king narrows the adapter to a single row before
 * the tap.
 */
package com.raltanex.common.selectcountry

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.model.CommonChoicesResponse
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCountryTest {
    @Test
    fun searchAndPickACountry() {
        Screens.signIn()
        val activity = Screens.start(SelectCountryActivity::class.java)
        Screens.waitUntil("countries listed") { "India (+91)" in Screens.texts(activity) }
        activity.findViewById<EditText>(R.id.searchText).setText("king")
        Screens.waitUntil("only the match listed") {
            activity.findViewById<RecyclerView>(R.id.countryList).adapter!!.itemCount == 1
        }
        // Measures the list and lays it out by hand at 1000 by 1000, so the remaining row has a
        // bound view when the tap looks it up by text.
        activity.findViewById<RecyclerView>(R.id.countryList).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        Screens.tap(activity, "United Kingdom (+44)")
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // getParcelableExtra names the parcel type, and GB is the code expected for the row
        // tapped.
        assertEquals("GB", result.getParcelableExtra<CommonChoicesResponse.Country>("country")!!.code)
    }
}
