package drarano

import rg.b_2

/**
 * Wrapper whose single property is the document-abandon screen data.
 */
data class DraraNoContentMetaData(
    @b_2("doc_abandon_screen")
    val docAbandonScreen: DraraNoContentDocAbandonData? = null
)
