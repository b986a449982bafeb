/*
 * Opens a widgets page that has a PAN upload widget and taps it. It checks that the chooser sheet
 * offers exactly Camera and Gallery. Both photo-read permission names are granted before Gallery
 * is clicked. Gallery is then found by a local search of the latest dialog's views. The intent
 * that is started must be a pick action for any image type.
 */
package app.permission.chooser

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Pick an upload source: a page's document upload widget opens the app chooser sheet with the sources the widget
 * allows; with photo access granted, "Gallery" opens the device's picker.
 */
@RunWith(RobolectricTestRunner::class)
class AppChooserSheetTest {
    @Test
    fun galleryOpensThePicker() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=upload_pan"), "upload widget") {
            it is WidgetsListActivity && "Upload PAN" in Screens.texts(it)
        }
        Screens.tap(page, "Upload PAN")
        Screens.waitUntil("chooser sheet") { "Gallery" in Screens.dialogTexts() }
        // The dialog texts are compared as a set: order and repeats are ignored, but a third
        // source or any extra label fails.
        assertEquals(setOf("Camera", "Gallery"), Screens.dialogTexts().toSet())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Depth-first search for the TextView whose text is exactly "Gallery", starting from any
        // view. The dialog's decor view is searched here rather than an activity.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "Gallery") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test at once if the latest dialog has no "Gallery" label. The label is
        // handed to Screens.clickable and the result is clicked.
        Screens.clickable(find(ShadowDialog.getLatestDialog().window!!.decorView)!!).performClick()

        var next: Intent? = null
        // The first intent the page starts is kept in next and ends the wait.
        Screens.waitUntil("picker opened") { Screens.nextStarted(page)?.also { next = it } != null }
        assertEquals(Intent.ACTION_PICK, next!!.action)
        assertEquals("image/*", next!!.type)
    }
}
