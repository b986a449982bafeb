package app.utils;

import java.util.Date;

/** The old build's date helper: parseDate with Kotlin's default-argument mask (bit 1: the pattern takes its default). */
public final class DateUtils {
    private DateUtils() {
    }

    public static Date parseDate(String text, String pattern, int defaults) {
        return utils.DateUtils.parseDate(text, (defaults & 1) != 0 ? null : pattern);
    }
}
