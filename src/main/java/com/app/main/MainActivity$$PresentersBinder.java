/*
 * Gives the presenter framework the single presenter field of MainActivity. getPresenterFields
 * lists one MainPresenterField. Its providePresenter builds a MainPresenter from two repositories
 * resolved through Koin, and its bind stores the instance in the activity's presenter field.
 */
package com.app.main;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.main.MainPresenter;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Binds presenters to the {@link moxy.presenter.InjectPresenter} fields
 * of {@link MainActivity}.
 */
public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {
    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        // Capacity 1 matches the one presenter field this activity declares.
        ArrayList<PresenterField<? super MainActivity>> arrayList = new ArrayList<>(1);
        
        arrayList.add(new MainPresenterField());
        return arrayList;
    }

    public class MainPresenterField extends PresenterField<MainActivity> {
        public MainPresenterField() {
            // Tag "presenter" is the name of the annotated field in MainActivity; together with
            // MainPresenter.class it identifies which presenter this field receives.
            super("presenter", null, MainPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            target.presenter = (MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity target) {
            // Each repository comes from the Koin container reached through the activity, with no
            // qualifier and no parameters, so the default definition registered for each type is
            // used.
            return new MainPresenter(
                    (ContentRepository) ComponentCallbackExtKt.getKoin(target).get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null),
                    (AuthRepository) ComponentCallbackExtKt.getKoin(target).get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null)
            );
        }
    }

}
