/*
 * Retrofit reads these annotations when RestController creates the proxy and builds one HTTP
 * request per call. A Single starts its request when subscribed and emits the decoded body once,
 * failing with HttpException on a non-2xx status. A Call is run by the caller with execute or
 * enqueue. Bodies and results go through the Gson converter set up in RestController. Each header
 * map is copied into the request as given.
 */
package com.zalnetia.api.interfaces

import com.google.gson.JsonObject
import com.zalnetia.api.models.PointsTierStatusModel
import com.zalnetia.api.models.RatingsStatisticsModel
import com.zalnetia.api.models.RatingsStoreStatisticsModel
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.ActivateContentRequest
import com.zalnetia.api.models.request.ContentLikeRequest
import com.zalnetia.api.models.request.InitializeAppRequest
import com.zalnetia.api.models.request.ProcessShopBasketReq
import com.zalnetia.api.models.request.PromoCodeVerifyReq
import com.zalnetia.api.models.request.ReceiptForwardRequest
import com.zalnetia.api.models.request.RegisterDeviceRequest
import com.zalnetia.api.models.request.RegisterUserWithPinRequest
import com.zalnetia.api.models.request.SendPinRequest
import com.zalnetia.api.models.request.ShareContentRequest
import com.zalnetia.api.models.request.SharePointsRequest
import com.zalnetia.api.models.request.ShareStampRequest
import com.zalnetia.api.models.request.SubmitRatingRequest
import com.zalnetia.api.models.request.UpdateUserPageRequest
import com.zalnetia.api.models.request.UpdateUserProfileRequest
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest
import com.zalnetia.api.models.request.UpdateUserStoresRequest
import com.zalnetia.api.models.request.UsageCodeRequest
import com.zalnetia.api.models.response.ActivateContentResponse
import com.zalnetia.api.models.response.CheckIsValidReferralResponse
import com.zalnetia.api.models.response.ContentLikeResponse
import com.zalnetia.api.models.response.GetContentResponse
import com.zalnetia.api.models.response.GetJustShopCategoriesResp
import com.zalnetia.api.models.response.GetLanguagesResponse
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse
import com.zalnetia.api.models.response.GetPointsIssuesResponse
import com.zalnetia.api.models.response.GetPointsProgramResponse
import com.zalnetia.api.models.response.GetProcessShopBasketResponse
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.api.models.response.GetRatingsCategoriesResponse
import com.zalnetia.api.models.response.GetReceiptsResponse
import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse
import com.zalnetia.api.models.response.GetShopCategoriesResponse
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse
import com.zalnetia.api.models.response.GetStoresResponse
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.api.models.response.ReceiptForwardResponse
import com.zalnetia.api.models.response.ReferUserResponse
import com.zalnetia.api.models.response.RegisterDeviceResponse
import com.zalnetia.api.models.response.SendPinResponse
import com.zalnetia.api.models.response.ShareContentResponse
import com.zalnetia.api.models.response.SharePointsResponse
import com.zalnetia.api.models.response.ShareStampResponse
import com.zalnetia.api.models.response.SubmitRatingResponse
import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.api.models.response.UsageCodeResponse
import com.zalnetia.api.models.response.UsageCodeStatusResponse
import com.zalnetia.api.models.response.UserPlateNumbersResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * HTTP calls of the backend, relative to the base URL. Every call but the translation-file ones
 * takes the signed headers (X-Liquid-Timestamp, X-Liquid-Signature, Content-Type, User-Agent).
 */
interface RetrofitAPI {

    /**
     * Paths have no leading slash, so they resolve under the base URL's path: a base ending in
     * /api/ plus app/initialize requests /api/app/initialize, while a leading slash would drop
     * /api/.
     */
    @POST("app/initialize")
    fun initializeApp(@Body request: InitializeAppRequest, @HeaderMap headers: Map<String, String>): Single<InitializeAppResponse>

    @POST("user/pin")
    fun sendPinToUser(@Body request: SendPinRequest, @HeaderMap headers: Map<String, String>): Single<SendPinResponse>

    /**
     * Registration answers with the user itself rather than a status wrapper, as do the four PUT
     * updates below.
     */
    @POST("user/register")
    fun registerUserWithPin(@Body request: RegisterUserWithPinRequest, @HeaderMap headers: Map<String, String>): Single<UserModel>

    /**
     * The userId is percent-encoded into the path, so a value containing a slash stays a single
     * path segment.
     */
    @GET("user/{userId}")
    fun getUserProfile(@Path("userId") userId: String, @HeaderMap headers: Map<String, String>): Single<UserModel>

    /**
     * Each of the four PUT calls sends only its own request type and gets the whole updated
     * UserModel back.
     */
    @PUT("user/profile")
    fun updateUserProfile(@Body request: UpdateUserProfileRequest, @HeaderMap headers: Map<String, String>): Single<UserModel>

    @PUT("user/page")
    fun updateUserPage(@Body request: UpdateUserPageRequest, @HeaderMap headers: Map<String, String>): Single<UserModel>

    @PUT("user/smallinfo")
    fun updateUserSmallInfo(@Body request: UpdateUserSmallInfoRequest, @HeaderMap headers: Map<String, String>): Single<UserModel>

    @PUT("user/stores")
    fun updateUserStores(@Body request: UpdateUserStoresRequest, @HeaderMap headers: Map<String, String>): Single<UserModel>

    @POST("device")
    fun registerDevice(@Body request: RegisterDeviceRequest, @HeaderMap headers: Map<String, String>): Single<RegisterDeviceResponse>

    @GET("content/{userId}")
    fun getContent(@Path("userId") userId: String, @HeaderMap headers: Map<String, String>): Single<GetContentResponse>

    /**
     * Takes no user id, only the culture as a query parameter, and shares its response type with
     * getContent.
     */
    @GET("content/public")
    fun getPublicContent(@Query("culture") culture: String, @HeaderMap headers: Map<String, String>): Single<GetContentResponse>

    @POST("content/activate")
    fun activateContent(@Body request: ActivateContentRequest, @HeaderMap headers: Map<String, String>): Single<ActivateContentResponse>

    /**
     * The Long id is written into the path with toString; for example, 42 gives content/42/like.
     */
    @POST("content/{id}/like")
    fun contentLike(@Path("id") id: Long, @Body request: ContentLikeRequest, @HeaderMap headers: Map<String, String>): Single<ContentLikeResponse>

    @POST("content/share")
    fun shareContent(@Body request: ShareContentRequest, @HeaderMap headers: Map<String, String>): Single<ShareContentResponse>

    @POST("content/{id}/stamps/share")
    fun shareStamp(@Path("id") id: Long, @Body request: ShareStampRequest, @HeaderMap headers: Map<String, String>): Single<ShareStampResponse>

    /**
     * machineId is nullable, and Retrofit leaves a null query value out of the URL, while the
     * other four parameters are always sent; the reply is a bare list rather than a wrapper.
     */
    @GET("content/upselling")
    fun upsellingOptions(
        @Query("userId") userId: String,
        @Query("contentId") contentId: Long,
        @Query("scheduleId") scheduleId: Int,
        @Query("storeId") storeId: Long,
        @Query("machineId") machineId: Long?,
        @HeaderMap headers: Map<String, String>
    ): Single<List<UpsellingOptionsResponse>>

    /**
     * The user goes in the path, and the content and schedule ids go in the query.
     */
    @GET("user/{userId}/identifiers")
    fun getUserPlateNumbers(
        @Path("userId") userId: String,
        @Query("contentId") contentId: Long,
        @Query("scheduleId") scheduleId: Int,
        @HeaderMap headers: Map<String, String>
    ): Single<UserPlateNumbersResponse>

    @POST("usagecode")
    fun usageCode(@Body request: UsageCodeRequest, @HeaderMap headers: Map<String, String>): Single<UsageCodeResponse>

    /**
     * The job id goes in the path and the user id in the query, the reverse of most user calls
     * here.
     */
    @GET("usagecode/{triggerJobId}")
    fun getUsageCodeStatus(
        @Path("triggerJobId") triggerJobId: String,
        @Query("userId") userId: String,
        @HeaderMap headers: Map<String, String>
    ): Single<UsageCodeStatusResponse>

    @GET("stores")
    fun getStores(@HeaderMap headers: Map<String, String>): Single<GetStoresResponse>

    /**
     * Same endpoint as getStores; returning Call lets a caller run it outside RxJava, and execute
     * blocks, so it must not be called on the main thread.
     */
    @GET("stores")
    fun getStoresSync(@HeaderMap headers: Map<String, String>): Call<GetStoresResponse>

    /**
     * A null plate leaves out the query parameter, so the request carries only the user in the
     * path.
     */
    @GET("receipts/{userId}")
    fun getReceipts(
        @Path("userId") userId: String,
        @Query("plate") plate: String?,
        @HeaderMap headers: Map<String, String>
    ): Single<GetReceiptsResponse>

    @POST("receipts/forward")
    fun forwardReceipts(@Body request: ReceiptForwardRequest, @HeaderMap headers: Map<String, String>): Single<ReceiptForwardResponse>

    @GET("points/{userId}/program")
    fun getPointsProgram(@Path("userId") userId: String, @HeaderMap headers: Map<String, String>): Single<GetPointsProgramResponse>

    /**
     * Overload on the same path that adds periodType and periodsNumber; Kotlin picks it by its
     * argument list.
     */
    @GET("points/{userId}/program")
    fun getPointsProgram(
        @Path("userId") userId: String,
        @Query("periodType") periodType: String,
        @Query("periodsNumber") periodsNumber: Int,
        @HeaderMap headers: Map<String, String>
    ): Single<GetPointsProgramResponse>

    @GET("points/{userId}/log")
    fun getPointsIssues(@Path("userId") userId: String, @HeaderMap headers: Map<String, String>): Single<GetPointsIssuesResponse>

    /**
     * Decodes straight into PointsTierStatusModel rather than a response wrapper.
     */
    @GET("points/{userId}/tier")
    fun getPointsTierStatus(@Path("userId") userId: String, @HeaderMap headers: Map<String, String>): Single<PointsTierStatusModel>

    @POST("points/share")
    fun sharePoints(@Body request: SharePointsRequest, @HeaderMap headers: Map<String, String>): Single<SharePointsResponse>

    @GET("shop/{userId}/offers")
    fun getShopOffers(@Path("userId") userId: String, @HeaderMap headers: Map<String, String>): Single<GetShopCategoriesResponse>

    @GET("shop/categories")
    fun getJustShopCategories(@HeaderMap headers: Map<String, String>): Single<GetJustShopCategoriesResp>

    /**
     * The basket goes only in the body; no user id appears in the path or query.
     */
    @POST("shop/basket")
    fun postProcessShopBasket(@Body request: ProcessShopBasketReq, @HeaderMap headers: Map<String, String>): Single<GetProcessShopBasketResponse>

    /**
     * Both transaction lookups put trId in the path, but this one has userId in the path, while
     * scanShopTransactionStatus sends it as a query parameter.
     */
    @GET("shop/{userId}/transaction/{trId}")
    fun shopTransactionStatus(
        @Path("userId") userId: String,
        @Path("trId") trId: String,
        @HeaderMap headers: Map<String, String>
    ): Single<GetShopTransactionStatusResponse>

    @GET("shop/transaction/{trId}/scan")
    fun scanShopTransactionStatus(
        @Path("trId") trId: String,
        @Query("userId") userId: String,
        @HeaderMap headers: Map<String, String>
    ): Single<GetScanShopTransactionStatusResponse>

    /**
     * The typed code is percent-encoded into the path, and the request body travels alongside it.
     */
    @POST("shop/promocode/{code}")
    fun verifyPromoCode(
        @Path("code") code: String,
        @Body request: PromoCodeVerifyReq,
        @HeaderMap headers: Map<String, String>
    ): Single<GetPromoCodeVerifyResponse>

    @GET("payment/{userId}")
    fun getPaymentConfiguration(@Path("userId") userId: String, @HeaderMap headers: Map<String, String>): Single<GetPaymentConfigurationResponse>

    @GET("ratings/{userId}/categories")
    fun getRatingsCategories(@Path("userId") userId: String, @HeaderMap headers: Map<String, String>): Single<GetRatingsCategoriesResponse>

    @POST("ratings")
    fun submitRating(@Body request: SubmitRatingRequest, @HeaderMap headers: Map<String, String>): Single<SubmitRatingResponse>

    /**
     * The reply is a bare JSON array that Gson decodes into RatingsStatisticsModel items.
     */
    @GET("ratings/statistics")
    fun getRatingsStatistics(@HeaderMap headers: Map<String, String>): Single<List<RatingsStatisticsModel>>

    /**
     * Takes a store's numeric id and no user id.
     */
    @GET("ratings/statistics/{storeId}")
    fun getRatingsStoreStatistics(@Path("storeId") storeId: Long, @HeaderMap headers: Map<String, String>): Single<RatingsStoreStatisticsModel>

    /**
     * friendMsn travels as a query parameter on a GET, so it is part of the URL.
     */
    @GET("referral/{userId}")
    fun checkIsValidReferral(
        @Path("userId") userId: String,
        @Query("friendMsn") friendMsn: String,
        @HeaderMap headers: Map<String, String>
    ): Single<CheckIsValidReferralResponse>

    /**
     * Same request as checkIsValidReferral, but wrapped in Response, so a non-2xx status arrives
     * as a value with its code and error body instead of as an HttpException.
     */
    @GET("referral/{userId}")
    fun checkIsValidReferralWithResponse(
        @Path("userId") userId: String,
        @Query("friendMsn") friendMsn: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<CheckIsValidReferralResponse>>

    /**
     * Same path as the two checks, but POST with no body; the friend is named only in the query.
     */
    @POST("referral/{userId}")
    fun referUser(
        @Path("userId") userId: String,
        @Query("friendMsn") friendMsn: String,
        @HeaderMap headers: Map<String, String>
    ): Single<ReferUserResponse>

    @GET("languages")
    fun getAvailableLanguages(@HeaderMap headers: Map<String, String>): Single<GetLanguagesResponse>

    @GET
    fun getTranslationFile(@Url url: String): Call<JsonObject>

    /**
     * With Void the body is discarded and Retrofit returns it as null, so only the status and
     * headers of the response are of use.
     */
    @GET
    fun checkTranslationFile(@Url url: String): Call<Void>
}
