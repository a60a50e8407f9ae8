/*
 * Reads the current user from the local database, then makes two server calls for a referral:
 * first the validity check, then the referral itself, only if the check succeeds. The check's
 * smsTemplate is the result.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.User
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Friend referrals of the current user: checks the friend's phone number with the server, refers
 * the friend and hands back the SMS text to send.
 */
class InviteRepository(
    // reference to API service
    private val service: ZalneTiaService,

    // reference to database
    private val database: LiquidDatabase
) {

    /**
     * Checks that [friendMsn] may be referred by the current user and then refers the friend.
     * An invalid number ends in the server's error (ApiException, e.g. codes 34 and 51), and then
     * no referral is made.
     *
     * @param friendMsn Phone number of the friend
     * @return the SMS template to send to the friend
     */
    fun invite(friendMsn: String): Single<String> {
        // Subscription starts on an io thread. A null userId fails the Single with a
        // NullPointerException from !!.
        return database.authDao().getCurrentUser()
            .flatMap { user ->
                service.checkIsValidReferral(user.userId!!, friendMsn)
                    .doOnSuccess { handleUser(this, friendMsn, user) }
                    .map { response -> response.smsTemplate }
            }
            .subscribeOn(Schedulers.io())
    }

    companion object {
        /**
         * Refers [friendMsn] on behalf of [user]; runs on the calling thread and throws what the
         * server call throws.
         */
        @JvmStatic
        fun handleUser(repository: InviteRepository, friendMsn: String, user: User) {
            // blockingGet waits for the referral. Its error is thrown inside doOnSuccess and fails
            // invite's Single, so no SMS text is emitted even though the check passed.
            repository.service.referUser(user.userId!!, friendMsn).blockingGet()
        }
    }
}
