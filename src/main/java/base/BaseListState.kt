package base

// Gson's TypeToken under the name the prefs code subclasses it by.
typealias BaseListState<T> = com.google.gson.reflect.TypeToken<T>
