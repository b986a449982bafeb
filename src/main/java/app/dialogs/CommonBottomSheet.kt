/*
 * Shows a configurable prompt sheet with a title, body texts, an optional icon, and close, primary
 * and secondary buttons. The Factory stores the settings and listener on a new instance.
 * onCreateView then inflates and binds the layout. onViewCreated copies the stored settings into
 * the views and wires the buttons. Each button tap notifies the listener, tracks the stored event
 * if there is one, and dismisses the sheet. Dismissal then reaches onDismiss, so the listener's
 * onDismiss follows every button callback.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import analytics.trackFragmentPairs
import app.common.view.DebouncedClickListener
import app.ui.binding.BottomSheetCommonBinding
import com.google.android.material.button.MaterialButton
import com.raltanex.common.customview.AvatarView
import `in`.raltanex.R

class CommonBottomSheet : BaseBottomSheet() {
        private var listener: SheetListener? = null
        private var title: String = ""
        private var content: String? = null
        private var contentSmall: String? = null
        private var ctaText: String = ""
        private var iconRes: Int? = null
        private var cancelable = false
        private var ctaUrl: String? = null
        private var secondaryText: String? = null
        private var secondaryUrl: String? = null
        private var _binding: BottomSheetCommonBinding? = null
        /**
         * Throws if read before onCreateView has bound the layout.
         */
        val binding get() = _binding!!

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.bottom_sheet_common, container, false)
            // Every required child is looked up in turn; the first one missing is named in the exception
            var missingId = R.id.avatarCa
            // run exits at the first lookup that returns null and leaves missingId holding that
            // child's ID for the exception below. If every lookup succeeds, the bound root is
            // returned from the function instead.
            run {
                // The avatars and the two spaces are only checked for presence and are not kept in
                // the binding.
                ViewBindings.findChildViewById<AvatarView>(view, R.id.avatarCa) ?: return@run
                missingId = R.id.avatarRa
                ViewBindings.findChildViewById<AvatarView>(view, R.id.avatarRa) ?: return@run
                missingId = R.id.avatarRm
                ViewBindings.findChildViewById<AvatarView>(view, R.id.avatarRm) ?: return@run
                missingId = R.id.commonSheetContent
                val commonSheetContent =
                    ViewBindings.findChildViewById<TextView>(view, R.id.commonSheetContent) ?: return@run
                missingId = R.id.commonSheetContentSmall
                val commonSheetContentSmall =
                    ViewBindings.findChildViewById<TextView>(view, R.id.commonSheetContentSmall) ?: return@run
                missingId = R.id.commonSheetCta
                val commonSheetCta =
                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.commonSheetCta) ?: return@run
                missingId = R.id.commonSheetIvClose
                val commonSheetIvClose =
                    ViewBindings.findChildViewById<ImageView>(view, R.id.commonSheetIvClose) ?: return@run
                missingId = R.id.commonSheetSecondary
                val commonSheetSecondary =
                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.commonSheetSecondary) ?: return@run
                missingId = R.id.commonSheetTitle
                val commonSheetTitle =
                    ViewBindings.findChildViewById<TextView>(view, R.id.commonSheetTitle) ?: return@run
                missingId = R.id.ivLogo
                val ivLogo = ViewBindings.findChildViewById<ImageView>(view, R.id.ivLogo) ?: return@run
                missingId = R.id.space
                ViewBindings.findChildViewById<Space>(view, R.id.space) ?: return@run
                missingId = R.id.space2
                ViewBindings.findChildViewById<Space>(view, R.id.space2) ?: return@run
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // throws ClassCastException.
                val root = view as ConstraintLayout
                _binding = BottomSheetCommonBinding(
                    root, commonSheetContent, commonSheetContentSmall, commonSheetCta,
                    commonSheetIvClose, commonSheetSecondary, commonSheetTitle, ivLogo
                )
                return root
            }
            // Reached only when run exited early, so missingId names the first child that was not
            // found.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        override fun onDismiss(dialog: DialogInterface) {
            // Runs on every dismissal, including the one each button handler triggers, and always
            // before the superclass tears the dialog down.
            listener?.onDismiss()
            super.onDismiss(dialog)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.commonSheetTitle.text = title
            // A title that is empty or only whitespace, such as "  ", hides the title view.
            binding.commonSheetTitle.isGone = title.isBlank()

            // The field defaults to false, but instances built through create default it to true.
            isCancelable = cancelable
            // Null content hides the view. Non-null content sets the text without forcing
            // visibility, so the view keeps the visibility the layout gives it.
            content?.let {
                binding.commonSheetContent.text = it
            } ?: kotlin.run {
                binding.commonSheetContent.isVisible = false
            }
            // The factory never sets contentSmall, so on factory-built sheets this view is always
            // hidden.
            contentSmall?.let {
                binding.commonSheetContentSmall.text = it
            } ?: kotlin.run {
                binding.commonSheetContentSmall.isVisible = false
            }
            binding.commonSheetCta.text = ctaText

            // Unlike the content views, the secondary button's visibility is set in both cases.
            secondaryText?.let {
                binding.commonSheetSecondary.text = it
                binding.commonSheetSecondary.isVisible = true
            } ?: kotlin.run {
                binding.commonSheetSecondary.isVisible = false
            }

            iconRes?.let {
                binding.ivLogo.setImageResource(it)
            }
            // The icon view is shown only when a resource ID was supplied.
            binding.ivLogo.isVisible = iconRes != null

            // Taps within 500 ms of the previous one are ignored, so a double tap cannot call the
            // listener twice.
            binding.commonSheetIvClose.setOnClickListener(object: DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    listener?.onCloseClick()
                    dismiss()
                }
            })
            binding.commonSheetCta.setOnClickListener(object: DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    listener?.onCtaClick()
                    // The stored event is tracked with no extra pairs after the listener has run
                    // and before the sheet closes.
                    ctaUrl?.let { trackFragmentPairs(it, emptyArray(), false) }
                    dismiss()
                }
            })
            binding.commonSheetSecondary.setOnClickListener(object: DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    listener?.onSecondaryClick()
                    // create copies ctaUrl into secondaryUrl, so both buttons track the same
                    // event.
                    secondaryUrl?.let { trackFragmentPairs(it, emptyArray(), false) }
                    dismiss()
                }
            })
        }

        companion object Factory {
                /**
                 * Defaults give a cancelable sheet with an "Ok" button, no icon, no secondary
                 * button and no tracked event.
                 */
                fun create(
                    title: String, content: String? = null, ctaText: String = "Ok", iconRes: Int? = null,
                    cancelable: Boolean = true, secondaryText: String? = null, listener: SheetListener? = null,
                    ctaUrl: String? = null
                ) = CommonBottomSheet().apply {
                    this.listener = listener
                    this.title = title
                    this.content = content
                    this.secondaryText = secondaryText
                    this.ctaText = ctaText
                    this.iconRes = iconRes
                    this.cancelable = cancelable
                    this.ctaUrl = ctaUrl
                    this.secondaryUrl = ctaUrl
                }

                /** A cancelable sheet; ctaUrl is the event tracked on the button taps. */
                fun newInstance(
                    title: String, content: String?, ctaText: String, iconRes: Int?,
                    secondaryText: String?, listener: SheetListener?, ctaUrl: String?
                ) = create(title, content, ctaText, iconRes, true, secondaryText, listener, ctaUrl)
        }

    }
