package app.ui

import android.text.InputFilter
import android.text.Spanned

/**
 * A custom [InputFilter] to format date input in the format "MM/yy".
 */
class DateInputFilter : InputFilter {

    /**
     * Filters the input text to match the date format "MM/yy".
     *
     * @param source The new text being added or replaced.
     * @param start The starting index of the new text in the source.
     * @param end The ending index of the new text in the source.
     * @param dest The text currently in the destination.
     * @param dstart The starting index of the text to be replaced.
     * @param dend The ending index of the text to be replaced.
     * @return A CharSequence containing the filtered input, or null if no filtering is required.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Deletions and other empty input fall through to null, meaning the change is accepted
        // unchanged.
        return when {
            dest.isNullOrEmpty() && !source.isNullOrEmpty() -> {
                // A first digit of 0 or 1 is kept as typed. Any other digit becomes a padded month
                // with a slash, e.g. "5" becomes "05/".
                if(source.matches(Regex("[0-1]")).not()) "0$source/" else null
            }

            !source.isNullOrEmpty() -> {
                when {
                    dest?.length == 1 -> {
                        // Rejects a second digit that would make "00" or a month above 12, e.g.
                        // "1" then "3". Otherwise the slash is appended, e.g. "1" then "2" gives
                        // "12/".
                        if ((dest[0] == '0') && (source.get(0) == '0') || (dest[0] != '0') && source.matches(
                                Regex("[3-9]")
                            )
                        ) "" else "${source}/"
                    }

                    // Re-adds the slash when the user types after a bare month, e.g. "12" then "2"
                    // gives "12/2".
                    dest?.length == 2 -> "/${source}"
                    else -> null
                }
            }

            else -> null
        }
    }
}
