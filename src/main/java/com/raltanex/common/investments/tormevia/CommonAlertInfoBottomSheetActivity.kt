/*
 * Shows an alert-info bottom sheet over a transparent activity, driven by a deep link passed as an
 * intent extra. onCreate copies the link's source and page_title query values into the view model.
 * It then either launches fetchBottomSheetData or sets an error state, shows the sheet, and hands
 * state changes to DeepLinkObserver.
 */
package com.raltanex.common.investments.tormevia

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import app.tormevia.AlertInfoBottomSheet
import app.tormevia.AlertInfoViewModel
import app.tormevia.DeepLinkObserver
import app.tormevia.fetchBottomSheetData
import app.common.view.LambdaViewModelFactory
import `in`.raltanex.R
import com.raltanex.common.investments.tormevia.model.CommonAlertInfoBottomSheetViewState
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl

class CommonAlertInfoBottomSheetActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "CommonAlertInfoBottomSheet"
    /**
     * Built on first use through LambdaViewModelFactory wrapping ViewModelFactory.
     * ViewModelProvider keyed on this activity reuses the instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ViewModelFactory(this)))[AlertInfoViewModel::class.java]
    }

    companion object{
        const val DEFAULT_CODE3=0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transparent_for_bottom_sheet)

        viewModel.apply {
            //request params are read from the deep link query
            intent?.getStringExtra("deeplink_url")?.let { deepLinkUrl->
                if(deepLinkUrl.isNotEmpty()){
                  // parse the deep link, null when it is not a valid url
                  val url = try {
                      deepLinkUrl.toHttpUrl()
                  } catch (e: IllegalArgumentException) {
                      null
                  }
                  url?.let{
                      // only read the params when the url has a query
                      if(it.querySize>0){
                          requestKey = it.queryParameter("source") ?: ""
                          requestValue = it.queryParameter("page_title") ?: ""
                      }
                  }
                }
            }
            // Both values must be non-empty. For example, a link with source=a but no page_title
            // sets requestValue to an empty string, giving the state showLoader false, dismiss
            // true, toast "Invalid Request".
            if(requestKey.isNotEmpty()&&requestValue.isNotEmpty())
                viewModelScope.launch { fetchBottomSheetData(viewModel) }
            else
                mutableState.value=CommonAlertInfoBottomSheetViewState(false,true,"Invalid Request")
        }

        // The sheet is shown on both branches above, tagged with its class's simple name.
        val root = AlertInfoBottomSheet()

        root.show(supportFragmentManager,AlertInfoBottomSheet::class.java.simpleName)

        // Every state set on the view model, including the error state above, is passed to
        // DeepLinkObserver for this activity.
        viewModel.state.observe(this, DeepLinkObserver(this))
    }
}
