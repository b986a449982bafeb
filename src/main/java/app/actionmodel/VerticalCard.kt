/*
 * Has the same fields as HorizontalCard, so only its type tells the two apart as CardItems.
 */
package app.actionmodel

import com.raltanex.common.model.CommonTitleCtaModel

data class VerticalCard(
    val data: CommonTitleCtaModel,
    val titleFont: String?,
    val subtitleFont: String?
    ) : CardItem
