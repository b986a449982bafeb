package app.viewmodel2

// The R8-kept copy of AndroidX Lifecycle's MutableCreationExtras (a copy of the given extras, or
// empty by default, that can be added to); the served lifecycle-viewmodel has the class itself,
// whose CreationExtras constructor is internal to the library.
typealias MutableCreationExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
