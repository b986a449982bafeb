package app.rebalancing

/** The year part of a projected date such as "2035-03-31" (the text before the first [separator]). */
fun String.formatProjectedYear(separator: String): String = substringBefore(separator)
