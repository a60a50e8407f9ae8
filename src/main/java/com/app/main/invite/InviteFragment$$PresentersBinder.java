/*
 * Moxy presenter binding for InviteFragment. getPresenterFields returns one field descriptor,
 * which creates the presenter through providePresenter and then stores it in the fragment's
 * presenter field through bind. The presenter is built from the fragment's sectionNumber plus
 * InviteRepository and ContentRepository instances taken from Koin.
 */
package com.app.main.invite;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.screens.invite.InvitePresenter;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class InviteFragment$$PresentersBinder extends PresenterBinder<InviteFragment> {

    public class InvitePresenterField extends PresenterField<InviteFragment> {
        public InvitePresenterField() {
            super("presenter", null, InvitePresenter.class);
        }

        @Override
        public void bind(InviteFragment target, MvpPresenter presenter) {
            target.presenter = (InvitePresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(InviteFragment target) {
            // sectionNumber is set by a field initializer, so it already holds its value when the
            // presenter is created. Koin's get throws if either repository has no definition.
            return new InvitePresenter(target.sectionNumber,
                    (InviteRepository)ComponentCallbackExtKt.getKoin(target).get(Reflection.getOrCreateKotlinClass(InviteRepository.class), null, null),
                    (ContentRepository)ComponentCallbackExtKt.getKoin(target).get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null));
        }

    }

    @Override
    public List<PresenterField<? super InviteFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super InviteFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new InvitePresenterField());
        return arrayList;
    }
}
