/*
 * Shows existing folios in a collapsible screen. A lazily built view model takes a scheme id and
 * an optional earlier response from the intent. bindRecycler attaches the adapter and then
 * observes folioList.
 */
package feature.mutualfunds.ui.gardato

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.CollapsibleActivity
import app.cards.SlideItemAnimator
import app.folio.GardaToListObserver
import app.folio.GardaToViewModelFactory
import com.google.android.material.button.MaterialButton
import com.raltanex.core.BaseApplication
import feature.mutualfunds.models.gardato.GardaToResponse
import okhttp3.HttpUrl.Companion.toHttpUrl

class GardaToActivity : CollapsibleActivity() {

    /**
     * Built on first access, so the intent extras are read at that point. Because the provider is
     * scoped to this activity's viewModelStore, the same instance survives configuration changes.
     */
    private val viewModel by lazy {
        val data = if (intent.hasExtra("key_existing_response"))
            intent.getParcelableExtra<GardaToResponse>("key_existing_response")
        else null
        val factory = GardaToViewModelFactory(
            application as BaseApplication,
            if (intent.hasExtra("key_scheme_id"))
                intent.getStringExtra("key_scheme_id")
            else {
                // Falls back to the second path segment of the deeplink URL
                val deeplink = intent.getStringExtra("deeplink_url")
                // When the deeplink is missing or empty, the scheme id becomes "" rather than
                // null.
                if (!deeplink.isNullOrEmpty()) {
                    // toHttpUrl throws IllegalArgumentException for a malformed or non-http(s)
                    // string. That case becomes null here and then "" as the scheme id.
                    val url = try {
                        deeplink.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (url != null) {
                        try {
                            // For the path /funds/42 the segments are funds and 42, so the scheme
                            // id is "42". A path with a single segment throws, and the scheme id
                            // falls back to "".
                            url.pathSegments[1]
                        } catch (e: Exception) {
                            ""
                        }
                    } else ""
                } else ""
            },
            data
        )
        ViewModelProvider(viewModelStore, factory).get(GardaToViewModel::class.java)
    }

    /**
     * The error callback holds viewModel, so building the adapter also forces the view model to be
     * created.
     */
    val adapter by lazy {
        GardaToAdapter(
            ErrorClickedFunction(viewModel),
            FolioClickedFunction(this)
        )
    }

    override fun getScreenName(): String = "InvestmentsMfInvestGardaTo"

    override fun getTitleText(): String {
        return "Existing Folios"
    }

    override fun bindRecycler(recycler: RecyclerView, actionButton: MaterialButton) {
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        recycler.itemAnimator = SlideItemAnimator()
        // The activity is the lifecycle owner, so list updates reach the observer only while the
        // activity is at least started.
        viewModel.folioList.observe(
            this, Observer(GardaToListObserver(this)))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
