/*
 * Shows a disclaimer in a bottom sheet and, when relation data is passed in the arguments, a radio
 * list of relations built at runtime. A tap on a relation stores its id both in the parcelled data
 * and in selectedRelationId. Confirm passes that id to onRelationSelected if one was chosen, then
 * dismisses the sheet. Both argument values are read lazily from the arguments bundle on first use
 * in onViewCreated, so the fragment must be created with that bundle or requireArguments throws.
 */
package fixeddeposit.screens

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.common.format.numberToDp
import app.common.format.setTextSizeDimen
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.ui.items.LayoutFdDisclaimerBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fixeddeposit.models.digital.BajajRelationshipData
import `in`.raltanex.R
import androidx.core.content.ContextCompat

class DisclaimerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! calls are valid only
     * while the view exists.
     */
    private var binding: LayoutFdDisclaimerBottomsheetBinding? = null

    var onRelationSelected: ((Int) -> Unit)? = null

    companion object {
        const val DEFAULT_ID = 0
    }

    private val disclaimerText by lazy { requireArguments().getString("disclaimerText") }
    private val relationData by lazy {
        requireArguments().getParcelable<BajajRelationshipData>(
            "relationData"
        )
    }
    /**
     * Stays null until a relation button is clicked by the user or the preselected one is clicked
     * programmatically.
     */
    var selectedRelationId: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle is called before super.onCreateDialog so the dialog is built with the bottom
        // sheet style.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LayoutFdDisclaimerBottomsheetBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            disclaimerTextView.text = disclaimerText
            closeCta.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                }
            })

            if (relationData != null) {
                relationHeading.text = relationData?.heading ?: ""
                // Clears any buttons already in the group before adding one button per relation
                // item.
                relationRadioGroup.removeAllViews()

                // Margin value: 12 passed through numberToDp when a context exists, otherwise the
                // raw integer 12.
                val defaultItemPadding =
                    context?.let { numberToDp(number = 12f, context = it).toInt() } ?: 12

                relationData?.relationList.orEmpty().forEach { relationListItem ->
                    val radioButton: RadioButton = RadioButton(this@DisclaimerBottomSheet.context).apply {

                        textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                        // RTL layout direction puts the radio indicator at the right edge, while
                        // TEXT_ALIGNMENT_TEXT_START aligns the label by its own text direction.
                        layoutDirection = View.LAYOUT_DIRECTION_RTL
                        gravity = Gravity.CENTER_VERTICAL

                        layoutParams = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            this@DisclaimerBottomSheet.context?.let {
                                setMargins(0, defaultItemPadding, 0, defaultItemPadding)
                                // setTextColor resolves to the RadioButton, the outer receiver;
                                // like the margins, it is skipped when there is no context.
                                setTextColor(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.indcolors_grey_dark
                                    )
                                )
                            }
                        }
                        setTextSizeDimen(R.dimen.font_m)
                        text = relationListItem.heading
                        setOnClickListener(object : DebouncedClickListener(500L) {
                            override fun onDebouncedClick(v: View) {
                                // Writing into relationData keeps the parcelled data's selection
                                // in step with selectedRelationId.
                                relationData?.selectedId =
                                    relationListItem.relationId
                                selectedRelationId =
                                    relationListItem.relationId
                            }

                        })
                    }
                    relationRadioGroup.addView(radioButton)
                    // The button is added to the group before performClick, so the group's
                    // single-selection handling applies and the click listener records the preset
                    // id as the current selection.
                    if (relationListItem.relationId == relationData?.selectedId) {
                        radioButton.performClick()
                    }
                    // These show calls run once per item, so with an empty relation list the
                    // heading and the group keep whatever visibility the layout gave them.
                    ViewUtils.show(relationHeading)
                    ViewUtils.show(relationRadioGroup)
                }
            } else {
                ViewUtils.hide(relationHeading)
                ViewUtils.hide(relationRadioGroup)
            }

            confirmCta.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // Without a selection, Confirm only dismisses the sheet and the callback is
                    // not called.
                    selectedRelationId?.let {
                        onRelationSelected?.invoke(it)
                    }
                    dismiss()
                }
            })
        }

    }

}
