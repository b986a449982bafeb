/*
 * Declares the Retrofit calls for fetching a configuration and uploading capture data. Every
 * method takes its full target as @Url, which overrides the Retrofit base URL, and its request
 * headers as a @HeaderMap.
 */
package app.remoteconfig;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ConfigApi {

    @GET
    Call<ResponseBody> fetchConfig(
            @Url String url,
            @HeaderMap Map<String, String> headers
    );

    @PUT
    @Multipart
    Call<ResponseBody> submitForm(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Part MultipartBody.Part file
    );

    @POST
    @Multipart
    Call<ResponseBody> uploadDocuments(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Part MultipartBody.Part video,
            @Part MultipartBody.Part thumbnail,
            @PartMap Map<String, RequestBody> payload
    );

    /**
     * Sends the same parts as uploadDocuments, plus a RequestBody under the fixed part name
     * isBackCamera.
     */
    @POST
    @Multipart
    Call<ResponseBody> uploadWithBackCamera(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Part MultipartBody.Part video,
            @Part MultipartBody.Part thumbnail,
            @PartMap Map<String, RequestBody> payload,
            @Part("isBackCamera") RequestBody isBackCamera
    );

    @POST
    @Multipart
    Call<ResponseBody> uploadFrames(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Part MultipartBody.Part thumbnail,
            @PartMap Map<String, RequestBody> payload
    );

    /**
     * Like uploadFrames, with the extra isBackCamera part.
     */
    @POST
    @Multipart
    Call<ResponseBody> uploadImages(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Part MultipartBody.Part thumbnail,
            @PartMap Map<String, RequestBody> payload,
            @Part("isBackCamera") RequestBody isBackCamera
    );
}
