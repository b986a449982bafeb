/*
 * Immutable description of one form field: labels, default value, options, input type and
 * validators.
 */
package feature.dynamicform.data.form

data class FieldX(
    val defaultValue: Double,
    val errorLabel: String,
    val identifier: String,
    val isConfigurable: Boolean,
    val label: String,
    val options: Any,
    val placeholder: String,
    val type: String,
    val validators: Validators
)
