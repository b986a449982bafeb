/*
 * Shows the user's credit cards in a list with three kinds of rows: card rows, a zero state and
 * banners. onCreateView builds the binding from a progress bar and a RecyclerView. onViewCreated,
 * which relies on that binding, sets up the layout, the margin decoration and a delegating adapter
 * keyed by item class. It then observes the view model's state and registers a receiver that
 * reloads the cards on a refresh broadcast. onDestroy unregisters that receiver. Each click
 * handler receives this fragment so it can track analytics and open deeplinks.
 */
package app.creditcard2

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseFeatureFragment
import app.dashboard.creditcards.MyCreditCardViewHolder
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding3.SpinnerListBinding
import app.viewutil.ViewLookup
import broadcast.LocalBroadcastHelper
import `in`.raltanex.R
import ui.creditcardDetail.ZeroStateViewHolder
import app.common.view.LambdaViewModelFactory
import app.common.format.numberToDp
import app.cards.MarginItemDecoration

class MyCreditCardFragment: BaseFeatureFragment() {

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SpinnerListBinding

    override fun getLayout(): Int = R.layout.fragment_mycreditcard_layout

    /**
     * Created on first access through the lambda factory and scoped to this fragment.
     * CreditCardRefreshReceiver also reads it.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(MyCreditCardsViewModelInitializer(this))).get(
            MyCreditCardsViewModel::class.java
        )
    }

    lateinit var adapter: DelegatingAdapter

    /**
     * Lazy, so the same instance is registered in onViewCreated and unregistered in onDestroy.
     */
    private val receiver by lazy { CreditCardRefreshReceiver(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayout(), container, false)

        // id follows the lookup in progress, so the exception below names the missing view. If the
        // progress bar is missing it names circular_progress; if the list is missing it names
        // myCreditCardsRv.
        var id = R.id.circular_progress
        (ViewLookup.findChildViewById(view, id) as ProgressBar?)?.let { progressBar ->
            id = R.id.myCreditCardsRv
            (ViewLookup.findChildViewById(view, id) as RecyclerView?)?.let { list ->
                binding = SpinnerListBinding(view as FrameLayout, progressBar, list)
                // Returns only once both views are found. The root must be a FrameLayout or the
                // cast throws.
                return view
            }
        }
        // Reached only when one of the two lookups returns null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering is skipped when the fragment has no activity.
        activity?.let {
            LocalBroadcastHelper.getInstance(it).unregisterReceiver(receiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            // Converts 10 to pixels for this context and passes it as the decoration's first
            // margin value. The other margins are 0.
            addItemDecoration(MarginItemDecoration(10.numberToDp(requireContext()).toInt(), 0, 0, 0, false))
        }

        val myCreditCardDelegate: ViewTypeDelegate<*, *> =
            MyCreditCardViewHolder.MyCreditCardDelegate(MyCreditCardClickHandler(this@MyCreditCardFragment))
        val zeroStateDelegate: ViewTypeDelegate<*, *> =
            ZeroStateViewHolder.ZeroStateDelegate(CreditCardDetailClickHandler(this@MyCreditCardFragment))
        val bannerDelegate: ViewTypeDelegate<*, *> =
            CreditCardBannerViewHolder.CreditCardBannerAdapterDelegate(CreditCardBannerClickHandler(this@MyCreditCardFragment))

        // Delegates keyed by the item class each one binds
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        // A delegate whose modelClass matched one already added would replace it. The
        // LinkedHashMap keeps the order in which delegates are added.
        delegates[myCreditCardDelegate.modelClass] = myCreditCardDelegate
        delegates[zeroStateDelegate.modelClass] = zeroStateDelegate
        delegates[bannerDelegate.modelClass] = bannerDelegate

        adapter = DelegatingAdapter(delegates)

        binding.list.adapter = adapter


        viewModel.state.observe(viewLifecycleOwner) {
            // A new CreditCardsStateObserver is built for every emitted state and called with that
            // state.
            CreditCardsStateObserver(this)(it)
        }

        activity?.let {
            // Uses the same action string that CreditCardRefreshReceiver checks for.
            LocalBroadcastHelper.getInstance(it).registerReceiver(receiver, IntentFilter("INTENT_BROADCAST_MY_CC_REFRESH"))
        }
    }

}
