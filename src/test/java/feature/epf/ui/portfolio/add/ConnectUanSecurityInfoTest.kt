/*
 * Drives the app from sign-in through a deep link to the UAN step of adding a PF portfolio, taps
 * the data-security row and reads the bottom sheet that opens. The sheet is looked up in the step
 * fragment's child fragment manager, so the step must be found before the click.
 */
package feature.epf.ui.portfolio.add

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.dialogs.BottomSheetRecyclerFragment
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The UAN step's "read more" on data security opens the sheet that lists how the user's data is protected. */
@RunWith(RobolectricTestRunner::class)
class ConnectUanSecurityInfoTest {
    @Test
    fun readMoreListsHowDataIsProtected() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Calls nextStarted until it returns null, so the splash has nothing left to start before
        // the link is opened.
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/epf/add"), "the UAN step") {
            it is AddPfPortfolioActivity && it.findViewById<EditText>(R.id.uanEditText) != null
        } as FragmentActivity
        // first throws if the activity holds no ConnectUanFragment.
        val step = screen.supportFragmentManager.fragments.first { it is ConnectUanFragment }
        step.requireView().findViewById<View>(R.id.secureLayout).performClick()

        var texts = emptyList<String>()
        Screens.waitUntil("the security sheet") {
            // The sheet is tagged with its class's simple name, and it is a child of the step
            // fragment rather than of the activity.
            val sheet = step.childFragmentManager.findFragmentByTag(BottomSheetRecyclerFragment::class.java.simpleName)
            // The texts are kept outside the wait so the final assertion can report what the sheet
            // last showed. A missing sheet or view gives an empty list.
            texts = sheet?.view?.let { Screens.texts(it) }.orEmpty()
            "Your data is protected by Examplefin Vault " in texts
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("We are SEBI regulated investment advisor.",
            "We are hosted on Amazon’s AWS secured private network.")))
    }
}
