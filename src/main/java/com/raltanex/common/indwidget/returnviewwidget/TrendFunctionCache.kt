package com.raltanex.common.indwidget.returnviewwidget

import android.app.Application
import app.session2.ThreadSafeLazy
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.model.IndTextData
import trend.TrendFormatter

class TrendFunctionCache(application: Application) {
    /**
     * The companion holder supplies the shared instance, built from an Application through the
     * constructor reference.
     */
    companion object TrendFunctionCacheHolder : ThreadSafeLazy<TrendFunctionCache, Application>(::TrendFunctionCache)

    /**
     * linkedMapOf keeps insertion order and has no synchronization of its own.
     */
    private val functions = linkedMapOf<String, TrendFormatter<String, TrendAttributeData?, Int?>>()
    /** The last text shown under each cache key, so a re-render can show it before the next tick. */
    val snapshots = linkedMapOf<String, IndTextData>()

    init {
        /**
         * Both maps are new here, so these clears remove nothing.
         */
        functions.clear()
        snapshots.clear()
    }

    fun getFunction(key: String) = functions[key]

    fun putFunction(key: String, value: TrendFormatter<String, TrendAttributeData?, Int?>) {
        // A repeated key replaces the earlier formatter.
        functions[key] = value
    }
}
