package stringutils

/** Helpers for the short text of letter avatars. */
object StringPadUtils {

    /** The first character of [text], shown when there is no icon; callers pass a non-empty text. */
    @JvmStatic
    fun firstLetter(text: String?): Char = text.orEmpty().first()
}
