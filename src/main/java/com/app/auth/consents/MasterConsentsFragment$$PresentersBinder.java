/*
 * Supplies the presenter framework with the single presenter field of the master consents
 * fragment. The framework calls providePresenter, which fetches the presenter from the Koin
 * container through the fragment, and then calls bind, which stores the presenter in the
 * fragment's presenter field.
 */
package com.app.auth.consents;

import com.zalnetia.core.screens.consents.MasterConsentsPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MasterConsentsFragment$$PresentersBinder extends PresenterBinder<MasterConsentsFragment> {

    /**
     * Describes the fragment's presenter field; bind and providePresenter are the two callbacks
     * the framework invokes on it.
     */
    public class PresenterFieldBinding extends PresenterField {
        @Override
        public void bind(Object obj, MvpPresenter mvpPresenter) {
            ((MasterConsentsFragment) obj).presenter = (MasterConsentsPresenter) mvpPresenter;
        }

        public PresenterFieldBinding() {
            // The field name, a null tag and the presenter class are what identify this field to
            // the framework.
            super("presenter", null, MasterConsentsPresenter.class);
        }

        // The presenter instance comes from the dependency container.
        @Override
        public MvpPresenter providePresenter(Object obj) {
            // No qualifier and no parameters are passed, so the container's plain definition for
            // this class is used.
            return (MasterConsentsPresenter) ComponentCallbackExtKt.getKoin((MasterConsentsFragment) obj).get(Reflection.getOrCreateKotlinClass(MasterConsentsPresenter.class), null, null);
        }
    }

    @Override
    public List<PresenterField<? super MasterConsentsFragment>> getPresenterFields() {
        // Capacity one, matching the one field binding added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
