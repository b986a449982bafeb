package androidx.lifecycle

/** ViewModelProvider.get(key, modelClass) under its R8 name b, class first. */
fun <T : ViewModel> ViewModelProvider.b(modelClass: Class<T>, key: String): T = get(key, modelClass)

/** CoroutineLiveData (internal to the library; R8 name g_2): what liveData(context, timeoutInMs, block) makes. */
@Suppress("UNCHECKED_CAST")
fun <T> g_2(context: kotlin.coroutines.CoroutineContext, timeoutInMs: Long, block: Function2<*, *, *>): LiveData<T> =
    liveData(context, timeoutInMs, block as suspend LiveDataScope<T>.() -> Unit)
