package live

/** Told of each value at a [LiveReference] and of the error the listening ends with. */
interface LiveValueListener {
    fun onDataChange(snapshot: LiveSnapshot)

    fun onError(error: LiveError)
}
