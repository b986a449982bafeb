package listeners

/**
 * What a CenterRupeeInputLayout tells its host: the analytics event of a tapped amount bubble, and
 * whether the entered amount is currently in error.
 */
interface CheckBoxSelectableView {

    fun logEvent(eventName: String)

    fun onErrorChanged(isError: Boolean)
}
