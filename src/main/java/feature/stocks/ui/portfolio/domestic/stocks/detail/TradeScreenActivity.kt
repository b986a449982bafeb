/*
 * Hosts a TradeScreenFragment in a layout whose root view is a FragmentContainerView. onCreate
 * sets that root as the content view and keeps the fragment in tradeFragment. It reuses a fragment
 * found by its class-name tag, or else passes a new one with the "parent" view-model key to
 * FragmentTransactionHelper.addFragment. getScreenTitle reads the title through that field, so it
 * returns null before onCreate. onNewIntent launches LoadTradeScreenCoroutine on the IO dispatcher
 * within the fragment's lifecycle scope.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import `in`.raltanex.R
import stockorder.LoadTradeScreenCoroutine
import stockorder.ScreenContract
import util.FragmentTransactionHelper
import databinding.TradeScreenViewHolder
import app.actions.BaseActivity

internal open class TradeScreenActivity : BaseActivity(), ScreenContract {

    // The root view of the layout is itself the fragment container.
    private val viewHolder = lazy {
        val rootView = LayoutInflater.from(this)
            .inflate(R.layout.activity_stock_detail_page_parent, null, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout's root is not a FragmentContainerView.
        val container = rootView as FragmentContainerView
        TradeScreenViewHolder(container, container)
    }

    var tradeFragment: TradeScreenFragment? = null

    override fun getScreenTitle(): String? = tradeFragment?.title

    override fun getScreenName(): String = "StockOrderActivityNew"

    override val shouldShowToolbar: Boolean = false

    override val isSearchEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewHolder.value.root)
        // Reuse a fragment restored by the fragment manager, else add a new one.
        tradeFragment = supportFragmentManager.findFragmentByTag(TradeScreenFragment::class.java.simpleName) as? TradeScreenFragment
        if (tradeFragment == null) {
            val fragment = TradeScreenFragment().apply {
                arguments = Bundle().apply { putString("vmKey", "parent") }
            }
            tradeFragment = fragment
            // The container id is the layout root's own id.
            FragmentTransactionHelper.addFragment(this, fragment, viewHolder.value.container.id, addToBackStack = false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        tradeFragment?.let {
            // Tied to the fragment's lifecycleScope, so the job is cancelled when the fragment is
            // destroyed. Nothing runs if tradeFragment is still null.
            it.lifecycleScope.launch(Dispatchers.IO, block = LoadTradeScreenCoroutine(it, null))
        }
    }
}
