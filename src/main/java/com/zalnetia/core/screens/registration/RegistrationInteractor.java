package com.zalnetia.core.screens.registration;

import android.content.Context;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.utils.Utils;

import if_.Intrinsics;

import oe.a_2;

import xd.m_2;

public final class RegistrationInteractor {
   private final AuthRepository authRepository;
   private final Context context;

   public RegistrationInteractor(Context context, AuthRepository authRepository) {
      Intrinsics.f(context, "context");
      Intrinsics.f(authRepository, "authRepository");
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

   /**
    * Sends the device id and current language from Utils. It differs from silentInitialize only in
    * which repository call it makes.
    */
   public final m_2<InitializeAppResponse> initializeConsents() {
      m_2<InitializeAppResponse> request = this.authRepository.initializeConsents(Utils.INSTANCE.getDeviceId(this.context), Utils.INSTANCE.getLanguage(this.context));
      return request.j(a_2.c);
   }

   public final m_2<InitializeAppResponse> silentInitialize() {
      m_2<InitializeAppResponse> request = this.authRepository.initializeApp(Utils.INSTANCE.getDeviceId(this.context), Utils.INSTANCE.getLanguage(this.context));
      return request.j(a_2.c);
   }
}
