/*
 * Lists every backend call the app makes, one method per endpoint, with the arguments each needs
 * and the model each answers with. Almost every method returns an RxJava Single, which emits
 * exactly one parsed response or one error. getStoresSync, getTranslationFile and
 * checkTranslationFile instead return a Retrofit Call that the caller must execute or enqueue
 * itself. checkIsValidReferralWithResponse wraps its model in a Retrofit Response. Most calls are
 * keyed by a user id, but getJustShopCategories, getStores, getRatingsStatistics and
 * getAvailableLanguages take none.
 */
package com.zalnetia.api.interfaces

import com.google.gson.JsonObject
import com.zalnetia.api.models.PointsTierStatusModel
import com.zalnetia.api.models.RatingsStatisticsModel
import com.zalnetia.api.models.RatingsStoreStatisticsModel
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.ActivateContentRequest
import com.zalnetia.api.models.request.ContentLikeRequest
import com.zalnetia.api.models.request.ProcessShopBasketReq
import com.zalnetia.api.models.request.ReceiptForwardRequest
import com.zalnetia.api.models.request.RegisterDeviceRequest
import com.zalnetia.api.models.request.RegisterUserWithPinRequest
import com.zalnetia.api.models.request.ShareContentRequest
import com.zalnetia.api.models.request.SharePointsRequest
import com.zalnetia.api.models.request.ShareStampRequest
import com.zalnetia.api.models.request.UpdateUserPageRequest
import com.zalnetia.api.models.request.UpdateUserProfileRequest
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest
import com.zalnetia.api.models.request.UpdateUserStoresRequest
import com.zalnetia.api.models.request.UpsellingOptionsModel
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

/**
 * The backend as the repositories see it. Implementations sign each call (except the two
 * translation-file calls) and pass it on to [RetrofitAPI].
 */
interface ZalneTiaService {

    /**
     * Takes a device id and a culture string, and no user id.
     */
    fun initializeApp(deviceId: String, culture: String): Single<InitializeAppResponse>

    fun sendPinToUser(userId: String, msn: String): Single<SendPinResponse>

    /**
     * Answers with the whole UserModel rather than a status object, as do getUserProfile and the
     * four update calls below.
     */
    fun registerUserWithPin(request: RegisterUserWithPinRequest): Single<UserModel>

    fun getUserProfile(userId: String): Single<UserModel>

    fun updateUserProfile(request: UpdateUserProfileRequest): Single<UserModel>

    fun updateUserStores(request: UpdateUserStoresRequest): Single<UserModel>

    fun updateUserPage(request: UpdateUserPageRequest): Single<UserModel>

    fun updateUserSmallInfo(request: UpdateUserSmallInfoRequest): Single<UserModel>

    fun registerDevice(request: RegisterDeviceRequest): Single<RegisterDeviceResponse>

    /**
     * userPlateNumberId is nullable, so receipts can be asked for without any plate number id.
     */
    fun getReceipts(userId: String, userPlateNumberId: String?): Single<GetReceiptsResponse>

    fun forwardReceipts(request: ReceiptForwardRequest): Single<ReceiptForwardResponse>

    fun getUserPlateNumbers(userId: String, referenceReceiptId: Long, page: Int): Single<UserPlateNumbersResponse>

    fun getPointsProgram(userId: String): Single<GetPointsProgramResponse>

    /**
     * Overload of getPointsProgram that also sends a periodType string and an index; both
     * overloads answer with the same response type.
     */
    fun getPointsProgram(userId: String, periodType: String, index: Int): Single<GetPointsProgramResponse>

    fun getPointsIssues(userId: String): Single<GetPointsIssuesResponse>

    fun getPointsTierStatus(userId: String): Single<PointsTierStatusModel>

    fun sharePoints(request: SharePointsRequest): Single<SharePointsResponse>

    fun postProcessShopBasket(reqRaw: ProcessShopBasketReq): Single<GetProcessShopBasketResponse>

    fun getShopOffers(userId: String): Single<GetShopCategoriesResponse>

    /**
     * Takes no user id, unlike getShopOffers; each JustShopCategory carries only an id and names,
     * no offers.
     */
    fun getJustShopCategories(): Single<GetJustShopCategoriesResp>

    fun shopTransactionStatus(userId: String, trId: String): Single<GetShopTransactionStatusResponse>

    /**
     * Takes the same user id and transaction id arguments as shopTransactionStatus, but answers
     * with a different response type.
     */
    fun scanShopTransactionStatus(userId: String, trId: String): Single<GetScanShopTransactionStatusResponse>

    /**
     * storeId is an Int here, while getRatingsStoreStatistics and submitRating take the store id
     * as a Long.
     */
    fun verifyPromoCode(userId: String, storeId: Int, strCode: String): Single<GetPromoCodeVerifyResponse>

    fun getPaymentConfiguration(userId: String): Single<GetPaymentConfigurationResponse>

    fun activateContent(request: ActivateContentRequest): Single<ActivateContentResponse>

    fun getContent(userId: String): Single<GetContentResponse>

    /**
     * Takes a culture instead of a user id and answers with the same GetContentResponse as
     * getContent.
     */
    fun getPublicContent(culture: String): Single<GetContentResponse>

    /**
     * The content id is passed as its own Long next to the ContentLikeRequest; shareStamp takes
     * its id the same way.
     */
    fun contentLike(id: Long, request: ContentLikeRequest): Single<ContentLikeResponse>

    fun shareContent(request: ShareContentRequest): Single<ShareContentResponse>

    fun shareStamp(id: Long, request: ShareStampRequest): Single<ShareStampResponse>

    /**
     * Only this call and getRatingsStatistics have a Single that emits a list.
     */
    fun upsellingOption(request: UpsellingOptionsModel): Single<List<UpsellingOptionsResponse>>

    fun usageCode(request: UsageCodeRequest): Single<UsageCodeResponse>

    /**
     * Takes triggerJobId first and userId second, the reverse of the user-id-first order used
     * elsewhere; both are String, so a swapped call still compiles.
     */
    fun getUsageCodeStatus(triggerJobId: String, userId: String): Single<UsageCodeStatusResponse>

    fun getStores(): Single<GetStoresResponse>

    /**
     * Same response as getStores, but as a Call; Call.execute() blocks the calling thread until
     * the answer arrives.
     */
    fun getStoresSync(): Call<GetStoresResponse>

    fun getRatingsCategories(userId: String): Single<GetRatingsCategoriesResponse>

    fun getRatingsStatistics(): Single<List<RatingsStatisticsModel>>

    fun getRatingsStoreStatistics(storeId: Long): Single<RatingsStoreStatisticsModel>

    fun submitRating(userId: String, storeId: Long, rating: Int): Single<SubmitRatingResponse>

    fun checkIsValidReferral(userId: String, friendMsn: String): Single<CheckIsValidReferralResponse>

    /**
     * Unlike checkIsValidReferral, the Response wrapper lets the caller read the HTTP status code
     * and error body itself.
     */
    fun checkIsValidReferralWithResponse(userId: String, friendMsn: String): Single<Response<CheckIsValidReferralResponse>>

    fun referUser(userId: String, friendMsn: String): Single<ReferUserResponse>

    fun getAvailableLanguages(): Single<GetLanguagesResponse>

    /**
     * Takes a full URL rather than a path and returns the body as an untyped Gson JsonObject.
     */
    fun getTranslationFile(url: String): Call<JsonObject>

    /**
     * Call<Void> carries no body, so only whether the request succeeds and its HTTP status can be
     * read.
     */
    fun checkTranslationFile(url: String): Call<Void>
}
