/*
 * Adapts two static CouponsScanPresenter handlers to the single-argument a(Object) of be.c_2. The
 * constructor that is used fixes both branch and target, so a(Object) only has to cast and
 * forward.
 */
package com.zalnetia.core.screens.main;

import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.response.UsageCodeResponse;

import hf.a_2;

// Branch 0 holds a presenter and takes usage codes; branch 1 holds a callback and takes users.
public final class CouponsScanResultConsumer implements be.c_2 {
    public final int branch;

    public final Object target;

    @Override
    public final void a(Object value) {
        switch (branch) {
            case 0:
                // A non-null value of any other type throws ClassCastException here, while null
                // passes the cast unchanged.
                CouponsScanPresenter.handleUsageCode((CouponsScanPresenter) this.target, (UsageCodeResponse) value);
                return;
            default:
                // Branch 1 casts both values: the target to a_2 and the incoming value to
                // UserModel.
                CouponsScanPresenter.handleUser((a_2) this.target, (UserModel) value);
                return;
        }
    }

    public CouponsScanResultConsumer(CouponsScanPresenter couponsScanPresenter) {
        this.branch = 0;
        this.target = couponsScanPresenter;
    }

    public CouponsScanResultConsumer(a_2 actionCallback) {
        this.branch = 1;
        this.target = actionCallback;
    }
}
