/*
 * A bottom sheet that shows a list of relationships and sends the one tapped back to the
 * add-nominee activity's view model. onCreateView inflates the binding and keeps it, onViewCreated
 * reads the arguments and wires the list and back button, and onDestroyView drops the binding. The
 * tap handler needs the hosting activity to be an FdAddNomineeActivity; under any other host the
 * sheet still closes but nothing is posted.
 */
package nomineeselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.items.NomineeSelectBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fixeddeposit.digital.verify.RelationshipAdapter
import fixeddeposit.models.digital.Relationship
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity

/**
 * Lists the relationship choices passed as "dataList". A tap posts the picked relationship to the
 * add-nominee screen (as the guardian's relation when "isForMinor" is set, else as the nominee's)
 * and closes the sheet; the back arrow just closes it.
 */
class NomineeSelectBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so the sheet never holds views from a
     * destroyed view hierarchy.
     */
    private var binding: NomineeSelectBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val sheetBinding = NomineeSelectBinding.inflate(inflater, container)
        binding = sheetBinding
        return sheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheetBinding = binding ?: return
        // With no arguments bundle the sheet treats the pick as the nominee's relation and shows
        // an empty list.
        val isForMinor = arguments?.getBoolean("isForMinor") ?: false
        val relationships = arguments?.getParcelableArrayList<Relationship>("dataList") ?: ArrayList()
        sheetBinding.backButton.setOnClickListener { dismiss() }
        sheetBinding.nomineeList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the relationship list as read; an empty list gives an empty sheet with
        // only the back arrow working.
        sheetBinding.nomineeList.adapter = RelationshipAdapter(relationships) { relationship ->
            (activity as? FdAddNomineeActivity)?.getViewModel()?.let { viewModel ->
                if (isForMinor) {
                    viewModel.withNomineeRelationshipLiveData.value = relationship
                } else {
                    viewModel.nomineeRelationshipLiveData.value = relationship
                }
            }
            // Runs even when no view model was found, so a tap always closes the sheet.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references while its view is gone.
        binding = null
    }
}
