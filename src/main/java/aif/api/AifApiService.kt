package aif.api

import feature.aif.model.aif.AddAifRequestBody
import feature.aif.model.aif.AifResponse
import retrofit2.Response
import x60.a_2
import x60.b_2
import x60.f_2
import x60.o_2
import x60.s_2

/**
 * Add and edit send the same AddAifRequestBody; edit differs only by the aifId path segment.
 */
interface AifApiService {
    @o_2("/api/v2/aif/add/")
    suspend fun addAif(
        @a_2 aifAddRequestBody: AddAifRequestBody
    ): Response<AifResponse>

    @f_2("/api/v2/aif/")
    suspend fun getAifs(): Response<AifResponse>

    @b_2("/api/v2/aif/{aifId}/")
    suspend fun deleteAif(@s_2("aifId") aifId: Int): Response<AifResponse>

    @o_2("/api/v2/aif/{aifId}/")
    suspend fun editAif(
        @s_2("aifId") aifId: Int,
        @a_2 aifAddRequestBody: AddAifRequestBody
    ): Response<AifResponse>
}
