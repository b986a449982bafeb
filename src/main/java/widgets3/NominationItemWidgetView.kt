/*
 * Renders one nomination item from a NominationItemWidgetConfig: title and subtitle texts, images,
 * an optional name badge, a checkbox and a row click. The binding is inflated lazily on first
 * access, and the init block forces that access by adding its root to this FrameLayout. render
 * writes the checkbox state with its listener detached, syncs it through applyCheckedState without
 * firing a CTA, and only then attaches ToggleCheckedChangeListener, so that only later changes
 * reach that listener. applyCheckedState stores the choice back into the config data, asks
 * viewListener to clear widgets, and highlights the checkbox action only when asked to.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.binding.NominationItemWidgetBinding
import app.widget2.NominationItemWidgetConfig
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.ui.bindImageUrl

class NominationItemWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<NominationItemWidgetConfig> {

    private fun getBinding() = _binding.value
    /**
     * The layout is inflated with no parent, and addView in init attaches it. Each required child
     * is looked up by id, and the first absent one throws NullPointerException naming its
     * resource.
     */
    private val _binding = lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_nomination_item_widget, null, false)
        // Every child view is required; the first missing one is reported by its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // The barrier is only checked for presence; the binding constructor takes no barrier.
        ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) ?: missing(R.id.barrier)
        val checkbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkbox) ?: missing(R.id.checkbox)
        val cl = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl) ?: missing(R.id.cl)
        val ivRightIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivRightIcon)
            ?: missing(R.id.ivRightIcon)
        val logo1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo1) ?: missing(R.id.logo1)
        val nameImage = ViewBindings.findChildViewById<ImageView>(view, R.id.nameImage) ?: missing(R.id.nameImage)
        val nameInitials = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.nameInitials)
            ?: missing(R.id.nameInitials)
        val tvSubtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSubtitle)
            ?: missing(R.id.tvSubtitle)
        val tvSubtitle2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSubtitle2)
            ?: missing(R.id.tvSubtitle2)
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle) ?: missing(R.id.tvTitle)
        val tvTitle2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle2) ?: missing(R.id.tvTitle2)
        val tvTitle3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle3) ?: missing(R.id.tvTitle3)
        val tvTitle4 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle4) ?: missing(R.id.tvTitle4)
        val verificationImage = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.verificationImage)
            ?: missing(R.id.verificationImage)
        // The cast requires the layout's root view to be a ConstraintLayout.
        NominationItemWidgetBinding(
            view as ConstraintLayout, checkbox, cl, ivRightIcon, logo1, nameImage, nameInitials,
            tvSubtitle, tvSubtitle2, tvTitle, tvTitle2, tvTitle3, tvTitle4, verificationImage
        )
    }
    var viewListener: WidgetCallbacks? = null

    /**
     * Calling getBinding here inflates the layout during construction, so every later access
     * reuses the same views.
     */
    init {
        addView(getBinding().root)
    }

    fun applyCheckedState(
        isChecked: Boolean?,
        config: NominationItemWidgetConfig,
        shouldInvokeCta: Boolean
    ) {
        // This mutates the config's own data, so a later render of the same config reads this
        // selection back.
        config.nominationItemData?.isSelected = isChecked
        val viewCallbacks = viewListener
        // clearWidgets runs on every call, including the non-CTA call made from render.
        if (viewCallbacks != null) {
            viewCallbacks.clearWidgets()
        }
        // Only the primary of onCheckboxAction is passed, and only when shouldInvokeCta is true
        // and both the action and viewListener are present.
        if (shouldInvokeCta) {
            val actions =
                config.nominationItemData?.onCheckboxAction
            if (actions != null) {
                val viewListeners = viewListener
                if (viewListeners != null) {
                    viewListeners.onCtaHighlighted(actions.primary)
                }
            }
        }
    }

    override fun render(widgetConfig: NominationItemWidgetConfig) {
        applySpacingDefaults(widgetConfig, 0, 0)
        val nominationItemData = widgetConfig.nominationItemData
        nominationItemData?.title1.applyToTextView(getBinding().tvTitle)
        nominationItemData?.title2.applyToTextView(getBinding().tvTitle2)
        nominationItemData?.title3.applyToTextView(getBinding().tvTitle3)
        nominationItemData?.title4.applyToTextView(getBinding().tvTitle4)
        nominationItemData?.subtitle1.applyToTextView(getBinding().tvSubtitle)
        nominationItemData?.subtitle2.applyToTextView(getBinding().tvSubtitle2)
        getBinding().logo1.bindImageUrl(nominationItemData?.logo1)
        getBinding().verificationImage.bindImageUrl(nominationItemData?.verificationImage)
        val nameImage = nominationItemData?.nameImage
        // A present nameImage shows the badge. Its background is tinted with bgColor, or with the
        // white resource colour as the default given to parseColorOrDefault. A missing width or
        // height falls back to 36, and each value goes through numberToDp and is truncated to Int.
        if (nameImage != null) {
            getBinding().cl.show()
            getBinding().nameImage.show()
            getBinding().nameImage.background.setTint(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white),
                    nameImage.bgColor
                )
            )
            getBinding().nameImage.updateLayoutParams<ViewGroup.LayoutParams> {
                width = numberToDp(nameImage.width ?: 36, context).toInt()
                height = numberToDp(nameImage.height ?: 36, context).toInt()
            }
            nameImage.title.applyToTextView(getBinding().nameInitials)
        } else {
            getBinding().cl.hide()
            getBinding().nameImage.hide()
        }
        // A missing isSelected counts as selected, so the checkbox starts checked.
        val isSelected = nominationItemData?.isSelected ?: true
        // Detaching first keeps this programmatic isChecked write from firing the listener left by
        // a previous render.
        getBinding().checkbox.setOnCheckedChangeListener(null)
        getBinding().checkbox.isChecked = isSelected
        // Passing false means rendering stores the state and clears widgets but never highlights
        // the checkbox CTA.
        applyCheckedState(nominationItemData?.isSelected ?: true, widgetConfig, false)
        getBinding().checkbox.setOnCheckedChangeListener(
            ToggleCheckedChangeListener(this, widgetConfig)
        )
        getBinding().ivRightIcon.bindImageUrl(nominationItemData?.rightLogo)
        // The whole row triggers button1.primary through a DebouncedClickListener with the 500L
        // interval. The value may be null when button1 is absent.
        getBinding().root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.let { listener ->
                    val clickData = nominationItemData?.button1?.primary
                    listener.defaultTriggerCta(clickData)
                }
            }
        })
        // Only an explicit false hides the checkbox; null keeps it shown, and a null isEnabled
        // leaves it enabled.
        if (nominationItemData?.isCheckboxVisible == false) {
            getBinding().checkbox.hide()
        } else {
            getBinding().checkbox.show()
        }
        getBinding().checkbox.isEnabled = nominationItemData?.isEnabled ?: true
    }

    /**
     * The payload, not widgetConfig, is rendered, and a payload of any other type is ignored.
     */
    override fun renderWithPayload(widgetConfig: NominationItemWidgetConfig, payload: Any) {
        if (payload is NominationItemWidgetConfig) {
            render(payload)
        }
    }
}
