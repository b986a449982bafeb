package fixeddeposit.ui.portfolio.add

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.fdadd.AddDepositStepOneViewModel
import app.fdadd.AddDepositViewModelFactory
import app.fdadd.FdAddResultHandler
import app.fdadd.FdAddStateHandler
import fixeddeposit.models.portfolio.FixedDeposit
import fixeddeposit.ui.portfolio.myfds.MyFdListAdapterViews

/**
 * Hosts the add / edit deposit steps. KEY_ADD_FD_DATA carries a row of the FD list and KEY_FD_DATA
 * a deposit to edit; with neither the flow starts at the deposit type choice.
 */
class FdAddActivity : FeatureBaseActivity() {

    lateinit var binding: ActivityFdAddBinding

    /** Shared with every step fragment of this activity. */
    val viewModel: AddDepositStepOneViewModel by lazy {
        ViewModelProvider(
            this,
            AddDepositViewModelFactory(
                intent.getParcelableExtra<MyFdListAdapterViews>("KEY_ADD_FD_DATA"),
                application,
                intent.getParcelableExtra<FixedDeposit>("KEY_FD_DATA")
            )
        ).get(AddDepositStepOneViewModel::class.java)
    }

    override fun getScreenName(): String = "InvestmentsAddFD"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFdAddBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.imageBack.setOnClickListener { onBackPressed() }
        binding.imageCross.setOnClickListener { finish() }

        viewModel.uiStateLive.observe(this, Observer(FdAddStateHandler(this)))
        viewModel.fdListResultLive.observe(this, Observer(FdAddResultHandler(this)))
    }
}
