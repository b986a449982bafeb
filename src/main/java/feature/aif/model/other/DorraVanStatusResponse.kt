/*
 * Gson-mapped status reply; LinkedHashMap keeps steps in the order their keys appear in the JSON.
 */
package feature.aif.model.other

import java.util.LinkedHashMap
import com.google.gson.annotations.SerializedName

class DorraVanStatusResponse(
    @SerializedName("overall_status")
    val  overallStatus : Int?,
    val data : LinkedHashMap<String, DorraVanStep>?,
    val gmail : String?,
    val displayName : String?,
    val cta: List<Cta>?


    )
