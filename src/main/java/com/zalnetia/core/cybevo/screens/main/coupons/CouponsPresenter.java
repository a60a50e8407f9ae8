/*
 * Presenter for the coupons screen that turns view events into repository calls and view-state
 * commands. Share and refresh start Rx streams that are observed on the Android main thread and
 * registered through disposeOnStop, so their lifetime is tied to the presenter's stop. Failures in
 * either stream go to the inherited default error handler. The share result code decides which of
 * three alerts the view gets. A refresh reloads content and discards the response.
 */
package com.zalnetia.core.cybevo.screens.main.coupons;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.BasePresenter;

import moxy.InjectViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;

@InjectViewState
public class CouponsPresenter extends BasePresenter<CouponsView> {

    private final ContentRepository contentRepository;
    private final long sectionId;

    public CouponsPresenter(long sectionId, ContentRepository contentRepository) {
        this.contentRepository = contentRepository;
        this.sectionId = sectionId;
    }

    /**
     * The repository's lookup result goes straight to the view, which takes it as LiveData and
     * observes the coupon itself.
     */
    public final void onLoadCoupon(int couponId) {
        getViewState().showCoupon(contentRepository.getCouponById(couponId));
    }

    public final ContentRepository getContentRepository() {
        return this.contentRepository;
    }

    public final long getSectionId() {
        return this.sectionId;
    }

    public final void onShareClicked(Coupon coupon) {
        getViewState().showSharePanel(coupon);
    }

    public final void onSubmitShareClicked(Coupon coupon, String phoneNumber) {
        // observeOn switches delivery to the main thread before the handlers call the view.
        disposeOnStop(contentRepository.shareCoupon(coupon, phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // a missing result code is handled like a failed share
                            String resultCode = response.getResultCode();
                            // A null code becomes "CouldNotShare". Any unknown code also reaches
                            // the default branch, so both show the could-not-share alert with
                            // getResultMessage.
                            switch (resultCode != null ? resultCode : "CouldNotShare") {
                                case "SharedByApp":
                                case "SharedOnSms":
                                    getViewState().showAlreadySharedAlert(coupon);
                                    break;
                                // Only this branch shows getMessage; the failure branch uses
                                // getResultMessage instead.
                                case "SharedByUrl":
                                    getViewState().showShareAlert(response.getMessage());
                                    break;
                                case "CouldNotShare":
                                default:
                                    getViewState().showCouldNotShareAlert(response.getResultMessage());
                                    break;
                            }
                        },
                        getDefaultErrorHandler()::invoke
                )
        );
    }

    public final void onRefreshClicked() {
        loadContent();
    }

    private void loadContent() {
        // The success handler is empty, so a refresh gives no visible result; only errors reach
        // the view, through the default handler.
        disposeOnStop(contentRepository.loadSingleContent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                        },
                        getDefaultErrorHandler()::invoke
                )
        );
    }

}
