/*
 * A one-argument function object that accepts a GetContentResponse, ignores it and returns Unit. A
 * single shared instance is kept in INSTANCE, so callers reuse it instead of allocating new ones.
 */
package com.zalnetia.core.cybevo.screens.main.coupons;

import com.zalnetia.api.models.response.GetContentResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CouponsPresenter$loadContent$1 extends Lambda implements Function1 {
    public static final CouponsPresenter$loadContent$1 INSTANCE = new CouponsPresenter$loadContent$1();

    public CouponsPresenter$loadContent$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument. Anything other than a GetContentResponse
        // fails with ClassCastException before the typed overload runs.
        invoke((GetContentResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(GetContentResponse getContentResponse) {
    }
}
