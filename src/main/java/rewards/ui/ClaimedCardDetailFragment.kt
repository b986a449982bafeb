/*
 * Shows the details of a claimed card by inflating a ScrollDetailBinding, copying query parameters
 * from the hosting activity's deeplink_url extra into the TechStarClaimViewModel, launching
 * claimedCardDetailsFetch and passing claimedCardData to a ClaimResultHandler. While the view
 * exists, a ClaimedRewardReceiver is registered for claimed_reward_page_refresh so that later
 * broadcasts can merge data into the view model and rerun the fetch. It is unregistered in
 * onDestroyView. Closing sends refresh broadcasts and then finishes the activity, and shareContent
 * opens a chooser for text with an optional image.
 */
package rewards.ui

import app.support2.d
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.c_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.binding2.ScrollDetailBinding
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import broadcast.LocalBroadcastHelper
import androidx.lifecycle.viewModelScope
import crash.CrashReporter
import `in`.raltanex.R
import kotlinx.coroutines.launch
import net.HttpUrl
import rewards.viewmodel.TechStarClaimViewModel
import rewards.viewmodel.claimedCardDetailsFetch

class ClaimedCardDetailFragment : BaseFeatureFragment() {

    var lastQuery = ""

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access is valid only
     * while the view exists.
     */
    var binding: ScrollDetailBinding? = null

    /**
     * Created lazily on first access and scoped to this fragment, so the fragment and
     * ClaimedRewardReceiver, which reads fragment.viewModel, share one instance.
     */
    val viewModel: TechStarClaimViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ViewModelFactoryProvider2(this))).get(
            TechStarClaimViewModel::class.java)
    }

    /**
     * Lazy, so the instance registered in onViewCreated is the same one unregistered in
     * onDestroyView; a new instance would not match the registration.
     */
    private val claimedRewardReceiver: ClaimedRewardReceiver by lazy {
        ClaimedRewardReceiver( this )
    }

    override fun getLayout(): Int {
        return R.layout.fragment_claimed_card_detail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Must run before binding is set to null below, because binding!! would throw afterwards.
        binding!!.lottieView.d()
        // Stops ClaimResultHandler from receiving claimedCardData once the view is being torn
        // down.
        viewModel.claimedCardData.removeObservers( viewLifecycleOwner )
        binding = null

        context?.let { safeContext ->
            LocalBroadcastHelper.getBroadcastManager(safeContext).unregisterReceiver(claimedRewardReceiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { safeContext ->
            LocalBroadcastHelper.getBroadcastManager(safeContext).registerReceiver(claimedRewardReceiver, IntentFilter("claimed_reward_page_refresh"))
        }

        // Close the page on close icon click
        binding!!.closeIv.setOnClickListener( object : DebouncedClickListener(500L){
            override fun onDebouncedClick(v: View) {
                activity?.let {
                    // Before the activity finishes, listeners on the local broadcast manager are
                    // told to refresh their rewards.
                    LocalBroadcastHelper.getBroadcastManager(it).sendBroadcast(Intent(
                        "INTENT_BROADCAST_CC_REWARDS_REFRESH"))

                    c_2.g( "INTENT_BROADCAST_REWARD_CLAIMED", LocalBroadcastHelper.getBroadcastManager(it) )
                }
                activity?.finish()
            }
        } )

        // ---------------------------------- For Deep Link ---------------------------------
        val deeplinkUrl = activity?.intent?.getStringExtra("deeplink_url")

        // Safe parsing
        val httpUrl = deeplinkUrl?.let {
            // A malformed deeplink throws IllegalArgumentException, which becomes null so the
            // parameter block below is skipped instead of crashing.
            try {
                HttpUrl.HttpUrlBuilder().parse(null, it).build()
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        // Extract query params if httpUrl is valid
        httpUrl?.let {
            val url = it.url

            if (url.contains("event_id")) {
                it.queryParameter("event_id")
            }

            if (url.contains("card_id")) {
                it.queryParameter("card_id")
            }

            if( url.contains( "is_first" ) ) { viewModel.userId = it.queryParameter( "is_first" ) ?: "" }

            if( url.contains( "source" ) ) { viewModel.claimedCardId = it.queryParameter( "source" ) ?: "" }
        }

        // Runs whether or not deeplink_url parsed, and the resulting deepLinkQueryParams become
        // extraParams, the same map ClaimedRewardReceiver later merges broadcast data into.
        extractQueryParamsFromDeepLink()
        viewModel.extraParams = deepLinkQueryParams
        // ---------------------------------- For Deep Link ---------------------------------

        viewModel.apply {
            // The fetch runs in viewModelScope, so it is tied to the view model rather than the
            // view, and its result reaches the screen through the observer registered next.
            viewModelScope.launch {
                claimedCardDetailsFetch()
            }
            // Observing with viewLifecycleOwner ties delivery to the view's lifetime, matching the
            // removal in onDestroyView.
            claimedCardData.observe(viewLifecycleOwner, Observer(ClaimResultHandler(this@ClaimedCardDetailFragment)) )
        }
    }


    fun shareContent( uri: Uri?, text: String ) {
        // Handle Exception related to share Intent
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)

            // With a URI the chooser shares an image stream plus the text; without one it shares
            // plain text only.
            if (uri != null) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                sendIntent.type = "image/*"
            } else {
                sendIntent.type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, text)
            startActivity(shareIntent)
        }
        catch ( e: Exception ) {
            // Any exception while building or starting the chooser is reported and shown to the
            // user instead of crashing the fragment.
            CrashReporter.getInstance().recordException(Exception("Intent Chooser Failed -- $e"))
            showError(e.toString())
        }
    }
}
