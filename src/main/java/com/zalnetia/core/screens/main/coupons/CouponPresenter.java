/*
 * Moxy presenter for CouponView that stores the ContentRepository given to its constructor and
 * exposes it through a getter, with no view logic of its own.
 */
package com.zalnetia.core.screens.main.coupons;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.BasePresenter;

import moxy.InjectViewState;

/**
 * Lets Moxy attach a view state such as CouponView$$State to this presenter.
 */
@InjectViewState
public final class CouponPresenter extends BasePresenter<CouponView> {


    private final ContentRepository contentRepository;

    public CouponPresenter(ContentRepository contentRepository) {
        super();
        this.contentRepository = contentRepository;
    }

    public final ContentRepository getContentRepository() {
        return this.contentRepository;
    }
}
