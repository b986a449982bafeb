/*
 * Shows a bottom sheet filled from a CtaBottomSheetData: heading, description, an optional icon
 * and one call-to-action button. Callers create it through newInstance, which stores the data and
 * two flags on the instance before it is shown. onCreateView finds the required child views and
 * keeps them in a binding that lives until onDestroyView, and onViewCreated fills them. Both the
 * button and the close icon just dismiss the sheet, and onDismiss may then finish the host
 * activity.
 */
package app.bottomsheet

import app.actions.BaseBottomSheetFragment
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.CtaBottomSheetData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import app.ui.binding.GenericBottomSheetBinding
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.AnalyticsTracker
import app.ui.AppUtils2
import app.ui.isNotNullOrBlank
import app.common.view.ViewUtils

/**
 * Everything displayed is read from bottomSheetData during onViewCreated, so the data must be
 * assigned before the view is created.
 */
class CtaBottomSheetFragment : BaseBottomSheetFragment() {

    var bottomSheetData: CtaBottomSheetData? = null

    private var finishOnDismiss = false

    private var dismissable = true

    /**
     * Built on first access with the finishOnDismiss value at that moment, so later changes to the
     * flag do not reach a navigator that already exists.
     */
    val navigator by lazy {
        WidgetsListNavigator(finishOnDismiss)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! reads below are valid
     * only between those two calls.
     */
    private var binding: GenericBottomSheetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog builds the dialog, or the bottom sheet
        // style would not be applied to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottomsheet_generic, container, false)
        // id tracks the view currently being looked up, so when a lookup fails, control falls
        // through with that view's id; for example, if iv_heading is absent, the exception names
        // iv_heading.
        var id = R.id.button_bottomSheet
        val buttonBottomSheet = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button_bottomSheet)
        if (buttonBottomSheet != null) {
            id = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
            if (ivClose != null) {
                id = R.id.iv_heading
                val ivHeading = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_heading)
                if (ivHeading != null) {
                    id = R.id.tv_description
                    val tvDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
                    if (tvDescription != null) {
                        id = R.id.tv_heading
                        val tvHeading = ViewBindings.findChildViewById<TextView>(view, R.id.tv_heading)
                        if (tvHeading != null) {
                            val root = view as ConstraintLayout
                            binding = GenericBottomSheetBinding(root, buttonBottomSheet, ivClose, ivHeading, tvDescription, tvHeading)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (finishOnDismiss) activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.trackPageInit(this, bottomSheetData?.pageInitEventName, bottomSheetData?.pageInitEventData)

        // With isNonDismissable = true this passes false; when bottomSheetData or its flag is
        // null, the factory's dismissable value is passed instead.
        bottomSheetData?.isNonDismissable?.let { toggleUserDismiss(!it) } ?: toggleUserDismiss(dismissable)
        bottomSheetData?.bottomSheetTitle.applyToTextView(binding!!.tvHeading)
        bottomSheetData?.bottomSheetDescription.applyToTextView(binding!!.tvDescription)
        ViewUtils.setupTextView(binding!!.tvDescription)
        // The icon is shown when an icon object is present and its png is a valid URL
        if (bottomSheetData?.bottomSheetMainIconUrl != null && URLUtil.isValidUrl(bottomSheetData?.bottomSheetMainIconUrl?.png)) {
            binding!!.ivHeading.loadImageUrl(bottomSheetData?.bottomSheetMainIconUrl?.png)
        } else {
            ViewUtils.hideView(binding!!.ivHeading)
        }
        bottomSheetData?.bottomSheetButtonCta?.primary?.title.applyToTextView(binding!!.buttonBottomSheet)
        // The button tint changes only when a context is attached and the primary title has a
        // non-blank bgColor, with indcolors_ind_blue given to parseColorOrDefault as its first
        // argument; in every other case the layout's own tint stays.
        context?.let { context ->
            val bgColor = bottomSheetData?.bottomSheetButtonCta?.primary?.title?.bgColor
            if (bgColor.isNotNullOrBlank()) {
                binding!!.buttonBottomSheet.backgroundTintList =
                        AppUtils2.createColorStateList(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_blue), bgColor))
            }
        }
        // The button only closes the sheet; finishing the activity, when asked for, happens in
        // onDismiss.
        binding!!.buttonBottomSheet.setOnClickListener {
            dismiss()
        }
        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object Factory {
        fun newInstance(
                bottomSheetData: CtaBottomSheetData,
                finishOnDismiss: Boolean = false,
                isDismissable: Boolean = true): CtaBottomSheetFragment {
            return CtaBottomSheetFragment().apply {
                this.bottomSheetData = bottomSheetData
                this.finishOnDismiss = finishOnDismiss
                this.dismissable = isDismissable
            }
        }
    }
}
