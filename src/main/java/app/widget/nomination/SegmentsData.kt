package app.widget.nomination

/**
 * If segments is null, render builds no tabs at all.
 */
data class SegmentsData(
    @rg.b_2("bgColor")
    val bgColor: String? = null,
    @rg.b_2("alignment")
    val alignment: String? = null,
    @rg.b_2("segments")
    val segments: List<Segment>? = null
)
