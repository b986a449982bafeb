/*
 * Lists the four selectable schemes, each with a fixed integer code.
 */
package nps.onboarding

enum class NpsScheme(val value : Int) {
    GOVERNMENT(1),
    CORPORATE(2),
    /**
     * The codes don't follow declaration order: CITIZEN's value is 0 while its ordinal is 2.
     */
    CITIZEN(0),
    DEFAULT_SCHEME(3)
}
