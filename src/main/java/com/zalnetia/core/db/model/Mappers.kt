/*
 * Lets Kotlin code call the Java mappers as extensions. Each function passes its receiver as the
 * only argument to a static method and returns that result unchanged, so any change in mapping
 * belongs in those classes.
 */
package com.zalnetia.core.db.model

import com.zalnetia.api.models.ConsentSituationModel
import com.zalnetia.api.models.PointsIssuesModel
import com.zalnetia.api.models.PointsProgramModel
import com.zalnetia.api.models.StoreModel
import com.zalnetia.api.models.response.GetContentResponse

// Kotlin extension forms of the mappers kept in the Java *Kt classes of this package.

fun ConsentSituationModel.toConsent(): Consent = ConsentKt.toConsent(this)

/**
 * Coupons and sections are read from one response, each through its own CouponKt method.
 */
fun GetContentResponse.toCouponsList(): ArrayList<Coupon> = CouponKt.toCouponsList(this)

fun GetContentResponse.toSectionsList(): ArrayList<Section> = CouponKt.toSectionsList(this)

fun StoreModel.toStore(): Store = StoreKt.toStore(this)

fun PointsProgramModel.toPoints(): PointsProgram = PointsProgramKt.toPoints(this)

fun PointsIssuesModel.toPointsIssue(): PointsIssue = PointsIssueKt.toPointsIssue(this)
