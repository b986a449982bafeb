/*
 * Hosts the mark-card-paid bottom sheet over a transparent layout. It reads statementId from the
 * deeplink parameters and finishes with a toast when the id is zero or null. Otherwise it connects
 * the view model's amount-entry and error events to handlers, then shows MarkCCPaidBottomSheet
 * with the id as an argument. The view model is first built when onCreate observes it.
 */
package ui.markccpaid

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.common.format.parseLongOrZero
import app.common.format.showToastOnUi
import app.common.view.LambdaViewModelFactory
import feature.creditcard.markpaid.AmountSheetLauncher
import feature.creditcard.markpaid.ErrorMessageHandler
import feature.creditcard.markpaid.MarkCCPaidBottomSheet
import feature.creditcard.markpaid.MarkCcPaidOptionsViewModel
import `in`.raltanex.R

class MarkCCPaidBottomSheetActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = "MarkCCPaidBottomSheet"
    /**
     * Lazy creation defers the factory call until onCreate, after the activity has its
     * Application.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ApplicationProvider(this)))[MarkCcPaidOptionsViewModel::class.java]
    }
    /**
     * Zero stands for "no id" and stays so when the deeplink lacks statementId.
     */
    var statementId: Long? = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transparent_for_bottom_sheet)
        val deeplinkMap: HashMap<String, String> = deeplinkParams
        if (deeplinkMap["statementId"] != null)
            statementId = deeplinkMap["statementId"]?.parseLongOrZero()

        // Both cases end the activity before any observer or sheet is set up.
        if (statementId == 0L || statementId == null) {
            finish()
            showToastOnUi("statement ID is blank", 0)
            return
        }

        with(viewModel) {
            enterAmount.observe(this@MarkCCPaidBottomSheetActivity, AmountSheetLauncher(this@MarkCCPaidBottomSheetActivity))
            error.observe(this@MarkCCPaidBottomSheetActivity, ErrorMessageHandler(this@MarkCCPaidBottomSheetActivity))
        }

        statementId?.also { nonNullId ->
            val bottomSheet = (MarkCCPaidBottomSheet()).apply {
                arguments = Bundle().apply {
                    putLong("statementId", nonNullId)
                }
            }
            // The sheet is tagged with its class's simple name in the fragment manager.
            bottomSheet.show(supportFragmentManager, MarkCCPaidBottomSheet::class.java.simpleName)
        }
    }
}
