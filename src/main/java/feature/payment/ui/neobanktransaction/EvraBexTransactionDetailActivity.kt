/*
 * Shows one transaction's details. onCreate sets the layout and fills a local map of row delegates
 * keyed by view type, holding one detail delegate. The view model is built only on first access,
 * and onCreate does not access it.
 */
package feature.payment.ui.neobanktransaction

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import `in`.raltanex.R
import app.evrabex.otp.EvraBexBaseViewModel
import evrabex.transactiondetail.EvraBexTransactionDetailViewHolder

class EvraBexTransactionDetailActivity : FeatureBaseActivity() {

    /**
     * The ViewModel is built lazily, on first access, and is typed as EvraBexBaseViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(TransactionDetailFactoryInitializer(this))
        )[EvraBexBaseViewModel::class.java]
    }

    override fun getScreenName() = "EvraBexTransactionDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_neo_bank_transaction_detail)

        // delegates keyed by their view type
        val delegates = LinkedHashMap<Any?, Any?>()
        val delegate = EvraBexTransactionDetailViewHolder.EvraBexTransactionDetailDelegate()
        // A second delegate with the same viewType would replace this one.
        delegates[delegate.viewType] = delegate
    }
}
