package a3

// Older obfuscated name of androidx.viewbinding.ViewBinding.
typealias a = androidx.viewbinding.ViewBinding
