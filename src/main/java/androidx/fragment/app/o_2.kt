package androidx.fragment.app

// Obfuscated name the code uses for FragmentActivity.
typealias o_2 = FragmentActivity
