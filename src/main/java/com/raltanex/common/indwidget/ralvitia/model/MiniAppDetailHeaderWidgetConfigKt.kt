/*
 * Extension functions that return a copy of a CommonMetaDataObject with its websocket path,
 * Firebase URL, Firebase path and update time taken from search-result metadata or portfolio
 * metadata.
 */
@file:JvmName("MiniAppDetailHeaderWidgetConfigKt")

package com.raltanex.common.indwidget.ralvitia.model

import globalsearch.models.GlobalSearchResponse

/**
 * A null meta sets all four fields to null, and every other field keeps the receiver's value.
 */
fun CommonMetaDataObject.copyFrom(meta: GlobalSearchResponse.Data.SearchResults.SearchResultSection.SearchResultItem.Meta?) =
    copy(
        websocketPath = meta?.websocketPath,
        fireBaseUrl = meta?.fireBaseUrl,
        fireBasePath = meta?.fireBasePath,
        updatedAt = meta?.updatedAt
    )

fun CommonMetaDataObject.copyFrom(meta: StockDetailPortfolioMetaData?) =
    copy(
        websocketPath = meta?.webSocketPath,
        fireBaseUrl = meta?.fireBaseUrl,
        fireBasePath = meta?.fireBasePath,
        updatedAt = meta?.updatedAt
    )
