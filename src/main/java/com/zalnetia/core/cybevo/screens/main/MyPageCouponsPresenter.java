/*
 * Loads the coupons and the name of one section from the content repository and pushes them to the
 * view state whenever a view attaches. Both queries run as Maybe streams observed on the Android
 * main thread. Errors go to the base presenter's default error handler, and an empty result
 * completes through a no-op action without touching the view.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter;
import com.zalnetia.core.repository.ContentRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.InjectViewState;

import io.reactivex.Maybe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

@InjectViewState
public final class MyPageCouponsPresenter extends BasicCouponPresenter<MyPageCouponsView> {

    private final ContentRepository contentRepo;
    private final long sId;

    /**
     * Every attach, including a reattach, starts both queries again.
     */
    @Override
    public void attachView(MyPageCouponsView view) {
        super.attachView(view);

        showData();
    }

    /**
     * The section id and repository are passed to the base presenter and also kept here; showData
     * reads them through the base getters.
     */
    public MyPageCouponsPresenter(long sId, ContentRepository contentRepo) {
        super(sId, contentRepo);
        this.sId = sId;
        this.contentRepo = contentRepo;

    }

    @Override
    public void showData() {

        // observeOn moves delivery to the main thread, so the handler below can call into the view
        // state.
        Maybe<List<Coupon>> obListCoupon = getContentRepository().getSectionRx(getSectionId()).observeOn(AndroidSchedulers.mainThread());
        final Function1<List<Coupon>, Unit> dataHandler = it -> {
            MyPageCouponsView viewState = getViewState();
            viewState.showSectionData(it);
            return Unit.INSTANCE;
        };

        // The subscription is handed to disposeOnStop. The empty-action third argument makes an
        // empty Maybe, with no coupons for the section, finish silently.
        disposeOnStop(obListCoupon.subscribe(dataHandler::invoke, getDefaultErrorHandler()::invoke, Functions.EMPTY_ACTION));

        // This second query runs independently of the first, so the coupons and the name may reach
        // the view in either order.
        Maybe<String> obSection = getContentRepository().getSectionNameRx(getSectionId()).observeOn(AndroidSchedulers.mainThread());
        final Function1<String, Unit> nameHandler = it -> {
            getViewState().showSectionName();
            return Unit.INSTANCE;
        };

        disposeOnStop(obSection.subscribe(nameHandler::invoke, getDefaultErrorHandler()::invoke, Functions.EMPTY_ACTION));

    }
}
