/*
 * Reads coupons, sections, stores and user data from the local database and calls the remote
 * ZalneTiaService, writing some server results back into local tables. Most queries come in pairs:
 * the LiveData version returns the DAO query as is, and the Rx version adds
 * subscribeOn(Schedulers.io()). Server calls start from the user stored by authDao and use its
 * userId to build a request. Several then update the matching Coupon, user or store rows in
 * doOnSuccess. loadContent, loadPublicContent and loadSingleContent replace all sections and
 * coupons with the response, so anything reading those tables afterwards sees the new content.
 */
package com.zalnetia.core.repository

import androidx.lifecycle.LiveData
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.ActivateContentRequest
import com.zalnetia.api.models.request.ContentLikeRequest
import com.zalnetia.api.models.request.ShareContentRequest
import com.zalnetia.api.models.request.ShareStampRequest
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest
import com.zalnetia.api.models.request.UpsellingOptionsModel
import com.zalnetia.api.models.request.UsageCodeRequest
import com.zalnetia.api.models.response.ActivateContentResponse
import com.zalnetia.api.models.response.ContentLikeResponse
import com.zalnetia.api.models.response.GetContentResponse
import com.zalnetia.api.models.response.GetStoresResponse
import com.zalnetia.api.models.response.ShareContentResponse
import com.zalnetia.api.models.response.ShareStampResponse
import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.api.models.response.UsageCodeResponse
import com.zalnetia.api.models.response.UsageCodeStatusResponse
import com.zalnetia.api.models.response.UserPlateNumbersResponse
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.PlateNumber
import com.zalnetia.core.db.model.Section
import com.zalnetia.core.db.model.toCouponsList
import com.zalnetia.core.db.model.toPlateNumber
import com.zalnetia.core.db.model.toPlateNumberModel
import com.zalnetia.core.db.model.toSectionsList
import com.zalnetia.core.db.model.toStore
import com.zalnetia.core.db.model.toUser
import com.zalnetia.core.model.Sections
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * Keeps no state beyond the service and database; every method reads or writes through these two.
 */
class ContentRepository(private var service: ZalneTiaService, private var database: LiquidDatabase) {

    /**
     * The point balance is read as the Coupon row of the section numbered Sections.Points.number,
     * not from a separate balance table.
     */
    fun getUserPointBalance(): LiveData<Coupon> {

        return database.couponDao().getPointsCoupon(Sections.Points.number)
    }

    /**
     * Single form of the same points lookup, subscribed on the io scheduler so the database read
     * leaves the caller's thread.
     */
    fun getSinglePointCoupon(): Single<Coupon> {

        return database.couponDao().getSingePointsCoupon(Sections.Points.number)
            .subscribeOn(Schedulers.io())
    }

    fun getSections(): LiveData<List<Section>> {

        return database.sectionDao().getAll()
    }

    fun getSectionsRx(): Maybe<List<Section>> {

        return database.sectionDao().getAllRx()
            .subscribeOn(Schedulers.io())
    }

    fun getSectionName(sectionId: Long): LiveData<String> {

        return database.sectionDao().loadBySection(sectionId)
    }

    fun getSectionNameRx(sectionId: Long): Maybe<String> {

        return database.sectionDao().loadBySectionRx(sectionId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Runs the same DAO query as getBySectionOnly(sectionId); only the two-argument overload below
     * can switch to loadActions.
     */
    fun getSection(sectionId: Long): LiveData<List<Coupon>> {

        return database.couponDao().loadBySection(sectionId)
    }

    fun getBySectionOnly(sectionId: Long): LiveData<List<Coupon>> {

        return database.couponDao().loadBySection(sectionId)
    }

    fun getBySectionOnlyRx(sectionId: Long): Maybe<List<Coupon>> {

        return database.couponDao().loadBySectionRx(sectionId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The second id only chooses the query. For example, getSection(5, 5) returns loadActions(5),
     * while getSection(5, 7) returns loadBySection(5) and the 7 is not used further.
     */
    fun getSection(sectionId: Long, otherSectionId: Long): LiveData<List<Coupon>> {

        if (sectionId == otherSectionId) {

            return database.couponDao().loadActions(sectionId)
        }

        return database.couponDao().loadBySection(sectionId)
    }

    fun getSectionRx(sectionId: Long): Maybe<List<Coupon>> {

        return database.couponDao().loadBySectionRx(sectionId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Follows the same rule as the LiveData overload above: equal ids give loadActionsRx, and any
     * other pair gives loadBySectionRx for sectionId.
     */
    fun getSectionRx(sectionId: Long, otherSectionId: Long): Maybe<List<Coupon>> {

        if (sectionId == otherSectionId) {

            return database.couponDao().loadActionsRx(sectionId)
                .subscribeOn(Schedulers.io())
        }

        return database.couponDao().loadBySectionRx(sectionId)
            .subscribeOn(Schedulers.io())
    }

    fun getFirstOfSectionWithThumb(sectionId: Long): LiveData<Coupon> {

        return database.couponDao().getFirstOfSectionWithThumb(sectionId)
    }

    fun getFirstOfSectionWithTopImageRx(sectionId: Long): Maybe<Coupon> {

        return database.couponDao().getFirstOfSectionWithTopImageRx(sectionId)
            .subscribeOn(Schedulers.io())
    }

    fun getFirstOfActionSection(sectionId: Long): LiveData<Coupon> {

        return database.couponDao().getFirstOfActionSection(sectionId)
    }

    fun getFirstOfSection(sectionId: Long): LiveData<Coupon> {

        return database.couponDao().getFirstOfSection(sectionId)
    }

    fun getFirstOfSectionWithDescription(sectionId: Long): LiveData<Coupon> {

        return database.couponDao().getFirstOfSectionWithDescription(sectionId)
    }

    fun getFirstOfSectionWithTopImage(sectionId: Long): LiveData<Coupon> {

        return database.couponDao().getFirstOfSectionWithTopImage(sectionId)
    }

    fun getInfoCoupons(sectionId: Long): LiveData<List<Coupon>> {

        return database.couponDao().getInfoCoupons(sectionId)
    }

    /**
     * sectionId and otherId go to the DAO unchanged; the three getBottomCoupons variants differ
     * only in which DAO query they call.
     */
    fun getBottomCoupons(sectionId: Long, otherId: Long): LiveData<List<Coupon>> {

        return database.couponDao().getBottomCoupons(sectionId, otherId)
    }

    fun getBottomCouponsWithText(sectionId: Long, otherId: Long): LiveData<List<Coupon>> {

        return database.couponDao().getBottomCouponsWithText(sectionId, otherId)
    }

    fun getBottomCouponsWithThumbAndText(sectionId: Long, otherId: Long): LiveData<List<Coupon>> {

        return database.couponDao().getBottomCouponsWithThumbAndText(sectionId, otherId)
    }

    /**
     * Calls the WithThumb DAO query, although the method name does not say so; firstId and
     * secondId are passed through in order.
     */
    fun getCarouselSectionCoupons(sectionId: Long, firstId: Long, secondId: Long): LiveData<List<Coupon>> {

        return database.couponDao().getCarouselSectionCouponsWithThumb(sectionId, firstId, secondId)
    }

    fun getCarouselSectionCouponsRx(sectionId: Long, firstId: Long, secondId: Long): Maybe<List<Coupon>> {

        return database.couponDao().getCarouselSectionCouponsWithThumbRx(sectionId, firstId, secondId)
            .subscribeOn(Schedulers.io())
    }

    fun getCouponById(id: Int): LiveData<Coupon> {

        return database.couponDao().getCouponById(id)
    }

    /**
     * Sets no subscribeOn, so the database read runs on whatever scheduler the caller subscribes
     * with.
     */
    fun getCouponByIdRx(id: Int): Maybe<Coupon> {

        return database.couponDao().getCouponByIdRx(id)
    }

    fun getCouponWithAdditionalInfo(): LiveData<Coupon> {

        return database.couponDao().getCouponWithAdditionalInfo()
    }

    /**
     * The plate number comes from the server profile, not from a local table. The stored user
     * supplies only the userId. A null userId makes the !! throw inside flatMap, and the Single
     * then fails with that error.
     */
    fun getUserPlateNumber(): Single<PlateNumber> {
        return database.authDao().getCurrentUser()
            .flatMap { user ->
                service.getUserProfile(user.userId!!)
            }
            .map { vm -> vm.plateNumber.toPlateNumber() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Passes contentId and scheduleId through to the server with the stored user's id; the
     * response is returned as is and nothing is written locally.
     */
    fun getUserPlateNumbers(contentId: Long, scheduleId: Int): Single<UserPlateNumbersResponse> {
        return database.authDao().getCurrentUser()
            .flatMap { user ->
                service.getUserPlateNumbers(user.userId!!, contentId, scheduleId)
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Returns nothing and keeps no handle to the subscription, so the caller learns the outcome
     * only through onSuccess or onError. Authorized users get their personal content, and all
     * others get the public content for their stored culture.
     */
    fun loadContent(onSuccess: () -> Unit = {}, onError: () -> Unit = {}) {
        // doOnNext runs for the first emission of the current user only, so each call starts one
        // content fetch.
        database.authDao().currentUser()
            .take(1)
            .doOnNext({ user ->
                if (user.authorized) {
                    // An exception thrown here, such as from a null userId, escapes doOnNext. It
                    // then reaches the outer doOnError, which still calls onError.
                    service
                        .getContent(user.userId!!)
                        .doOnSuccess({ contentResponse ->
                            database.sectionDao().deleteAndInsertInTransaction(contentResponse.toSectionsList())
                            // Sections are replaced before coupons, as two separate DAO calls
                            // rather than one shared transaction.
                            database.couponDao().deleteAndInsertInTransaction(contentResponse.toCouponsList())

                            // Runs only after both tables are replaced. If either write throws,
                            // the Single fails instead, its error handler calls onError, and
                            // onSuccess is skipped.
                            onSuccess()
                        })
                        .subscribe({ }, { e -> onErrorInvoke(e, { onError() }) })
                } else {
                    // The stored user's culture picks which public content is fetched; onSuccess
                    // runs after loadPublicContent has written the response.
                    loadPublicContent(user.culture)
                        .subscribe({ onSuccess() }, { e -> onErrorInvoke(e, { onError() }) })
                }
            })
            .doOnError({ e-> onErrorInvoke(e, { onError() }) })
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Nothing is requested until the returned Single is subscribed. The tables are replaced in
     * doOnSuccess, so any subscriber receives the response only after both writes have finished.
     */
    fun loadPublicContent(culture: String): Single<GetContentResponse> {
        return service
            .getPublicContent(culture)
            .doOnSuccess({ contentResponse ->
                database.sectionDao().deleteAndInsertInTransaction(contentResponse.toSectionsList())
                database.couponDao().deleteAndInsertInTransaction(contentResponse.toCouponsList())
            })
            .subscribeOn(Schedulers.io())

    }
    /**
     * Uses authDao().getUser() rather than getCurrentUser() and picks personal or public content
     * by the user's authorized flag. The response is returned only after both local tables have
     * been replaced.
     */
    fun loadSingleContent(): Single<GetContentResponse> {
        return database
            .authDao()
            .getUser()
            .flatMap { user ->
                if (user.authorized) {
                    service
                        .getContent(user.userId!!)
                } else {
                    service
                        .getPublicContent(user.culture)
                }
            }
            .map { contentResponse ->
                database.sectionDao().deleteAndInsertInTransaction(
                    contentResponse.toSectionsList()
                )
                database.couponDao().deleteAndInsertInTransaction(
                    contentResponse.toCouponsList()
                )

                // The response passes through unchanged; map is used only so the database writes
                // happen before it is emitted.
                return@map contentResponse
            }
            .subscribeOn(Schedulers.io())
    }


    /**
     * Of the two subscribeOn calls, the one nearest the source decides the thread in RxJava, so
     * both the request and the table writes run on io.
     */
    fun getSingleStores(): Single<GetStoresResponse> {
        return service
            .getStores()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { storesResponse ->
                database.runInTransaction {
                    // Deleting and saving inside one runInTransaction block means the old stores
                    // are removed only together with the insert of the new list. An empty response
                    // list leaves the table empty.
                    database.storeDao().deleteAll()
                    database.storeDao().saveAll(
                        storesResponse.stores.map { it.toStore() }
                    )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * A null number sends a null plateNumber through the safe call. Consents and emails are sent
     * as empty lists, and the culture is copied from the stored user.
     */
    fun updateUserPlateNumber(number: PlateNumber?): Single<UserModel> {
        // After the server accepts the update, the returned model is merged into the existing
        // local user row. If no row exists for that userId, the !! throws and the Single fails
        // even though the server has already changed the user.
        return database
            .authDao()
            .getCurrentUser()
            .map { currentUser ->

                return@map UpdateUserSmallInfoRequest(
                    userId = currentUser.userId!!,
                    approvedConsents = emptyList(), revokedConsents = emptyList(),
                    emails = emptyList(),
                    plateNumber = number?.toPlateNumberModel(),
                    culture = currentUser.culture
                )
            }
            .flatMap { body ->
                service.updateUserSmallInfo(body)
            }
            .doOnSuccess { user ->
                database.authDao()
                    .updateUser(
                        user.toUser(
                            database.authDao().getByUserId(user.userId)!!
                        )
                    )
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * contentId is passed both as the service's first argument and inside the request body. like
     * may be null and is forwarded as is.
     */
    fun like(contentId: Long, scheduleId: Int, like: Boolean?, couponId: Long): Single<ContentLikeResponse> {
        return database.authDao().getCurrentUser()
            .flatMap { user ->
                service.contentLike(contentId, ContentLikeRequest(user.userId!!, contentId, scheduleId, like))
            }
            .doOnSuccess { fastLikeModel ->
                val coupon = database.couponDao().getCoupon(couponId)
                // The local flag takes the server's like value from the response, not the value
                // that was requested, so the stored coupon matches what the server reports.
                coupon.isLiked = fastLikeModel.like
                database.couponDao().updateCoupon(coupon)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Note the request argument order: userId, scheduleId, contentId. couponId is used only to
     * find the local row to update after success.
     */
    fun activateContent(contentId: Long, scheduleId: Int, couponId: Long): Single<ActivateContentResponse> {
        return database.authDao().getCurrentUser()
            .flatMap { user -> service.activateContent(ActivateContentRequest(user.userId!!, scheduleId, contentId)) }
            .doOnSuccess { activateContentResponse ->
                val coupon = database.couponDao().getCoupon(couponId)
                // Only the activated field is copied from the response's coupon; every other local
                // coupon field is kept.
                coupon.activated = activateContentResponse.coupon.activated
                database.couponDao().updateCoupon(coupon)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * machineId defaults to null and is forwarded as is; the options list is returned without any
     * local write.
     */
    fun upsellingOption(contentId: Long, scheduleId: Int, storeId: Long, machineId: Long? = null): Single<List<UpsellingOptionsResponse>> {
        return database.authDao().getCurrentUser()
            .flatMap { user ->
                service.upsellingOption(
                    UpsellingOptionsModel(
                        user.userId!!, contentId, scheduleId, storeId, machineId
                    )
                )
            }
            .map { it }
            .subscribeOn(Schedulers.io())
    }

    /**
     * All parameters are optional and go into the request unchanged. The Single emits the server
     * response and writes nothing locally.
     */
    fun usageCode(
        code: String?,
        storeId: Long?,
        upsellingOptionId: Int?,
        machineProgramId: Int?,
        parameters: String?,
        returnUrl: String? = null
    ): Single<UsageCodeResponse> {
        // Each call builds a new transRef from a random UUID, so calling again sends a different
        // reference. customerTag, cultureInfo and data are always null, and version is always 80.
        return database
            .authDao()
            .getCurrentUser()
            .flatMap { user ->
                service.usageCode(
                    UsageCodeRequest(
                        userId = user.userId!!,
                        code = code,
                        transRef = UUID.randomUUID().toString(),
                        storeId = storeId,
                        customerTag = null,
                        parameters = parameters,
                        cultureInfo = null,
                        upsellingOptionId = upsellingOptionId,
                        machineProgramId = machineProgramId,
                        returnUrl = returnUrl,
                        version = 80,
                        data = null
                    )
                )
            }
            .map { response -> response }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Looks up a status by the caller's triggerJobId together with the stored user's id and
     * returns the response without storing it.
     */
    fun getUsageCodeStatus(triggerJobId: String): Single<UsageCodeStatusResponse> {
        return database.authDao().getCurrentUser()
            .flatMap { user ->
                service.getUsageCodeStatus(triggerJobId, user.userId!!)
            }
            .map { response -> response }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The schedule and content ids come from the given coupon, and the phone number is sent as
     * friendMsn.
     */
    fun shareCoupon(coupon: Coupon, phoneNumber: String): Single<ShareContentResponse> {
        return database.authDao().getCurrentUser()
            .flatMap { user ->
                service.shareContent(
                    ShareContentRequest(
                        userId = user.userId!!,
                        scheduleId = coupon.scheduleId,
                        contentId = coupon.contentId,
                        friendMsn = phoneNumber
                    )
                )
            }
            .map { response ->
                response
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * contentId is sent both as the service's first argument and in the body, and count is sent as
     * stampsCount.
     */
    fun shareStamp(contentId: Long, scheduleId: Int, phoneNumber: String, count: Int): Single<ShareStampResponse> {
        return database.authDao().getCurrentUser()
            .flatMap { user ->
                service.shareStamp(
                    contentId,
                    ShareStampRequest(
                        userId = user.userId!!,
                        contentId = contentId,
                        scheduleId = scheduleId,
                        friendMsn = phoneNumber,
                        stampsCount = count
                    )
                )
            }
            .map { response -> response }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Every error calls onError, so the caller always learns the outcome.
     */
    private fun onErrorInvoke(e: Throwable, onError: () -> Unit = {}) {
        onError()
    }
}
