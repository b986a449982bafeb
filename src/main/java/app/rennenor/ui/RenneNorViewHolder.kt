/*
 * Fills one recycler row with an analyst-consensus card. The card has a header with a title, a
 * subtitle, an optional info icon and a share icon, then a coloured recommendation label, three
 * labelled progress bars, an HTML footnote and a consensus call-to-action. The nested delegate
 * casts each item to RenneNorTemplateProperties, inflates the card layout and passes the item to
 * bind. Views are looked up once, when the holder is built, and the click listeners attached then
 * read the mutable properties field. bind sets that field first, so taps act on whichever item the
 * holder last showed. The share icon is different: its listener reads the view's tag, which bind
 * also sets.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.miniapp.widgets.InfoIconListener
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.AppUtils2
import app.ui.bindImageUrlWithDefaults
import app.ui.bindTextWithDefaults
import app.ui.loadImage
import app.ui.setTextFromCommonWithDefaults
import app.ui.binding.RenneNorBinding
import app.ui.binding.ShareInfoHeaderBinding
import app.viewutil.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import feature.stocks.ui.usminiapp.model.RenneNorTemplateProperties
import `in`.raltanex.R

class RenneNorViewHolder(
    val listener: InfoIconListener?,
    view: View
) : RecyclerView.ViewHolder(view) {

    class RenneNorAdapterDelegate(
        val listener: InfoIconListener?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        RenneNorTemplateProperties::class.java
    ) {
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            // Assumes this delegate only ever receives RenneNorTemplateProperties; any other item
            // type throws ClassCastException here.
            item as RenneNorTemplateProperties
            (holder as RenneNorViewHolder).bind(item)
        }

        /**
         * The view is inflated with attachToRoot false because the RecyclerView attaches holder
         * views itself; attaching here would add the card to the parent twice.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return RenneNorViewHolder(
                listener,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.mini_app_floating_expert_say, parent, false)
            )
        }

        override fun getViewType() = 650

        /**
         * Both this check and areContentsTheSame use equals. An unequal pair is therefore never
         * treated as the same item with changed contents; it is always treated as a different
         * item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as RenneNorTemplateProperties
            newItem as RenneNorTemplateProperties

            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as RenneNorTemplateProperties
            newItem as RenneNorTemplateProperties

            return oldItem == newItem
        }
    }

    /**
     * Holds the item from the latest bind call. It stays null until the first bind, so the title
     * click listeners do nothing before then.
     */
    var properties: RenneNorTemplateProperties? = null
    /**
     * Runs during construction and uses listener and properties in the click lambdas. Both are
     * declared above this line, so they are already initialised when bindViews is called.
     */
    val binding = bindViews(view)

    /**
     * Looks up every child view the card needs. A view that is missing or of the wrong type makes
     * the safe cast yield null, and the code throws a NullPointerException naming the resource id.
     */
    private fun bindViews(view: View): RenneNorBinding {
        // The two barriers are only checked for presence and are not kept in the binding. A layout
        // that lacks them still fails fast here.
        ViewBindings.findChildViewById(view, R.id.barrierOne) as? Barrier
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.barrierOne)))
        ViewBindings.findChildViewById(view, R.id.barrierProgressbarItem) as? Barrier
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.barrierProgressbarItem)))
        // The root is cast with a plain as, so a layout whose root is not a CardView throws
        // ClassCastException instead of the NullPointerException used for the children.
        return RenneNorBinding(
            /* root = */ view as CardView,
            /* consensusTitle = */ (ViewBindings.findChildViewById(view, R.id.consensus_title) as? MaterialTextView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.consensus_title)))),
            /* headerLayout = */ (ViewBindings.findChildViewById<View>(view, R.id.headerLayout)
                ?.let { ShareInfoHeaderBinding.bind(it) }
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.headerLayout)))),
            /* progressBuy = */ (ViewBindings.findChildViewById(view, R.id.progressbarProgressbarItemBuy) as? ProgressBar
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progressbarProgressbarItemBuy)))),
            /* progressHold = */ (ViewBindings.findChildViewById(view, R.id.progressbarProgressbarItemHold) as? ProgressBar
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progressbarProgressbarItemHold)))),
            /* progressSell = */ (ViewBindings.findChildViewById(view, R.id.progressbarProgressbarItemSell) as? ProgressBar
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progressbarProgressbarItemSell)))),
            /* analystConsensusRecom = */ (ViewBindings.findChildViewById(view, R.id.tvAnalystConsensusRecom) as? MaterialTextView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvAnalystConsensusRecom)))),
            /* analystConsensusRecomNoteTwoTv = */ (ViewBindings.findChildViewById(view, R.id.tvAnalystConsensusRecomNoteTwoTv) as? TextView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvAnalystConsensusRecomNoteTwoTv)))),
            /* statusBuy = */ (ViewBindings.findChildViewById(view, R.id.tvProgressbarItem2Buy) as? MaterialTextView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvProgressbarItem2Buy)))),
            /* statusHold = */ (ViewBindings.findChildViewById(view, R.id.tvProgressbarItem2Hold) as? MaterialTextView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvProgressbarItem2Hold)))),
            /* statusSell = */ (ViewBindings.findChildViewById(view, R.id.tvProgressbarItem2Sell) as? MaterialTextView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvProgressbarItem2Sell)))),
            /* nameBuy = */ (ViewBindings.findChildViewById(view, R.id.tvProgressbarItemBuy) as? MaterialTextView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvProgressbarItemBuy)))),
            /* nameHold = */ (ViewBindings.findChildViewById(view, R.id.tvProgressbarItemHold) as? MaterialTextView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvProgressbarItemHold)))),
            /* nameSell = */ (ViewBindings.findChildViewById(view, R.id.tvProgressbarItemSell) as? MaterialTextView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvProgressbarItemSell)))),
            /* viewAnalysisIc = */ (ViewBindings.findChildViewById(view, R.id.view_analysis_ic) as? ImageView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.view_analysis_ic)))),
            /* viewAnalysisTitle = */ (ViewBindings.findChildViewById(view, R.id.view_analysis_title) as? MaterialTextView
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.view_analysis_title))))
        ).apply {
            // The return inside the elvis exits onDebouncedClick. When no item is bound, or the
            // item has no consensusData or no cta, nothing reaches the listener.
            viewAnalysisTitle.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    listener?.onCtaClicked(properties?.consensusData?.cta ?: return)
                }
            })

            // The consensus title sends the same cta as the view-analysis title, so both act as
            // one tap target.
            consensusTitle.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    listener?.onCtaClicked(properties?.consensusData?.cta ?: return)
                }
            })

            // This listener does not use properties. It reads the Cta that bind stores in the
            // icon's tag, and it does nothing when the tag is null or holds any other type.
            headerLayout.shareIcon.setOnClickListener(object : DebouncedClickListener(100) {
                override fun onDebouncedClick(v: View) {
                    val cta = v.tag as? Cta ?: return
                    listener?.onCtaClicked(cta)
                }
            })
        }
    }

    /**
     * Every view is written on each call, including the fallback cases, so a recycled holder keeps
     * nothing from the item it showed before.
     */
    fun bind(properties: RenneNorTemplateProperties) {
        // This must come before any listener can fire, because the title listeners set up in
        // bindViews read this field.
        this.properties = properties

        // When titleText is present it styles the header title itself. The run block only supplies
        // the plain title string when that path yields null.
        properties.titleText?.applyToTextView(binding.headerLayout.title) ?: run {
            binding.headerLayout.title.text = properties.title
        }

        with(binding.headerLayout) {
            title.show()
            subtitle.bindTextWithDefaults(properties.subtitle)

            // The info icon is hidden for items without info. Otherwise it is shown and gets a
            // fresh listener.
            when (properties.info) {
                null -> {
                    infoIcon.hide()
                }

                else -> {
                    infoIcon.show()
                    // Each bind replaces the previous listener. The new one captures this call's
                    // properties argument, so a tap shows the info of the item currently in the
                    // row.
                    infoIcon.setOnClickListener(object : DebouncedClickListener(500) {
                        override fun onDebouncedClick(v: View) {
                            properties.info?.let {
                                listener?.showInfoIcon(it)
                            }
                        }
                    })
                }
            }
        }

        with(binding) {
            // A missing recommendation clears the label. Its colours then fall back to the white
            // text and green background resources below.
            analystConsensusRecom.text = properties.recommendation?.label
            analystConsensusRecom.setTextColor(
                properties.recommendation?.labelColor.parseColorOrDefault(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.indcolors_ind_white
                    )
                )
            )
            analystConsensusRecom.backgroundTintList =
                AppUtils2.createColorStateList(
                    properties.recommendation?.bgColor.parseColorOrDefault(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.indcolors_green
                        )
                    )
                )

            // handle bar data
            properties.chartBarData?.getOrNull(0).let { bar ->
                nameBuy.text = bar?.name
                // The let above is called on a nullable value without a safe call, so this block
                // also runs when the first bar is missing. In that case it clears the name and
                // status and sets progress to 0.
                statusBuy.text = bar?.status
                // percent is treated as a fraction and truncated to an int. For example, 0.429
                // gives 42.9, which becomes 42, and a missing percent gives 0.
                progressBuy.progress = ((bar?.percent ?: 0.0) * 100.00).toInt()
                // The tint falls back to the green resource when the bar has no parseable colour.
                // The hold and sell bars fall back to grey and red.
                progressBuy.progressTintList = AppUtils2.createColorStateList(
                    bar?.color.parseColorOrDefault(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.indcolors_green
                        )
                    )
                )
            }

            // The second entry of chartBarData always fills the hold row, whatever its name says.
            // Entries past the third are never shown.
            properties.chartBarData?.getOrNull(1).let { bar ->
                nameHold.text = bar?.name
                statusHold.text = bar?.status
                // Uses the same fraction-to-percent truncation as the buy bar.
                progressHold.progress = ((bar?.percent
                    ?: 0.0) * 100.00).toInt()
                progressHold.progressTintList = AppUtils2.createColorStateList(
                    bar?.color.parseColorOrDefault(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.indcolors_grey
                        )
                    )
                )
            }

            // The third entry fills the sell row, and a list shorter than three leaves that row
            // empty.
            properties.chartBarData?.getOrNull(2).let { bar ->
                nameSell.text = bar?.name
                statusSell.text = bar?.status
                // Uses the same fraction-to-percent truncation as the buy bar.
                progressSell.progress = ((bar?.percent
                    ?: 0.0) * 100.00).toInt()
                progressSell.progressTintList = AppUtils2.createColorStateList(
                    bar?.color.parseColorOrDefault(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.indcolors_red
                        )
                    )
                )
            }

            // The footnote text is parsed as HTML, so its markup is rendered as styled text
            // instead of being shown literally.
            analystConsensusRecomNoteTwoTv.text = HtmlCompat
                .fromHtml(properties.bottomInfo?.text ?: "", 63)

            // The let again runs without a safe call, so a null cta still reaches these helpers.
            // They receive null label, colour and image values together with the black and blue
            // default colour resources.
            properties.consensusData?.cta.let { cta ->
                consensusTitle.setTextFromCommonWithDefaults(
                    properties.consensusData?.title,
                    defaultColor = R.color.indcolors_ind_black
                )

                viewAnalysisTitle.bindTextWithDefaults(
                    cta?.label,
                    cta?.txtColor,
                    R.color.indcolors_ind_blue
                )

                // The image is loaded from the cta's imgUrl, and a null URL is passed straight to
                // loadImage.
                viewAnalysisIc.loadImage(cta?.imgUrl)
            }

            // The three progress bars are hidden whenever consensus data is present, and shown
            // otherwise.
            when (properties.consensusData) {
                null -> {
                    progressBuy.show()
                    progressHold.show()
                    progressSell.show()
                }
                else -> {
                    progressBuy.hide()
                    progressHold.hide()
                    progressSell.hide()
                }
            }

            // The tag set on the next line is what the share listener from bindViews reads. When
            // the item has no share value, the tag is cleared and share taps do nothing.
            headerLayout.shareIcon.bindImageUrlWithDefaults(properties.share?.imgUrl)
            headerLayout.shareIcon.tag = properties.share
        }
    }
}
