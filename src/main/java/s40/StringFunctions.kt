package s40

import java.nio.charset.Charset

// Obfuscated names the code uses for kotlin.text facades; each member is the stdlib function of
// the same behaviour.

/** StringsKt.equals as an extension. */
fun String?.k(other: String?, ignoreCase: Boolean = false): Boolean = this.equals(other, ignoreCase)

/** Charsets. */
object c_2 {
    @JvmField val b: Charset = Charsets.UTF_8
}

/** StringsKt (indent). */
object l_2 {
    @JvmStatic fun b(text: String): String = text.trimIndent()
}

/** StringsKt (number conversions). */
object r_2 {
    @JvmStatic fun f(text: String): Int? = text.toIntOrNull()
}

/** StringsKt (JVM). */
object s_2 {
    @JvmStatic fun k(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
    @JvmStatic fun l(text: CharSequence?): Boolean = text.isNullOrBlank()
}

/** StringsKt. */
object w_2 {
    @JvmStatic fun q(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun F(text: String, replacement: String): String = text.replaceAfter("=", replacement)
    @JvmStatic fun P(text: String, delimiter: String): String = text.substringBefore(delimiter)
    @JvmStatic fun Q(text: CharSequence, vararg chars: Char): CharSequence = text.trim(*chars)
    @JvmStatic fun R(text: CharSequence): CharSequence = text.trim()
}
