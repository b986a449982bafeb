/*
 * Renders a stock filters card with up to three filter chips, a heading and a collapse icon. The
 * constructor inflates the layout, builds the binding and attaches one click listener per chip
 * plus a toggle listener. render places each filter into a section by the filter's own index
 * field, and bindFilter stores the filter as a tag on the chip's text view. The CTA listeners
 * later read that tag to report which filter was tapped, so render must run before taps carry
 * data.
 */
package app.stocks.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.MultiRowBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import compat.ContextColors
import feature.stocks.models.response.MyStockParentWidgetConfig
import feature.stocks.models.response.MyStockParentWidgetFilters
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.bindAndToggleVisibility
import app.ui.bindImageUrlWithDefaults
import app.ui.DrawableFactory.createInsetLayer
import app.viewutil.ViewLookup
import app.common.view.hideView
import app.common.view.resetView
import app.config.WidgetRenderer

class MyStockParentCardView(context: Context) : MaterialCardView(context, null, 0),
    WidgetRenderer<MyStockParentWidgetConfig> {
    /**
     * Tracks whether the card counts as expanded; setToggle keeps it in step with the icon it
     * shows.
     */
    var open = true
    val binding: MultiRowBinding
    /**
     * Holds the last config rendered, which setToggle reads for the toggle icons.
     */
    var data: MyStockParentWidgetConfig? = null
    /**
     * Receives chip taps through the CTA listeners; while null, taps have no effect.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        // The view is inflated without a parent and added to this card below, so layout params
        // come from addView rather than from the XML parent.
        val v = LayoutInflater.from(context).inflate(R.layout.my_stocks_filters_parent_card, null, false)
        // The result is discarded; the lookup only makes construction fail fast when the barrier
        // is absent from the layout.
        ViewLookup.findChildViewById<Barrier>(v, R.id.barrier) ?: throw missingView(v, R.id.barrier)
        val cta1 = ViewLookup.findChildViewById<ConstraintLayout>(v, R.id.cta1)
            ?: throw missingView(v, R.id.cta1)
        val cta2 = ViewLookup.findChildViewById<ConstraintLayout>(v, R.id.cta2)
            ?: throw missingView(v, R.id.cta2)
        val cta3 = ViewLookup.findChildViewById<LinearLayoutCompat>(v, R.id.cta3)
            ?: throw missingView(v, R.id.cta3)
        val heading2 = ViewLookup.findChildViewById<MaterialTextView>(v, R.id.heading2)
            ?: throw missingView(v, R.id.heading2)
        val ic = ViewLookup.findChildViewById<ImageView>(v, R.id.ic) ?: throw missingView(v, R.id.ic)
        val ic1 = ViewLookup.findChildViewById<ImageView>(v, R.id.ic1) ?: throw missingView(v, R.id.ic1)
        val ic3 = ViewLookup.findChildViewById<ImageView>(v, R.id.ic3) ?: throw missingView(v, R.id.ic3)
        val icCollapse = ViewLookup.findChildViewById<ImageView>(v, R.id.icCollapse)
            ?: throw missingView(v, R.id.icCollapse)
        val title = ViewLookup.findChildViewById<MaterialTextView>(v, R.id.title)
            ?: throw missingView(v, R.id.title)
        val title1 = ViewLookup.findChildViewById<MaterialTextView>(v, R.id.title1)
            ?: throw missingView(v, R.id.title1)
        val title3 = ViewLookup.findChildViewById<MaterialTextView>(v, R.id.title3)
            ?: throw missingView(v, R.id.title3)
        binding = MultiRowBinding(
            v as ConstraintLayout,
            cta1,
            cta2,
            cta3,
            heading2,
            ic,
            ic1,
            ic3,
            icCollapse,
            title,
            title1,
            title3
        )
        open = true
        addView(v)
        cardElevation = 0.numberToDp(context)
        setCardBackgroundColor(ContextColors.getColor(context, R.color.transparent))
        radius = 12.numberToDp(context)
        cta1.setOnClickListener(Cta1ClickListener(this))
        cta2.setOnClickListener(Cta2ClickListener(this))
        cta3.setOnClickListener(Cta3ClickListener(this))
        icCollapse.setOnClickListener(ToggleClickListener(this))
    }

    /* -------------------- Bind -------------------- */

    companion object {
        /**
         * Resets a section and binds a filter chip into it, so a reused section shows no leftovers
         * from an earlier render.
         */
        fun bindFilter(
            section: ViewGroup,
            model: Cta,
            titleView: MaterialTextView,
            iconView: ImageView,
            filters: MyStockParentWidgetFilters
        ) {
            section.resetView()
            // The click listeners read this tag back, so it must hold the same filter object that
            // was bound.
            titleView.tag = filters

            // For values [A unselected, B selected with uiValue "1Y"], this yields "1Y". With no
            // selected value, or a selected one lacking uiValue, it falls back to the CTA title
            // text.
            val selectedValues =
                filters.values?.firstOrNull { it?.selected == true }?.uiValue ?: filters.cta?.title?.text

            // The chip's title is replaced by the selected value before binding; inside the block
            // the section is the receiver, and it is the copied Cta.
            section.bindAndToggleVisibility(
                model.copy(title = model.title?.copy(text = selectedValues))
            ) {
                // A missing or unparsable bgColor falls back to the blue resource colour.
                val bgColor = parseColorOrDefault(
                    ContextColors.getColor(context, R.color.indcolors_ind_blue),
                    it.bgColor
                )

                val radius = 20.numberToDp(
                    context = context
                )

                background =
                    createInsetLayer(bgColor, radius, 0)

                // The copied title carries the selected value, so the text view shows the choice
                // rather than the CTA's default title.
                it.title?.applyToTextView(titleView)
                iconView.bindImageUrlWithDefaults(it.imgUrl)
            }
        }
    }

    /**
     * When open is true the close icon is shown, and when false the open icon; both come from the
     * last rendered config.
     */
    fun setToggle(t: Boolean) {
        open = t
        val icon = if (t) data?.data?.data?.toggleCloseIcon else data?.data?.data?.toggleOpenIcon
        binding.iconFourth.bindImageUrlWithDefaults(url = icon)
    }

    /**
     * When the payload is itself a config, render overwrites data with the payload, so the payload
     * is what remains stored.
     */
    override fun renderWithPayload(widgetConfig: MyStockParentWidgetConfig, payload: Any) {
        data = widgetConfig
        if (payload is MyStockParentWidgetConfig) {
            render(payload)
        } else {
            render(widgetConfig)
        }
    }

    override fun render(widgetConfig: MyStockParentWidgetConfig) {
        val topSpacing = widgetConfig.widgetPaddingData?.top?.toInt()
        val bottomSpacing = widgetConfig.widgetPaddingData?.bottom?.toInt()

        this.data = widgetConfig
        val filters = widgetConfig.data?.data?.filters

        // All three sections are hidden first; only the bindFilter calls below can touch a section
        // again, so unfilled slots stay hidden.
        binding.sectionFirst.hideView()
        binding.sectionSecond.hideView()
        binding.listContainer.hideView()

        // A null or empty list is not single and falls into the loop, which then binds nothing.
        val isSingleFilter = filters?.size == 1

        if (isSingleFilter) {
            // A lone filter always goes to sectionSecond with valueFirst, whatever its index field
            // says.
            filters?.singleOrNull()?.let {
                it.cta?.let { cta ->
                    bindFilter(
                        binding.sectionSecond,
                        cta,
                        binding.valueFirst,
                        binding.iconFirst,
                        it
                    )
                }
            }
        } else {
            // Placement follows each filter's index field, not its list position; index values
            // outside 0 to 2 are skipped, and a repeated index rebinds the same section with the
            // later filter.
            filters?.forEachIndexed { index, filters ->
                if (filters == null) return@forEachIndexed
                val cta = filters.cta
                if (cta == null) return@forEachIndexed
                if (filters.index == 1) {
                    bindFilter(
                        binding.sectionFirst,
                        cta,
                        binding.valueSecond,
                        binding.iconSecond,
                        filters
                    )
                }

                if (filters.index == 0) {
                    bindFilter(
                        binding.sectionSecond,
                        cta,
                        binding.valueFirst,
                        binding.iconFirst,
                        filters
                    )
                }

                if (filters.index == 2) {
                    bindFilter(
                        binding.listContainer,
                        cta,
                        binding.valueThird,
                        binding.iconThird,
                        filters
                    )
                }
            }

        }

        widgetConfig.data?.data?.heading.applyToTextView(binding.titleText)
        // A missing open state counts as open.
        setToggle(widgetConfig.data?.data?.isOpenState ?: true)
    }
}

// Error thrown when a view required by the layout is not present.
private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
