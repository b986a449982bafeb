/*
 * Models filter-sheet rows as one sealed type whose base holds the label, level, search key and
 * value, an optional boolean, the checked state and a sort flag. Each subclass restates these as
 * its own data-class properties and forwards them to the base. The companion builders map a sort
 * key to the search key and a subcategory key to the search value.
 */
package portfolio.filter.ui

/**
 * isSortFilter defaults to false, so only subclasses that pass it through can mark a row as a sort
 * row.
 */
sealed class FilterItem(
    val value: String,
    val type: FilterLevel,
    val searchKey: String,
    val searchValue: String,
    val searchValueBool: Boolean?,
    val isChecked: Boolean,
    val isSortFilter: Boolean = false
) {
    /**
     * A header row with level CATEGORY, empty search key and value, boolean false, and never
     * checked.
     */
    data class TitleFilterItem(
        val valueData: String,
    ) : FilterItem(value = valueData,
        type = FilterLevel.CATEGORY,
        searchKey = "",
        searchValue = "",
        searchValueBool = false,
        isChecked = false)

    /**
     * Never a sort row, because it leaves isSortFilter at the base default of false.
     */
    data class MultipleFilterItem(
        val valueData: String,
        val typeData: FilterLevel,
        val searchKeyData: String,
        val searchValueData: String,
        val searchValueBoolData: Boolean?,
        val isCheckedData: Boolean,
    ) : FilterItem(value = valueData,
        type = typeData,
        searchKey = searchKeyData,
        searchValue = searchValueData,
        searchValueBool = searchValueBoolData,
        isChecked = isCheckedData) {
        /**
         * Shorthand that fixes the level to CATEGORY and the optional boolean to null.
         */
        constructor(
            valueData: String,
            searchKeyData: String,
            searchValueData: String,
            isCheckedData: Boolean,
        ) : this(
            valueData,
            FilterLevel.CATEGORY,
            searchKeyData,
            searchValueData,
            null,
            isCheckedData,
        )
    }

    data class SingleFilterItem(
        val valueData: String,
        val typeData: FilterLevel,
        val searchKeyData: String,
        val searchValueData: String,
        val searchValueBoolData: Boolean?,
        val isCheckedData: Boolean,
        val isSortFilterData: Boolean,
    ) : FilterItem(
        valueData, typeData, searchKeyData, searchValueData, searchValueBoolData, isCheckedData, isSortFilterData
    )

    /**
     * The level defaults to CATEGORY, and the row starts unchecked unless a checked state is
     * passed.
     */
    data class RoundedFilterItem(
        val valueData: String,
        val typeData: FilterLevel = FilterLevel.CATEGORY,
        val searchKeyData: String,
        val searchValueData: String,
        val searchValueBoolData: Boolean?,
        val isCheckedData: Boolean = false,
        val isSortFilterData: Boolean,
    ) : FilterItem(
        valueData, typeData, searchKeyData, searchValueData, searchValueBoolData, isCheckedData, isSortFilterData
    )

    /**
     * The explore filter's prepare step names its rows SortAndFilterItem (a sort, single choice),
     * FilterOption (a multiple-choice option) and SubCategory (a rounded option); they build the rows
     * above. Sort rows carry no subcategory key.
     */
    companion object {
        /**
         * Always builds a sort row, and stores isAsc as searchValueBool.
         */
        fun SortAndFilterItem(value: String, type: FilterLevel, sortKey: String, subcategoryKey: String,
                              isAsc: Boolean?, isChecked: Boolean, isEnabled: Boolean = true): FilterItem =
            SingleFilterItem(value, type, sortKey, subcategoryKey, isAsc, isChecked, true)

        fun FilterOption(value: String, sortKey: String, subcategoryKey: String, isChecked: Boolean): FilterItem =
            MultipleFilterItem(value, sortKey, subcategoryKey, isChecked)

        /**
         * The row counts as a sort row only when subcategoryKey is empty, so a key of "" gives
         * isSortFilter true and any other key gives false.
         */
        fun SubCategory(title: String, type: FilterLevel = FilterLevel.CATEGORY, sortKey: String, subcategoryKey: String,
                        isAsc: Boolean? = null, isChecked: Boolean, isEnabled: Boolean = true): FilterItem =
            RoundedFilterItem(title, type, sortKey, subcategoryKey, isAsc, isChecked, subcategoryKey.isEmpty())
    }
}
