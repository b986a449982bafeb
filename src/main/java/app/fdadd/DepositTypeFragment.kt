/*
 * Inflates the deposit type layout by hand, checks that each required view is present, and wraps
 * the found views in a DepositTypeBinding; if one is absent it throws with that view's resource
 * name. Tapping either item writes "fd" or "rd" into the activity-scoped
 * AddDepositStepOneViewModel and pushes an AddDepositStepOne state with the same value into
 * uiStateLive, so whatever observes that LiveData can react. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.fdadd

import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import app.actions.BaseFeatureFragment
import app.ui.items.DepositTypeBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

class DepositTypeFragment : BaseFeatureFragment() {

    private var _binding: DepositTypeBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if read before onCreateView assigns
     * _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so fragments in the same activity share one instance; the factory is
     * used only when the activity has no such view model yet.
     */
    private val viewModel: AddDepositStepOneViewModel by activityViewModels(
        factoryProducer = {
            AddDepositViewModelFactory(
                null,
                requireActivity().application,
                null
            )
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        val vie = layoutInflater.inflate(R.layout.fragment_deposit_type, container, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.fdItem
        val fdItem: MaterialTextView? = vie.findViewById(R.id.fdItem)
        if (fdItem != null) {
            // Each nested check moves missingId on before looking up the next view, so on failure
            // it names the first view not found; proceedCta is checked but not kept in the
            // binding.
            missingId = R.id.proceedCta
            val proceedCta: MaterialButton? = vie.findViewById(R.id.proceedCta)
            if (proceedCta != null) {
                missingId = R.id.rdItem
                val rdItem: MaterialTextView? = vie.findViewById(R.id.rdItem)
                if (rdItem != null) {
                    // The cast requires the layout root to be a LinearLayout, otherwise a
                    // ClassCastException is thrown.
                    _binding = DepositTypeBinding(vie as LinearLayout, fdItem, rdItem)
                    return binding.root
                }
            }
        }
        // Reached only when a lookup returned null; for example, with fdItem found and proceedCta
        // absent, missingId is still R.id.proceedCta.
        val resourceName = vie.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the views are destroyed; binding must not be read after
        // this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // fdOrRd is set before uiStateLive because setting value notifies active observers at
        // once, and they should already see the matching fdOrRd.
        binding.fdItem.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewModel.fdOrRd = "fd"
                viewModel.uiStateLive.value = FdAddUiState.AddDepositStepOne("fd")
            }
        })

        binding.rdItem.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewModel.fdOrRd = "rd"
                viewModel.uiStateLive.value = FdAddUiState.AddDepositStepOne("rd")
            }
        })

    }

}
