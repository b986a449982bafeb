/*
 * Model of one masthead card entry, with a Builder that turns a list of entries into vertical bar
 * view items. buildList maps each entry by replacing null fields with empty strings or 0.0, and
 * passes the same hasSubList to every item. It pads lists of one to four entries with placeholders
 * from createEmptyItem, so those lists always come out with exactly five items. An empty list, or
 * one with five or more entries, is mapped without padding.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IconData

data class CreditCardPortfolioMastheadCardListData(
    @SerializedName("logo")
    val logo: IconData ?= null,

    @SerializedName("title")
    val title: String ?= null,

    @SerializedName("value")
    val value: Double ?= null,

    @SerializedName("subtitle")
    val subtitle: String ?= null,

    @SerializedName("progressColor")
    val progressColor: String ?= null
) {
    /**
     * Stateless helper, so its functions can be called from anywhere without setup.
     */
    object Builder {

        /**
         * Returns a new mutable list each call and leaves the input list untouched. Only the real
         * entries' order is kept, and their position among the placeholders depends on the list
         * size.
         */
        fun buildList(
            list: List<CreditCardPortfolioMastheadCardListData>,
            hasSubList: Boolean?
        ): ArrayList<CreditCardPortfolioMastheadVerticalBarViewItem> {

            return ArrayList<CreditCardPortfolioMastheadVerticalBarViewItem>().apply {
                // Short lists are padded with empty placeholder items
                when (list.size) {
                    // One entry gets two placeholders on each side, so the real bar sits at index
                    // 2 of the five.
                    1 -> {
                        add(createEmptyItem(hasSubList))
                        add(createEmptyItem(hasSubList))
                        addAll(list.map {
                            // The logo is the icon's png, or empty when the logo or png is null,
                            // and a missing value becomes 0.0. The same mapping is repeated in
                            // every branch, so a change to it must be made in all five copies.
                            CreditCardPortfolioMastheadVerticalBarViewItem(
                                logo = it.logo?.png.orEmpty(),
                                title = it.title.orEmpty(),
                                value = it.value ?: 0.0,
                                subtitle = it.subtitle.orEmpty(),
                                progressColor = it.progressColor.orEmpty(),
                                shouldShowPlaceholderLogo = hasSubList
                            )
                        })
                        add(createEmptyItem(hasSubList))
                        add(createEmptyItem(hasSubList))
                    }
                    // Two entries get one placeholder before and two after, putting the real bars
                    // at indices 1 and 2.
                    2 -> {
                        add(createEmptyItem(hasSubList))
                        addAll(list.map {
                            CreditCardPortfolioMastheadVerticalBarViewItem(
                                logo = it.logo?.png.orEmpty(),
                                title = it.title.orEmpty(),
                                value = it.value ?: 0.0,
                                subtitle = it.subtitle.orEmpty(),
                                progressColor = it.progressColor.orEmpty(),
                                shouldShowPlaceholderLogo = hasSubList
                            )
                        })
                        add(createEmptyItem(hasSubList))
                        add(createEmptyItem(hasSubList))
                    }
                    // Three entries get one placeholder on each side, filling indices 1 to 3.
                    3 -> {
                        add(createEmptyItem(hasSubList))
                        addAll(list.map {
                            CreditCardPortfolioMastheadVerticalBarViewItem(
                                logo = it.logo?.png.orEmpty(),
                                title = it.title.orEmpty(),
                                value = it.value ?: 0.0,
                                subtitle = it.subtitle.orEmpty(),
                                progressColor = it.progressColor.orEmpty(),
                                shouldShowPlaceholderLogo = hasSubList
                            )
                        })
                        add(createEmptyItem(hasSubList))
                    }
                    // Four entries take indices 0 to 3, and one trailing placeholder makes five.
                    4 -> {
                        addAll(list.map {
                            CreditCardPortfolioMastheadVerticalBarViewItem(
                                logo = it.logo?.png.orEmpty(),
                                title = it.title.orEmpty(),
                                value = it.value ?: 0.0,
                                subtitle = it.subtitle.orEmpty(),
                                progressColor = it.progressColor.orEmpty(),
                                shouldShowPlaceholderLogo = hasSubList
                            )
                        })
                        add(createEmptyItem(hasSubList))
                    }
                    else -> {
                        // An empty list gives an empty result here, and five or more entries pass
                        // through with no placeholders.
                        addAll(list.map {
                            CreditCardPortfolioMastheadVerticalBarViewItem(
                                logo = it.logo?.png.orEmpty(),
                                title = it.title.orEmpty(),
                                value = it.value ?: 0.0,
                                subtitle = it.subtitle.orEmpty(),
                                progressColor = it.progressColor.orEmpty(),
                                shouldShowPlaceholderLogo = hasSubList
                            )
                        })
                    }
                }
            }
        }

        /**
         * Placeholder carrying isPlaceholder = true and blank fields, with the same hasSubList as the
         * real items so every bar in the list agrees.
         */
        fun createEmptyItem(hasSubList: Boolean?) =
            CreditCardPortfolioMastheadVerticalBarViewItem(
                logo = "",
                title = "",
                value = 0.0,
                subtitle = "",
                progressColor = "",
                isPlaceholder = true,
                shouldShowPlaceholderLogo = hasSubList
            )
    }
}
