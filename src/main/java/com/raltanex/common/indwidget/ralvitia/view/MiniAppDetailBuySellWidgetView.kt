/*
 * Renders a buy/sell widget of up to three call-to-action buttons inside a FrameLayout, from a
 * MiniAppDetailBuySellWidgetConfig. The child views are looked up by hand once, when the lazy
 * binding is first read during construction, and the inflated root is attached as the only child.
 * Each render call hides every slot and then shows a slot only when its config entry is present,
 * filling its label and icon and attaching a debounced click handler. The slot order does not
 * follow the field names: cta2 fills the first button, cta1 the second and cta3 the third, which
 * alone can show a "new" tag image.
 */
package com.raltanex.common.indwidget.ralvitia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.miniapp.widgets.GraphWidgetListener
import databinding.ViewBuySellWidgetBinding
import `in`.raltanex.R
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailBuySellWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MiniAppDetailBuySellWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), WidgetRenderer<MiniAppDetailBuySellWidgetConfig> {

    /**
     * Takes precedence on click; widgetListener is used only when this is null or its call yields
     * null.
     */
    var viewListener: GraphWidgetListener? = null
    var widgetListener: WidgetCallbacks? = null

    /**
     * Inflated with no parent, so the root carries no parent layout params until init adds it; any
     * missing child aborts construction with the exception below.
     */
    private val binding: ViewBuySellWidgetBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_buy_sell_widget, null, false)
        // Each lookup updates id so the first missing child is the one reported.
        var id = R.id.img_cta1
        run {
            val imgCta1 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.img_cta2
            val imgCta2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.img_cta3
            val imgCta3 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            // The layout root must be a ConstraintLayout, or this cast throws before later lookups
            // run.
            val root = view as ConstraintLayout
            id = R.id.primaryCta1Text
            val primaryCta1Text = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.primaryCta2Text
            val primaryCta2Text = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.primaryCta3NewTag
            val primaryCta3NewTag = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.primaryCta3Text
            val primaryCta3Text = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.primarycta1Btn
            val primarycta1Btn = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.primarycta2Btn
            val primarycta2Btn = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.primarycta3Btn
            val primarycta3Btn = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            // Leaves the lazy block with the finished binding, so the throw below is reached only
            // when some lookup returned null.
            return@lazy ViewBuySellWidgetBinding(
                root, imgCta1, imgCta2, imgCta3, primaryCta1Text, primaryCta2Text,
                primaryCta3NewTag, primaryCta3Text, primarycta1Btn, primarycta2Btn, primarycta3Btn
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    init {
        // Reading binding here forces the inflation and lookups at construction, not at the first
        // render.
        addView(binding.root)
    }

    override fun render(widgetConfig: MiniAppDetailBuySellWidgetConfig) {
        // Resets every slot, including the new tag, so a reused view keeps no state from an
        // earlier config.
        ViewUtils.hide(binding.primarycta1Btn)
        ViewUtils.hide(binding.primarycta2Btn)
        ViewUtils.hide(binding.primarycta3Btn)
        ViewUtils.hide(binding.primaryCta3NewTag)

        // The first button shows cta2: with cta1 and cta2 set and cta3 null, only the first two
        // buttons appear, showing cta2 then cta1.
        val cta2 = widgetConfig.widgetData?.cta2
        if (cta2 == null) {
            ViewUtils.hide(binding.primarycta1Btn)
            // Clearing the listener stops a hidden button from firing the primary action of a
            // previous config.
            binding.primarycta1Btn.setOnClickListener(null)
        } else {
            ViewUtils.show(binding.primarycta1Btn)
            binding.primaryCta1Text.text = widgetConfig.widgetData?.cta2?.primary?.label
            binding.imgCta1.loadImageUrl(widgetConfig.widgetData?.cta2?.primary?.imgUrl?.png)
            // The handler reads widgetConfig when clicked, so it acts on the config from this
            // render until a later render replaces it.
            binding.primarycta1Btn.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    widgetConfig.widgetData?.cta2?.primary?.let {
                        viewListener?.onCtaClicked(it) ?: widgetListener?.defaultTriggerCta(it)
                    }
                }
            })
        }

        // cta1 is mapped to the middle button, not the first.
        val cta1 = widgetConfig.widgetData?.cta1
        if (cta1 == null) {
            ViewUtils.hide(binding.primarycta2Btn)
            binding.primarycta2Btn.setOnClickListener(null)
        } else {
            ViewUtils.show(binding.primarycta2Btn)
            binding.primaryCta2Text.text = widgetConfig.widgetData?.cta1?.primary?.label
            binding.imgCta2.loadImageUrl(widgetConfig.widgetData?.cta1?.primary?.imgUrl?.png)
            binding.primarycta2Btn.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    widgetConfig.widgetData?.cta1?.primary?.let {
                        viewListener?.onCtaClicked(it) ?: widgetListener?.defaultTriggerCta(it)
                    }
                }
            })
        }

        val cta3 = widgetConfig.widgetData?.cta3
        if (cta3 == null) {
            ViewUtils.hide(binding.primarycta3Btn)
            binding.primarycta3Btn.setOnClickListener(null)
        } else {
            ViewUtils.show(binding.primarycta3Btn)
            // The flag is nullable; comparing with true treats a missing value as false, so the
            // tag stays hidden.
            val showNewTag = widgetConfig.widgetData?.cta3?.primary?.showNewTag == true
            if (showNewTag) {
                ViewUtils.show(binding.primaryCta3NewTag)
                binding.primaryCta3NewTag.loadImageUrl(widgetConfig.widgetData?.cta3?.primary?.newTagUrl?.png)
            } else {
                ViewUtils.hide(binding.primaryCta3NewTag)
            }

            binding.primaryCta3Text.text = widgetConfig.widgetData?.cta3?.primary?.label
            binding.imgCta3.loadImageUrl(widgetConfig.widgetData?.cta3?.primary?.imgUrl?.png)

            binding.primarycta3Btn.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    widgetConfig.widgetData?.cta3?.primary?.let {
                        viewListener?.onCtaClicked(it) ?: widgetListener?.defaultTriggerCta(it)
                    }
                }
            })
        }
    }

    /**
     * The payload is ignored, and every partial update does a full render.
     */
    override fun renderWithPayload(widgetConfig: MiniAppDetailBuySellWidgetConfig, payload: Any) {
        render(widgetConfig)
    }
}
