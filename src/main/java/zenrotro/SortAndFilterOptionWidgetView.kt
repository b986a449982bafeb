/*
 * Renders a row with a title, a title icon, a filter chip, a sort chip and a filters-applied badge
 * from a SortAndFilterOptionWidgetConfig. Both render entry points funnel into bindConfig, which
 * stores the config, applies spacing, then fills and styles each chip from the matching primary
 * entry of widgetData, with fixed fallbacks for colour, radius and elevation. Chip clicks go
 * through debounced listeners to viewListener.triggerCta with that chip's entry. The binding is
 * inflated lazily and attached in init, so its views exist before any bind call.
 */
package zenrotro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterOptionWidget.model.SortAndFilterOptionWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import app.ui.setViewVisible
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.binding.InfoRowsBinding
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class SortAndFilterOptionWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<SortAndFilterOptionWidgetConfig> {
    /**
     * Inflated without a parent, so the root is attached by hand in init; the first access there
     * forces the lazy inflation.
     */
    private val binding by lazy { InfoRowsBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Holds the config from the latest bindConfig call, or null before the first bind.
     */
    var mData: SortAndFilterOptionWidgetConfig? = null

    /**
     * When null, chip clicks are ignored because each handler calls triggerCta through a safe
     * call.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        addView(binding.rootLayout)
        with(binding) {
            // The title text and title icon each get their own listener object, built with this
            // view, once per instance and not on each bind.
            sortAndFilterOptionTitleTv.setOnClickListener(SortAndFilterTitleClickListener(this@SortAndFilterOptionWidgetView))
            sortAndFilterOptionTitleIcon.setOnClickListener(SortAndFilterButtonClickListener(this@SortAndFilterOptionWidgetView))
        }
    }

    fun bindConfig(config: SortAndFilterOptionWidgetConfig) {
        mData = config
        // Spacing goes first, so a config with no spacing of its own gets top 16, left 16 and a
        // bottom margin of 10.
        applySpacingDefaults(config, defaultTop = 16, defaultLeft = 16, bottomMargin = 10)

        config.widgetData?.title.applyToTextView(binding.sortAndFilterOptionTitleTv)
        binding.sortAndFilterOptionTitleIcon.bindImageUrlWithDefaults(config.widgetData?.button1?.primary?.imgUrl)
        // The chip is styled only when filterCta has a primary entry; otherwise it is hidden in
        // the else branch.
        if (config.widgetData?.filterCta?.primary != null) {
            binding.filterLayout.show()
            config.widgetData?.filterCta?.primary?.title.applyToTextView(binding.filterTv)
            binding.filterIconIv.bindImageUrlWithDefaults(config.widgetData?.filterCta?.primary?.imgUrl)
            binding.filterLayout.run {
                // A null radius falls back to 40 before the dp conversion, the border width is
                // fixed at 1, and the background and border both fall back to white.
                background = DrawableFactory.createInsetLayer(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_white),
                        config.widgetData?.filterCta?.primary?.bgColor
                    ), numberToDp(config.widgetData?.filterCta?.primary?.radius ?: 40, context), 0,
                    numberToDp(1, context).toInt(),
                    parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white),
                        config.widgetData?.filterCta?.primary?.borderColor
                    )
                )
                elevation = config.widgetData?.filterCta?.primary?.elevation ?: 2.0f
                // A new listener replaces the old one on each bind and captures this config, so a
                // click sends the filterCta entry from the most recent bind.
                setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.triggerCta(config.widgetData?.filterCta?.primary)
                    }
                })
            }

            // Nothing to show inside the chip: hide it entirely
            if (!(binding.filterTv.isVisible || binding.filterIconIv.isVisible))
                binding.filterLayout.hide()
            else binding.filterLayout.show()
        } else {
            binding.filterLayout.hide()
        }
        // Same pattern as the filter chip, driven by sortCta.
        if (config.widgetData?.sortCta?.primary != null) {
            binding.sortLayout.show()
            config.widgetData?.sortCta?.primary?.title.applyToTextView(binding.sortTv)
            binding.sortIconIv.bindImageUrlWithDefaults(config.widgetData?.sortCta?.primary?.imgUrl)
            binding.sortLayout.run {
                background = DrawableFactory.createInsetLayer(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_white),
                        config.widgetData?.sortCta?.primary?.bgColor
                    ), numberToDp(config.widgetData?.sortCta?.primary?.radius ?: 40, context), 0,
                    numberToDp(1, context).toInt(),
                    parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white),
                        config.widgetData?.sortCta?.primary?.borderColor
                    )
                )
                elevation = config.widgetData?.sortCta?.primary?.elevation ?: 2.0f
                setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.triggerCta(config.widgetData?.sortCta?.primary)
                    }
                })
            }

            // The chip is shown only if binding left its text or its icon visible.
            if (!(binding.sortTv.isVisible || binding.sortIconIv.isVisible))
                binding.sortLayout.hide()
            else binding.sortLayout.show()
        } else {
            binding.sortLayout.hide()
        }
        // Visible exactly when filtersApplied has a primary entry.
        binding.filtersApplied.setViewVisible(config.widgetData?.filtersApplied?.primary?.let { true } ?: false)
        // Text, background and click listener are still set when the badge is hidden, so they are
        // in place if a later bind shows it.
        binding.filtersApplied.run {
            config.widgetData?.filtersApplied?.primary?.title.applyToTextView(binding.tvFilters)
            binding.ivFilters.bindImageUrlWithDefaults(config.widgetData?.filtersApplied?.primary?.imgUrl)
            // Defaults differ from the chips: blue background, transparent border, and a border
            // width taken from the config with a fallback of 1.
            background = DrawableFactory.createInsetLayer(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                    config.widgetData?.filtersApplied?.primary?.bgColor
                ),
                numberToDp(config.widgetData?.filtersApplied?.primary?.radius ?: 40, context), 0,
                numberToDp(config.widgetData?.filtersApplied?.primary?.borderWidth ?: 1, context).toInt(),
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.transparent),
                    config.widgetData?.filtersApplied?.primary?.borderColor
                )
            )
            elevation = config.widgetData?.filtersApplied?.primary?.elevation ?: 2.0f
            setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.triggerCta(config.widgetData?.filtersApplied?.primary)
                }
            })
        }

    }

    override fun render(config: SortAndFilterOptionWidgetConfig) {
        bindConfig(config)
    }

    override fun renderWithPayload(config: SortAndFilterOptionWidgetConfig, payload: Any) {
        // Only a payload that is itself a SortAndFilterOptionWidgetConfig causes a full rebind;
        // any other payload type leaves the view unchanged.
        if (payload is SortAndFilterOptionWidgetConfig) bindConfig(payload)
    }

}
