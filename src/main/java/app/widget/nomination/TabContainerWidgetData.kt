package app.widget.nomination

/**
 * Every field defaults to null, so any key may be absent.
 */
data class TabContainerWidgetData(
    @rg.b_2("bgColor")
    val bgColor: String? = null,
    @rg.b_2("alignment")
    val alignment: String? = null,
    @rg.b_2("segmentsData")
    val segmentsData: SegmentsData? = null
)
