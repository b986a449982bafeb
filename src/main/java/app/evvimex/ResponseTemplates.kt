package app.evvimex

/**
 * The response templates a style merge is reported under ("responseTemplate" of the style_merge
 * event).
 */
enum class ResponseTemplates(val instance: String) {
    Page("page")
}
