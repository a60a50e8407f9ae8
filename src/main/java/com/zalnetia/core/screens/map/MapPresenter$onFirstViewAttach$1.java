/*
 * Supplies one shared, stateless Kotlin function of one argument, which MapPresenter uses as the
 * stores-loaded callback. It casts the value to GetStoresResponse and returns Unit without doing
 * anything else.
 */
package com.zalnetia.core.screens.map;

import com.zalnetia.api.models.response.GetStoresResponse;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class MapPresenter$onFirstViewAttach$1 extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final MapPresenter$onFirstViewAttach$1 INSTANCE = new MapPresenter$onFirstViewAttach$1();

    public MapPresenter$onFirstViewAttach$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-null value of any other type throws ClassCastException here. Null passes the cast
        // and reaches the empty overload.
        invoke((GetStoresResponse)obj);
        return Unit.INSTANCE;
    }

    public final void invoke(GetStoresResponse getStoresResponse) {}
}
