/*
 * Fetches app-initialization data through AuthRepository, filling in the device id and language
 * from Utils for the given Context. Each request method returns a Single set to subscribe on the
 * RxJava IO scheduler, and it also reports network availability.
 */
package com.zalnetia.core.screens.registration;

import android.content.Context;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.utils.Utils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;

public final class RegistrationInteractor {
   private final AuthRepository authRepository;
   private final Context context;

   public RegistrationInteractor(Context context, AuthRepository authRepository) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(authRepository, "authRepository");
      this.context = context;
      this.authRepository = authRepository;
   }

   public final AuthRepository getAuthRepository() {
      return this.authRepository;
   }

   public final Context getContext() {
      return this.context;
   }

   public final boolean isNetworkAvailable() {
      return Utils.INSTANCE.isNetworkAvailable(this.context);
   }

   public final Single<InitializeAppResponse> initializeConsents() {
      // The device id and language are read when this method is called, not when the returned
      // Single is subscribed.
      Single<InitializeAppResponse> request = this.authRepository.initializeConsents(Utils.INSTANCE.getDeviceId(this.context), Utils.INSTANCE.getLanguage(this.context));
      // subscribeOn moves only the subscription work to the IO pool; callers still need observeOn
      // to receive the result on the main thread.
      return request.subscribeOn(Schedulers.io());
   }

   public final Single<InitializeAppResponse> silentInitialize() {
      // This uses the same device id and language arguments as initializeConsents but calls
      // initializeApp on the repository instead.
      Single<InitializeAppResponse> request = this.authRepository.initializeApp(Utils.INSTANCE.getDeviceId(this.context), Utils.INSTANCE.getLanguage(this.context));
      return request.subscribeOn(Schedulers.io());
   }
}
