/*
 * Shows a bottom sheet asking the user to confirm an action, with a title, an optional icon, a
 * primary and a secondary button and a close icon. The companion factory fills the public fields
 * on a new instance. onCreateView inflates the layout and checks each required child before
 * building the binding, and onViewCreated then copies the fields into the views and wires the
 * three click targets. The binding exists only between onCreateView and onDestroyView, and each
 * click target runs its callback, if one is set, and then dismisses the sheet.
 */
package app.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding3.ConstraintTwoButtonsBinding
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import app.viewutil.ViewLookup
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R

class ConfirmationBottomSheet : BaseBottomSheet() {

    /**
     * Defaults to -1, which means no icon was given.
     */
    var iconResId: Int = -1
    lateinit var title: String
    lateinit var primaryCtaText: String
    /**
     * Required: onViewCreated dismisses the sheet at once if this or title was never assigned.
     */
    lateinit var primaryCtaClicked: () -> Unit
    var secondaryCtaClicked: (() -> Unit)? = null
    lateinit var secondaryCtaText: String
    var onCloseClicked: (() -> Unit)? = null
    private var _binding: ConstraintTwoButtonsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws from
     * the !! on the cleared field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_confirmation, container, false)
        // missingId is moved to each ID just before that view is looked up. When a lookup returns
        // null, the nested ifs fall through with missingId naming exactly that view. For example,
        // if btPrimary and btSecondary exist but ivClose does not, the thrown message names
        // ivClose.
        var missingId = R.id.btPrimary
        val buttonFirst = ViewLookup.findChildView(view, R.id.btPrimary) as MaterialButton?
        if (buttonFirst != null) {
            missingId = R.id.btSecondary
            val buttonSecond = ViewLookup.findChildView(view, R.id.btSecondary) as MaterialButton?
            if (buttonSecond != null) {
                missingId = R.id.ivClose
                val imageFirst = ViewLookup.findChildView(view, R.id.ivClose) as ImageView?
                if (imageFirst != null) {
                    missingId = R.id.ivSmallCardIcon
                    val imageSecond = ViewLookup.findChildView(view, R.id.ivSmallCardIcon) as ImageView?
                    if (imageSecond != null) {
                        missingId = R.id.tvContent
                        val tvContent = ViewLookup.findChildView(view, R.id.tvContent) as TextView?
                        if (tvContent != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root type throws ClassCastException here.
                            val root = view as ConstraintLayout
                            _binding = ConstraintTwoButtonsBinding(root, buttonFirst, buttonSecond, imageFirst, imageSecond, tvContent)
                            return root
                        }
                    }
                }
            }
        }
        // A required child view is missing from the layout
        val resourceName = view.resources.getResourceName(missingId)
        // getResourceName turns the numeric ID into its full resource name, so the failure shows
        // which view the layout lacks.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view tree, so a later binding access fails fast
        // instead of reaching stale views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet rebuilt by the system through the no-arg constructor has none of the fields set,
        // so it closes itself instead of showing.
        if (!::title.isInitialized || !::primaryCtaClicked.isInitialized) {
            dismiss()
            return
        }

        binding.apply {
            text.text = title
            buttonFirst.text = primaryCtaText
            buttonSecond.text = secondaryCtaText
            // Skipped for the -1 value, so a caller without an icon keeps the image the layout
            // declares.
            if (iconResId != -1) {
                imageSecond.setImageResource(iconResId)
            }
            // Each listener runs its callback before dismiss, so an exception thrown by a callback
            // propagates before dismiss is reached and the sheet stays open.
            imageFirst.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    onCloseClicked?.invoke()
                    dismiss()
                }
            })
            buttonFirst.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    // Called without a null check, because the start of this method has already
                    // returned when this field was never set.
                    primaryCtaClicked.invoke()
                    dismiss()
                }
            })
            buttonSecond.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    // This callback is optional; with none set, this button only dismisses the
                    // sheet.
                    secondaryCtaClicked?.invoke()
                    dismiss()
                }
            })
        }
    }

    companion object Factory {
        /**
         * Sets every field, including both lateinit texts, so a sheet built here passes the
         * initialization check in onViewCreated. secondaryCtaText defaults to "Cancel".
         */
        fun create(
            title: String,
            iconResId: Int,
            primaryCtaText: String,
            primaryCtaClicked: () -> Unit,
            secondaryCtaText: String = "Cancel",
            secondaryCtaClicked: (() -> Unit)? = null,
            onCloseClicked: (() -> Unit)? = null,
        ): ConfirmationBottomSheet {
            return ConfirmationBottomSheet().apply {
                this.title = title
                this.iconResId = iconResId
                this.primaryCtaText = primaryCtaText
                this.secondaryCtaText = secondaryCtaText
                this.primaryCtaClicked = primaryCtaClicked
                this.secondaryCtaClicked = secondaryCtaClicked
                this.onCloseClicked = onCloseClicked
            }
        }

        /** create with the default "Cancel" secondary text, under the name some screens call. */
        fun newInstance(
            title: String,
            iconResId: Int,
            primaryCtaText: String,
            primaryCtaClicked: () -> Unit,
            secondaryCtaClicked: (() -> Unit)? = null,
            onCloseClicked: (() -> Unit)? = null,
        ): ConfirmationBottomSheet = create(
            title,
            iconResId,
            primaryCtaText,
            primaryCtaClicked,
            secondaryCtaClicked = secondaryCtaClicked,
            onCloseClicked = onCloseClicked,
        )
    }
}
