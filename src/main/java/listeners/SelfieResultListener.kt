package listeners

/** Told the click event of each form item the widget payload is collected from. */
fun interface SelfieResultListener {
    fun onClickEvent(eventName: String?, properties: Map<String, Any>?)
}
