/*
 * Lists the add-asset flow outcomes; AddEventHandler's `when` must handle each subclass.
 */
package app.otherasset

import aif.api.AifType
import feature.aif.model.aif.Aif

sealed class AddResult {

  data class AddAif(val data: Aif? = null) : AddResult()

  data class Success(
    val message: String,
    val assetType: AifType,
  ) : AddResult()

  object Finished : AddResult()

  object GoToInvestments : AddResult()
}
