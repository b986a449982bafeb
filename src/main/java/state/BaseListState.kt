package state

/** Gson's TypeToken under the name the app's code uses in this package (see base.BaseListState). */
typealias BaseListState<T> = com.google.gson.reflect.TypeToken<T>
