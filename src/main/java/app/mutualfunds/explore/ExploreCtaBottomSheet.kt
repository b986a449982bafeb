/*
 * Bottom sheet that lists CTA items held by the activity-scoped FundDetailViewModel. onCreateView
 * inflates the layout and binds its required child views by hand, throwing if any is missing.
 * onViewCreated then builds a vertical list whose DelegatingAdapter has a single delegate for
 * BottomSheetMFCta rows, and starts observing the view model's ctas. The binding lives only from
 * onCreateView to onDestroyView and the adapter is assigned in onViewCreated, so neither may be
 * touched before the view exists.
 */
package app.mutualfunds.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding5.ListWithHeaderBinding
import app.common.view.LambdaViewModelFactory
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView

class ExploreCtaBottomSheet : BottomSheetDialogFragment() {

    /**
     * Cleared in onDestroyView so the sheet holds no views after its view is torn down.
     */
    private var _binding: ListWithHeaderBinding? = null
    /**
     * Throws if read before onCreateView binds it or after onDestroyView clears it.
     */
    val binding: ListWithHeaderBinding
        get() = _binding!!

    /**
     * Scoped to the activity, so the sheet shares the FundDetailViewModel instance with other
     * users of that activity's store; first access needs an attached activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(ViewModelFactoryProvider(this))
        ).get(FundDetailViewModel::class.java)
    }

    lateinit var adapter: DelegatingAdapter

    /**
     * Null when there are no arguments; with arguments but no alert_index key, getInt yields 0.
     */
    val alertIndex by lazy {
        arguments?.getInt("alert_index")
    }

    val fundName by lazy {
        arguments?.getString("fund_name")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_mf_detail_cta, container, false)
        // Binds the required child views, keeping the id of the last one looked up for the error
        var missingId = R.id.ctasRv
        val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.ctasRv)
        if (list != null) {
            missingId = R.id.disableInfoParent
            val disableInfoParent = ViewBindings.findChildViewById<LinearLayout>(view, R.id.disableInfoParent)
            if (disableInfoParent != null) {
                missingId = R.id.titleTv
                val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.titleTv)
                if (title != null) {
                    missingId = R.id.tvDisabledBody
                    val disabledBody = ViewBindings.findChildViewById<TextView>(view, R.id.tvDisabledBody)
                    if (disabledBody != null) {
                        missingId = R.id.tvDisabledTitle
                        val disabledTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvDisabledTitle)
                        if (disabledTitle != null) {
                            // The inflated root must be a LinearLayout, otherwise this cast
                            // throws.
                            _binding = ListWithHeaderBinding(
                                view as LinearLayout,
                                list,
                                disableInfoParent,
                                title,
                                disabledBody,
                                disabledTitle
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; e.g. if tvDisabledBody is absent, missingId
        // was last set to R.id.tvDisabledBody, so that name is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.let {
            it.layoutManager = LinearLayoutManager(
                it.context,
                RecyclerView.VERTICAL,
                false
            )
            // Delegates are keyed by item class; this sheet registers one, for BottomSheetMFCta.
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val ctaDelegate = ExploreCtaViewHolder.CtaAdapterDelegate(BottomSheetCtaHandler(this))
            delegates[ctaDelegate.itemClass] = ctaDelegate
            adapter = DelegatingAdapter(delegates)
            it.adapter = adapter
            it.isNestedScrollingEnabled = false
        }

        // Tied to viewLifecycleOwner so updates stop when the view, and with it the binding, is
        // destroyed.
        viewModel.ctas.observe(viewLifecycleOwner, ExploreDetailsObserver(this))
    }
}
