/*
 * Binds MyStockDataItem entries into a stock detail card. The nested delegate, with view type 521,
 * creates holders and fills in the transaction status, the price summary, the logo and name, three
 * labelled sections, a tag icon and an optional nudge. Each optional block is shown when its data
 * exists and hidden or cleared otherwise, which resets a recycled card. Clicks go through
 * UsStockCtaClickListener on the root, StockCtaClickListener on the tag and
 * UsStockNudgeClickListener or EmptyClickListener on the nudge CTA, and each of them reaches the
 * MastHeadListener through the holder. Colors come from strings via parseColorOrDefault, with
 * white or tertiary blue passed as defaults.
 */
package portfolio.explore

import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.ViewUtils
import app.miniapp.widgets.MastHeadListener
import app.share.delegate.ViewTypeDelegate
import app.ui.AppUtils2
import app.ui.bindImageUrl
import app.ui.binding.StockDetailCardBinding
import com.raltanex.common.indwidget.ralvitia.model.MyStockDataItem
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class MyStockViewHolder(
    val listener: MastHeadListener?,
    view: View
) : RecyclerView.ViewHolder(view) {

    val binding = StockDetailCardBinding.bind(view)

    class MyStockDelegate(
        private val listener: MastHeadListener?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MyStockDataItem::class.java) {

        // source may be null, so every access below uses safe calls. With a null source, the
        // status, summary, end value, end gain and trend, tag and nudge are hidden, and the name
        // becomes empty.
        override fun bind(currentItem: Any, holder: RecyclerView.ViewHolder) {
            currentItem as MyStockDataItem
            holder as MyStockViewHolder
            val source = currentItem.data
            val itemView = holder.itemView
            // The null check smart-casts source, so the block reaches transaction directly. The
            // background tint gets white as the default for a statusBgColor that can't be parsed.
            if (null != source?.transaction) {
                source.transaction.run {
                    holder.binding.run {
                        tvTransactionStatus.apply {
                            background.setTint(
                                parseColorOrDefault(
                                    ContextCompat.getColor(holder.itemView.context, android.R.color.white),
                                    statusBgColor
                                )
                            )
                            val stText = statusColor
                            setTextColor(s_2.b(itemView, "getContext(...)", android.R.color.white, stText))
                            // A null status is replaced with "", so text from a previous item
                            // doesn't remain.
                            text = source.transaction.status ?: ""

                            ViewUtils.show(this)
                        }

                    }
                }
            } else {
                holder.binding.run {
                    ViewUtils.hide(tvTransactionStatus)
                }
            }

            // Price, gain and trend share the summary's presence: all three are shown together or
            // hidden together.
            if (source?.summary != null) {
                holder.binding.run {
                    tvStockPrice.text = source.summary.title
                    val subTitle = source.summary.subTitle
                    tvStockGain.apply {
                        text = subTitle
                        val stText = source.summary.subTitleColor
                        setTextColor(
                            parseColorOrDefault(
                                ContextCompat.getColor(itemView.context, android.R.color.white),
                                stText
                            )
                        )
                    }
                    ivTrend.apply {
                        // A missing trend png clears the drawable, so the previous item's icon
                        // isn't kept.
                        source.summary.trend?.png?.let { loadImageUrl(it) } ?: setImageDrawable(null)
                    }
                    ViewUtils.show(tvStockPrice)
                    ViewUtils.show(tvStockGain)
                    ViewUtils.show(ivTrend)
                }
            } else {
                holder.binding.run {
                    ViewUtils.hide(tvStockPrice)
                    ViewUtils.hide(tvStockGain)
                    ViewUtils.hide(ivTrend)
                }
            }

            holder.binding.run {
                // Same pattern for the logo: no png means an empty image, not a stale one.
                source?.logo?.png?.let { companyLogo.loadImageUrl(it) } ?: companyLogo.setImageDrawable(null)
                companyName.text = source?.title ?: ""

                // The start and middle texts are assigned even when null, which empties them;
                // unlike the end value, these views are never hidden.
                sectionStartLabel.text = source?.sectionStart?.title
                sectionStartValue.text = source?.sectionStart?.subtitle

                sectionMiddleLabel.text = source?.sectionMiddle?.title
                sectionMiddleValue.text = source?.sectionMiddle?.subtitle

                sectionEndLabel.text = source?.sectionEnd?.title
                sectionEndValue.apply {
                    // Hidden for both null and "" subtitles, so an empty value doesn't leave a
                    // blank gap.
                    if (source?.sectionEnd?.subtitle.isNullOrEmpty()) {
                        ViewUtils.hide(this)
                    } else {
                        ViewUtils.show(this)
                        text = source?.sectionEnd?.subtitle
                    }
                }

                ivSectionEndTrend.apply {
                    // changeValue alone decides whether the gain text and the trend icon appear;
                    // the trend png is passed on even when it is null.
                    if (null != source?.sectionEnd?.changeValue) {
                        tvSectionEndGain.apply {
                            setTextColor(
                                parseColorOrDefault(
                                    ContextCompat.getColor(
                                        holder.itemView.context,
                                        android.R.color.white
                                    ),
                                    source.sectionEnd.changeValueColor
                                )
                            )
                            text = source.sectionEnd.changeValue
                        }
                        loadImageUrl(source.sectionEnd.trend?.png)
                        ViewUtils.show(tvSectionEndGain)
                        ViewUtils.show(this)
                    } else {
                        ViewUtils.hide(tvSectionEndGain)
                        ViewUtils.hide(this)
                    }
                }

                // Set on every bind, even for a null source; UsStockCtaClickListener then does
                // nothing because it checks stockData?.cta first.
                root.setOnClickListener(
                    UsStockCtaClickListener(
                        source,
                        holder
                    )
                )
                ivTag.run {
                    val cta = source?.button1?.primary
                    if (cta == null) {
                        ViewUtils.hide(this)
                        // return@run leaves only this run block, so binding continues with the
                        // nudge below.
                        return@run
                    }
                    bindImageUrl(
                        cta.imgUrl,
                        itemView.context
                    )
                    ViewUtils.show(this)
                    // The listener captures this cta at bind time, the same way the root listener
                    // captures source.
                    setOnClickListener(StockCtaClickListener(holder, cta))
                }
                groupNudge.apply {
                    if (source?.nudgeData == null) {
                        ViewUtils.hide(this)
                        // return@apply ends only the nudge block; it is the last step in bind.
                        return@apply
                    }

                    // Tertiary blue is the default when the nudge bgColor can't be parsed.
                    root.backgroundTintList = AppUtils2.createColorStateList(
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.indcolors_tretiary_blue
                            ),
                            source.nudgeData.bgColor
                        )
                    )

                    ViewUtils.show(this)

                    nudgeIcon.bindImageUrl(
                        source.nudgeData.icon,
                        itemView.context
                    )

                    source.nudgeData.text.applyToTextView(nudgeText)

                    source.nudgeData.cta?.title.applyToTextView(nudgeCta)

                    // Without a nudge CTA, EmptyClickListener replaces any nudge listener a
                    // recycled card kept from an earlier item.
                    if (null != source.nudgeData.cta) {
                        nudgeCta.setOnClickListener(
                            UsStockNudgeClickListener(
                                source,
                                holder
                            )
                        )
                    } else {
                        nudgeCta.setOnClickListener(EmptyClickListener())
                    }
                }
            }
        }

        // Like the header delegate, this uses full equality for both checks, so any changed field
        // counts as a new item.
        override fun areItemsTheSame(currentItem: Any, newItem: Any): Boolean {
            currentItem as MyStockDataItem
            newItem as MyStockDataItem
            return currentItem == newItem
        }

        override fun areContentsTheSame(currentItem: Any, newItem: Any): Boolean {
            currentItem as MyStockDataItem
            newItem as MyStockDataItem
            return currentItem == newItem
        }

        // Must stay distinct from the other delegates' view types in the same adapter, for example
        // 513 for the header.
        override fun getViewType(): Int {
            return 521
        }

        // Passes the delegate's listener into the holder, where the tag, root and nudge listeners
        // read it.
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return MyStockViewHolder(
                listener,
                s_2.d(parent, "parent", R.layout.item_my_stocks_detail, parent, false)
            )
        }
    }
}
