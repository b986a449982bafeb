package com.raltanex.common.widgetslistpage.ui

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The upload_widgets page: the optional (signature) upload, the image upload and the selfie widget. Pickers and
 * the camera are outside apps, so each flow is followed up to the sheet or screen the app opens for them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class UploadWidgetsPageTest {
    /** The texts of the upload source sheet, once it is showing. */
    private fun sourceSheetTexts(page: FragmentActivity): List<String> {
        var texts = emptyList<String>()
        Screens.waitUntil("the upload source sheet") {
            val sheet = page.supportFragmentManager.findFragmentByTag("AppChooserBottomSheet") as DialogFragment?
            texts = sheet?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { Screens.texts(it) }.orEmpty()
            texts.isNotEmpty()
        }
        return texts
    }

    /** Starts the app and opens the upload_widgets page's link, until the page shows [shownText]. */
    private fun openUploadWidgets(shownText: String): FragmentActivity {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        return Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=upload_widgets"),
            "the upload_widgets page") { it is WidgetsListActivity && shownText in Screens.texts(it) } as FragmentActivity
    }

    private fun <T : View> find(v: View, cls: Class<T>): T? {
        if (cls.isInstance(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), cls)?.let { return it }
        return null
    }

    @Test
    fun signatureOptionsOpenTheDrawingScreenAndTheSourceSheet() {
        val page = openUploadWidgets("Sign on the screen")
        val texts = Screens.texts(page)
        for (text in listOf(
            "Upload a photo of your signature", "Upload photo", "or", "Sign on the screen", "Draw signature", // optional_upload_widget
            "Take a selfie"))                                                                                  // selfie_widget
            assertTrue("$text in $texts", text in texts)
        // Before anything is picked or captured, neither the way back nor the captured state shows.
        for (text in listOf("Upload again", "Selfie captured", "Retake selfie"))
            assertTrue("no $text in $texts", text !in texts)

        // The drawing option starts the app's signature screen.
        Screens.tap(page, "Draw signature")
        assertEquals("com.raltanex.common.kyc.DrawSignatureActivity", Screens.nextStarted(page)?.component?.className)

        // The photo option offers the sources its devicePermission list names.
        Screens.tap(page, "Upload photo")
        assertEquals(listOf("Camera", "Files"), sourceSheetTexts(page))
    }

    @Test
    fun imageUploadOffersItsSourcesAndTheSelfieAsksForTheCamera() {
        val page = openUploadWidgets("Take a selfie")

        // image_upload_widget: a tap on the image runs its select_picture CTA, which offers camera and gallery.
        Screens.clickable(find(page.window.decorView, widgets3.ImageWidgetView::class.java)!!.getChildAt(0)).performClick()
        assertEquals(listOf("Camera", "Gallery"), sourceSheetTexts(page))

        // selfie_widget: the capture button asks for the camera permission first.
        Screens.tap(page, "Take a selfie")
        var permissionScreen: android.content.Intent? = null
        Screens.waitUntil("the permission request") { Screens.nextStarted(page)?.also { permissionScreen = it } != null }
        assertEquals("com.karumi.dexter.DexterActivity", permissionScreen!!.component!!.className)

        // With the permission granted, the face capture SDK (not set up here) answers with the app's own message.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(permissionScreen!!.component!!.className) as Class<Activity>, permissionScreen).setup()
        Screens.waitUntil("the camera message") {
            ShadowToast.getTextOfLatestToast()?.startsWith("Error initialising camera") == true
        }
    }
}
