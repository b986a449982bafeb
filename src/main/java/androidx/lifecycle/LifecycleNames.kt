package androidx.lifecycle

/** ViewModelProvider.get(key, modelClass) under its R8 name b, class first. */
fun <T : ViewModel> ViewModelProvider.b(modelClass: Class<T>, key: String): T = get(key, modelClass)

/** LiveData.observe under its R8 name f, as the merged code calls it. */
fun <T> LiveData<T>.f(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

/** MutableLiveData.setValue under its R8 name m, as the merged code calls it. */
fun <T> MutableLiveData<T>.m(value: T) {
    setValue(value)
}

/** CoroutineLiveData (internal to the library; R8 name g_2): what liveData(context, timeoutInMs, block) makes. */
@Suppress("UNCHECKED_CAST")
fun <T> g_2(context: kotlin.coroutines.CoroutineContext, timeoutInMs: Long, block: Function2<*, *, *>): LiveData<T> =
    liveData(context, timeoutInMs, block as suspend LiveDataScope<T>.() -> Unit)

/** MutableLiveData.postValue under its R8 name j, as the merged code calls it (from background dispatchers). */
fun <T> MutableLiveData<T>.j(value: T) {
    postValue(value)
}

/** LiveData.getValue under its R8 name d, as the merged code calls it. */
fun <T> LiveData<T>.d(): T? = value
