package feature.epf.ui.portfolio.employer.detail.transactions.detail

import android.os.Bundle
import app.actions.FeatureBaseActivity
import databinding.TransactionDetailBinding
import epf.portfolio.AppBarOffsetListener

/** An EPF account's transaction list, with its collapsing header. */
class TransactionDetailActivity : FeatureBaseActivity() {

    lateinit var binding: TransactionDetailBinding

    override fun getScreenName(): String = "EpfTransactionDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransactionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Screen 1 of AppBarOffsetListener is this one.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(binding, 1))
    }
}
