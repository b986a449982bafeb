package n50

/** OkHttp's EventListener.Factory as the merged code implements it (R8 name p_2.c_2): create is d. */
fun interface EventListenerFactory : okhttp3.EventListener.Factory {
    fun d(call: okhttp3.Call): okhttp3.EventListener

    override fun create(call: okhttp3.Call): okhttp3.EventListener = d(call)
}
