/*
 * Hosts the screen shown after stock details are added: it inflates a frame layout, asks the view
 * model to fetch page data, and adds one of two fragments based on what the fetch reports. It
 * observes two LiveData streams from the view model. events drives the error alert, the default
 * screen, the fragment choice and analytics tracking. navigation opens a link inside this app's
 * package and then closes the screen. Pressing back sets RESULT_OK before finishing, so the
 * calling screen gets that result.
 */
package feature.stocks.ui.add.detailadded

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.binding4.FrameBinding
import app.common.view.LambdaViewModelFactory
import app.common.format.FragmentNavigator
import app.resource.UiState
import stocks.detailadded.clicks.StockAddedFragment
import stocks.detailadded.clicks.StockAddedWithoutAutoTrackFragment
import `in`.raltanex.R

class StockDetailAddedActivity : FeatureBaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Built lazily on first access, which is the setContentView call in onCreate; inflated without
     * a parent view.
     */
    private val binding: FrameBinding by lazy {
        val rootView = LayoutInflater.from(this).inflate(R.layout.activity_stock_details_added, null, false)
            ?: throw NullPointerException("rootView")
        FrameBinding(rootView as FrameLayout)
    }

    /**
     * ViewModelProvider runs the factory lambda only when this activity has no instance of this
     * view model yet, so a recreated activity gets the earlier one.
     */
    private val viewModel: StockDetailsAddedViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            StockDetailsAddedViewModel(application)
        }).get(StockDetailsAddedViewModel::class.java)
    }

    override fun isBackButtonEnabled() = true

    override fun isSwipeEnabled() = false

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller sees RESULT_OK when
        // the user backs out.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun getScreenName(): String = "StockDetailAdded"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // The fetch starts before the observers are attached; LiveData still hands each observer
        // the latest value once it becomes active.
        viewModel.getStockDetailsAddedPageData()

        viewModel.events.observe(this, { event ->
            when (event) {
                is UiState.Success -> {
                    hideLoader()
                    // The page-data event the view model also emits matches none of these cases
                    // and falls through to else, so nothing happens for it here.
                    when (val data = event.data) {
                        is StockDetailsAddedViewModel.PageEvent.WithAutotrackInfo -> {
                            // Both variants go into stocksAddedHolder with an empty argument
                            // bundle and no shared views, each with its own tag.
                            FragmentNavigator.addFragment(
                                this,
                                StockAddedFragment().apply {
                                    arguments = Bundle()
                                },
                                R.id.stocksAddedHolder,
                                false,
                                emptyArray<View>(),
                                "StockAddedWithAutotrackInfoFragment"
                            )
                        }
                        is StockDetailsAddedViewModel.PageEvent.WithoutAutotrackInfo -> {
                            FragmentNavigator.addFragment(
                                this,
                                StockAddedWithoutAutoTrackFragment().apply {
                                    arguments = Bundle()
                                },
                                R.id.stocksAddedHolder,
                                false,
                                emptyArray<View>(),
                                "StockAddedWithoutAutotrackInfoFragment"
                            )
                        }
                        is StockDetailsAddedViewModel.PageEvent.FireEvent -> {
                            // FireEvent comes from the view model's CTA handling and carries an
                            // analytics event name, which may be empty.
                            AnalyticsHelper.track(this, data.event, emptyArray(), false)
                        }
                        else -> Unit
                    }
                }
                is UiState.Failure -> {
                    hideLoader()
                    showSimpleErrorAlert(event.message)
                }
                // The view model emits Idle at the start of every fetch, so the default screen
                // shows while the request is pending.
                UiState.Idle -> {
                    showDefaultScreen()
                }
                else -> Unit
            }
        })

        viewModel.navigation.observe(this,  { event ->
            when(event) {
                is StockDetailsAddedViewModel.NavigationEvent.OpenNavlink -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.link))
                    // Setting the package keeps the link inside this app; the flags start it in a
                    // new task with clear-top, and this screen then finishes.
                    intent.setPackage(packageName)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finishAfterTransition()
                }
            }
        })
    }
}
