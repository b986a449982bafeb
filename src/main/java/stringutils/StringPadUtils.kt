package stringutils

/** Helpers for the short text of letter avatars. */
object StringPadUtils {

    /** The first character of [text], shown when there is no icon; callers pass a non-empty text. */
    @JvmStatic
    fun firstLetter(text: String?): Char = text.orEmpty().first()

    /**
     * The first [maxLength] characters of [text] (all of it when shorter), the letters a fallback
     * icon shows in place of a missing logo.
     */
    @JvmStatic
    fun abbreviate(maxLength: Int, text: String): String = text.take(maxLength)
}
