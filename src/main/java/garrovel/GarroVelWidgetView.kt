/*
 * A card view that inflates a fixed layout once, keeps its children in a
 * GarroVelItemWidgetBinding, and fills them from a GarroVelItemWidgetConfig. render always
 * rebinds, while renderWithPayload rebinds only when the payload is itself a config. bind sets
 * spacing, padding, card style, the logo and five text fields, and puts a debounced click on the
 * whole card. It then rebuilds the footer ViewFlipper, adding one row per footerData entry. Clicks
 * read viewListener when they fire, so it can be set before or after binding.
 */
package garrovel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import app.actions.WidgetCardStyler
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPadding
import app.ui.binding.GarroVelItemWidgetBinding
import app.ui.bindImageUrlWithDefaults
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetCardData
import `in`.raltanex.R

@SuppressLint("InflateParams")
class GarroVelWidgetView(
    context: Context,
) : MaterialCardView(context, null, 0), WidgetRenderer<GarroVelItemWidgetConfig> {

    override fun render(widgetConfig: GarroVelItemWidgetConfig) {
        bind(widgetConfig)
    }

    /**
     * Only a GarroVelItemWidgetConfig payload triggers a rebind. Any other payload leaves the
     * view unchanged.
     */
    override fun renderWithPayload(widgetConfig: GarroVelItemWidgetConfig, payload: Any) {
        when (payload) {
            is GarroVelItemWidgetConfig -> bind(payload)
        }
    }

    /**
     * Read inside the click handlers at tap time, not captured during bind; while it is null, taps
     * do nothing.
     */
    var viewListener: WidgetCallbacks? = null

    var lifecycle: Lifecycle? = null

    private val binding: GarroVelItemWidgetBinding

    init {
        // Inflating with a null parent means the XML root's layout_ attributes are not applied.
        // Each lookup below throws with the resource name if that id is absent from the layout.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.search_fund_item_widget, null, false)
        val img = rootView.findViewById<ImageView>(R.id.img)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.img)
                ))
        val rootLayout = rootView as ConstraintLayout
        val parentLayout = rootView.findViewById<ConstraintLayout>(R.id.parentLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.parentLayout)
                ))
        val title1 = rootView.findViewById<AppCompatTextView>(R.id.title1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.title1)
                ))
        val title2 = rootView.findViewById<TextView>(R.id.title2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.title2)
                ))
        val title3 = rootView.findViewById<AppCompatTextView>(R.id.title3)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.title3)
                ))
        val title4 = rootView.findViewById<TextView>(R.id.title4)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.title4)
                ))
        val title5 = rootView.findViewById<TextView>(R.id.title5)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.title5)
                ))
        val viewFlipper = rootView.findViewById<ViewFlipper>(R.id.view_flipper)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.view_flipper)
                ))
        binding = GarroVelItemWidgetBinding(
            rootLayout, img, parentLayout, title1, title2, title3, title4, title5, viewFlipper
        )
        // The inflated layout becomes a child of this card, so the card styling applied in bind
        // wraps it.
        addView(binding.root)
    }
    private fun bind(
        garroVelItemWidgetConfig: GarroVelItemWidgetConfig
    ) = with(garroVelItemWidgetConfig) {
        this@GarroVelWidgetView.applySpacingDefaults(this)
        this@GarroVelWidgetView.applyWidgetPadding(this, 0, 0, 0, 0, binding.contentLayout)
        val widgetProperties = widgetProperties
        // Fall back to a default card style when the config provides none
        widgetProperties?.cardConfig?.let {
            WidgetCardStyler.applyMaterialCardStyle(it, this@GarroVelWidgetView, null)
        } ?: WidgetCardData(null, null, null, null, 12, null, 2).run {
            WidgetCardStyler.applyMaterialCardStyle(this, this@GarroVelWidgetView, null)
        }
        binding.icon.bindImageUrlWithDefaults(widgetProperties?.logo1)
        widgetProperties?.title1.applyToTextView(
            binding.titleView
        )
        widgetProperties?.title2.applyToTextView(binding.primaryText)
        widgetProperties?.title3.applyToTextView(binding.secondaryTitle)
        widgetProperties?.title4.applyToTextView(binding.detailText)
        widgetProperties?.title5.applyToTextView(binding.footerText)
        // The card's click triggers button1.primary taken from this bind's config, with a 500 ms
        // debounce. Each bind replaces the listener from the previous bind.
        binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.defaultTriggerCta(widgetProperties?.button1?.primary)
            }
        })
        // Clearing first stops a recycled view from stacking footer rows left over from earlier
        // configs.
        binding.flipper.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val itemsList = widgetProperties?.footerData?.list
        val listSize = itemsList?.size ?: 0
        // Auto flipping starts only with two or more items. A null list counts as 0, so an empty
        // footer or a single row stays still.
        binding.flipper.isAutoStart = listSize > 1
        // The timer is treated as seconds. For example, a null timer gives 5 * 1000 = 5000 ms
        // between flips.
        binding.flipper.setFlipInterval((widgetProperties?.footerData?.timer ?: 5) * 1000)
        itemsList?.forEach {
            // Each footer entry gets its own inflated row. The row's CTA text triggers that
            // entry's button1, not the card's button.
            val itemView = inflater.inflate(R.layout.search_fund_flipper_item, null, false)
            val welneZo = itemView.findViewById<TextView>(R.id.footer_cta)
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                        itemView.resources.getResourceName(R.id.footer_cta)
                    ))
            val footerText = itemView.findViewById<TextView>(R.id.footer_text)
                ?: throw NullPointerException("Missing required view with ID: ".plus(
                        itemView.resources.getResourceName(R.id.footer_text)
                    ))
            val itemRoot = itemView as ConstraintLayout
            it.title1.applyToTextView(footerText)
            it.button1?.title.applyToTextView(welneZo)
            welneZo.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(it.button1)
                }
            })
            binding.flipper.addView(itemRoot)
        }
    }
}
