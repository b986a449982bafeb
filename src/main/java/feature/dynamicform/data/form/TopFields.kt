/*
 * Groups a list of FieldX entries with heading, layout and orientation strings.
 */
package feature.dynamicform.data.form

data class TopFields(
    val fields: List<FieldX>,
    val heading: String,
    val layout: String,
    val orientation: String
)
