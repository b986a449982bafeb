/*
 * Lets the user enter a UAN and shares the activity-scoped AddPfPortfolioViewModel, so the events
 * it writes reach observers at activity level. Next validates the trimmed input and either shows
 * an error on the input layout or emits ConnectUanEvent with the text. The activate and forgot
 * buttons log analytics and emit SkipEvent or RetryEvent, and the secure layout opens an info
 * bottom sheet. The binding exists only between onCreateView and onDestroyView, which is when
 * every listener that dereferences it with !! may run.
 */
package feature.epf.ui.portfolio.add

import analytics.AnalyticsHelper
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import epf.UanFocusChangeListener
import epf.UiStateObserver
import com.raltanex.common.dialog.UserJourneyItems
import databinding.FragmentPfOptionsBinding
import app.dialogs.BottomSheetRecyclerFragment
import feature.epf.ui.portfolio.add.PfAddEvent.ConnectUanEvent
import feature.epf.ui.portfolio.add.PfAddEvent.RetryEvent
import feature.epf.ui.portfolio.add.PfAddEvent.SkipEvent
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher

class ConnectUanFragment : BaseFeatureFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var uanAmount: Double? = null
    lateinit var viewModel: AddPfPortfolioViewModel
    var binding: FragmentPfOptionsBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to requireActivity gives this fragment the same instance as the activity and its
        // other fragments, including the state loaded by the view model's init fetch.
        viewModel = ViewModelProvider(requireActivity()).get(AddPfPortfolioViewModel::class.java)
        viewModel.uiState.observe(this, UiStateObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pf_options, container, false)
        // The binding wraps the view just inflated. It is cleared in onDestroyView, so the !!
        // accesses below hold only while the view exists.
        binding = FragmentPfOptionsBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On Next button Clicked
        binding!!.nextButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(this@ConnectUanFragment, "Next CTA on Connect EPF UAN")
                var validate = true
                val uanText = binding!!.uanEditText.text?.trim()
                when {
                    // isNullOrEmpty also covers null editor text, so the length branch sees only
                    // non-empty text.
                    uanText.isNullOrEmpty() -> {
                        // Set error message for uan
                        binding!!.uanInputLayout.error = "Please enter your UAN"
                        validate = false
                    }
                    // Length is taken from the trimmed text, so surrounding spaces don't count
                    // toward the 12 characters. Only the length is checked here.
                    uanText?.length != 12 -> {
                        binding!!.uanInputLayout.error = "Please enter a valid 12 digit UAN"
                        validate = false
                    }
                }

                // An error set by an earlier press is not cleared here. The text watcher below
                // clears it.
                if (validate) {

                    // This sends the trimmed text, the same string whose length was checked.
                    viewModel.events.value = ConnectUanEvent(uanText.toString())

                }
            }
        })
        binding!!.uanEditText.onFocusChangeListener = UanFocusChangeListener(this@ConnectUanFragment)
        binding!!.uanEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The error clears as soon as trimmed text is non-empty, even when it is short.
                // For example, typing "123" removes the "Please enter your UAN" message until Next
                // is pressed again.
                val uanText = s.toString().trim().trim()
                if (uanText.isNotEmpty()) {
                    binding!!.uanInputLayout.error = null
                }
            }
        })

        binding!!.activateYourUanButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(this@ConnectUanFragment, "Activate UAN on Connect EPF UAN")
                viewModel.events.value = SkipEvent
            }
        })

        binding!!.forgotUanButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(this@ConnectUanFragment, "Forgot UAN clicked")
                viewModel.events.value = RetryEvent
            }
        })

        binding!!.secureLayout.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(this@ConnectUanFragment, "Read More on Connect EPF UAN")
                val fragmentTag = BottomSheetRecyclerFragment::class.java.simpleName
                // The elvis has lower precedence than the call chain, so show applies only to the
                // new instance. When a sheet with this tag is already attached, nothing new is
                // shown.
                childFragmentManager.findFragmentByTag(fragmentTag) ?: BottomSheetRecyclerFragment.newInstance("",
                    UserJourneyItems.items
                )
                    .show(childFragmentManager, fragmentTag)
            }
        })
    }
}
