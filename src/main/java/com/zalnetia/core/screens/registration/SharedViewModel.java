/*
 * Holds registration data (the chosen store, profile fields and external identifiers) in LiveData,
 * so that several screens sharing this ViewModel can observe the same values. Writers use share()
 * and shareUserProfile(), and clearSharedData() resets everything. All LiveData writes use
 * postValue, so new values reach observers later on the main thread, while the plain login flag
 * changes at once.
 */
package com.zalnetia.core.screens.registration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnetia.core.db.model.ExternalIdentifier;
import com.zalnetia.core.db.model.Store;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SharedViewModel extends ViewModel {
   private final MutableLiveData<Long> sharedBirthday = new MutableLiveData<>();
   private final MutableLiveData<Store> sharedData = new MutableLiveData<>();
   private final MutableLiveData<String> sharedEmail = new MutableLiveData<>();
   private final MutableLiveData<String> sharedGender = new MutableLiveData<>();
   private final MutableLiveData<List<ExternalIdentifier>> sharedIdentifier = new MutableLiveData<>();
   private final MutableLiveData<String> sharedName = new MutableLiveData<>();
   /**
    * This is a plain field, not LiveData, so changes to it cannot be observed and take effect
    * immediately.
    */
   private boolean sharedIsLogIn;

   public final void clearSharedData() {
      // postValue delivers on the main thread later, so just after this method getValue can still
      // return the old values while sharedIsLogIn is already false.
      this.sharedData.postValue(null);
      this.sharedName.postValue(null);
      this.sharedGender.postValue(null);
      this.sharedEmail.postValue(null);
      this.sharedBirthday.postValue(null);
      this.sharedIdentifier.postValue(null);
      this.sharedIsLogIn = false;
   }

   public final MutableLiveData<Long> getSharedBirthday() {
      return this.sharedBirthday;
   }

   public final MutableLiveData<Store> getSharedData() {
      return this.sharedData;
   }

   public final MutableLiveData<String> getSharedEmail() {
      return this.sharedEmail;
   }

   public final MutableLiveData<String> getSharedGender() {
      return this.sharedGender;
   }

   public final MutableLiveData<List<ExternalIdentifier>> getSharedIdentifier() {
      return this.sharedIdentifier;
   }

   public final boolean getSharedIsLogIn() {
      return this.sharedIsLogIn;
   }

   public final MutableLiveData<String> getSharedName() {
      return this.sharedName;
   }

   public final String getStoreName() {
      // This reads the current value, which may not yet hold a store just passed to share(),
      // because share() uses postValue.
      Store store = this.sharedData.getValue();
      if(store != null) {
         String name = store.getName();
         if(name != null) {
            return name;
         }
      }

      // This fallback text is returned when no store is set or the store has no name, so callers
      // always get a non-null string.
      return "store name is empty !!";
   }

   public final void setSharedIsLogIn(boolean sharedIsLogIn) {
      this.sharedIsLogIn = sharedIsLogIn;
   }

   public final void share(Store store) {
      Intrinsics.checkNotNullParameter(store, "store");
      this.sharedData.postValue(store);
   }

   public final void shareUserProfile(String name, String gender, String email, long birthday, List<ExternalIdentifier> identifier) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(gender, "gender");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      this.sharedName.postValue(name);
      this.sharedGender.postValue(gender);
      this.sharedEmail.postValue(email);
      // The birthday is boxed to Long here; if several posts happen before the main thread runs,
      // observers see only the last value.
      this.sharedBirthday.postValue(birthday);
      this.sharedIdentifier.postValue(identifier);
   }
}
