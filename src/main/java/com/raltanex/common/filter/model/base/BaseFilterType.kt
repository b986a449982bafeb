package com.raltanex.common.filter.model.base

/**
 * A filter with its items. The selection goes to and comes back from a query map: each filter
 * type decides the keys and values it writes.
 */
abstract class BaseFilterType(
    val name: String,
    val key: String,
    val data: List<FilterDataBase>
) {
    abstract fun addValueToMap(hashMap: HashMap<String, String>)

    abstract fun selectValueFromMap(hashMap: HashMap<String, String>)

    /** Clears every item's selection. */
    open fun resetToEmpty() {
        data.forEach { it.isSelected = false }
    }
}
