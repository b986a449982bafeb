package drarano

import rg.b_2

/**
 * Note box texts and background colour, each nullable.
 */
data class DraraNoContentNoteData(
    @b_2("title")
    val title: String? = null,
    @b_2("text1")
    val text1: String? = null,
    @b_2("text2")
    val text2: String? = null,
    @b_2("bgcolor")
    val bgcolor: String? = null
)
