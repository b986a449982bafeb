package app.viewutil

// Obfuscated name of the ViewBindings helper (a_2.i = findChildViewById).
typealias a_2 = c.a_2
