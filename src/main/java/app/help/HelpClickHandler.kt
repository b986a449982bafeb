/*
 * Callback for a tapped FAQ entry, carrying that entry's HelpData.
 */
package app.help

import com.raltanex.common.model.HelpData

interface HelpClickHandler {
  fun onHelpClicked(data: HelpData)
}
