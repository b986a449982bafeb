/*
 * Shows the detail screen for a locked reward card. onCreateView inflates the layout and builds a
 * ConstraintInfoBinding by hand, failing fast if a required child view is absent. onViewCreated
 * wires the close icon, launches a fetch of card details with the deep-link query parameters, and
 * observes lockedCardData through LockedCardStateHandler. The view model is created lazily with
 * the activity's application, so it must not be touched before the fragment is attached.
 * onDestroyView removes observers and clears the binding.
 */
package rewards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.binding2.ConstraintInfoBinding
import app.binding2.InfoCardBinding
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R
import kotlinx.coroutines.launch
import rewards.viewmodel.LockedCardDetailsFetch
import rewards.viewmodel.TechStarClaimViewModel
import utils.DateUtils
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.viewbinding.ViewBindings

class LockedCardDetailFragment : BaseFeatureFragment() {
    /**
     * ViewModelProvider scoped to this fragment returns the existing instance if one is stored, so
     * the factory lambda only runs when none exists yet.
     */
    private val viewModel: TechStarClaimViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            TechStarClaimViewModel(
                requireActivity().application
            )
        }).get(TechStarClaimViewModel::class.java)
    }

    /**
     * Set only in onCreateView and cleared in onDestroyView, so the !! uses elsewhere throw if
     * they run outside that window.
     */
    var binding: ConstraintInfoBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_locked_card_detail, container, false)
        // i records the ID being checked. For example, if closeIv exists but detailCard does not,
        // i is R.id.detailCard when the checks fall through, and the exception names that view.
        var i = R.id.closeIv
        val image = ViewBindings.findChildViewById(view, R.id.closeIv) as AppCompatImageView?
        if (image != null) {
            i = R.id.detailCard
            val detailCard = ViewBindings.findChildViewById<View>(view, R.id.detailCard)
            if (detailCard != null) {
                val cardBinding = InfoCardBinding.bind(detailCard)
                // The cast requires the layout root to be a ConstraintLayout; any other root type
                // throws ClassCastException.
                val root = view as ConstraintLayout
                i = R.id.primaryCta
                val primaryCta = ViewBindings.findChildViewById(view, R.id.primaryCta) as MaterialButton?
                if (primaryCta != null) {
                    i = R.id.tvHowToClaimInfo
                    val tvHowToClaimInfo = ViewBindings.findChildViewById(view, R.id.tvHowToClaimInfo) as TextView?
                    if (tvHowToClaimInfo != null) {
                        binding = ConstraintInfoBinding(root, image, cardBinding, primaryCta, tvHowToClaimInfo)
                        return root
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/name form so the message is
        // readable.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observers registered against this view's lifecycle owner before the binding
        // is released.
        viewModel.lockedCardData.removeObservers(getViewLifecycleOwner())
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.image.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(clickedview: View) {
                // Finishing the host activity closes the whole screen; the null check skips this
                // when the fragment is already detached.
                if (getActivity() != null) {
                    getActivity()!!.finish()
                }
            }
        })
        // toHttpUrl throws IllegalArgumentException for text that is not a well-formed http or
        // https URL, and that case is mapped to null like a missing extra.
        val urlString = getActivity()?.getIntent()?.getStringExtra("deeplink_url")
        var httpUrl: okhttp3.HttpUrl?
        if (urlString != null) {
            try {
                httpUrl = urlString.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                httpUrl = null
            }
        } else {
            httpUrl = null
        }
        if (httpUrl != null) {
            // The looked-up values are not used further here
            val queryParams = httpUrl.toString()
            // contains is a plain substring test on the whole URL, while queryParameter returns
            // null unless a parameter with exactly that name exists.
            if (queryParams.contains("event_id", false)) {
                httpUrl.queryParameter("event_id")
            }
            if (queryParams.contains("card_id", false)) {
                httpUrl.queryParameter("card_id")
            }
        }
        // Runs before deepLinkQueryParams is read on the next line, so the fetch receives whatever
        // this call has prepared.
        extractQueryParamsFromDeepLink()
        val deepLinkQueryParams = this.deepLinkQueryParams
        DateUtils.scopeOf(viewModel).launch(block = LockedCardDetailsFetch(viewModel, deepLinkQueryParams, null))
        // LiveData delivers the latest value to an observer once it becomes active, so registering
        // after the launch still sees the result. Using the view lifecycle owner stops delivery
        // when the view is destroyed.
        viewModel.lockedCardData.observe(getViewLifecycleOwner(), Observer(LockedCardStateHandler(this)))
    }
}
