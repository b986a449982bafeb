/*
 * Robolectric tests of the EPF connect flow on AddPfPortfolioActivity. The first test enters the
 * UAN, then the password, and follows to PfStatusActivity to check the progress steps. The second
 * test builds a fresh instance with the same intent through Robolectric.buildActivity and runs the
 * same two steps. It then waits until a start of the status screen is recorded, recreates the
 * activity, and expects the recreated instance to start nothing.
 */
package feature.epf.ui.portfolio.add

import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Connect an EPF account (route /investments/epf/add): UAN, then EPFO password, then the connect request's status. */
@RunWith(RobolectricTestRunner::class)
class AddPfPortfolioTest {
    @Test
    fun uanAndPasswordConnectTheAccountAndShowItsProgress() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/epf/add"), "the UAN step") {
            // The predicate requires the UAN field to exist, because the first step's views are
            // used right after.
            it is AddPfPortfolioActivity && it.findViewById<EditText>(R.id.uanEditText) != null
        } as AddPfPortfolioActivity
        screen.findViewById<EditText>(R.id.uanEditText).setText("101122334455")
        screen.findViewById<android.view.View>(R.id.nextButton).performClick()

        // The password step shows the entered UAN, and that text is what marks the switch between
        // steps.
        Screens.waitUntil("the password step") { "101122334455" in Screens.texts(screen) }
        screen.findViewById<EditText>(R.id.passwordEditText).setText("Epfo@2026")
        screen.findViewById<android.view.View>(R.id.continueButton).performClick()

        // The follow starts from the connect screen, because the status screen is started from it.
        val status = Screens.follow(screen, "the connect status") { it is PfStatusActivity &&
            "Fetching your EPF passbook" in Screens.texts(it) }
        val texts = Screens.texts(status)
        assertTrue(texts.toString(), texts.containsAll(listOf("We'll process your request within 3 hours",
            "UAN 101122334455 verified", "Portfolio ready")))
    }

    @Test
    fun recreatingTheScreenAfterConnectingDoesNotOpenTheStatusAgain() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val linked = Screens.follow(Screens.openLink("https://www.app.example/investments/epf/add"), "the UAN step") {
            it is AddPfPortfolioActivity && it.findViewById<EditText>(R.id.uanEditText) != null
        }
        // buildActivity(...).setup() takes the activity through create, start and resume, and the
        // linked screen's intent gives it the same link data.
        val controller = Robolectric.buildActivity(AddPfPortfolioActivity::class.java, linked.intent).setup()
        val screen = controller.get()
        Screens.waitUntil("the UAN step") { screen.findViewById<EditText>(R.id.uanEditText) != null }
        screen.findViewById<EditText>(R.id.uanEditText).setText("101122334455")
        screen.findViewById<android.view.View>(R.id.nextButton).performClick()
        Screens.waitUntil("the password step") { "101122334455" in Screens.texts(screen) }
        screen.findViewById<EditText>(R.id.passwordEditText).setText("Epfo@2026")
        screen.findViewById<android.view.View>(R.id.continueButton).performClick()
        // The wait checks the component of each intent that nextStarted returns for this instance,
        // and ends on the first one that targets PfStatusActivity.
        Screens.waitUntil("the connect status") { Screens.nextStarted(screen)?.component?.className == PfStatusActivity::class.java.name }
        // recreate destroys this instance and creates a new one, as on a configuration change;
        // controller.get() then returns the new instance.
        controller.recreate()
        Screens.waitUntil("the recreated screen") { true }
        // nextStarted is asked of the recreated instance, and a non-null result there means the
        // status screen was opened again.
        assertNull("the status opened again", Screens.nextStarted(controller.get()))
    }
}
