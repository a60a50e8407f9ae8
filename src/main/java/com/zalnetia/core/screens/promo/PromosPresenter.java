/*
 * Presenter for the promo screen. On first view attach and on each refresh it subscribes to the
 * repository's content Single, and when the view is created it passes a coupon LiveData to the
 * view. The static invoke helpers are what PresenterDispatcher slots 12 and 13 call, and each just
 * runs the given callback with the value.
 */
package com.zalnetia.core.screens.promo;

import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.BasePresenter;

import kotlin.jvm.functions.Function1;

import moxy.InjectViewState;

import kotlin.Unit;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

@InjectViewState
public class PromosPresenter extends BasePresenter<PromosView> {

    /**
     * Only stored and exposed through getSectionId; loadContent does not use it.
     */
    private final long sectionId;
    private final ContentRepository contentRepository;

    public PromosPresenter(long id, ContentRepository contentRepository) {
        super();
        this.contentRepository = contentRepository;
        this.sectionId = id;
    }

    // Entry points used by PresenterDispatcher for the loadContent subscription.
    public static void invokeLoadContentCallback(Function1 callback, Object value) {
        loadContentCallback(callback, value);
    }

    public static void invokeLoadSingleCallback(Function1 callback, Object value) {
        loadSingleCallback(callback, value);
    }

    /**
     * Both private helpers are identical: they call callback.invoke(value) and drop the result.
     */
    private static final void loadSingleCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void loadContentCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public final ContentRepository getContentRepository() {
        return this.contentRepository;
    }

    public final long getSectionId() {
        return this.sectionId;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadContent();
    }
    /**
     * observeOn moves both handlers to the Android main thread. The success handler returns
     * Unit.INSTANCE without using the response, and failures go to getDefaultErrorHandler. The
     * resulting Disposable is handed to disposeOnStop.
     */
    private void loadContent() {

        Single<GetContentResponse> content = contentRepository.loadSingleContent()
                .observeOn(AndroidSchedulers.mainThread());
        {

            Function1<GetContentResponse, Unit> success = (response) -> Unit.INSTANCE;
            Function1<Throwable, Unit> errTriggerCallback = getDefaultErrorHandler();

            disposeOnStop(
                    content.subscribe(
                            success::invoke,
                            errTriggerCallback::invoke
                    )
            );
        }
    }

    /**
     * Starts a fresh subscription on each call; this method does not dispose an earlier one that
     * is still running.
     */
    public final void onRefreshClicked() {
        loadContent();
    }

    /**
     * The call goes through getViewState, so it reaches the generated PromosView$$State, which
     * keeps it for replay if no view is attached.
     */
    public final void onViewCreated(int couponId) {
        ((PromosView) getViewState()).showData(contentRepository.getCouponById(couponId));
    }
}
