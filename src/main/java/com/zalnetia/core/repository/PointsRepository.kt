/*
 * Keeps points, coupons and sections from ZalneTiaService in the local LiquidDatabase and exposes
 * them to callers. Fire-and-forget loaders fetch data and replace whole tables through
 * deleteAndInsertInTransaction. The "Single" variants do the same but pass the server response on
 * to their subscriber. The LiveData getters read only from the database, so they reflect whatever
 * the loaders last wrote. Only loadContent keeps state: its subscription in contentDisposable.
 */
package com.zalnetia.core.repository

import androidx.lifecycle.LiveData
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.api.models.PointsTierStatusModel
import com.zalnetia.api.models.request.SharePointsRequest
import com.zalnetia.api.models.response.GetPointsIssuesResponse
import com.zalnetia.api.models.response.GetPointsProgramResponse
import com.zalnetia.api.models.response.SharePointsResponse
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.PointsIssue
import com.zalnetia.core.db.model.PointsProgram
import com.zalnetia.core.db.model.User
import com.zalnetia.core.db.model.toCouponsList
import com.zalnetia.core.db.model.toPoints
import com.zalnetia.core.db.model.toPointsIssue
import com.zalnetia.core.db.model.toSectionsList
import com.zalnetia.core.model.Sections
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PointsRepository(
    var service: ZalneTiaService,
    var database: LiquidDatabase
) {

    /**
     * Holds loadContent's current-user subscription so that a repeat call can cancel the previous
     * one.
     */
    private var contentDisposable: Disposable? = null

    /**
     * Each user emitted by currentUser starts a new getContent request. onSuccess runs after the
     * coupons are written, and also when the request fails, so it signals completion rather than
     * success.
     */
    fun loadContent(onSuccess: () -> Unit = { }) {
        // Disposing stops further user emissions. A getContent request that has already started is
        // not tracked here and still runs to its end.
        contentDisposable?.dispose()
        contentDisposable = database.authDao().currentUser()
            .doOnNext { user ->
                service.getContent(user.userId!!)
                    .doOnSuccess { content ->
                        database.sectionDao().deleteAndInsertInTransaction(content.toSectionsList())
                        database.couponDao().deleteAndInsertInTransaction(content.toCouponsList())
                        onSuccess()
                    }
                    .subscribe({ }, { onSuccess() })
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Errors are dropped by the empty handler. Callers see the result only through getPointsIssues
     * once the table is replaced.
     */
    fun loadPointsIssues(userId: String) {
        service.getPointsIssues(userId)
            .doOnSuccess { response ->
                database.pointsIssuesDao().deleteAndInsertInTransaction(response.points.map { it.toPointsIssue() })
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }

    /**
     * Asks for PERIOD_NUMBER periods of periodType. The rows reach callers through
     * getPointsProgramByPeriodType(periodType).
     */
    fun loadPointsProgramByPeriod(userId: String, periodType: String) {
        service.getPointsProgram(userId, periodType, PERIOD_NUMBER)
            .doOnSuccess { response ->
                database.pointsProgramDao().deleteAndInsertInTransaction(response.points.map { it.toPoints() })
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }


    /**
     * Errors from the user lookup or the network reach the subscriber. The response is emitted
     * only after the issues table has been replaced.
     */
    fun loadSinglePointsIssues() =
        database.authDao().getCurrentUser()
            .flatMap { user: User ->
                service.getPointsIssues(user.userId!!)
            }
            .map { response: GetPointsIssuesResponse ->
                val list = response.points.map { it.toPointsIssue() }
                // This write runs inside map, on the io scheduler chosen by subscribeOn.
                database.pointsIssuesDao().deleteAndInsertInTransaction(list)
                response
            }
            .subscribeOn(Schedulers.io())

    fun loadSinglePointsProgramByPeriod(periodType: String) =
        database.authDao().getCurrentUser()
            .flatMap { user: User ->
                service.getPointsProgram(user.userId!!, periodType, PERIOD_NUMBER)
            }
            .map { response: GetPointsProgramResponse ->
                val list = response.points.map { it.toPoints() }
                database.pointsProgramDao().deleteAndInsertInTransaction(list)
                response
            }
            .subscribeOn(Schedulers.io())


    /**
     * The map returns its input unchanged, and nothing is stored locally.
     */
    fun loadTierStatus(userId: String) =
        service.getPointsTierStatus(userId)
            .map { it: PointsTierStatusModel -> it }
            .subscribeOn(Schedulers.io())

    /**
     * The request uses the current user's id. The response is returned without any local write.
     */
    fun sharePoints(pointsAmount: Int, phoneNumber: String) =
        database.authDao().getCurrentUser()
            .flatMap { user: User ->
                service.sharePoints(SharePointsRequest(user.userId!!, pointsAmount, phoneNumber))
            }
            .map { it: SharePointsResponse -> it }
            .subscribeOn(Schedulers.io())


    fun getPointsIssues(): LiveData<List<PointsIssue>> {
        return database.pointsIssuesDao().getAll()
    }

    fun getPointsProgramByPeriodType(periodType: String): LiveData<List<PointsProgram>> {
        return database.pointsProgramDao().getAllByPeriod(periodType)
    }

    fun getUserPointBalance(): LiveData<Coupon> {
        // Finds the balance coupon by the Points section number. loadContent refreshes this coupon
        // along with the others.
        return database.couponDao().getPointsCoupon(Sections.Points.number)
    }

    companion object {
        /**
         * Number of periods requested by both points-program loaders.
         */
        const val PERIOD_NUMBER = 12
    }
}
