/*
 * Pairs a regex pattern string with the error text tied to it.
 */
package feature.dynamicform.data.form

data class RegexValidation(
    val pattern:String?,
    val error:String?
)
