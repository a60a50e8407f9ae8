package com.zalnetia.core.screens.registration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnetia.core.db.model.ExternalIdentifier;
import com.zalnetia.core.db.model.Store;

import if_.Intrinsics;

import java.util.List;

/**
 * Holds registration data shared between screens: the chosen store, the profile fields and the
 * login flag. The login flag is a plain field, so unlike the others it cannot be observed.
 */
public final class SharedViewModel extends ViewModel {
   private final MutableLiveData<Long> sharedBirthday = new MutableLiveData<>();
   private final MutableLiveData<Store> sharedData = new MutableLiveData<>();
   private final MutableLiveData<String> sharedEmail = new MutableLiveData<>();
   private final MutableLiveData<String> sharedGender = new MutableLiveData<>();
   private final MutableLiveData<List<ExternalIdentifier>> sharedIdentifier = new MutableLiveData<>();
   private final MutableLiveData<String> sharedName = new MutableLiveData<>();
   private boolean sharedIsLogIn;

   /**
    * Every observable field gets null and the login flag goes back to false, so observers must
    * cope with null after a reset.
    */
   public final void clearSharedData() {
      this.sharedData.m(null);
      this.sharedName.m(null);
      this.sharedGender.m(null);
      this.sharedEmail.m(null);
      this.sharedBirthday.m(null);
      this.sharedIdentifier.m(null);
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

   /**
    * Callers get this fixed text, never null, when no store was shared or the shared store has no
    * name.
    */
   public final String getStoreName() {
      Store store = this.sharedData.d();
      if(store != null) {
         String name = store.getName();
         if(name != null) {
            return name;
         }
      }

      return "store name is empty !!";
   }

   public final void setSharedIsLogIn(boolean sharedIsLogIn) {
      this.sharedIsLogIn = sharedIsLogIn;
   }

   public final void share(Store store) {
      Intrinsics.f(store, "store");
      this.sharedData.m(store);
   }

   /**
    * Birthday is a primitive long, so it is always set here, unlike after clearSharedData where it
    * becomes null.
    */
   public final void shareUserProfile(String name, String gender, String email, long birthday, List<ExternalIdentifier> identifier) {
      Intrinsics.f(name, "name");
      Intrinsics.f(gender, "gender");
      Intrinsics.f(email, "email");
      Intrinsics.f(identifier, "identifier");
      this.sharedName.m(name);
      this.sharedGender.m(gender);
      this.sharedEmail.m(email);
      this.sharedBirthday.m(birthday);
      this.sharedIdentifier.m(identifier);
   }
}
