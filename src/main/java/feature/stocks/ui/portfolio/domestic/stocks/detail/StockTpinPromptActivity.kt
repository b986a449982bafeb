/*
 * Copies the deep link's source and title into the view model, attaches the back icon and action
 * button to their click listeners, and launches the page fetch. Results come back through the view
 * model's live data: prompt data goes to the binder and view events go to the action handler. Each
 * is called as a function and skipped when null.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.stockorder.TpinActionHandler
import app.stockorder.TpinBackClickListener
import app.stockorder.TpinPromptBinder
import app.stockorder.TpinPromptClickListener
import kotlinx.coroutines.launch

/**
 * Asks the user to authorise the demat holdings (TPIN) before selling (route TPIN_PROMPT).
 * The deeplink's "source" and "title" parameters say which page asked.
 */
class StockTpinPromptActivity : FeatureBaseActivity() {

    val binding: ActivityStockTpinPromptBinding by lazy {
        ActivityStockTpinPromptBinding.inflate(LayoutInflater.from(this))
    }

    val viewModel: StockTpinPromptViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(TpinPromptViewModelFactory(this))
        )[StockTpinPromptViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing parameter becomes an empty string. Both values are set before the fetch below
        // is launched.
        viewModel.pageSource = deeplinkParams["source"].orEmpty()
        viewModel.pageTitle = deeplinkParams["title"].orEmpty()

        binding.backIcon.setOnClickListener(TpinBackClickListener(this))
        binding.actionButton.setOnClickListener(TpinPromptClickListener(this))

        val binder = TpinPromptBinder(this)
        viewModel.tpinPromptData.observe(this, Observer { data -> data?.let(binder) })
        val actionHandler = TpinActionHandler(this)
        viewModel.viewEvents.observe(this, Observer { events -> events?.let(actionHandler) })

        // This runs in the activity's lifecycle scope, so it is cancelled on destroy and launched
        // again on every onCreate, including after recreation.
        lifecycleScope.launch { TpinPromptPageFetcher(viewModel).fetchPageData() }
    }
}
