/*
 * Declares the Retrofit endpoints for adding, listing, deleting and editing entries under
 * /api/v2/aif/. Each call suspends and returns the raw Response around an AifResponse, which the
 * repository unwraps.
 */
package aif.api

import feature.aif.model.aif.AddAifRequestBody
import feature.aif.model.aif.AifResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AifApiService {
    @POST("/api/v2/aif/add/")
    suspend fun addAif(
        @Body aifAddRequestBody: AddAifRequestBody
    ): Response<AifResponse>

    @GET("/api/v2/aif/")
    suspend fun getAifs(): Response<AifResponse>

    @DELETE("/api/v2/aif/{aifId}/")
    suspend fun deleteAif(@Path("aifId") aifId: Int): Response<AifResponse>

    /**
     * Editing posts to the id path rather than using PUT, and reuses the add request body.
     */
    @POST("/api/v2/aif/{aifId}/")
    suspend fun editAif(
        @Path("aifId") aifId: Int,
        @Body aifAddRequestBody: AddAifRequestBody
    ): Response<AifResponse>
}
