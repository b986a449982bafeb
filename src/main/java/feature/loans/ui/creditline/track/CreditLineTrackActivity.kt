/*
 * Shows the progress of a credit line as a list plus a header, with a button that acts on the
 * loaded response's primary call to action. onCreate sets up the list, subscribes to the view
 * model's track states and events, and asks the view model to load items only when launched by a
 * view intent with data. Track states pass through loadDataIntoUI, which either hands rows to the
 * adapter or fills the header views. The button reads the view model's response and, for a
 * navigation action, posts a Navigate event that the event observer passes to ActionUtils.
 */
package feature.loans.ui.creditline.track

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import core.analytics.client.event.util.EventTracker
import app.actions.BaseActivity
import app.common.view.DebouncedClickListener
import core.common.ui.extensions.loadWithGlide
import core.util.view.helpers.ViewUtils2
import feature.loans.R
import feature.loans.ui.ask.NewLoanTrackStatusAdapter
import i6.u
import kotlinx.android.synthetic.main.activity_credit_line_track.*

class CreditLineTrackActivity : BaseActivity() {

    // The factory is built from the application context, and viewModels creates the view model
    // lazily on first access.
    private val viewModel by viewModels<CreditLineTrackViewModel> {
        CreditLineTrackViewModelFactory(applicationContext as Application)
    }

    // Assigned in onCreate before any observer is registered, because loadDataIntoUI reads it and
    // would throw if it were still unassigned.
    lateinit var adapter: NewLoanTrackStatusAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_line_track)
        adapter = NewLoanTrackStatusAdapter()
        creditlineTrackRecyclerView.layoutManager = LinearLayoutManager(this)
        ViewUtils2.bindContent(creditlineTrackRecyclerView, "creditlineTrackRecyclerView")
        creditlineTrackRecyclerView.adapter = adapter
        // With the activity as owner, states are delivered only while it is at least started, and
        // the observer is removed on destroy.
        viewModel.track.observe(this) {
            loadDataIntoUI(this,it)
        }
        viewModel.event.observe (this){
            when(it){
                is CreditLineTrackViewModel.Event.Navigate -> ActionUtils.performAction(this,it.navlinkAndroid)
            }
        }
        val uriString = intent.dataString
        // Any other launch loads nothing, so the list and header keep their layout defaults.
        if (intent.action == Intent.ACTION_VIEW && !uriString.isNullOrEmpty()) {
            val uri = u.l.e(uriString)

            // the deep link carries the id in the fifth path segment
            if (uri != null && !uri.g_4.isEmpty() && uri.g_4.size > 4) {
                // A segment that is not an integer loads nothing, so the list stays empty.
                uri.g_4[4].toIntOrNull()?.let { viewModel.loadTrackItems(it) }
            }
        }
        // Taps closer together than 500 ms are ignored, so one tap posts at most one navigation.
        gotToLiabilitiesCta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                EventTracker.trackEvent(this@CreditLineTrackActivity, "LAS Success - Go Liabilities Clicked")
                // nothing to do while the response has not been loaded yet
                val response = try {
                    viewModel.response
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                val cta = response?.data?.cta
                // A call to action with no type is treated as navigation, so a request carrying
                // only an Android navlink still navigates.
                val ctaType = cta?.primary?.type ?: "nav"
                response?.data?.cta?.let { sCta->
                    sCta.primary?.request?.let {sR->

                        when(ctaType){
                            "nav"-> {
                                sR.navlink?.android?.let {
                                    // Navigation is deferred through the event observer registered
                                    // in onCreate rather than performed here.
                                    viewModel.mSingleLiveEvent.value = CreditLineTrackViewModel.Event.Navigate(it)
                                }
                            }
                            "api"->{
                              sR.url?.let {sUrl->
                                  if (sUrl.contains("/api/")){


                                  }else{


                                  }

                              }
                            }


                            "close"->{


                            }




                        }
                    }
                }
            }
        })

        ivBack.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

    }


    companion object {

        /**
         * JvmStatic makes this callable from Java as a static method of the activity class.
         */
        @JvmStatic
        fun loadDataIntoUI(
            activity: CreditLineTrackActivity,
            state: CreditLineTrackViewModel.CreditLineTrackViewState
        ) {
            when (state) {
                is CreditLineTrackViewModel.CreditLineTrackViewState.TrackItems -> activity.adapter.addItems(state.items)
                is CreditLineTrackViewModel.CreditLineTrackViewState.Header -> {
                    // An empty URL skips the image load, so the logo keeps whatever it showed
                    // before.
                    if(state.imageUrl.isNotEmpty()){
                        activity.indLogo.loadWithGlide(state.imageUrl)
                    }
                    activity.gotToLiabilitiesCta.text = state.buttonText
                    activity.creditlineTitle.text = state.title
                    activity.trackImageBanner.text = state.banner

                }
            }

        }
    }
}
