/*
 * A FrameLayout row that shows a checkbox with a title, a subtitle and an optional right icon, all
 * read from a CheckboxTitleWidgetConfig, and writes the checkbox state back into that config's
 * widget properties. render fills the views and sets their listeners on every call. Checkbox
 * changes go through updateCheckedState, which stores the state, asks viewListener to clear
 * widgets and, for user taps only, highlights the onCheckboxAction CTA. When rightLogo is set,
 * taps on the title or the icon go through handleCta to the WidgetCallbacks in viewListener.
 */
package com.raltanex.common.indwidget.kycwidgets.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.widget2.CheckboxTitleWidgetConfig
import `in`.raltanex.R
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import textutils.applyLinks
import app.ui.AppUtils
import app.ui.LinkClickCallback
import app.ui.bindImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.binding.CheckboxRowBinding
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class CheckboxTitleWidgetView @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<CheckboxTitleWidgetConfig> {

    /**
     * Opens links tapped inside HTML titles with AppUtils.openLink, using this view's context.
     */
    private val urlHandler = object : LinkClickCallback {
        override fun onLinkClick(url: String) {
            AppUtils.openLink(context, url)
        }
    }

    /**
     * Receives CTA, highlight and clear calls from this view; while it is null, those calls are
     * skipped.
     */
    var viewListener: WidgetCallbacks? = null

    // Inflates the layout and binds its child views, failing with the id of the first missing view
    private val binding: CheckboxRowBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_checkbox_title_widget, null, false)
        // missingId is moved forward before each lookup, so a failed lookup reports that view; for
        // example, if tvSubtitle is absent, the exception names tvSubtitle, not checkbox.
        var missingId = R.id.checkbox
        val checkbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkbox)
        if (checkbox != null) {
            missingId = R.id.ivRightIcon
            val ivRightIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivRightIcon)
            if (ivRightIcon != null) {
                missingId = R.id.tvSubtitle
                val tvSubtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSubtitle)
                if (tvSubtitle != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                    if (tvTitle != null) {
                        return@lazy CheckboxRowBinding(view as ConstraintLayout, checkbox, ivRightIcon, tvSubtitle, tvTitle)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    init {
        // Reading binding here forces the lazy inflation during construction, so the row is
        // attached once and every later render finds its views.
        addView(binding.root)
    }

    /**
     * The widgetConfig argument is ignored; a render happens only when payload is itself a
     * CheckboxTitleWidgetConfig, and any other payload leaves the row unchanged.
     */
    override fun renderWithPayload(widgetConfig: CheckboxTitleWidgetConfig, payload: Any) {
        if (payload is CheckboxTitleWidgetConfig) {
            render(payload)
        }
    }

    override fun render(widgetConfig: CheckboxTitleWidgetConfig) {
        applySpacingDefaults(widgetConfig, 16, 16)
        val widProperties = widgetConfig.widgetProperties

        val title = widProperties?.title1
        // HTML titles get their text from applyLinks with urlHandler, and LinkMovementMethod lets
        // taps on those spans reach it; other titles, including a null title, go to
        // applyToTextView.
        if (title?.isHtml == true) {
            binding.tvTitle.text = title.text?.applyLinks(urlHandler)
            binding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        } else {
            title.applyToTextView(binding.tvTitle)
        }

        widProperties?.title2.applyToTextView(binding.tvSubtitle)

        binding.checkbox.apply {
            // The listener is removed first so that setting isChecked below does not run the
            // user-action path with fromUserAction true.
            setOnCheckedChangeListener(null)
            // A missing isSelected counts as checked, and updateCheckedState then writes that
            // default back into the properties without highlighting anything.
            isChecked = widProperties?.isSelected ?: true
            updateCheckedState(isChecked, widgetConfig, false)
            // Only this listener reports real toggles, passing true so that onCheckboxAction is
            // highlighted.
            setOnCheckedChangeListener { _, isSelected ->
                updateCheckedState(isSelected, widgetConfig, true)
            }
        }

        if (widProperties?.rightLogo != null) {
            binding.ivRightIcon.show()
            binding.ivRightIcon.bindImageUrl(widProperties.rightLogo, context)

            // The title tap uses only button1's primary CTA, while the icon tap falls back to
            // rightLogoCta's primary when button1 gives none; both read widgetConfig when the tap
            // happens.
            binding.tvTitle.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    handleCta(widgetConfig.widgetProperties?.button1?.primary)
                }
            })
            binding.ivRightIcon.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    handleCta(widgetConfig.widgetProperties?.button1?.primary ?: widgetConfig.widgetProperties?.rightLogoCta?.primary)
                }
            })
        } else {
            binding.ivRightIcon.hide()
        }

        if (widProperties?.isCheckboxVisible == false) {
            binding.checkbox.hide()
        } else {
            binding.checkbox.show()
        }

        // A missing isEnabled leaves the checkbox enabled, and the state is set even when the
        // checkbox is hidden.
        binding.checkbox.isEnabled = widProperties?.isEnabled ?: true
    }

    /**
     * CTAs of type "fetch_input_api" go to onCtaClicked with false; every other CTA, including a
     * null one, goes to defaultTriggerCta.
     */
    private fun handleCta(cta: Cta?) {
        if (cta?.type == "fetch_input_api") {
            viewListener?.onCtaClicked(cta, false)
        } else {
            viewListener?.defaultTriggerCta(cta)
        }
    }

    /**
     * Mutates the config's properties in place, so rendering the same config again restores the
     * choice; clearWidgets is called on every call, including the one made from render.
     */
    fun updateCheckedState(
        checked: Boolean?,
        widgetConfig: CheckboxTitleWidgetConfig,
        fromUserAction: Boolean
    ) {
        val widProperties = widgetConfig.widgetProperties
        widProperties?.isSelected = checked
        viewListener?.clearWidgets()
        if (fromUserAction) {
            widProperties?.onCheckboxAction?.let {
                viewListener?.onCtaHighlighted(it.primary)
            }
        }
    }
}
