package com.zalnetia.core.repository

import androidx.lifecycle.LiveData
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.RegisterDeviceRequest
import com.zalnetia.api.models.request.RegisterUserWithPinRequest
import com.zalnetia.api.models.request.UpdateUserPageRequest
import com.zalnetia.api.models.request.UpdateUserProfileRequest
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest
import com.zalnetia.api.models.request.UpdateUserStoresRequest
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.api.models.response.RegisterDeviceResponse
import com.zalnetia.api.models.response.SendPinResponse
import com.zalnetia.core.db.AuthDao
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.Group
import com.zalnetia.core.db.model.User
import com.zalnetia.core.db.model.toConsent
import com.zalnetia.core.db.model.toConsentList
import com.zalnetia.core.db.model.toGroup
import com.zalnetia.core.db.model.toUser
import com.zalnetia.core.utils.CoreDates
import io.reactivex.Maybe
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * Keeps the local user, consent and group tables in line with server responses. Each write path
 * looks up the stored user row by id with !!, so a missing row throws NullPointerException instead
 * of being skipped.
 */
class AuthRepository internal constructor(
    // reference to API service
    internal val service: ZalneTiaService,

    // reference to database
    internal val database: LiquidDatabase
) {

    // reference to dao
    internal val authDao: AuthDao = database.authDao()

    /**
     * Returns flowable model for current user data from database
     */
    val userProfile: Flowable<User>
        get() = authDao.currentUser()

    /**
     * Returns current unauthorized user data from database
     */
    val unauthorizedUserProfile: Maybe<User>
        get() = authDao.currentUnauthorizedUser()


    /**
     * Returns single model for user data from database.
     */
    val currentUser: Single<User>
        get() = authDao.getCurrentUser()


    /**
     * Returns single model for user data from database.
     */
    val user: Single<User>
        get() = authDao.getUser()

    /**
     * Returns live model for current user data from database
     */
    val liveCurrentUser: LiveData<User?>
        get() = database.authDao().liveCurrentUser

    /**
     * Returns live list of user's consents from database
     */
    val userConsents: Flowable<List<Consent>>
        get() = database.consentDao().loadAll()

    /**
     * Returns user's consents from database once
     */
    val userConsentsOnce: Single<List<Consent>>
        get() = database.consentDao().getAll()

    /**
     * Returns live list of user's groups from database
     */
    val userGroups: Flowable<List<Group>>
        get() = database.groupDao().getAll()

    /**
     * Checks current user data in database
     */
    fun checkCurrentUser(): Maybe<User> = authDao.checkCurrentUser()

    // region applying data

    /**
     * Initializes the application on the server.
     *
     * @param deviceId Id of the device
     * @param lang Language code
     * @return response of the server
     */
    fun initializeApp(deviceId: String, lang: String): Single<InitializeAppResponse> {
        // Stores a fresh User holding only userId and msn from the response.
        return service.initializeApp(deviceId, lang)
                .doOnSuccess { response ->
                    // stores the user returned by the server
                    authDao.saveUser(User().apply { userId = response.userId })
                }
    }

    /**
     * Calls the same endpoint as initializeApp but writes nothing locally.
     */
    fun initializeConsents(deviceId: String, lang: String): Single<InitializeAppResponse> {
        return service.initializeApp(deviceId, lang)
                .doOnSuccess { }
    }

    /**
     * Sends pin to user and stores the phone number and birthday for the local user.
     *
     * @param userId User id (not null)
     * @param phoneNumber Phone number of user (not null). Pin will be sent to the phone via SMS.
     * @param birthday Birthday of user
     *
     * @return response of the server
     */
    fun sendPinToUser(userId: String, phoneNumber: String, birthday: Long): Single<SendPinResponse> {
        return service.sendPinToUser(userId, phoneNumber)
            .doOnSuccess { consent ->
                val oldUser = authDao.getByUserId(userId)
                // The local update only happens when a row for userId already exists. Otherwise
                // the server response is still returned, but nothing is stored.
                if (oldUser != null) {
                    // apply changes oldUser in place, so newUser is the same object. authorized is
                    // set back to false until the pin is confirmed.
                    val newUser = oldUser.apply {
                        this.authorized = false
                        this.phoneNumber = phoneNumber
                        this.birthday = birthday
                    }

                    // Writes the mutated oldUser back.
                    authDao.updateUser(newUser)
                }
            }
    }

    /**
     * Logs out from the current account.
     * Cleans all data in the local database
     *
     * @return nothing if logged out without error
     */
    fun logout(): Single<Unit> {
        // Clears every local table, not only the user. The work is wrapped in a Callable rather
        // than run inline.
        return Single.fromCallable<Unit>(Callable<Unit> {
            database.clearData()
        })
        .subscribeOn(Schedulers.io())
    }

    // endregion

    // region user

    /**
     * Loads user consents from api and local database
     *
     * @return list of consents
     */
    fun loadUserConsents(): Single<List<Consent>> {
        // Requires a current user with a non-null userId. The profile is fetched by that id.
        val subscription = database.authDao().getCurrentUser()
            .flatMap { user -> service.getUserProfile(user.userId!!) }
            .map { newUserModel ->
                val oldUser = database.authDao().getByUserId(newUserModel.userId)!!
                // The new row is built from the response combined with the existing row.
                val newUser = newUserModel.toUser(oldUser)
                database.authDao().updateUser(newUser)
                // Groups are replaced by deleting them all and saving each one. A response with no
                // groups leaves the table empty.
                database.groupDao().deleteAll()
                for (group in newUserModel.userGroups) {
                    database.groupDao().saveGroup(group.toGroup())
                }
                database.consentDao().deleteAndInsertInTransaction(newUserModel.toConsentList())
                // The result is mapped from the response, not read back from the database.
                return@map newUserModel.consents.map { it.toConsent() }
            }
            .subscribeOn(Schedulers.io())
        return subscription
    }

    /**
     * Loads the profile of the current user from the server and stores it together with the user's groups
     *
     * @return updated user
     */
    fun loadUserProfile(): Single<User> {
        // Same fetch as loadUserConsents, but it returns the merged user instead of consents.
        val subscription = database.authDao().getCurrentUser()
            .flatMap { user -> service.getUserProfile(user.userId!!) }
            .map { newUserModel ->
                val oldUser = database.authDao().getByUserId(newUserModel.userId)!!
                // Built from the response combined with the existing row, so the row must exist.
                val newUser = newUserModel.toUser(oldUser)
                database.authDao().updateUser(newUser)
                // Consents are left untouched here. Only the user row and groups are refreshed.
                database.groupDao().deleteAll()
                for (group in newUserModel.userGroups) {
                    database.groupDao().saveGroup(group.toGroup())
                }
                return@map newUser
            }
            .subscribeOn(Schedulers.io())
        return subscription
    }

    /**
     * Loads the profile of the user with specified Id, stores it locally and returns the user's consents
     *
     * @return list of consents
     */
    fun loadUserConsents(userId: String): Single<List<Consent>> {
        // Works without a current user, since the row is created from the response.
        val subscription = service.getUserProfile(userId)
            .map { newUserModel ->
                database.authDao().saveUser(User().apply { this.userId = newUserModel.userId; phoneNumber = newUserModel.msn })
                val oldUser = database.authDao().getByUserId(newUserModel.userId)!!
                val newUser = newUserModel.toUser(oldUser)
                database.authDao().updateUser(newUser)
                // Same replace steps as the no-argument overload, but keyed on the userId passed
                // in.
                database.groupDao().deleteAll()
                for (group in newUserModel.userGroups) {
                    database.groupDao().saveGroup(group.toGroup())
                }
                database.consentDao().deleteAndInsertInTransaction(newUserModel.toConsentList())
                return@map newUserModel.consents.map { it.toConsent() }
            }
            .subscribeOn(Schedulers.io())
        return subscription
    }

    //endregion

    //region device
    /**
     * Register device to receive pushes.
     *
     * @param deviceToken Device token
     * @param appVersion  Version of the client application
     * @param language Language of the user; the user's culture is used if not set
     *
     * @return response of the server
     */
    fun registerDevice(deviceToken: String,
                       appVersion: String,
                       language: String? = null): Single<RegisterDeviceResponse> {
        // Device id, user id and phone number are taken from the stored current user. A null
        // userId throws.
        val device = database.authDao().getCurrentUser()
                .flatMap { user ->
                        service.registerDevice(RegisterDeviceRequest(user.deviceId,
                        user.userId!!,
                        deviceToken,
                        user.phoneNumber,
                        language ?: user.culture,
                        "Android", appVersion, ""))
                }
        return device
                .map { response -> response }
                .subscribeOn(Schedulers.io())
    }

    //endregion

    // region profile

    /**
     * Registers user with pin, stores the returned user, consents and groups
     *
     * @param userId Id of the user
     * @param pin Pin from sms which send previously
     * @param lang Language of the user
     * @param approvedConsent Id of the approved consent
     * @param selectedStoreId Id of the selected store (can be null)
     * @return registered user
     */
    fun registerUserWithPin(userId: String,
                            pin: String,
                            lang: String,
                            approvedConsent: Long,
                            selectedStoreId: Long? = null): Single<UserModel> {
        // Requires a stored row for userId, both for the request and for the update with !!.
        return authDao.getSingleByUserId(userId)
            .flatMap {
                val userData = it
                // Phone number and birthday come from the stored row written by sendPinToUser. A
                // null birthday stays null instead of being formatted.
                service.registerUserWithPin(RegisterUserWithPinRequest(
                        userId, pin, userData.phoneNumber, userData.birthday?.let { CoreDates.INSTANCE.formatBirthday(it) }, lang,
                        listOf(approvedConsent),
                        selectedStoreId?.let { listOf(it) } ?: emptyList()))
            }
            .doOnSuccess { response ->
                authDao.updateUser(response.toUser(oldUser = authDao.getByUserId(userId)!!))
                // This overload adds the returned consents and groups without clearing the old
                // ones. The String overload below replaces both.
                response.consents.forEach { database.consentDao().saveConsent(it.toConsent()) }
                response.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Registers user with pin, replaces all stored consents and groups with the returned ones
     *
     * @param userId Id of the user
     * @param pin Pin from sms which send previously
     * @param lang Language of the user
     * @param approvedConsent Id of the approved consent
     * @param selectedStoreId Id of the selected store as text
     * @return registered user
     */
    fun registerUserWithPin(userId: String,
                            pin: String,
                            lang: String,
                            approvedConsent: Long,
                            selectedStoreId: String = ""): Single<UserModel> {
        return authDao.getSingleByUserId(userId)
            .flatMap {
                val userData = it
                service.registerUserWithPin(RegisterUserWithPinRequest(userId, pin, userData.phoneNumber, userData.birthday?.let { CoreDates.INSTANCE.formatBirthday(it) }, lang,
                        listOf(approvedConsent), selectedStoreId.toLongOrNull()?.let { listOf(it) } ?: emptyList()))
            }
            .doOnSuccess { response ->
                authDao.updateUser(response.toUser(oldUser = authDao.getByUserId(userId)!!))
                // Consents and groups are both replaced, so anything the server no longer returns
                // is dropped locally.
                database.consentDao().deleteAndInsertInTransaction(response.toConsentList())
                database.groupDao().deleteAll()
                response.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
            }
            .subscribeOn(Schedulers.io())
    }


    /**
     * Registers with the pin while letting consent, store and birthday be omitted. Consents are
     * reset from the response.
     */
    fun registerUserWithoutConsents(
            userId: String,
            pin: String,
            lang: String,
            birthday: Long? = null,
            approvedConsent: Long? = null,
            selectedStoreId: Long? = null): Single<UserModel> {
        return authDao.getSingleByUserId(userId)
                .flatMap {
                    val userData = it
                    service.registerUserWithPin(RegisterUserWithPinRequest(
                            userId, pin,
                            userData.phoneNumber, birthday?.let { CoreDates.INSTANCE.formatBirthday(it) },
                            lang,
                            approvedConsent?.let { id -> listOf(id) },
                            selectedStoreId?.let { id -> listOf(id) }))
                }
                .doOnSuccess { response ->
                    authDao.updateUser(response.toUser(oldUser = authDao.getByUserId(userId)!!))
                    // Consents are cleared before saving, but groups are not, so saved groups are
                    // added to the existing ones.
                    database.consentDao().deleteAll()
                    response.consents.forEach { database.consentDao().saveConsent(it.toConsent()) }
                    response.userGroups.forEach { database.groupDao().saveGroup(it.toGroup()) }
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Updates user consents: set approved consents and revoke previously accepted ones
     *
     * @param approvedConsentIds List of ids of approved consents
     * @param revokedConsentIds List of ids of revoked consents
     *
     * @return result of the update
     */
    fun updateUserConsents(approvedConsentIds: List<Long>,
                           revokedConsentIds: List<Long>): Single<Boolean> {
        // Each access to currentUser calls authDao.getCurrentUser() again.
        return currentUser
                .map { user ->
                    UpdateUserProfileRequest(
                            userId = user.userId!!,
                            approvedConsents = approvedConsentIds,
                            revokedConsents = revokedConsentIds, msn = user.phoneNumber, dateOfBirth = CoreDates.INSTANCE.formatBirthday(user.birthday), culture = user.culture, userGroups = emptyList())
                }
                .flatMap { service.updateUserProfile(it) }
                .doOnSuccess { response ->
                    // saves consents to DB
                    database.consentDao().deleteAndInsertInTransaction(response.toConsentList())
                }
                .map { true }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Updates user culture
     *
     * @param culture Culture code
     *
     * @return result of the update
     */
    fun updateUserCulture(culture: String): Single<Boolean> {
        return currentUser
                .map { user -> UpdateUserProfileRequest(userId = user.userId!!, msn = user.phoneNumber, dateOfBirth = CoreDates.INSTANCE.formatBirthday(user.birthday), culture = culture, approvedConsents = emptyList(), revokedConsents = emptyList(), userGroups = emptyList()) }
                .flatMap { service.updateUserProfile(it) }
                .doOnSuccess { user ->
                    authDao.getByUserId(user.userId)!!.apply {
                        // A null culture from the server is stored as an empty string.
                        this.culture = user.culture ?: ""
                        authDao.updateUser(this)
                    }

                    // Groups are saved without clearing the table first, so groups missing from
                    // the response stay stored.
                    for (group in user.userGroups) {
                        database.groupDao().saveGroup(group.toGroup())
                    }

                    // saves consents to DB
                    database.consentDao().deleteAndInsertInTransaction(user.toConsentList())
                }
                .map { true }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Adds or deletes user group
     *
     * @param groupId Id of the group to be deleted or added
     * @param isChecked True - to add
     * @param otpCode One-time code for the user group
     *
     * @return result of the update
     */
    fun updateUserGroup(groupId: String, isChecked: Boolean, otpCode: String): Single<Boolean> {
        return currentUser
                .map { user ->
                    UpdateUserProfileRequest(
                            userId = user.userId!!,
                            msn = user.phoneNumber, dateOfBirth = CoreDates.INSTANCE.formatBirthday(user.birthday), culture = user.culture,
                            approvedConsents = emptyList(), revokedConsents = emptyList(),
                            userGroups = listOf(UpdateUserProfileRequest.UpdateUserGroupModel(groupId, isChecked.toString(), otpCode)))
                }
                .flatMap { service.updateUserProfile(it) }
                .doOnSuccess { user ->
                    database.groupDao().deleteAll()
                    // The whole group table is rebuilt from the response, not just the entry for
                    // groupId.
                    user.userGroups.forEach { group ->
                        database.groupDao().saveGroup(group.toGroup())
                    }
                }
                .map { true }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Updates user profile with [firstName], [lastName], [birthday] and [email],
     * then replaces stored consents and groups.
     *
     * @param firstName First name of the user(can be null)
     * @param lastName Last name of the user(can be null)
     * @param birthday Birthday of the user(can be null)
     * @param email Email of the user(can be null)
     *
     * @return result of the update
     */
    fun updateUserProfile(
        firstName: String?,
        lastName: String?,
        birthday: Long?,
        email: String?,

        userId: String?,
    ): Single<Boolean> {
        return currentUser
                .map { user ->
                    UpdateUserPageRequest(userId ?: user.userId!!, firstName, lastName,
                            birthday?.let { CoreDates.INSTANCE.formatBirthday(it) }, user.culture, email?.let { listOf(it) } ?: emptyList(), emptyList(), emptyList(), null)
                }
                .flatMap { service.updateUserPage(it) }
                .doOnSuccess { newUserModel ->
                    authDao.let {
                        // Needs a stored row for the id the server returns, not necessarily the id
                        // that was sent.
                        it.updateUser(newUserModel.toUser(database.authDao().getByUserId(newUserModel.userId)!!))
                    }
                    // saves consents to DB
                    database.consentDao().deleteAndInsertInTransaction(newUserModel.toConsentList())
                    // saves groups to DB
                    database.groupDao().deleteAll()
                    // Groups are cleared first, so this overload drops groups the server no longer
                    // returns.
                    newUserModel.userGroups.forEach { group ->
                        database.groupDao().saveGroup(group.toGroup())
                    }
                }
                .map { true }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Updates user profile with [firstName], [lastName], [birthday], [email] and external identifiers,
     * then stores consents and groups.
     *
     * @return result of the update
     */
    fun updateUserProfile(
        firstName: String?,
        lastName: String?,
        birthday: Long?,
        email: String?,

        userId: String?,
        imageData: List<UserModel.ExternalIdentifierModel>?,
    ): Single<Boolean> {
        return currentUser
                .map { user ->
                    UpdateUserPageRequest(userId ?: user.userId!!, firstName, lastName,
                            birthday?.let { CoreDates.INSTANCE.formatBirthday(it) }, user.culture, email?.let { listOf(it) } ?: emptyList(), emptyList(), emptyList(), null, imageData)
                }
                .flatMap { service.updateUserPage(it) }
                .doOnSuccess { newUserModel ->
                    authDao.let {
                        it.updateUser(newUserModel.toUser(database.authDao().getByUserId(newUserModel.userId)!!))
                    }
                    // saves consents to DB
                    database.consentDao().deleteAndInsertInTransaction(newUserModel.toConsentList())
                    // saves groups to DB
                    newUserModel.userGroups.forEach { group ->
                        database.groupDao().saveGroup(group.toGroup())
                    }
                }
                .map { true }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Sends contact and image fields for the current user. Then it updates the stored row and
     * replaces consents and groups.
     */
    fun updateUserSmallInfo(
        email: String?,
        phoneNumber: String?,
        imageName: String? = null,
        imageData: Long? = null,
    ): Single<Boolean> {
        return currentUser
            .map { user -> UpdateUserSmallInfoRequest(user.userId!!, email?.let { listOf(it) }, user.culture, emptyList(), emptyList()) }
            .flatMap { service.updateUserSmallInfo(it) }
            .doOnSuccess { newUserModel ->
                authDao.let {
                    it.updateUser(newUserModel.toUser(database.authDao().getByUserId(newUserModel.userId)!!))
                }
                // saves consents to DB
                database.consentDao().deleteAndInsertInTransaction(newUserModel.toConsentList())
                // saves groups to DB
                database.groupDao().deleteAll()
                newUserModel.userGroups.forEach { group ->
                    database.groupDao().saveGroup(group.toGroup())
                }
            }
            .map { true }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends storeIds as given, including null. Then it refreshes the user row and replaces
     * consents and groups from the response.
     */
    fun updateUserStores(storeIds: List<Long>?): Single<Boolean> {
        return currentUser
                .map { user -> UpdateUserStoresRequest(user.userId!!, storeIds) }
                .flatMap { service.updateUserStores(it) }
                .doOnSuccess { user ->
                    authDao.updateUser(user.toUser(database.authDao().getByUserId(user.userId)!!))
                    // saves consents to DB
                    database.consentDao().deleteAndInsertInTransaction(user.toConsentList())
                    // saves groups to DB
                    database.groupDao().deleteAll()
                    user.userGroups.forEach { group ->
                        database.groupDao().saveGroup(group.toGroup())
                    }
                }
                .map { true }
                .subscribeOn(Schedulers.io())
    }

    // endregion

}
