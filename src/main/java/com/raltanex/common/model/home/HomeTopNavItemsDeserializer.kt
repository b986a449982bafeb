/*
 * Converts top navigation icon arrays between JSON and typed item lists for Gson fields annotated
 * with this adapter. Each array entry holds id, type and data; type picks the concrete class, and
 * data is passed to the Gson context for that class. Failures are sent to CrashReporter instead of
 * being thrown, so callers get a partial or empty list.
 */
package com.raltanex.common.model.home

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.indAvatarView.IndProfileAvatarData
import crash.CrashReporter
import java.lang.reflect.Type

class HomeTopNavItemsDeserializer : JsonDeserializer<List<HomeTopNavItemData>>,
    JsonSerializer<List<HomeTopNavItemData>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<HomeTopNavItemData> {
        // Returned even when json or context is null, so callers get an empty list rather than
        // null.
        val list = arrayListOf<HomeTopNavItemData>()
        json?.let { element ->
            context?.let { ctx ->
                element.asJsonArray.forEach {
                    // The try covers one entry at a time: an entry that is not an object, or whose
                    // id, type or data cannot be read, is reported and skipped, and later entries
                    // are still parsed.
                    try {
                        val jsonObject = it?.asJsonObject
                        // A missing id stays null here and becomes -1 below; a missing type skips
                        // the entry without a report.
                        val id = jsonObject?.get("id")?.asInt
                        val type = jsonObject?.get("type")?.asString
                        val data = jsonObject?.get("data")?.asJsonObject
                        type?.let {
                            // Only "profile" and "action" are recognised, and any other type is
                            // silently dropped; for example,
                            // [{"id":3,"type":"action","data":{...}},{"type":"banner"}] yields one
                            // action item with id 3.
                            when (type) {
                                "profile" -> {
                                    ctx.deserialize<HomeProfileTopNavItemData>(
                                        data,
                                        HomeProfileTopNavItemData::class.java
                                    ).apply {
                                        // The id sits outside data, so it is set after the context
                                        // builds the object from data alone.
                                        this.id = id ?: -1
                                        list.add(this)
                                    }
                                }
                                "action" -> {
                                    ctx.deserialize<HomeActionTopNavItemData>(
                                        data,
                                        HomeActionTopNavItemData::class.java
                                    ).apply {
                                        this.id = id ?: -1
                                        list.add(this)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        CrashReporter.getInstance()
                            .recordException(IllegalArgumentException("top_nav_config -- deserialize -- $e"))
                    }
                }
            }
        }
        return list
    }


    /**
     * Writes each item as an object with id, type and an optional data object, the same shape
     * deserialize reads.
     */
    override fun serialize(
        src: List<HomeTopNavItemData>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val root = JsonArray()
        src?.let {
            // One try covers the whole loop: if an item fails, it is reported, the items already
            // added stay in root, and the remaining items are skipped.
            try {
                it.forEach {
                    // Items of any other HomeTopNavItemData type match no branch and are left out.
                    when (it) {
                        is HomeProfileTopNavItemData -> {
                            val item = JsonObject()
                            item.addProperty("id", it.itemId)
                            item.addProperty("type", "profile")
                            // The data object is written only when at least one field is non-null,
                            // and null fields are omitted rather than written as JSON null; action
                            // items below follow the same rule.
                            if (it.avatarData != null || it.cta != null) {
                                val data = JsonObject()
                                if (it.avatarData != null) {
                                    data.add("avatar", context.serialize(it.avatarData, IndProfileAvatarData::class.java))
                                }
                                if (it.cta != null) {
                                    data.add("cta", context.serialize(it.cta, CtaDetails::class.java))
                                }
                                item.add("data", data)
                            }
                            root.add(item)
                        }
                        is HomeActionTopNavItemData -> {
                            val item = JsonObject()
                            item.addProperty("id", it.itemId)
                            item.addProperty("type", "action")
                            if (it.primary != null || it.secondary != null || it.tertiary != null) {
                                val data = JsonObject()
                                if (it.primary != null) {
                                    data.add("primary", context.serialize(it.primary, Cta::class.java))
                                }
                                if (it.secondary != null) {
                                    data.add("secondary", context.serialize(it.secondary, Cta::class.java))
                                }
                                if (it.tertiary != null) {
                                    data.add("tertiary", context.serialize(it.tertiary, Cta::class.java))
                                }
                                item.add("data", data)
                            }
                            root.add(item)
                        }
                    }
                }
            } catch (e: Exception) {
                CrashReporter.getInstance()
                    .recordException(IllegalArgumentException("top_nav_config -- serialize -- $e"))
            }
        }
        return root
    }

}
