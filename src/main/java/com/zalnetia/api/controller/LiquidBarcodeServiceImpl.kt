/*
 * Implements ZalneTiaService by forwarding every call to the injected RetrofitAPI and adding a
 * header map built for that call. Each method concatenates selected inputs into a signature source
 * string. getHeaders then places a fresh UTC timestamp in front of that string and the salt after
 * it, hashes the result with getSHA256Digest, and returns the timestamp and digest together with
 * fixed content-type and user-agent values. The only state is the api and salt passed to the
 * constructor, so calls need no particular order. Endpoints with no identifying input sign an
 * empty source, and the two translation-file calls send no headers at all.
 */
package com.zalnetia.api.controller

import android.text.TextUtils
import com.google.gson.JsonObject
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.api.interfaces.RetrofitAPI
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
import com.zalnetia.api.models.request.UpsellingOptionsModel
import com.zalnetia.api.models.request.UsageCodeRequest
import com.zalnetia.api.models.request.ProcessShopBasketReqKt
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
import com.zalnetia.api.utils.getSHA256Digest
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import retrofit2.Call
import retrofit2.Response

/**
 * Holds the transport and the salt for the life of the instance. The salt is never sent as a
 * header; it only enters the digest input.
 */
class LiquidBarcodeServiceImpl(
    private val api: RetrofitAPI,
    private val salt: String

) : ZalneTiaService {

    /**
     * Builds the request headers; the signature is the SHA-256 digest of timestamp, signature source and salt.
     */
    private fun getHeaders(signatureSource: String): Map<String, String> {
        val headers = HashMap<String, String>()
        // A new timestamp is taken on every call. The same string is both hashed and sent in the
        // timestamp header, so within one header map the two always agree.
        val timestamp = DateTime.now(DateTimeZone.UTC).toDateTimeISO().toString()
        // Concatenation order is timestamp, then source, then salt, with no separators. Reordering
        // any part changes the digest.
        val signature = getSHA256Digest(timestamp + signatureSource + salt)
        headers[TIMESTAMP_HEADER] = timestamp
        headers[SIGNATURE_HEADER] = signature
        headers[CONTENT_TYPE_HEADER] = "application/json"
        // capitalize() upper-cases only the first letter, so this header is always the fixed text
        // "Android, App version 5.0.0, App name 'Sampleapp'".
        headers[USER_AGENT_HEADER] = "Android, App version 5.0.0, App name '" + "sampleapp".capitalize() + "'"

        return headers
    }

    /**
     * Initializes the app for the given device id and culture.
     */
    override fun initializeApp(
        deviceId: String, culture: String
    ): Single<InitializeAppResponse> {
        // Only deviceId is signed. The culture travels in the request body but does not enter the
        // signature.
        return api.initializeApp(
            InitializeAppRequest(deviceId, culture), getHeaders(deviceId)
        )
    }

    /**
     * Register user using earlier received PIN.
     */
    override fun registerUserWithPin(
        request: RegisterUserWithPinRequest
    ): Single<UserModel> {
        // Signs userId immediately followed by pin, so userId "u1" and pin "1234" give the source
        // "u11234".
        return api.registerUserWithPin(
            request, getHeaders(request.userId + request.pin)
        )
    }

    /**
     * Send PIN using userid and MSISDN.
     *
     */
    override fun sendPinToUser(
        userId: String, msn: String
    ): Single<SendPinResponse> {
        // Signs userId followed by msn. Both values also go into the SendPinRequest body.
        return api.sendPinToUser(
            SendPinRequest(userId, msn), getHeaders(userId + msn)
        )
    }

    /**
     * Fetch User Profile.
     *
     */
    override fun getUserProfile(userId: String): Single<UserModel> {
        // Signs the userId alone, the same source used by the other single-user lookups below.
        return api.getUserProfile(userId, getHeaders(userId))
    }

    /**
     * Update User Profile.
     *
     */
    override fun updateUserProfile(request: UpdateUserProfileRequest): Single<UserModel> {
        // Only request.userId is signed, so the profile fields being changed are not covered by
        // the signature.
        return api.updateUserProfile(request, getHeaders(request.userId))
    }

    override fun updateUserStores(request: UpdateUserStoresRequest): Single<UserModel> {
        // Same pattern as the profile update: the body is sent whole, but only userId is signed.
        return api.updateUserStores(request, getHeaders(request.userId))
    }

    override fun updateUserPage(request: UpdateUserPageRequest): Single<UserModel> {
        // Only userId is signed; the page data in the request is not.
        return api.updateUserPage(request, getHeaders(request.userId))
    }

    override fun updateUserSmallInfo(request: UpdateUserSmallInfoRequest): Single<UserModel> {
        // Only userId is signed; the rest of the request is not.
        return api.updateUserSmallInfo(request, getHeaders(request.userId))
    }

    /**
     * Receipts for a user.
     *
     */
    override fun getReceipts(userId: String, userPlateNumberId: String?): Single<GetReceiptsResponse> {
        // userPlateNumberId may be null and is passed through unchanged. It is not part of the
        // signature.
        return api.getReceipts(userId, userPlateNumberId, getHeaders(userId))
    }

    /**
     * Gets list of user's plate numbers.
     *
     */
    override fun getUserPlateNumbers(
        userId: String, referenceReceiptId: Long, page: Int
    ): Single<UserPlateNumbersResponse> {
        // The Long is appended as decimal text, so "u1" and 42 give "u142". page is sent but not
        // signed.
        return api.getUserPlateNumbers(
            userId, referenceReceiptId, page, getHeaders(userId + referenceReceiptId)
        )
    }

    /**
     * Gets current user points program
     *
     */
    override fun getPointsProgram(userId: String): Single<GetPointsProgramResponse> {
        // Same userId-only signature as the overload with a period below.
        return api.getPointsProgram(userId, getHeaders(userId))
    }

    /**
     * Gets user points program for a relative period.
     * @param userId User Identifier.
     * @param periodType Relative period type.
     * @param index Relative period index.
     */
    override fun getPointsProgram(
        userId: String, periodType: String, index: Int
    ): Single<GetPointsProgramResponse> {
        // periodType and index select the period but are not signed.
        return api.getPointsProgram(userId, periodType, index, getHeaders(userId))
    }

    /**
     * Gets the user's points tier status.
     * @param userId User Identifier.
     */
    override fun getPointsTierStatus(userId: String): Single<PointsTierStatusModel> {
        // Signs the userId alone.
        return api.getPointsTierStatus(userId, getHeaders(userId))
    }

    /**
     * Gets points issues
     * @param userId User Identifier.
     */
    override fun getPointsIssues(userId: String): Single<GetPointsIssuesResponse> {
        // Signs the userId alone.
        return api.getPointsIssues(userId, getHeaders(userId))
    }

    /**
     * Forwards receipts.
     *
     * @param request receipt ids and media type
     */
    override fun forwardReceipts(request: ReceiptForwardRequest): Single<ReceiptForwardResponse> {
        // TextUtils.join with an empty delimiter runs the ids together. For example, userId "u1",
        // ids [3, 15] and mediaType "pdf" give "u1315pdf".
        return api.forwardReceipts(
            request, getHeaders(request.userId + TextUtils.join("", request.receiptIds) + request.mediaType)
        )
    }

    /**
     * Process and execute shop basket.
     *
     */
    override fun postProcessShopBasket(reqRaw: ProcessShopBasketReq): Single<GetProcessShopBasketResponse> {
        // The signature source comes entirely from ProcessShopBasketReqKt.getSignatureSource
        // applied to the same request that is sent.
        return api.postProcessShopBasket(reqRaw, getHeaders(ProcessShopBasketReqKt.getSignatureSource(reqRaw)))
    }

    override fun getShopOffers(userId: String): Single<GetShopCategoriesResponse> {
        // Signs the userId alone.
        return api.getShopOffers(userId, getHeaders(userId))
    }

    override fun getJustShopCategories(): Single<GetJustShopCategoriesResp> {
        // No identifying input, so the digest covers only the timestamp and salt.
        return api.getJustShopCategories(getHeaders(""))
    }

    override fun shopTransactionStatus(userId: String, trId: String): Single<GetShopTransactionStatusResponse> {
        // Hyphens are stripped before the id is used, so "ab-cd-12" becomes "abcd12" in both the
        // request and the signature.
        val transactionId = trId.replace("-", "")
        return api.shopTransactionStatus(userId, transactionId, getHeaders(userId + transactionId))
    }

    override fun scanShopTransactionStatus(
        userId: String, trId: String
    ): Single<GetScanShopTransactionStatusResponse> {
        val transactionId = trId.replace("-", "")
        // The api takes transactionId before userId, but the signature source still puts userId
        // first, matching shopTransactionStatus.
        return api.scanShopTransactionStatus(transactionId, userId, getHeaders(userId + transactionId))
    }

    /**
     * Activates content (offer/article etc.) for the user.
     */
    override fun activateContent(request: ActivateContentRequest): Single<ActivateContentResponse> {
        // Signs userId followed by contentId, the same source used by contentLike, shareStamp and
        // shareContent.
        return api.activateContent(request, getHeaders(request.userId + request.contentId))
    }

    /**
     * Retrieves content for the user.
     *
     * @param userId User Identifier.
     */
    override fun getContent(userId: String): Single<GetContentResponse> {
        // Signs the userId alone.
        return api.getContent(userId, getHeaders(userId))
    }

    /**
     * Retrieves public content for the given culture.
     */
    override fun getPublicContent(culture: String): Single<GetContentResponse> {
        // culture selects the content but is not signed; the source is empty.
        return api.getPublicContent(culture, getHeaders(""))
    }


    override fun getAvailableLanguages(): Single<GetLanguagesResponse> {
        // Empty signature source, as with the other calls that take no user.
        return api.getAvailableLanguages(getHeaders(""))
    }

    /**
     * Get translation file
     *
     * @param url The url.
     * @return Call.
     */
    override fun getTranslationFile(url: String): Call<JsonObject> {
        // Passes the url straight to the api with no headers and returns a Call that the caller
        // must execute.
        return api.getTranslationFile(url)
    }

    /**
     * Check translation file.
     *
     * @param url The url.
     * @return Call.
     */
    override fun checkTranslationFile(url: String): Call<Void> {
        // As with getTranslationFile, no headers are built and the Call is returned unexecuted.
        return api.checkTranslationFile(url)
    }

    /**
     * Like content
     *
     * @param id      Id of like.
     * @param request Like request model.
     */
    override fun contentLike(id: Long, request: ContentLikeRequest): Single<ContentLikeResponse> {
        // The path id is not part of the signature; only userId and contentId are.
        return api.contentLike(id, request, getHeaders(request.userId + request.contentId))
    }

    /**
     * Rating categories.
     *
     */
    override fun getRatingsCategories(userId: String): Single<GetRatingsCategoriesResponse> {
        // Signs the userId alone.
        return api.getRatingsCategories(userId, getHeaders(userId))
    }

    /**
     * Statistical data on ratings
     *
     */
    override fun getRatingsStatistics(): Single<List<RatingsStatisticsModel>> {
        // Empty signature source.
        return api.getRatingsStatistics(getHeaders(""))
    }

    /**
     * Ratings for a particular store
     *
     */
    override fun getRatingsStoreStatistics(storeId: Long): Single<RatingsStoreStatisticsModel> {
        // The store id converted to text is the whole signature source.
        return api.getRatingsStoreStatistics(storeId, getHeaders(storeId.toString()))
    }

    /**
     * Submit your store ratings
     *
     */
    override fun submitRating(userId: String, storeId: Long, rating: Int): Single<SubmitRatingResponse> {
        // The Long and Int are appended as text, so "u1", store 7 and rating 5 give "u175". The
        // same three values form the request body.
        return api.submitRating(
            SubmitRatingRequest(userId, storeId, rating),
            getHeaders(userId + storeId + rating)
        )
    }

    /**
     * Submit usage of a promotion code.
     *
     * @param request Promotion code request model.
     */
    override fun usageCode(request: UsageCodeRequest): Single<UsageCodeResponse> {
        // Signs userId, transRef and code in that order.
        return api.usageCode(request, getHeaders(request.userId + request.transRef + request.code))
    }

    override fun getUsageCodeStatus(triggerJobId: String, userId: String): Single<UsageCodeStatusResponse> {
        // Parameters arrive as triggerJobId then userId, but the signature uses userId first.
        return api.getUsageCodeStatus(triggerJobId, userId, getHeaders(userId + triggerJobId))
    }

    /**
     * Get stores
     */
    override fun getStores(): Single<GetStoresResponse> {
        // Empty signature source.
        return api.getStores(getHeaders(""))
    }

    override fun getStoresSync(): Call<GetStoresResponse> {
        // Signed the same way as getStores, but returns a Call that the caller executes rather
        // than a Single.
        return api.getStoresSync(getHeaders(""))
    }

    /**
     * Get available payment configuration
     */
    override fun getPaymentConfiguration(userId: String): Single<GetPaymentConfigurationResponse> {
        // Signs the userId alone.
        return api.getPaymentConfiguration(userId, getHeaders(userId))
    }

    /**
     * Share points
     *
     * @param request Share points request model.
     */
    override fun sharePoints(request: SharePointsRequest): Single<SharePointsResponse> {
        // pointsAmount is appended as text after userId.
        return api.sharePoints(request, getHeaders(request.userId + request.pointsAmount))
    }

    /**
     * Share stamp
     *
     * @param id      Share stamp identifier.
     * @param request Share stamp request model.
     */
    override fun shareStamp(id: Long, request: ShareStampRequest): Single<ShareStampResponse> {
        // The path id is not signed; only userId and contentId are.
        return api.shareStamp(id, request, getHeaders(request.userId + request.contentId))
    }


    override fun shareContent(request: ShareContentRequest): Single<ShareContentResponse> {
        // Signs userId followed by contentId.
        return api.shareContent(request, getHeaders(request.userId + request.contentId))
    }

    override fun registerDevice(request: RegisterDeviceRequest): Single<RegisterDeviceResponse> {
        // Seven request fields are concatenated in this fixed order without separators, so
        // changing any one changes the digest.
        return api.registerDevice(request, getHeaders(request.deviceId + request.userId + request.deviceToken + request.msn + request.language + request.deviceType + request.appVersion))
    }

    companion object {
        /**
         * Names of the headers that getHeaders fills in.
         */
        const val TIMESTAMP_HEADER = "X-Liquid-Timestamp"
        const val SIGNATURE_HEADER = "X-Liquid-Signature"
        const val CONTENT_TYPE_HEADER = "Content-Type"
        const val USER_AGENT_HEADER = "User-Agent"
    }

    /**
     * Check if referred MSISDN is a valid referral
     */
    override fun checkIsValidReferralWithResponse(
        userId: String,
        friendMsn: String
    ): Single<Response<CheckIsValidReferralResponse>> {
        // Signs the same way as checkIsValidReferral. Wrapping the result in Response lets the
        // caller read HTTP status and headers, not just the body.
        return api.checkIsValidReferralWithResponse(
            userId, friendMsn, getHeaders(
                userId + friendMsn
            )
        )
    }

    /**
     * Refer a friend by supplied MSISDN
     */
    override fun referUser(userId: String, friendMsn: String): Single<ReferUserResponse> {
        // Signs userId followed by friendMsn.
        return api.referUser(userId, friendMsn, getHeaders(userId + friendMsn))
    }

    /**
     * Check if referred MSISDN is a valid referral
     */
    override fun checkIsValidReferral(
        userId: String, friendMsn: String
    ): Single<CheckIsValidReferralResponse> {
        // Signs userId followed by friendMsn.
        return api.checkIsValidReferral(userId, friendMsn, getHeaders(userId + friendMsn))
    }

    /**
     * Gets list of content for upselling options
     */
    override fun upsellingOption(request: UpsellingOptionsModel): Single<List<UpsellingOptionsResponse>> {
        // All five request fields are sent, but only userId and contentId are signed.
        return api.upsellingOptions(
            request.userId,
            request.contentId,
            request.scheduleId,
            request.storeId,
            request.machineId,
            getHeaders(request.userId + request.contentId)
        )
    }

    override fun verifyPromoCode(
        userId: String,
        storeId: Int,
        strCode: String
    ): Single<GetPromoCodeVerifyResponse> {
        // strCode is not part of the request body; it is passed to the api as its own argument.
        val req = PromoCodeVerifyReq(userId, storeId)

        // The signature order userId, strCode, storeId differs from the body's field order. For
        // example, "u1", "SAVE" and 12 give "u1SAVE12".
        return api.verifyPromoCode(strCode, req, getHeaders(userId + strCode + storeId))
    }

}
