package stringutils

/**
 * kotlin.text's split and trim in call form, StringUtils2.split(s, arrayOf(",")), as the callers
 * use them.
 */
object StringUtils2 {

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean = false, limit: Int = 0): List<String> =
        text.split(*delimiters, ignoreCase = ignoreCase, limit = limit)

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
