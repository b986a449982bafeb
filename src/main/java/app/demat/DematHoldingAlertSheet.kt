/*
 * Bottom sheet that lists alerts and gets its data from the DematHoldingViewModel scoped to the
 * activity, the same instance DematHoldingFragment uses. onCreateView looks up the views into a
 * binding, and onViewCreated sets up a vertical list with a single alerts delegate before
 * observing summaryLiveData. A Success state fills the title and subtitle and replaces the list
 * items. A Failure state shows an error dialog only when the host is a FeatureBaseActivity. Any
 * other state is ignored. The binding is valid only between onCreateView and onDestroyView.
 */
package app.demat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.binding5.BottomSheetDematHoldingAlertBinding
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import app.resource.UiState
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.viewutil.ViewFinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class DematHoldingAlertSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; the !! uses below depend on that
     * window.
     */
    private var binding: BottomSheetDematHoldingAlertBinding? = null
    /**
     * Kept in a field so the observer can replace the items later.
     */
    private var adapter: DelegatingAdapter? = null

    /**
     * Scoped to the activity, so this sheet and DematHoldingFragment get the same instance. The
     * factory lambda runs only when no instance exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory {
                DematHoldingViewModel(requireActivity().application)
            }
        ).get(DematHoldingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_demat_holding_alert, container, false)
        // Same pattern as the other bindings: id tracks the current lookup so that a failure
        // reports the right view name.
        var id = R.id.alertListRv
        val alertListRv: RecyclerView? = ViewFinder.findChildViewById(view, id)
        if (alertListRv != null) {
            id = R.id.subtitleTv
            val subtitleTv: MaterialTextView? = ViewFinder.findChildViewById(view, id)
            if (subtitleTv != null) {
                id = R.id.titleTv
                val titleTv: MaterialTextView? = ViewFinder.findChildViewById(view, id)
                if (titleTv != null) {
                    // The layout root must be a LinearLayout or this cast throws.
                    val root = view as LinearLayout
                    binding = BottomSheetDematHoldingAlertBinding(root, alertListRv, subtitleTv, titleTv)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. The observer is bound to viewLifecycleOwner, so it stops
        // before binding becomes null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding!!.alertListRv
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        // Only the alerts delegate is registered, keyed by its model class.
        val delegate: ViewTypeDelegate<*, *> = DematAlertsViewHolder.DematAlertsAdapterDelegate()
        // The map is keyed by the delegate's own model class, which is how DelegatingAdapter is
        // given its delegates.
        delegates[delegate.modelClass] = delegate
        val adapter = DelegatingAdapter(delegates)
        this.adapter = adapter
        recyclerView.adapter = adapter
        // Lets the list take part in nested scrolling inside the sheet.
        recyclerView.isNestedScrollingEnabled = true

        // Because the observer is bound to the view lifecycle, a new view after re-creation
        // receives the latest state again.
        viewModel.summaryLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Success -> {
                    val data = it.data
                    val binding = binding!!
                    binding.titleTv.text = data.title
                    binding.subtitleTv.text = data.subtitle
                    // The field is read rather than the local variable; it holds the adapter
                    // assigned above.
                    val currentAdapter = this.adapter
                    if (currentAdapter != null) {
                        // Replaces the list contents with data.alertList, passing null as the
                        // third argument.
                        ViewUtils.setItems(currentAdapter, data.alertList, null)
                    }
                }

                is UiState.Failure -> {
                    (activity as? FeatureBaseActivity)?.showErrorDialog(
                        it.message,
                        "Error",
                        "Ok"
                    )
                }
                else -> {}
            }
        }
    }
}
