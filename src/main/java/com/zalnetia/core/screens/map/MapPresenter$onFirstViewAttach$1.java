package com.zalnetia.core.screens.map;

import com.zalnetia.api.models.response.GetStoresResponse;

import hf.l_2;

import we.n_2;

final class MapPresenter$onFirstViewAttach$1 extends if_.l_2 implements l_2 {

    public static final MapPresenter$onFirstViewAttach$1 INSTANCE = new MapPresenter$onFirstViewAttach$1();

    public MapPresenter$onFirstViewAttach$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((GetStoresResponse)obj);
        return n_2.a;
    }

    /**
     * The response is discarded. The screen gets stores only through getStores() in MapPresenter.
     */
    public final void invoke(GetStoresResponse getStoresResponse) {}
}
