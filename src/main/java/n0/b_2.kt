package n0

import androidx.concurrent.futures.CallbackToFutureAdapter

/** AndroidX CallbackToFutureAdapter (R8 name n0.b_2) as the merged code names its nested types. */
class b_2 private constructor() {

    /**
     * CallbackToFutureAdapter.Completer (R8 name a_2), whose set R8 names a. The library's class is
     * final, so this holds the completer and forwards to it.
     */
    class a_2<T>(private val completer: CallbackToFutureAdapter.Completer<T>) {
        fun a(value: T): Boolean = completer.set(value)
    }

    /** CallbackToFutureAdapter.Resolver (R8 name c_2), whose attachCompleter R8 names a. */
    interface c_2<T> : CallbackToFutureAdapter.Resolver<T> {
        fun a(completer: a_2<T>): Any?

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? = a(a_2(completer))
    }
}
