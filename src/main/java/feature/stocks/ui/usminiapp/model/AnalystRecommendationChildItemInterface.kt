package feature.stocks.ui.usminiapp.model

/**
 * A row of the analyst recommendation table: the column heading row, the consensus row or an
 * analyst row (see AnalystRecommendationChildItemJsonDeserializer, which maps each "type" to one).
 */
interface AnalystRecommendationChildItemInterface
