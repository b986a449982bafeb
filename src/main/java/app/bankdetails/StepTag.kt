/*
 * Tags a StepRequired. ADD_BANK is the only tag defined.
 */
package app.bankdetails

enum class StepTag {
    ADD_BANK
}
