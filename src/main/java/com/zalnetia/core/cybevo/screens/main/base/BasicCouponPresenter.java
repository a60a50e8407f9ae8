/*
 * Base presenter for coupon screens that keeps a section id and loads content through the
 * repository given to the parent presenter. loadData switches the caller's loading callback on and
 * fetches a single content item on the io scheduler. It delivers the result on the Android main
 * thread and calls showData on success or the default error handler on failure. The loading
 * callback is switched off in doFinally either way. The static helpers only invoke a Function1
 * with the given argument, and refreshWith reuses loadData unchanged.
 */
package com.zalnetia.core.cybevo.screens.main.base;

import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.zalnetia.core.repository.RepositoryConsumer;

import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BasicCouponPresenter<T extends BaseView> extends BasicContentPresenter<T> {
    /**
     * Set once in the constructor and exposed read-only through getSectionId.
     */
    private final long sectionId;

    public BasicCouponPresenter(long sectionId, ContentRepository repo) {
        super(repo);
        this.sectionId = sectionId;
    }

    // Entry points used by the generated callback classes
    public static void invokeLoadResultHandler(Function1 handler, Object result) {
        invokeHandlerWithResult(handler, result);
    }

    private static final void invokeHandlerWithData(Function1 handler, Object response) {
        handler.invoke(response);
    }

    public final long getSectionId() {
        return this.sectionId;
    }

    public static void invokeLoadDataHandler(Function1 handler, Object result) {
        invokeHandlerWithData(handler, result);
    }

    public static void notifyLoadingFinished(Function1 loading) {
        finishLoading(loading);
    }

    private static final void finishLoading(Function1 loading) {
        // Passes false to the loading callback, the counterpart of the true passed at the start of
        // loadData.
        loading.invoke(false);
    }

    private static final void invokeHandlerWithResult(Function1 handler, Object result) {
        handler.invoke(result);
    }

    @Override
    public void loadData(Function1<? super Boolean, Unit> loading) {
        // Switched on before subscribing so the indicator is up before any result can arrive;
        // doFinally below turns it off after success, error or disposal.
        loading.invoke(true);
        final class ShowDataCallback extends Lambda implements Function1 {
            ShowDataCallback() {
                // Arity 1 matches the single response argument this callback accepts.
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The cast throws ClassCastException if anything other than a GetContentResponse
                // is delivered.
                invoke((GetContentResponse) o);
                return Unit.INSTANCE;
            }

            public final void invoke(GetContentResponse response) {
                showData();
            }
        }
        // Work runs on the io scheduler and results are observed on the main thread so showData
        // and the error handler can touch views; the subscription is handed to disposeOnStop.
        disposeOnStop(getContentRepository()
                .loadSingleContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> notifyLoadingFinished(loading))
                .subscribe(new RepositoryConsumer(new ShowDataCallback(), 0),
                new RepositoryConsumer(getDefaultErrorHandler(), 1)));
    }

    @Override
    public void refreshWith(Function1<? super Boolean, Unit> animationControlFun) {
        // A refresh is a full reload, so the animation callback gets the same true-then-false
        // calls a loading indicator would.
        loadData(animationControlFun);
    }
}
