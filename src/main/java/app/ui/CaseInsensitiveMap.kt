package app.ui

import java.util.TreeMap

/**
 * A map whose String keys match ignoring case ("Home" finds "home"). Gson fills it through the
 * no-argument constructor.
 */
class CaseInsensitiveMap<V> : TreeMap<String, V>(String.CASE_INSENSITIVE_ORDER)
