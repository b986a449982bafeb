/*
 * Hosts the lumpsum amount entry flow for the fund passed in the intent under "investFund". On
 * first creation it requires a fundId and adds LumpsumAmountFragment into fundFragmentHolder;
 * without a fundId it shows a toast and finishes. After recreation, the fragment manager restores
 * the fragment instead of adding it again. The header's back and close buttons swap visibility
 * depending on back stack depth.
 */
package feature.mutualfunds.ui.explore.invest.lumpsum

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.actions.FeatureBaseActivity
import app.binding5.AddMutualFundsBinding
import app.common.view.DebouncedClickListener
import app.common.format.showToastOnUi
import feature.mutualfunds.ui.explore.invest.InvestFund
import `in`.raltanex.R
import lumpsum.LumpsumAmountFragment
import lumpsum.invest.LumpsumInvestmentViewModel
import lumpsum.invest.LumpsumViewModelFactory

class LumpsumInvestmentActivity : FeatureBaseActivity() {

    /**
     * Read lazily on first access; a missing extra throws IllegalArgumentException instead of
     * yielding null.
     */
    private val investFund: InvestFund by lazy {
        intent.getParcelableExtra<InvestFund>("investFund") ?: throw IllegalArgumentException()
    }

    private val model: LumpsumInvestmentViewModel by viewModels(
        factoryProducer = {
            LumpsumViewModelFactory(application)
        })

    lateinit var binding: AddMutualFundsBinding

    override fun isBackEnabled() = true

    /**
     * Return screen name of this activity
     */
    override fun getScreenName() = "InvestmentsMfInvestLumpsum"

    override fun shouldHideToolbar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddMutualFundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageBack.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                this@LumpsumInvestmentActivity.onBackPressed()
            }
        })
        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })

        // This check keeps a configuration change from adding a second fragment on top of the
        // restored one.
        if (savedInstanceState == null) {
            investFund.fundId?.let {
                binding.imageBack.visibility = View.VISIBLE
                binding.imageClose.visibility = View.GONE
                val fragment = LumpsumAmountFragment.Factory.newInstance(it, null, null)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.fundFragmentHolder, fragment, LumpsumAmountFragment::class.java.simpleName)
                transaction.commit()
            }?: run {
                showToastOnUi("invalid fund Id", 0)
                finish()
            }
        }
    }

    /**
     * Close is shown again on every back press. When exactly one entry remains on the back stack,
     * this pop returns to the first screen, so back is hidden before super pops the entry.
     */
    override fun onBackPressed() {
        binding.imageClose.visibility = View.VISIBLE
        if (supportFragmentManager.backStackEntryCount == 1) {
            binding.imageBack.visibility = View.GONE
        }
        super.onBackPressed()
    }
}
