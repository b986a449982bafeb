package feature.aif.ui.add

import app.otherasset.SuccessFragment
import feature.aif.ui.AddAifFragment
import feature.aif.ui.list.OtherAssetAnalysisActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Add an AIF by hand (route /investments/add-aif): fill the form, Add -> success; the user's AIF totals then take it in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddAifTest {
    /** Opens the add-AIF route's form. */
    private fun openForm(): Pair<OtherAssetAddActivity, AddAifFragment> {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        var form: AddAifFragment? = null
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/add-aif"), "the AIF form") {
            form = (it as? OtherAssetAddActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<AddAifFragment>()?.firstOrNull()
            form?.binding != null
        } as OtherAssetAddActivity
        return screen to form!!
    }

    @Test
    fun filledFormAddsTheFund() {
        val (screen, form) = openForm()
        with(form.binding!!) {
            addAifEtAmcName.setText("Beta Asset Managers")
            addAifEtAifName.setText("Beta Credit Opportunities")
            // As the category picker and the date pickers fill them in.
            addAifEtCategory.setText("Category II")
            addAifEtFolioId.setText("BC-1001")
            addAifRupeeInvested.setAmount(500000)
            addAifRupeeCurrent.setAmount(540000)
            addAifEtInvestmentDate.setText("Jan 15, 2024")
            addAifEtEvaluationDate.setText("Sep 30, 2026")
            addAifBt.performClick()
        }
        Screens.waitUntil("the success page") {
            screen.supportFragmentManager.fragments.any { it is SuccessFragment && it.view != null }
        }
        assertTrue(Screens.texts(screen).toString(), "AIF investment has been added successfully." in Screens.texts(screen))

        // The user's totals now take in the new fund: ₹12.5L + ₹5.4L now, ₹10.0L + ₹5.0L invested.
        val list = Screens.follow(Screens.openLink("https://www.app.example/investments/aif"), "the AIF totals") {
            it is OtherAssetAnalysisActivity && "₹17.9L" in Screens.texts(it)
        }
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).containsAll(listOf("₹17.9L", "₹15.0L", "▲ 19.33%")))
    }

    /** Rule of the form: the last evaluation cannot be dated before the investment; the app says so and adds nothing. */
    @Test
    fun evaluationBeforeInvestmentIsRefused() {
        val (screen, form) = openForm()
        with(form.binding!!) {
            addAifEtAmcName.setText("Gamma Capital")
            addAifEtAifName.setText("Gamma Real Estate Fund")
            addAifEtCategory.setText("Category I")
            addAifRupeeInvested.setAmount(300000)
            addAifRupeeCurrent.setAmount(320000)
            addAifEtInvestmentDate.setText("Jun 10, 2025")
            addAifEtEvaluationDate.setText("Mar 31, 2025")
            addAifBt.performClick()
        }
        Screens.waitUntil("the app's message") {
            "Last evaluation date cannot be before investment date" in Screens.dialogTexts()
        }
        assertTrue(screen.supportFragmentManager.fragments.none { it is SuccessFragment })
    }
}
