package feature.stocks.ui.tordaria.profile.accountCatalogue

import accountstatement.DwAccountCatalogueViewModel
import accountstatement.ProfileStateObserver
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import app.actions.FeatureBaseActivity
import app.resource.UiState
import feature.stocks.models.response.DwProfileViewState
import `in`.raltanex.R

/**
 * Hosts the US-stocks account documents (tax documents, account statements, trade confirmations)
 * in one container; ProfileStateObserver swaps the screen named by an OpenFragment state. The
 * deeplink's `type` parameter names the first screen; the documents link opens the tax documents.
 */
class DwAccountCatalogueActivity : FeatureBaseActivity() {

    private val viewModel: DwAccountCatalogueViewModel by viewModels()

    override fun getScreenName(): String = "DwAccountCatalogue"
    override fun isHomeEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.accountCatalogueActivityContainer })

        val observer = ProfileStateObserver(this)
        viewModel.profileState.observe(this) { observer(it) }
        if (savedInstanceState == null) {
            val type = intent.getStringExtra("deeplink_url")
                ?.let { Uri.parse(it).getQueryParameter("type") }
            viewModel.profileState.value =
                UiState.Success(DwProfileViewState.OpenFragment(type ?: "TaxDocuments"))
        }
    }
}
