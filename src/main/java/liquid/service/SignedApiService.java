/*
 * Implements the service interface by forwarding each call to the Retrofit API together with a map
 * of signed headers. Most methods first build a signature source by joining selected arguments or
 * request fields in a fixed order with no separator. They pass it to signedHeaders and hand the
 * same arguments plus the headers to the matching api method, returning its Single or Call
 * untouched. signedHeaders stamps the current UTC time, hashes it together with the source and the
 * salt, and adds fixed content-type and user-agent entries. The two translation-file methods are
 * the only ones sent without headers.
 */
package liquid.service;

import android.text.TextUtils;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.interfaces.RetrofitAPI;
import com.zalnetia.api.models.PointsTierStatusModel;
import com.zalnetia.api.models.RatingsStatisticsModel;
import com.zalnetia.api.models.RatingsStoreStatisticsModel;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.request.ActivateContentRequest;
import com.zalnetia.api.models.request.ContentLikeRequest;
import com.zalnetia.api.models.request.InitializeAppRequest;
import com.zalnetia.api.models.request.ProcessShopBasketReq;
import com.zalnetia.api.models.request.ProcessShopBasketReqKt;
import com.zalnetia.api.models.request.PromoCodeVerifyReq;
import com.zalnetia.api.models.request.ReceiptForwardRequest;
import com.zalnetia.api.models.request.RegisterDeviceRequest;
import com.zalnetia.api.models.request.RegisterUserWithPinRequest;
import com.zalnetia.api.models.request.SendPinRequest;
import com.zalnetia.api.models.request.ShareContentRequest;
import com.zalnetia.api.models.request.SharePointsRequest;
import com.zalnetia.api.models.request.ShareStampRequest;
import com.zalnetia.api.models.request.SubmitRatingRequest;
import com.zalnetia.api.models.request.UpdateUserPageRequest;
import com.zalnetia.api.models.request.UpdateUserProfileRequest;
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest;
import com.zalnetia.api.models.request.UpdateUserStoresRequest;
import com.zalnetia.api.models.request.UpsellingOptionsModel;
import com.zalnetia.api.models.request.UsageCodeRequest;
import com.zalnetia.api.models.response.ActivateContentResponse;
import com.zalnetia.api.models.response.CheckIsValidReferralResponse;
import com.zalnetia.api.models.response.ContentLikeResponse;
import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.api.models.response.GetJustShopCategoriesResp;
import com.zalnetia.api.models.response.GetLanguagesResponse;
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse;
import com.zalnetia.api.models.response.GetPointsIssuesResponse;
import com.zalnetia.api.models.response.GetPointsProgramResponse;
import com.zalnetia.api.models.response.GetProcessShopBasketResponse;
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse;
import com.zalnetia.api.models.response.GetRatingsCategoriesResponse;
import com.zalnetia.api.models.response.GetReceiptsResponse;
import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse;
import com.zalnetia.api.models.response.GetShopCategoriesResponse;
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse;
import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.api.models.response.ReceiptForwardResponse;
import com.zalnetia.api.models.response.ReferUserResponse;
import com.zalnetia.api.models.response.RegisterDeviceResponse;
import com.zalnetia.api.models.response.SendPinResponse;
import com.zalnetia.api.models.response.ShareContentResponse;
import com.zalnetia.api.models.response.SharePointsResponse;
import com.zalnetia.api.models.response.ShareStampResponse;
import com.zalnetia.api.models.response.SubmitRatingResponse;
import com.zalnetia.api.models.response.UpsellingOptionsResponse;
import com.zalnetia.api.models.response.UsageCodeResponse;
import com.zalnetia.api.models.response.UsageCodeStatusResponse;
import com.zalnetia.api.models.response.UserPlateNumbersResponse;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import retrofit2.Response;

import retrofit2.Call;

import io.reactivex.Single;

/**
 * Holds no mutable state beyond its two final fields, so one instance can serve concurrent calls;
 * each call gets a fresh header map and timestamp.
 */
public final class SignedApiService implements ZalneTiaService {
    /**
     * Generated Retrofit interface that performs every request; methods here only compute headers
     * and delegate.
     */
    public final RetrofitAPI api;
    /**
     * Used only as the tail of the hashed text in signedHeaders and never placed in a header
     * itself.
     */
    public final String salt;

    public SignedApiService(RetrofitAPI api, String salt) {
        this.api = api;
        this.salt = salt;
    }

    @Override
    public Single<ActivateContentResponse> activateContent(ActivateContentRequest request) {
        // The signed text is the two values joined directly, e.g. user "u1" and content 42 give
        // "u142".
        Map<String, String> headers = signedHeaders(request.getUserId() + request.getContentId());
        return this.api.activateContent(request, headers);
    }

    @Override
    public Single<CheckIsValidReferralResponse> checkIsValidReferral(String userId, String friendMsn) {
        // Only the referral check's two arguments are signed, in parameter order; the WithResponse
        // variant below signs identically and differs only in wrapping the result in a Retrofit
        // Response.
        Map<String, String> headers = signedHeaders(userId + friendMsn);
        return this.api.checkIsValidReferral(userId, friendMsn, headers);
    }

    @Override
    public Single<Response<CheckIsValidReferralResponse>> checkIsValidReferralWithResponse(String userId, String friendMsn) {
        Map<String, String> headers = signedHeaders(userId + friendMsn);
        return this.api.checkIsValidReferralWithResponse(userId, friendMsn, headers);
    }

    @Override
    public Call<Void> checkTranslationFile(String url) {
        // Sent without signed headers; the url is passed through as given.
        return this.api.checkTranslationFile(url);
    }

    @Override
    public Single<ContentLikeResponse> contentLike(long contentId, ContentLikeRequest request) {
        // The signature uses the request's own content id, while the separate contentId argument
        // goes to the api call but is not part of the signed text.
        Map<String, String> headers = signedHeaders(request.getUserId() + request.getContentId());
        return this.api.contentLike(contentId, request, headers);
    }

    @Override
    public Single<ReceiptForwardResponse> forwardReceipts(ReceiptForwardRequest request) {
        // TextUtils.join with an empty delimiter runs the ids together, e.g. user "u1", ids
        // ["r5","r7"] and media "pdf" sign "u1r5r7pdf"; changing the id order changes the digest.
        Map<String, String> headers = signedHeaders(request.getUserId() + TextUtils.join("", request.getReceiptIds()) + request.getMediaType());
        return this.api.forwardReceipts(request, headers);
    }

    @Override
    public Single<GetLanguagesResponse> getAvailableLanguages() {
        // An empty source makes the digest depend on only the timestamp and salt; the other
        // argument-free methods and getPublicContent, whose culture is not signed, do the same.
        Map<String, String> headers = signedHeaders("");
        return this.api.getAvailableLanguages(headers);
    }

    @Override
    public Single<GetContentResponse> getContent(String userId) {
        Map<String, String> headers = signedHeaders(userId);
        return this.api.getContent(userId, headers);
    }

    @Override
    public Single<GetJustShopCategoriesResp> getJustShopCategories() {
        Map<String, String> headers = signedHeaders("");
        return this.api.getJustShopCategories(headers);
    }

    @Override
    public Single<GetPaymentConfigurationResponse> getPaymentConfiguration(String userId) {
        Map<String, String> headers = signedHeaders(userId);
        return this.api.getPaymentConfiguration(userId, headers);
    }

    @Override
    public Single<GetPointsIssuesResponse> getPointsIssues(String userId) {
        Map<String, String> headers = signedHeaders(userId);
        return this.api.getPointsIssues(userId, headers);
    }

    @Override
    public Single<GetPointsProgramResponse> getPointsProgram(String userId) {
        Map<String, String> headers = signedHeaders(userId);
        return this.api.getPointsProgram(userId, headers);
    }

    @Override
    public Single<GetPointsProgramResponse> getPointsProgram(String userId, String periodType, int pointsAmount) {
        // The extra period and amount arguments are sent but not signed; the signature covers
        // userId alone, as in the one-argument overload.
        Map<String, String> headers = signedHeaders(userId);
        return this.api.getPointsProgram(userId, periodType, pointsAmount, headers);
    }

    @Override
    public Single<PointsTierStatusModel> getPointsTierStatus(String userId) {
        Map<String, String> headers = signedHeaders(userId);
        return this.api.getPointsTierStatus(userId, headers);
    }

    @Override
    public Single<GetContentResponse> getPublicContent(String culture) {
        Map<String, String> headers = signedHeaders("");
        return this.api.getPublicContent(culture, headers);
    }

    @Override
    public Single<GetRatingsCategoriesResponse> getRatingsCategories(String userId) {
        Map<String, String> headers = signedHeaders(userId);
        return this.api.getRatingsCategories(userId, headers);
    }

    @Override
    public Single<List<RatingsStatisticsModel>> getRatingsStatistics() {
        Map<String, String> headers = signedHeaders("");
        return this.api.getRatingsStatistics(headers);
    }

    @Override
    public Single<RatingsStoreStatisticsModel> getRatingsStoreStatistics(long body) {
        // The long is signed as its decimal text, e.g. 1234 becomes "1234".
        Map<String, String> headers = signedHeaders(String.valueOf(body));
        return this.api.getRatingsStoreStatistics(body, headers);
    }

    @Override
    public Single<GetReceiptsResponse> getReceipts(String userId, String msn) {
        // Only userId is signed; msn is sent but left out of the signature.
        Map<String, String> headers = signedHeaders(userId);
        return this.api.getReceipts(userId, msn, headers);
    }

    @Override
    public Single<GetShopCategoriesResponse> getShopOffers(String userId) {
        Map<String, String> headers = signedHeaders(userId);
        return this.api.getShopOffers(userId, headers);
    }

    @Override
    public Single<GetStoresResponse> getStores() {
        Map<String, String> headers = signedHeaders("");
        return this.api.getStores(headers);
    }

    @Override
    public Call<GetStoresResponse> getStoresSync() {
        Map<String, String> headers = signedHeaders("");
        // The headers, and so the timestamp, are fixed when the Call is built here, not when the
        // caller later executes it.
        return this.api.getStoresSync(headers);
    }

    @Override
    public Call<com.google.gson.JsonObject> getTranslationFile(String url) {
        return this.api.getTranslationFile(url);
    }

    @Override
    public Single<UsageCodeStatusResponse> getUsageCodeStatus(String triggerJobId, String userId) {
        // Signed as userId then triggerJobId, the reverse of the parameter order.
        Map<String, String> headers = signedHeaders(userId + triggerJobId);
        return this.api.getUsageCodeStatus(triggerJobId, userId, headers);
    }

    @Override
    public Single<UserPlateNumbersResponse> getUserPlateNumbers(String userId, long storeId, int transStatus) {
        // Signs the user and the store id as decimal text; transStatus is sent but not signed.
        Map<String, String> headers = signedHeaders(userId + storeId);
        return this.api.getUserPlateNumbers(userId, storeId, transStatus, headers);
    }

    @Override
    public Single<UserModel> getUserProfile(String userId) {
        Map<String, String> headers = signedHeaders(userId);
        return this.api.getUserProfile(userId, headers);
    }

    @Override
    public Single<InitializeAppResponse> initializeApp(String deviceId, String culture) {
        Map<String, String> headers = signedHeaders(deviceId);
        // The request body is built here from both arguments, but only deviceId is signed.
        return this.api.initializeApp(new InitializeAppRequest(deviceId, culture), headers);
    }

    @Override
    public Single<GetProcessShopBasketResponse> postProcessShopBasket(ProcessShopBasketReq reqRaw) {
        // The signature source comes from a helper on the request type, so the fields it chooses
        // decide the hash; the request itself is sent unchanged.
        Map<String, String> headers = signedHeaders(ProcessShopBasketReqKt.getSignatureSource(reqRaw));
        return this.api.postProcessShopBasket(reqRaw, headers);
    }

    @Override
    public Single<ReferUserResponse> referUser(String userId, String friendMsn) {
        Map<String, String> headers = signedHeaders(userId + friendMsn);
        return this.api.referUser(userId, friendMsn, headers);
    }

    @Override
    public Single<RegisterDeviceResponse> registerDevice(RegisterDeviceRequest request) {
        // Seven request fields are joined in this exact order; reordering them or adding one
        // changes the digest even when the values stay the same.
        Map<String, String> headers = signedHeaders(request.getDeviceId() + request.getUserId() + request.getDeviceToken() + request.getMsn() + request.getLanguage() + request.getDeviceType() + request.getAppVersion());
        return this.api.registerDevice(request, headers);
    }

    @Override
    public Single<UserModel> registerUserWithPin(RegisterUserWithPinRequest request) {
        Map<String, String> headers = signedHeaders(request.getUserId() + request.getPin());
        return this.api.registerUserWithPin(request, headers);
    }

    @Override
    public Single<GetScanShopTransactionStatusResponse> scanShopTransactionStatus(String userId, String trId) {
        // Hyphens are stripped before both signing and sending, so the id in the signature matches
        // the one sent, e.g. "a-b-c" becomes "abc"; false means a case-sensitive match.
        String id = StringsKt.replace(trId, "-", "", false);
        Map<String, String> headers = signedHeaders(userId + id);
        return this.api.scanShopTransactionStatus(id, userId, headers);
    }

    @Override
    public Single<SendPinResponse> sendPinToUser(String userId, String msn) {
        Map<String, String> headers = signedHeaders(userId + msn);
        // The request body is built here from the same two values that are signed.
        return this.api.sendPinToUser(new SendPinRequest(userId, msn), headers);
    }

    @Override
    public Single<ShareContentResponse> shareContent(ShareContentRequest request) {
        Map<String, String> headers = signedHeaders(request.getUserId() + request.getContentId());
        return this.api.shareContent(request, headers);
    }

    @Override
    public Single<SharePointsResponse> sharePoints(SharePointsRequest request) {
        Map<String, String> headers = signedHeaders(request.getUserId() + request.getPointsAmount());
        return this.api.sharePoints(request, headers);
    }

    @Override
    public Single<ShareStampResponse> shareStamp(long contentId, ShareStampRequest request) {
        // As in contentLike, the signature takes the content id from the request, not the separate
        // contentId argument.
        Map<String, String> headers = signedHeaders(request.getUserId() + request.getContentId());
        return this.api.shareStamp(contentId, request, headers);
    }

    @Override
    public Single<GetShopTransactionStatusResponse> shopTransactionStatus(String userId, String trId) {
        // Same hyphen stripping as scanShopTransactionStatus, but this api method takes userId
        // before the id, while that one takes the id first.
        String id = StringsKt.replace(trId, "-", "", false);
        Map<String, String> headers = signedHeaders(userId + id);
        return this.api.shopTransactionStatus(userId, id, headers);
    }

    @Override
    public Single<SubmitRatingResponse> submitRating(String userId, long contentId, int transStatus) {
        // The long and int are appended as decimal text, e.g. "u1", 42 and 3 sign "u1423".
        Map<String, String> headers = signedHeaders(userId + contentId + transStatus);
        return this.api.submitRating(new SubmitRatingRequest(userId, contentId, transStatus), headers);
    }

    @Override
    public Single<UserModel> updateUserPage(UpdateUserPageRequest request) {
        // Each of the four update methods signs only the user id, whatever else the request
        // carries.
        Map<String, String> headers = signedHeaders(request.getUserId());
        return this.api.updateUserPage(request, headers);
    }

    @Override
    public Single<UserModel> updateUserProfile(UpdateUserProfileRequest request) {
        Map<String, String> headers = signedHeaders(request.getUserId());
        return this.api.updateUserProfile(request, headers);
    }

    @Override
    public Single<UserModel> updateUserSmallInfo(UpdateUserSmallInfoRequest request) {
        Map<String, String> headers = signedHeaders(request.getUserId());
        return this.api.updateUserSmallInfo(request, headers);
    }

    @Override
    public Single<UserModel> updateUserStores(UpdateUserStoresRequest request) {
        Map<String, String> headers = signedHeaders(request.getUserId());
        return this.api.updateUserStores(request, headers);
    }

    @Override
    public Single<List<UpsellingOptionsResponse>> upsellingOption(UpsellingOptionsModel request) {
        Map<String, String> headers = signedHeaders(request.getUserId() + request.getContentId());
        // Only userId and contentId are signed; schedule, store and machine ids travel as separate
        // unsigned arguments.
        return this.api.upsellingOptions(request.getUserId(), request.getContentId(), request.getScheduleId(), request.getStoreId(), request.getMachineId(), headers);
    }

    @Override
    public Single<UsageCodeResponse> usageCode(UsageCodeRequest request) {
        Map<String, String> headers = signedHeaders(request.getUserId() + request.getTransRef() + request.getCode());
        return this.api.usageCode(request, headers);
    }

    @Override
    public Single<GetPromoCodeVerifyResponse> verifyPromoCode(String userId, int offerId, String strCode) {
        // Signed as userId, code, then offerId, which is not the parameter order; the code is
        // passed as its own argument and the offer id goes inside the request body.
        Map<String, String> headers = signedHeaders(userId + strCode + offerId);
        return this.api.verifyPromoCode(strCode, new PromoCodeVerifyReq(userId, offerId), headers);
    }

    // Builds the request headers; the signature is the SHA-256 hex digest of timestamp + data + salt
    public final Map<String, String> signedHeaders(String headersData) {
        // MessageDigest.getInstance declares a checked exception; catching Throwable and
        // rethrowing it unchanged lets this method declare none.
        try {
            Map<String, String> headers = new HashMap<>();

            // The current instant in UTC as ISO-8601 text; the same string is hashed and sent, so
            // both always agree.
            String timestamp = DateTime.now(DateTimeZone.UTC).toDateTimeISO().toString();
            // Null parts would appear as the text "null" through string concatenation.
            String hashData = timestamp + headersData + this.salt;
            String signature = "";

            // A new digest per call, so no MessageDigest state is shared between threads.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = hashData.getBytes(Charsets.UTF_8);
            byte[] digestBytes = digest.digest(bytes);
            // A 32-byte SHA-256 digest becomes 64 lowercase hex characters, appended one byte at a
            // time.
            for (byte b : digestBytes) {
                StringBuilder builder = new StringBuilder().append(signature);
                // The boxed byte is wrapped as the one-element varargs array; %02x prints a
                // negative byte as its unsigned value with a leading zero kept, so -1 gives "ff"
                // and 10 gives "0a".
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                signature = builder.append(hex).toString();
            }

            headers.put("X-Liquid-Timestamp", timestamp);
            headers.put("X-Liquid-Signature", signature);
            // Set on every request, including those without a body.
            headers.put("Content-Type", "application/json");

            // The app name is sent with its first letter capitalized
            String appName = "storefront";
            // Read on each call, so a change to the default locale affects the next request.
            Locale locale = Locale.getDefault();
            char first = appName.charAt(0);
            if (Character.isLowerCase(first)) {
                StringBuilder nameBuilder = new StringBuilder();
                char titleCase = Character.toTitleCase(first);
                // Title case differs from upper case only for a few characters, such as some
                // digraph letters; for the rest the first letter is upper-cased with the default
                // locale, so "storefront" becomes "Storefront".
                if (titleCase != Character.toUpperCase(first)) {
                    nameBuilder.append(titleCase);
                } else {
                    nameBuilder.append(appName.substring(0, 1).toUpperCase(locale));
                }
                appName = nameBuilder.append(appName.substring(1)).toString();
            }
            // The capitalized name is quoted in single quotes at the end of the user agent.
            String userAgent = "Android, App version 6.0.2, App name '" + appName + '\'';
            headers.put("User-Agent", userAgent);

            return headers;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this
            // branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at runtime, so the original throwable propagates
        // as-is, neither wrapped nor converted.
        throw (T) thrown;
    }
}
