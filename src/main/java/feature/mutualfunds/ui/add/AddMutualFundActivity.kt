/*
 * Hosts the add-mutual-fund flow and sends the user onward when the view model's generate state
 * changes. onCreate builds the layout and wires the back and close buttons. observeViewModel
 * creates the view model and reacts to its state. onBackPressed reads that same state to choose
 * between the investments tab and normal back handling. A success state sets RESULT_OK, opens the
 * status screen and finishes; an idle state either returns code 101 to a caller waiting for a
 * result or opens the investments tab.
 */
package feature.mutualfunds.ui.add

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import app.common.view.DebouncedClickListener
import app.binding5.AddMutualFundsBinding
import app.mutualfunds.generate.AddMutualFundViewModel
import app.mutualfunds.generate.MfGenerateState
import feature.mutualfunds.ui.talvirex.status.JalraZoStatusActivity
import kotlinx.coroutines.launch

class AddMutualFundActivity : FeatureBaseActivity() {

    companion object {}

    lateinit var viewModel: AddMutualFundViewModel
    lateinit var binding: AddMutualFundsBinding

    override fun getScreenName(): String = "AddMutualFund"

    override fun hasToolbar() = true

    override fun isFullScreen() = false

    /**
     * Close always becomes visible on back. The back arrow is hidden once exactly one back stack
     * entry remains.
     */
    override fun onBackPressed() {
        binding.imageClose.setVisibility(View.VISIBLE)
        if (supportFragmentManager.backStackEntryCount == 1) {
            binding.imageBack.setVisibility(View.GONE)
        }
        // After a successful generate, back opens the investments tab instead of the default back
        // handling.
        when (viewModel.state.value) {
            is MfGenerateState.MfGenerateSuccess -> openTab("investments")
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddMutualFundsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageBack.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })

        val deepLinkUrl: String? = intent.getStringExtra("deeplink_url")
        // Opened from the tracking status deep link: refresh the status and show the success state
        if (!deepLinkUrl.isNullOrEmpty() && deepLinkUrl.contains("portfolio/track/mf/status")) {
            // The status refresh runs in the view model's scope, which outlives configuration
            // changes of this activity.
            viewModel.viewModelScope.launch { viewModel.fetchCurrentStatus() }
            // Setting success drives the observer's success branch, which opens the status screen
            // and finishes this activity.
            viewModel.mutableState.value = MfGenerateState.MfGenerateSuccess(ArrayList())
        }
    }

    override fun observeViewModel() {

        viewModel = ViewModelProvider(this).get(AddMutualFundViewModel::class.java)

        viewModel.state.observe(this, {
            when (it) {
                is MfGenerateState.MfGenerateSuccess -> {
                    setResult(RESULT_OK)
                    binding.imageClose.setVisibility(View.VISIBLE)
                    binding.imageBack.setVisibility(View.GONE)
                    startActivity(JalraZoStatusActivity.newIntent(
                        false,
                        this@AddMutualFundActivity
                    ))
                    finish()
                }

                is MfGenerateState.MfGenerateIdle -> {
                    // callingActivity is non-null only when this screen was started for a result,
                    // so code 101 has a caller to receive it; otherwise the user goes to the
                    // investments tab.
                    if (callingActivity != null) {
                        setResult(101)
                        finish()
                    } else {
                        openTab(
                            "investments"
                        )
                    }
                }

                else -> Unit
            }
        })
    }

}
