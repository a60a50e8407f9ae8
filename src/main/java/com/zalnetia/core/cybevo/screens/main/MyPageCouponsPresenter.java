package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter;
import com.zalnetia.core.repository.ContentRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.InjectViewState;

import xd.c_2;

import yd.a_2;

@InjectViewState
public final class MyPageCouponsPresenter extends BasicCouponPresenter<MyPageCouponsView> {

    private final ContentRepository contentRepo;
    private final long sId;

    @Override
    public void attachView(MyPageCouponsView view) {
        super.attachView(view);

        showData();
    }

    public MyPageCouponsPresenter(long sId, ContentRepository contentRepo) {
        super(sId, contentRepo);
        this.sId = sId;
        this.contentRepo = contentRepo;

    }

    @Override
    public void showData() {

        c_2<List<Coupon>> obListCoupon = getContentRepository().getSectionRx(getSectionId()).c(a_2.a());
        final Function1<List<Coupon>, Unit> dataHandler = it -> {
            MyPageCouponsView viewState = getViewState();
            viewState.showSectionData(it);
            return Unit.INSTANCE;
        };

        // Errors go to the shared default error handler; the section list and the section name
        // load as separate subscriptions.
        disposeOnStop(obListCoupon.d(dataHandler::invoke, getDefaultErrorHandler()::invoke, de.a_2.b));

        c_2<String> obSection = getContentRepository().getSectionNameRx(getSectionId()).c(a_2.a());
        final Function1<String, Unit> nameHandler = it -> {
            getViewState().showSectionName();
            return Unit.INSTANCE;
        };

        disposeOnStop(obSection.d(nameHandler::invoke, getDefaultErrorHandler()::invoke, de.a_2.b));

    }
}
