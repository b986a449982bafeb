/*
 * Bottom sheet that asks why the user is delinking, offering five fixed reasons as radio buttons.
 * The view is inflated and bound by hand and fails fast if a required child view is missing. A
 * checked button passes its text through ReasonCheckedListener into selectedReason. The delink
 * button hands that reason to onReasonSelected, while cancel and close run onDismiss. All three
 * close the sheet, but delink does so only once a reason is set.
 */
package renvemex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.dialogs.BaseBottomSheet
import com.google.android.material.button.MaterialButton
import databinding.BottomSheetIndAssureDelinkBinding
import `in`.raltanex.R

class DelinkBottomSheet: BaseBottomSheet() {

    /**
     * Holds the hand-built binding only between onCreateView and onDestroyView.
     */
    private var binding: BottomSheetIndAssureDelinkBinding? = null

    /**
     * Called by the delink button with the chosen reason text. When it is null, nothing is called.
     */
    var onReasonSelected: ((String) -> Unit)? = {}

    var onDismiss: (()-> Unit)? = {}

    /**
     * An empty value means no reason has been chosen, and the delink button rejects it.
     */
    var selectedReason: String = ""

    companion object {
        private const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.bottom_sheet_ind_assure_delink, container, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var missingId = R.id.btCancel
        // Each required view is looked up in turn, and missingId moves forward just before each
        // lookup, so the exception names the first absent view. The title, logo and small content
        // views are only checked and are not kept in the binding.
        val btCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btCancel)
        if (btCancel != null) {
            missingId = R.id.btDelink
            val btDelink = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btDelink)
            if (btDelink != null) {
                missingId = R.id.commonSheetIvClose
                val commonSheetIvClose = ViewBindings.findChildViewById<ImageView>(view, R.id.commonSheetIvClose)
                if (commonSheetIvClose != null) {
                    missingId = R.id.commonSheetTitle
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.commonSheetTitle) != null) {
                        missingId = R.id.ivLogo
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivLogo) != null) {
                            missingId = R.id.rgDelinkReasons
                            val rgDelinkReasons = ViewBindings.findChildViewById<RadioGroup>(view, R.id.rgDelinkReasons)
                            if (rgDelinkReasons != null) {
                                missingId = R.id.tvSmallContent
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tvSmallContent) != null) {
                                    // The inflated layout root must be a ConstraintLayout, or this
                                    // cast throws.
                                    val root = view as ConstraintLayout
                                    binding = BottomSheetIndAssureDelinkBinding(
                                        commonSheetIvClose,
                                        rgDelinkReasons,
                                        root,
                                        btCancel,
                                        btDelink
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the sheet keeps none after its view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has set the binding before this runs, so it is non-null here.
        binding!!.let {
            // The listener is attached before the buttons are added and checked. Checking the
            // first button below therefore already sets selectedReason to the first reason's text.
            it.rgDelinkReasons.setOnCheckedChangeListener(ReasonCheckedListener(this))
            listOf(
                "Want to link another email ID",
                "Don\u2019t see any value",
                "Privacy concerns",
                "Linked email by mistake",
                "Other"
            ).forEach { reason ->
                it.rgDelinkReasons.addView(RadioButton(requireContext()).apply {
                    text = reason
                    setTextAppearance(R.style.basier400)
                    compoundDrawablePadding = 12
                })
            }
            (it.rgDelinkReasons.getChildAt(0) as RadioButton).isChecked = true
            it.commonSheetIvClose.setOnClickListener(CloseClickListener2(this))
            it.btCancel.setOnClickListener(CancelClickListener(this))
            it.btDelink.setOnClickListener(DelinkClickListener(this))
        }
    }
}
