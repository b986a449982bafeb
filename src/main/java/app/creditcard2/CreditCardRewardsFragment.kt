/*
 * Hosts the credit card rewards screen: it inflates its view binding, gets its view model lazily
 * through a LambdaViewModelFactory wrapping RewardsViewModelInitializer, and lets
 * RewardsStateRenderer draw every state change. A local broadcast receiver for the rewards refresh
 * action is registered once the view exists and unregistered when the fragment is destroyed. The
 * view model and the receiver are created on first access, so the same instances are reused across
 * all calls.
 */
package app.creditcard2

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.common.view.LambdaViewModelFactory
import app.share.delegate.DelegatingAdapter
import databinding.FragmentCreditcardRewardsBinding
import broadcast.LocalBroadcastHelper
import `in`.raltanex.R

class CreditCardRewardsFragment : BaseFeatureFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_creditcard_rewards
    }

    lateinit var binding: FragmentCreditcardRewardsBinding
    var adapter: DelegatingAdapter? = null
    /**
     * The first access must come after the fragment is attached, because the initializer gets its
     * Application from the fragment's activity.
     */
    val viewModel: CreditCardRewardsViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(
            RewardsViewModelInitializer(this)
        ))[CreditCardRewardsViewModel::class.java]
    }
    /**
     * The register and unregister calls both read this lazy property, so they use the same
     * receiver instance.
     */
    private val refreshReceiver: RewardsRefreshReceiver by lazy {
        RewardsRefreshReceiver(this)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The false argument leaves attaching the view to the container to the fragment machinery.
        binding = FragmentCreditcardRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the fragment has already lost its activity, nothing is unregistered here.
        activity?.let {
            LocalBroadcastHelper.getInstance(it)
                .unregisterReceiver(refreshReceiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner removes this observer when the view is destroyed, so the
        // renderer never touches a destroyed binding.
        viewModel.state.observe(viewLifecycleOwner, RewardsStateRenderer(this))
        activity?.let {
            LocalBroadcastHelper.getInstance(it)
                .registerReceiver(
                    refreshReceiver,
                    IntentFilter("INTENT_BROADCAST_CC_REWARDS_REFRESH")
                )
        }
    }
}
