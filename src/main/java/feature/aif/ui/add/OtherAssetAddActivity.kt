/*
 * Opens the add-asset screen. It picks the asset type from a deep link, an intent extra or
 * parcelled list data, builds an AssetViewModel for it through AssetViewModelFactory, and routes
 * the view model's state to an AddEventHandler. initViewModel must run before the state is
 * observed, because viewModel is a lateinit property.
 */
package feature.aif.ui.add

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.otherasset.AddEventHandler
import app.otherasset.AssetViewModel
import app.otherasset.AssetViewModelFactory

import app.actions.FeatureBaseActivity

import aif.api.AifType as OtherAssets
import feature.aif.ui.list.OtherAssetViews

import `in`.raltanex.R

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class OtherAssetAddActivity : FeatureBaseActivity() {
    private lateinit var viewModel: AssetViewModel
    override fun getScreenName(): String = "OtherAssetAdd"
    override fun isTrackingEnabled(): Boolean = true

    fun initViewModel() {
        val deepLink = intent.getStringExtra("deeplink_url")
        val deeplinkUrl = if(!deepLink.isNullOrEmpty()) deepLink.toHttpUrlOrNull() else null
        // A missing, empty or unparsable link, or a URL with no path segments, yields null here,
        // so the intent extras decide the type instead.
        val assetType = if (deeplinkUrl != null && deeplinkUrl.pathSegments.isNotEmpty()) {
            val pathSegments = deeplinkUrl.pathSegments

            // Every branch yields AIF, so any link with at least one path segment selects AIF.
            val assetTypeFromLink = when {
                pathSegments[0] == "investments" && pathSegments.getOrNull(1) == "add-aif" -> {
                    OtherAssets.AIF
                }
                pathSegments.getOrNull(2) == "aif" -> {
                    OtherAssets.AIF
                }
                else -> OtherAssets.AIF
            }
            assetTypeFromLink
        } else {
            null
        }

        var bundleData: OtherAssetViews? = null
        val otherAsset: OtherAssets = if (assetType != null) {
            assetType
        } else {
            if (intent.hasExtra("KEY_ADD_INV_TYPE")) {
                intent.getSerializableExtra("KEY_ADD_INV_TYPE") as OtherAssets
            } else {
                // bundleData is only filled on this last path, so the factory receives list data
                // only when neither a link nor KEY_ADD_INV_TYPE supplied the type.
                bundleData = intent.getParcelableExtra<OtherAssetViews>("KEY_ADD_INV_DATA")
                if (bundleData is OtherAssetViews.Aif) OtherAssets.AIF else OtherAssets.AIF
            }
        }
        viewModel = ViewModelProvider(
            this,
            AssetViewModelFactory(otherAsset, bundleData)
        ).get(AssetViewModel::class.java)
    }

    override fun isBottomNavVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        setContentView(R.layout.activity_other_asset_add)

        viewModel.state.observe(this , Observer(AddEventHandler(this)))
    }
}
