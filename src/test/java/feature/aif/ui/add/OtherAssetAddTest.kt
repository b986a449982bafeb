/*
 * Opens the add-AIF form by deep link, taking AddAifFragment from the activity once its binding is
 * set, and submits it untouched. Exactly the three required fields must carry the error text,
 * while the folio id has none and no activity is started.
 */
package feature.aif.ui.add

import android.widget.EditText
import feature.aif.ui.AddAifFragment
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Add an AIF (route /investments/add-aif): submitting the empty form marks the required fields with the app's message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OtherAssetAddTest {
    @Test
    fun emptyFormIsRefusedFieldByField() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        var form: AddAifFragment? = null
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/add-aif"), "the AIF form") {
            form = (it as? OtherAssetAddActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<AddAifFragment>()?.firstOrNull()
            // The predicate also stores the fragment in form, so no second lookup is needed after
            // the wait.
            form?.binding != null
        }
        val binding = form!!.binding!!
        binding.addAifBt.performClick()
        // Waits on the first field's error only; the other two are read once it appears.
        Screens.waitUntil("the required-field errors") { binding.addAifEtAmcName.error != null }
        val required: List<EditText> = listOf(binding.addAifEtAmcName, binding.addAifEtAifName, binding.addAifEtCategory)
        // List(3) builds three copies of the message to compare in field order.
        assertEquals(List(3) { "Please fill this field" }, required.map { it.error?.toString() })
        assertNull(binding.addAifEtFolioId.error)
        assertNull(Screens.nextStarted(screen))
    }
}
