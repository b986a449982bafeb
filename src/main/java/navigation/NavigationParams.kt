package navigation

/**
 * The flags a deep-link router is started with (e.g. "isUserStateOnboarded",
 * "isHomeActivityOnBackStack", "isRedirectionEnabled", "isInternalRouting"), by name.
 */
class NavigationParams(initialCapacity: Int) : HashMap<String, Any?>(initialCapacity) {

    /**
     * The flag's value, or defaultValue when it was not given.
     */
    fun flag(key: String, defaultValue: Boolean): Boolean = get(key) as? Boolean ?: defaultValue
}
