/*
 * One step, holding a non-null title and a status string.
 */
package feature.epf.model

data class StepData(val title: String, val status: String)
