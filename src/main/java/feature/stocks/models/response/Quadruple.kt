package feature.stocks.models.response

import java.io.Serializable

/**
 * Serializing succeeds only when all four components are Serializable themselves.
 */
data class Quadruple<A, B, C, D>(
    val first : A,
    val second : B,
    val third : C,
    val fourth : D
): Serializable {

    // Tuple-style form, e.g. "(a, b, c, d)"
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
