package app.widget2

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import rg.b_2
import java.util.HashMap

/**
 * apiValue's JVM field is transient and mutable; field-based serializers skip transient fields, so
 * it starts null.
 */
data class ImageUploadWidgetProperties(
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("extra_params") val extraParams: HashMap<String, Any>? = null,
    @b_2("api_key") val apiKey: String? = null,
    @b_2("validations") val validations: Validations2? = null,
    @b_2("bg_properties") val bgProperties: BgProperties? = null,
    @Transient var apiValue: String? = null,
    @b_2("button1") val button1: CtaDetails? = null
)
