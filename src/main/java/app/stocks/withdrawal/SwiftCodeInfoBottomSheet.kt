/*
 * Bottom sheet that explains what a SWIFT code is and how to find one. onCreateView inflates the
 * layout and binds its five views by hand, failing with the name of the first missing view.
 * onViewCreated then fills the titles and bodies from string resources and makes the close icon
 * dismiss the sheet. The binding exists only between onCreateView and onDestroyView, and the
 * non-null assertions rely on that.
 */
package app.stocks.withdrawal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.view.DebouncedClickListener
import app.databinding2.SwiftCodeInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.raltanex.R

class SwiftCodeInfoBottomSheet : BottomSheetDialogFragment() {

    private var binding : SwiftCodeInfoBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the dialog would
        // not use it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_bottom_sheet_swift_code_info,container,false)
        // missingId always holds the ID being looked up, so if bodyTextView2 is absent the
        // exception names bodyTextView2.
        var missingId = R.id.bodyTextView
        val bodyTextView = view.findViewById<TextView>(R.id.bodyTextView)
        if (bodyTextView != null) {
            missingId = R.id.bodyTextView2
            val bodyTextView2 = view.findViewById<TextView>(R.id.bodyTextView2)
            if (bodyTextView2 != null) {
                missingId = R.id.imageClose
                val imageClose = view.findViewById<ImageView>(R.id.imageClose)
                if (imageClose != null) {
                    missingId = R.id.titleText
                    val titleText = view.findViewById<TextView>(R.id.titleText)
                    if (titleText != null) {
                        missingId = R.id.titleText2
                        val titleText2 = view.findViewById<TextView>(R.id.titleText2)
                        if (titleText2 != null) {
                            // The cast requires the layout's root to be a ConstraintLayout and
                            // throws otherwise.
                            binding = SwiftCodeInfoBinding(view as ConstraintLayout,
                                bodyTextView,
                                bodyTextView2,
                                imageClose,
                                titleText,
                                titleText2)
                            return view
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name, so the message identifies the exact
        // resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imageClose.setOnClickListener (object : DebouncedClickListener(500L){
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
        binding!!.titleText.text = getString(R.string.what_is_swift_code)
        binding!!.bodyTextView.text = getString(R.string.swift_code_is_a_globally_recognised_code_used_at_the_time_of_international_credit_transfer_between_banks)
        binding!!.titleText2.text = getString(R.string.how_do_i_find_my_bank_s_swift_code)
        binding!!.bodyTextView2.text = getString(R.string.try_googling_your_bank_name_accompanied_by_bank_address)
    }
}
