package androidx.appcompat.app

// Obfuscated name the code uses for AppCompatActivity.
typealias c_2 = AppCompatActivity
