/*
 * Hosts the transfer setup flow in a single fragment holder. On first creation it adds
 * BankSelectFragment, and launchFragment can later swap other screens into the same holder. Status
 * and navigation events from the view model go to observers bound to this activity, and the close
 * button ends the activity with its exit transition.
 */
package feature.stocks.ui.tordaria.transfer

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import databinding.DriveWealthTransferSetupBinding
import `in`.raltanex.R
import app.common.format.FragmentNavigator
import app.bankselect.BankSelectFragment
import app.bankselect.TordaRiaTransferSetupViewModel
import app.bankselect.TransferNavigationObserver
import app.bankselect.TransferStateObserver
import app.common.view.DebouncedClickListener

class TordaRiaTransferSetupActivity: FeatureBaseActivity() {
    private val screenName = "TordaRiaTransferSetup"

    override fun showsToolbar() = true

    override fun getScreenName() = screenName

    override fun isSwipeBackEnabled() = false

    /**
     * Created on first access by the AndroidViewModelFactory and kept across configuration changes
     * by the viewModels delegate.
     */
    private val viewModel: TordaRiaTransferSetupViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }
    private lateinit var binding: DriveWealthTransferSetupBinding

    companion object {
        /**
         * Shows a new instance of [fragmentClass], with [bundle] as its arguments, in the fragment holder.
         */
        @JvmStatic
        fun launchFragment(
            activity: TordaRiaTransferSetupActivity,
            fragmentClass: Class<out BaseFeatureFragment>,
            bundle: Bundle?
        ) {
            // newInstance needs a public no-argument constructor and throws otherwise; a null
            // bundle leaves the fragment without arguments.
            fragmentClass.newInstance().apply {
                arguments=bundle
            }.also{fragment->
                FragmentNavigator.showFragment(activity, fragment, R.id.fragmentHolder)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriveWealthTransferSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Taps within 500 ms of an accepted one are ignored, so a double tap cannot finish twice.
        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                finishAfterTransition()
            }
        })

        binding.titleText.visibility = View.INVISIBLE
        binding.container.background = resources.getDrawable(R.color.default_window_background, null)


        // Added only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            BankSelectFragment().let { fragment ->
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentHolder, fragment, BankSelectFragment::class.java.simpleName)
                    .commit()
            }
        }

        // Events are delivered only while the activity is at least started.
        viewModel.statusEvents.observe(this, TransferStateObserver(this))
        viewModel.navigationEvents.observe(this, TransferNavigationObserver(this))
    }

}
