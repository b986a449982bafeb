package app.evvimex

/**
 * Selects which parts of a response ResponseMerger2.merge walks.
 */
sealed class MergeType {
    object PageMergeType : MergeType()
    object SectionsMergeType: MergeType()
    object WidgetMergeType: MergeType()
}
