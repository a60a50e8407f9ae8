/*
 * Success callback for StoresPresenter.loadStores that ignores the GetStoresResponse and returns
 * Unit; it holds no state, so every call shares the one INSTANCE.
 */
package com.zalnetia.core.cybevo.screens.map;

import com.zalnetia.api.models.response.GetStoresResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StoresPresenter$loadStores$1 extends Lambda implements Function1 {
    public static final StoresPresenter$loadStores$1 INSTANCE = new StoresPresenter$loadStores$1();

    public StoresPresenter$loadStores$1() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a GetStoresResponse fails this cast.
        this.invoke((GetStoresResponse) p1);
        return Unit.INSTANCE;
    }

    // The response is not used here.
    public void invoke(GetStoresResponse it) {

    }
}
