/*
 * Models the rows of a global search result list as a sealed set of item kinds, each fixed to its
 * own integer view type passed up to TypedItem. A DiffUtil callback compares these items so a
 * RecyclerView adapter can work out updates. Subtitles match on full equality, fund cards match on
 * id and hand the new card over as a change payload, and every other kind falls back to data-class
 * equality. Plain data classes for background grid cards and a widget config wrapping one parsed
 * search result item live here too.
 */
package globalsearch.ui

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import app.actions.WidgetType
import app.cards.TypedItem
import categorycard.CategoryCardViewHolder
import com.google.gson.annotations.SerializedName
import com.raltanex.common.customview.categoryCard.Event
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import globalsearch.models.BubbleButtonData
import globalsearch.models.CornerRadius
import globalsearch.models.GlobalSearchResponse
import app.config.WidgetConfig

/**
 * The private constructor leaves only the nested subclasses able to extend this class, and each of
 * them hard-codes its view-type number here.
 */
sealed class GlobalSearchItem private constructor(type: Int) : TypedItem(type) {

    data class SubtitleItem(
        val text: String,
        val cta: GlobalSearchResponse.Data.SearchResults.SearchResultSection.SearchResultItem.Cta?,
        val endCta: CtaDetails?,
        val title1: IndTextData?
    ) : GlobalSearchItem(0)

    data class GridItem(val data: CategoryCardViewHolder.CategoryCardList) : GlobalSearchItem(2)

    data class TorvaTraItem(val dataRows: List<BubbleButtonData>?) : GlobalSearchItem(4)

    data class GridBackgroundItem(val data: GridBackgroundCardList) : GlobalSearchItem(5)

    data class ZeroStateItem(val title1: IndTextData?,
                             val logo1: ImageUrl?,
                             val endCta: CtaDetails?,
                             val title2: IndTextData?
    ) : GlobalSearchItem(6)

    companion object {
        /**
         * Item identity is decided first, and contents are compared only for pairs judged to be
         * the same item.
         */
        internal val DIFF_UTIL = object : DiffUtil.ItemCallback<GlobalSearchItem>() {
            override fun areItemsTheSame(oldItem: GlobalSearchItem, newItem: GlobalSearchItem): Boolean {
                // Subtitle rows count as the same item only when every field matches, so any text
                // change replaces the row instead of updating it.
                return if (oldItem is SubtitleItem && newItem is SubtitleItem) {
                    oldItem == newItem && oldItem.title1 == newItem.title1
                } else if (oldItem is FundsCard && newItem is FundsCard) {
                    oldItem.id == newItem.id
                } else {
                    oldItem == newItem
                }
            }

            // A fund card pair with equal ids but differing fields fails this check, which is what
            // makes DiffUtil ask getChangePayload for it.
            override fun areContentsTheSame(oldItem: GlobalSearchItem, newItem: GlobalSearchItem): Boolean {
                return if (oldItem is SubtitleItem && newItem is SubtitleItem) {
                    oldItem == newItem && oldItem.title1 == newItem.title1
                } else {
                    oldItem == newItem
                }
            }

            // The whole new card is the payload, so a bind with payloads can update an existing
            // fund card view. Other kinds return null and get a full rebind.
            override fun getChangePayload(oldItem: GlobalSearchItem, newItem: GlobalSearchItem): Any? {
                return if (oldItem is FundsCard && newItem is FundsCard) newItem else null
            }
        }
    }

    /**
     * bookmarked and iconAction are var and take part in equals. If one instance sits in both the
     * old and new lists, changing either field in place makes the two compare equal, and no update
     * is dispatched.
     */
    @Keep
    data class FundsCard(
        val itemType: String,
        val endCta2: CtaDetails?,
        val id: String,
        val isDynamic: Boolean,
        val watchlistId: String?,
        val name: String,
        val logo: String,
        var bookmarked: Boolean?,
        val navlink: String,
        val percentChange: String?,
        val currentValue: String,
        val holding: Float,
        val type: String,
        val hasMeta: Boolean,
        val trendColor: String,
        val trendImage: String,
        val showBookmark: Boolean,
        val event: List<Event>?,
        val holdingIcon: String,
        val iconTag: String,
        val cta: GlobalSearchResponse.Data.SearchResults.SearchResultSection.SearchResultItem.Cta?,
        val isNewResponse: Boolean? = true,
        val cornerRadius: CornerRadius? = null,
        val margin: WidgetConfigSpacingData? = null,
        val cardCta: CtaDetails? = null,
        val showDivider: Boolean? = false,
        val logo1: ImageUrl? = null,
        val logo1Text: IndTextData? = null,
        val logo2: ImageUrl? = null,
        val logo3: ImageUrl? = null,
        val logo4: ImageUrl? = null,
        val logo5: ImageUrl? = null,
        val logo6: ImageUrl? = null,
        val title1: IndTextData? = null,
        val title2: IndTextData?=null,
        val title3: IndTextData?=null,
        val title4: IndTextData?=null,
        val title5: IndTextData?=null,
        val title6: IndTextData?=null,
        val title7: IndTextData?=null,
        val meta: GlobalSearchResponse.Data.SearchResults.SearchResultSection.SearchResultItem.Meta? = null,
        val bookMarkData: GlobalSearchResponse.Data.SearchResults.SearchResultSection.SearchResultItem.BookMarkData? = null,
        var iconAction: CtaDetails? = null,
        val skipContainer: Boolean? = null,
        val defaultPadding: WidgetConfigSpacingData? = null
    ) : GlobalSearchItem(1)

    /**
     * One cell of a background grid, carrying its own optional border and background colours
     * alongside the list-level ones.
     */
    data class GridBackgroundCardData(
        val id: String,
        val title: String,
        val title1: IndTextData?,
        val title2: IndTextData?,
        val logo1: ImageUrl?,
        val logo3: ImageUrl?,
        val cardCta: CtaDetails?,
        val icon: String,
        val link: String,
        val event: List<Event>?,
        val borderColor: String?,
        val bgColor: String?
    )

    /**
     * Styling shared by the whole background grid, with the cells held in list.
     */
    data class GridBackgroundCardList(
        val grid: Int,
        val cardCornerRadius: CornerRadius?,
        val backgroundColor: String?,
        val borderColor: String?,
        val list: List<GridBackgroundCardData>
    )

    @Keep
    data class GlobalGarroVelCardConfig(
        @SerializedName("widget_properties")
        val data: GlobalSearchResponse.Data.SearchResults.SearchResultSection.SearchResultItem? = null
    ) : WidgetConfig() {

        // Both type getters report the same fixed WidgetType entry, whatever data holds.
        override val type: String get() {
            return WidgetType.GLOABL_SEARCH_FUND_CARD.type
        }

        override val typeInt: Int get() {
            return WidgetType.GLOABL_SEARCH_FUND_CARD.typeInt
        }

        // The config counts as valid only when widget_properties parsed into a non-null item.
        override fun isValidConfig(): Boolean {
            return data != null
        }
    }
}
