/*
 * Walks a JSON response in place and replaces style-bearing objects with whatever StyleMerger
 * returns for them, given the styles map. The MergeType passed to merge picks where the walk
 * starts: a page's data, a sections response's data, or one widget under data. From there,
 * sections lead to widgets arrays, widgets lead to their style keys, and tab sections recurse into
 * their own data. One lazily created StyleMerger serves every call on an instance, and its
 * missingKeys build up until clearCache empties them.
 */
package app.evvimex

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import logging.Logger2

class ResponseMerger2 {

    /**
     * Created on first use; clearCache and getStyleKeys also create it if no merge has run yet.
     */
    private val styleCache = lazy { StyleMerger() }
    /**
     * Looked up directly on a data object; each one present as an object has its widgets array
     * merged.
     */
    private val topLevelSections = listOf("background_section", "nav_section", "header_section", "content_section", "footer_section", "toast_section")
    /**
     * Only these keys of a widget go through StyleMerger, and only when their value is a JSON
     * object.
     */
    private val widgetStyleKeys = listOf("widget_properties","widget_spacing","widget_padding" )

    fun clearCache() {
        styleCache.value.missingKeys.clear()
    }
    /**
     * Tab entries and sections responses keep their sections under data; a missing or non-object
     * data leaves the response unchanged.
     */
    private fun mergeDataSection(response: JsonObject, styles: Map<String, JsonObject>): JsonObject {
        response.get("data")?.takeIf { it is JsonObject }
            ?.let {
                val data = it.asJsonObject
                mergeSections(data, styles)
                response.add("data", data)
            }
        return response
    }


    /**
     * Mutates data and returns that same object. A page merges widgets directly under data, then
     * widgets inside content_section, then the single widget object; other sections are not
     * visited in this mode.
     */
    fun merge(type: MergeType, data: JsonObject, styles: Map<String, JsonObject>): JsonObject {
        val timeBeforeMerging = System.currentTimeMillis()
        when(type){
            is MergeType.PageMergeType -> {
                data.get("data")
                    ?.takeIf { it is JsonObject }
                    ?.also {
                        val result = it.asJsonObject
                        mergeWidgets(result, styles)
                        result.get("content_section")
                            ?.takeIf { it is JsonObject }
                            ?.also {
                                with(it.asJsonObject) {
                                    mergeWidgets(this, styles)
                                    result.add("content_section", this)
                                }
                            }
                        result.get("widget")
                            ?.takeIf { it is JsonObject }
                            ?.also {
                                with(it.asJsonObject) {
                                    mergeWidget(this, styles)

                                    result.add("widget", this)
                                }
                            }
                    }
            }

            is MergeType.SectionsMergeType -> {
                mergeDataSection(data, styles)
            }

            is MergeType.WidgetMergeType -> {
                data
                    .get("data")
                    ?.takeIf { it is JsonObject }
                    ?.also {
                        val result = it.asJsonObject
                        mergeWidget(result, styles)
                        data.add("data", result)
                    }
            }
        }
        Logger2.log("Merger : Merging time of {url} without serialization ${System.currentTimeMillis() - timeBeforeMerging}ms")
        return data
    }

    fun getStyleKeys(): List<String> = styleCache.value.missingKeys.toList()

    fun mergeSections(response: JsonObject, styles: Map<String, JsonObject>) {

        topLevelSections.forEach {
            (response.get(it)
                ?.takeIf { i -> i is JsonObject }?.asJsonObject)
                ?.let { result ->
                    mergeWidgets(result, styles)
                    response.add(it, result)
                }
        }
        // Each tab entry goes through mergeDataSection, which calls back into this method on the
        // tab's data, so tabs nested inside tabs are merged too; non-object entries are skipped.
        response.get("tab_section")
            ?.takeIf { it is JsonArray }
            ?.let {
                val tabs = it.asJsonArray
                tabs.forEachIndexed { index, i ->
                    val jsonObject = i?.takeIf { it2 -> it2 is JsonObject }?.asJsonObject
                    if (jsonObject != null) {
                        mergeDataSection(jsonObject, styles)
                        tabs.set(index, jsonObject)
                    }

                }
                response.add("tab_section", tabs)
            }
        response
            .get("top_right_button")
            ?.takeIf { it is JsonObject }
            ?.also {
                val result = it.asJsonObject
                // The button object is passed to StyleMerger as a whole, not key by key as widgets
                // are.
                response.add("top_right_button", styleCache.value.merge(styles, result))
            }
    }

    /**
     * Non-object elements such as nulls or strings keep their slot unchanged; a missing or
     * non-array widgets value does nothing.
     */
    fun mergeWidgets(response: JsonObject, styles: Map<String, JsonObject>) {
        response
            .get("widgets")
            ?.takeIf { it is JsonArray }
            ?.also {
                val widgets = it.asJsonArray
                widgets
                    .forEachIndexed { index, item ->
                        item
                            ?.takeIf { it is JsonObject }
                            ?.also {
                                with(it.asJsonObject) {
                                    mergeWidget(this, styles)
                                    widgets.set(index, this)
                                }
                            }
                    }
            }
    }

    private fun mergeWidget(response: JsonObject, styles: Map<String, JsonObject>) {
        // Example: a widget with widget_spacing as an object and widget_padding as a string gets
        // only widget_spacing replaced; an absent widget_properties is skipped.
        widgetStyleKeys.forEach {
            response.get(it)
                ?.takeIf { i -> i is JsonObject }
                ?.let { result ->
                    response.add(it, styleCache.value.merge(styles, result.asJsonObject))
                }
        }

    }
}
