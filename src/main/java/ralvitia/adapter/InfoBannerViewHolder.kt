/*
 * Renders an info banner widget in a RecyclerView as an icon, a title and a description that can
 * end in a tappable CTA title. InfoBannerAdapterDelegate inflates the layout into an
 * InfoBannerViewHolder, whose constructor looks up the three child views and fails at once if one
 * is absent. On bind, the delegate fills the views from the widget's data and wires the CTA span
 * and both debounced click listeners to the holder's ctaListener. It also paints a rounded
 * background and turns the holder's dp margins into pixels on the item's layout params.
 */
package ralvitia.adapter

import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.format.setClickableSpan
import app.miniapp.widgets.MastHeadActionListener
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.LayoutMiniAppPortfolioInfobannerBinding
import `in`.raltanex.R
import com.raltanex.common.indwidget.ralvitia.model.InfoBannerWidget

/**
 * Margins are held in dp. A null ctaListener turns every click into a no-op, because each call
 * goes through ?.
 */
class InfoBannerViewHolder(
    val ctaListener: MastHeadActionListener?,
    view: View,
    val marginTop: Int,
    val marginBottom: Int,
    val marginStart: Int,
    val marginEnd: Int
) : RecyclerView.ViewHolder(view) {
    // Binds the banner views, reporting the first required view that is missing
    val binding: LayoutMiniAppPortfolioInfobannerBinding = run {
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        // missingId is moved ahead before each lookup, so when one returns null it still names the
        // view that failed. Lookups run in the order description, icon, title.
        var missingId = R.id.infoBannerDescTv
        val descText = ViewBindings.findChildViewById<TextView>(view, R.id.infoBannerDescTv)
        if (descText != null) {
            missingId = R.id.infoBannerIconIv
            val iconView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.infoBannerIconIv)
            if (iconView != null) {
                missingId = R.id.infoBannerTitleTv
                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.infoBannerTitleTv)
                if (titleView != null) {
                    // The root is passed as both of the first two constructor arguments.
                    return@run LayoutMiniAppPortfolioInfobannerBinding(root, root, descText, iconView, titleView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Defaults are in dp: 20 top, 0 bottom, 16 start and 16 end. Each holder it creates gets a
     * copy, and bindViewHolder converts them to pixels.
     */
    class InfoBannerAdapterDelegate(
        private val ctaListener: MastHeadActionListener?,
        val marginTop: Int = 20,
        val marginBottom: Int = 0,
        val marginStart: Int = 16,
        val marginEnd: Int = 16
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(InfoBannerWidget::class.java) {
        /**
         * Both checks use full equality, so a widget whose content changes is never matched as the
         * same item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as InfoBannerWidget) == (newItem as InfoBannerWidget)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as InfoBannerWidget) == (newItem as InfoBannerWidget)
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false, so the item view takes its layout params from the
            // RecyclerView parent, which the RecyclerView.LayoutParams cast in bindViewHolder
            // relies on.
            return InfoBannerViewHolder(
                ctaListener,
                LayoutInflater.from(parent.context).inflate(R.layout.layout_mini_app_portfolio_infobanner, parent, false),
                marginTop,
                marginBottom,
                marginStart,
                marginEnd
            )
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val widget = item as InfoBannerWidget
            val infoBannerViewHolder = holder as InfoBannerViewHolder
            // invisible is true when the png URL is null or blank. In that case no image is loaded
            // and the icon view is left as is.
            val invisible = widget.data?.image?.png.isNullOrBlank()
            with(infoBannerViewHolder.binding) {
                if (!invisible) {
                    iconView.loadImageUrl(widget.data?.image?.png)
                }
                // Falls back only when title is null, so an empty title is shown empty.
                titleView.text = widget.data?.title ?: "Good to Know"
                val cta = widget.data?.cta
                // The CTA branch needs both a non-blank link and a non-blank title. Otherwise only
                // the subtitle is shown and this bind sets no click listeners.
                if (cta != null && cta.link.isNullOrBlank().not() && cta.title.isNullOrBlank().not()) {
                    // Example: subtitle "Fees apply" and CTA title "Read more" give "Fees apply
                    // Read more". cta.title is then passed to setClickableSpan with the view.
                    descText.text = "${widget.data?.subtitle} ${cta.title}"
                    descText.text =
                        SpannableString(descText.text?.toString()).apply {
                            setClickableSpan(
                                descText,
                                cta.title ?: "",
                                true
                            ) {
                                // The link is non-blank here, as checked above.
                                infoBannerViewHolder.ctaListener?.onLinkClicked(widget.data!!.cta!!.link)
                            }
                        }
                    // Taps on the description and anywhere on the banner send the same link,
                    // through the two debounced listeners.
                    descText.setOnClickListener(
                        InfoBannerCtaClickListener(
                            infoBannerViewHolder,
                            widget
                        )
                    )
                    root.setOnClickListener(
                        InfoBannerParentClickListener(
                            infoBannerViewHolder,
                            widget
                        )
                    )
                } else {
                    descText.text = widget.data?.subtitle
                }
                val bgColor = widget.data?.bgColor
                // Builds a one-color gradient. The tertiary blue resource is the receiver of
                // parseColorOrDefault with bgColor, and the 8 dp corner radius is 24 px at density
                // 3.0.
                root.background = DrawableFactory.createGradientWithDefaults(
                    colors = arrayOf(
                        ContextCompat.getColor(
                            infoBannerViewHolder.itemView.context,
                            R.color.indcolors_tretiary_blue
                        ).parseColorOrDefault(bgColor)
                    ).toIntArray(),
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        infoBannerViewHolder.itemView.context.resources.displayMetrics
                    ).toInt()
                )
                // The cast holds because root is the item view, laid out by the
                // RecyclerView. At density 3.0 the default margins become 60, 0, 48 and 48 px.
                // toInt() truncates.
                val params = (root.layoutParams as RecyclerView.LayoutParams).apply {
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        infoBannerViewHolder.marginTop.toFloat(),
                        infoBannerViewHolder.itemView.context.resources.displayMetrics
                    ).toInt()
                    bottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        infoBannerViewHolder.marginBottom.toFloat(),
                        infoBannerViewHolder.itemView.context.resources.displayMetrics
                    ).toInt()
                    marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        infoBannerViewHolder.marginStart.toFloat(),
                        infoBannerViewHolder.itemView.context.resources.displayMetrics
                    ).toInt()
                    marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        infoBannerViewHolder.marginEnd.toFloat(),
                        infoBannerViewHolder.itemView.context.resources.displayMetrics
                    ).toInt()
                }
                // Assigning the params back makes the view apply the new margins.
                root.layoutParams = params
            }
        }

        /**
         * A fixed view type, distinct from the 32 used by StockAdapterDelegate.
         */
        override fun getViewType(): Int {
            return 544
        }
    }
}
