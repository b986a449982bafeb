package feature.payment.model.mandate.generic

import rg.b_2

/**
 * This wraps the config. data is null when the object is built without it.
 */
data class GenericAddMandateConfigResponse(@b_2("data") val data: GenericAddMandateConfigData? = null)
