/*
 * Phone-number entry screen used both to register and to log in, acting as the Moxy view of
 * RegistrationPresenter. On view creation it restores the last saved country code and number from
 * shared preferences and starts the presenter. The presenter then supplies country codes, app-init
 * data and age text through the view callbacks, which build the phone input and unlock the age
 * switch. Submitting the number runs the age check, saves the number and sends a register or next
 * request; the presenter's replies then navigate through showEnterPinScreen or showConsents.
 * Results are kept in an AuthViewModel scoped to the activity, so other fragments of that activity
 * share them.
 */
package com.app.cybevo.auth.registration;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import authstate.AuthViewModel;

import app.base.BaseActivity;

import app.coupons.BaseFragment;

import com.app.base.ViewExtensions;

import navigation.BackNavigationListener;

import auth.entry.KeypadView;
import auth.entry.PhoneInputController;
import auth.entry.PhoneSender;

import com.app.cybevo.auth.AuthMode;
import com.apphuset.cybevo.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnetia.api.models.ConsentModel;
import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.cybevo.screens.registration.CountryCode;
import com.zalnetia.core.cybevo.screens.registration.RegistrationFragmentView;
import com.zalnetia.core.cybevo.screens.registration.RegistrationPresenter;
import com.zalnetia.translation.AppStrings;
import com.zalnetia.translation.Restring;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import moxy.presenter.InjectPresenter;

import registration.CheckedChangeListener;
import registration.PhoneFocusHandler;

public final class RegistrationFragment extends BaseFragment implements RegistrationFragmentView {

    /**
     * Index of the first store in showConsents' store list.
     */
    public static final int DEFAULT_VALUE = 0;

    @InjectPresenter
    public RegistrationPresenter presenter;

    /**
     * Views found by findCachedView, keyed by id; emptied in onDestroyView so views from a
     * destroyed layout are not handed out again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    public final int layoutResId = R.layout.fragment_own_registration;
    /**
     * Resolved against the activity's ViewModelStore and default factory (see the two provider
     * classes), so the same AuthViewModel instance is shared with other fragments of the host
     * activity.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Set by showCountryCodes just before the phone controller is built from it.
     */
    public List<CountryCode> countryCodes;
    /**
     * Created in showCountryCodes and null until then; each use in this class checks for null
     * first.
     */
    public PhoneInputController phoneInputController;
    /**
     * Last saved country code and local number, filled from preferences in onViewCreated and by
     * savePhoneCredentials, and used to pre-fill the input.
     */
    public String countryCode;
    public String phoneNumber;
    public String ageTitle = "";
    /**
     * Handler the phone controller calls with the entered number; it enforces age consent and then
     * sends the request.
     */
    public final PhoneSender countryCodeListener = new PhoneSender() {

        @Override
        public void onPhoneChanged() {
            RegistrationFragment fragment = RegistrationFragment.this;
            // Reads the delegated property; the value itself is not used here.
            ((Number) countryCodePosition.getValue(this, PhoneSender.properties[0])).intValue();
            int defaultValue = DEFAULT_VALUE;
            Objects.requireNonNull(fragment);
            // The presenter always hears the chosen code first, even when the age check below then
            // blocks the request.
            getPresenter().onCountryCodeSelected(getCountryCode());
            // Age consent is required only outside log-in mode; an unchecked switch shows an alert
            // on the keypad and sends nothing.
            if (!((SwitchMaterial) findCachedView(R.id.ageSwitch)).isChecked() && getViewModel().authMode != AuthMode.LOG_IN) {
                String string = AppStrings.INSTANCE.getAgeConsentError();
                PhoneInputController phoneInputController = RegistrationFragment.this.phoneInputController;
                if (phoneInputController != null) {
                    phoneInputController.keypad.showAlert(string);
                }
            } else {
                // The formatted number goes to the presenter, while preferences get the code and
                // the pure number separately so they can be recombined as +code+number on the next
                // visit.
                String phoneNumber = PhoneSender.formatPhoneNumber$default(this, false, 1, null);
                Objects.requireNonNull(getViewModel());
                // REGISTER sends a registration request, and every other mode goes to
                // onNextClicked. Both branches save credentials before the request, so the values
                // persist whatever the request's outcome.
                if (getViewModel().authMode == AuthMode.REGISTER)  {
                    savePhoneCredentials(getCountryCode().getCode(), getPurePhoneNumber());
                    getPresenter().sendRegisterUserRequest(phoneNumber);
                } else {
                    savePhoneCredentials(getCountryCode().getCode(), getPurePhoneNumber());
                    getPresenter().onNextClicked(phoneNumber);
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the presenter the view is gone, then clears the cache so views from this layout
        // are not returned later.
        getPresenter().onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Remember the entered number so it can be restored next time.
        PhoneInputController phoneInputController = this.phoneInputController;
        String code = null;
        if (phoneInputController != null) {
            // When a controller exists, its selected country code must already be set; otherwise
            // this throws as an uninitialized property.
            CountryCode selectedCode = phoneInputController.countryCode;
            if (selectedCode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countryCode");
                throw null;
            }
            code = selectedCode.getCode();
        }
        PhoneInputController controller = this.phoneInputController;
        String phone;
        // Without a controller, both values end up empty: code stays null and savePhoneCredentials
        // stores it as an empty string.
        if (controller == null || (phone = controller.getPhoneNumber()) == null) {
            phone = "";
        }
        savePhoneCredentials(code, phone);
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            // Posting defers the keyboard hide to a later turn of the UI message loop, after
            // resume has finished.
            view.post(() -> ViewExtensions.hideKeyboard(this));
        }
        PhoneInputController phoneInputController = this.phoneInputController;
        if (phoneInputController != null) {
            // Puts focus back on the phone field each time the screen resumes.
            phoneInputController.focusPhone();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Window it;
        SharedPreferences sharedPreferences;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        if (activity != null && (it = activity.getWindow()) != null) {
            it.setSoftInputMode(2);
        }
        registerBackCallback();
        Activity activity2 = getActivity();
        if (activity2 == null) {
            sharedPreferences = null;
        } else {
            BaseActivity companion = null;
            BaseActivity otherCompanion = null;
            sharedPreferences = activity2.getSharedPreferences("Phone_Cybevo", 0);
        }
        SharedPreferences prefs = sharedPreferences;
        // Both keys default to empty, so a first visit sets code and number to empty strings, and
        // the presenter is still told the possibly empty code.
        if (prefs != null) {
            String code = prefs.getString("CODE_KEY", "");
            String phone = prefs.getString("PHONE_KEY", "");
            if (code != null && phone != null) {
                this.countryCode = code;
                this.phoneNumber = phone;
                getPresenter().setSelectedCountryCode(code);
            }
        }
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationIcon(R.drawable.ic_arrow_back_black);
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new BackNavigationListener(this));
        ((Toolbar) findCachedView(R.id.toolbar)).setTitle(getViewModel().authMode == AuthMode.REGISTER ? AppStrings.INSTANCE.getRegistrationScreenHeader() : AppStrings.INSTANCE.getLogInScreenHeader());
        // The age row matters only when registering; its visibility follows the mode, in step with
        // the age check in onPhoneChanged, which skips LOG_IN.
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.ageContainer);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ageContainer");
        linearLayout.setVisibility(getViewModel().authMode == AuthMode.LOG_IN ? 4 : 0);
        ((SwitchMaterial) findCachedView(R.id.ageSwitch)).setClickable(false);
        ((SwitchMaterial) findCachedView(R.id.ageSwitch)).setChecked(false);
        // The presenter starts only after the switch is reset, so its later callbacks
        // setInitialAppResponse and setAgeInfo are what unlock the switch.
        getPresenter().onViewCreated(getContext());
    }

    /**
     * Updates both fields and writes them synchronously with commit. Nothing is written when the
     * fragment has no activity, and a null code is saved as an empty string. The phone value is
     * read back from the field just assigned, so it equals the argument, and null is also stored
     * as empty.
     */
    public final void savePhoneCredentials(String countryCode, String phoneNumber) {
        SharedPreferences sharedPreferences;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        Activity activity = getActivity();
        if (activity == null) {
            sharedPreferences = null;
        } else {
            BaseActivity companion = null;
            BaseActivity otherCompanion = null;
            sharedPreferences = activity.getSharedPreferences("Phone_Cybevo", 0);
        }
        SharedPreferences prefs = sharedPreferences;
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        String str = "";
        editor.putString("CODE_KEY", countryCode == null ? str : countryCode);
        String str2 = this.phoneNumber;
        if (str2 != null) {
            str = str2;
        }
        editor.putString("PHONE_KEY", str);
        editor.commit();
    }

    /**
     * Enables the age switch, fills the age text from the consent named Master, and stores the
     * response and user id in the shared view model. The first matching consent wins; if there is
     * none, or it has no current version, the text is set to null and the label shows nothing.
     */
    @Override
    public void setInitialAppResponse(InitializeAppResponse initResponse) {
        Intrinsics.checkNotNullParameter(initResponse, "initResponse");
        ((SwitchMaterial) findCachedView(R.id.ageSwitch)).setEnabled(true);
        Object found = null;
        Iterator<ConsentSituationModel> it = initResponse.getConsents().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            if (Intrinsics.areEqual(((ConsentSituationModel) element).getName(), "Master")) {
                found = element;
                break;
            }
        }
        ConsentSituationModel model = (ConsentSituationModel) found;
        TextView textView = (TextView) findCachedView(R.id.ageText);
        String minimumAgeText = null;
        if (model != null) {
            ConsentModel currentVersion = model.getCurrentVersion();
            if (currentVersion != null) {
                minimumAgeText = currentVersion.getMinimumAgeText();
            }
        }
        textView.setText(minimumAgeText);
        // Kept in the activity-scoped view model so the values outlive this fragment.
        getViewModel().initResponse = initResponse;
        getViewModel().userId = initResponse.getUserId();
    }

    /**
     * Shows the presenter's age title and only now lets the user toggle the switch, which
     * onViewCreated made unclickable.
     */
    @Override
    public void setAgeInfo(int index, String ageTitle) {
        Intrinsics.checkNotNullParameter(ageTitle, "ageTitle");
        this.ageTitle = ageTitle;
        ((TextView) findCachedView(R.id.ageText)).setText(this.ageTitle);
        ((SwitchMaterial) findCachedView(R.id.ageSwitch)).setClickable(true);
    }

    /**
     * Navigates to the terms screen with the user id, phone, birthday, the whole init response,
     * and the server id of the first store, or null when listStore is empty. For example, stores
     * [A, B] send A's server id.
     */
    @Override
    public void showConsents(InitializeAppResponse initResponse, long birthday, String phone, List<Store> listStore) {
        Intrinsics.checkNotNullParameter(initResponse, "initResponse");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(listStore, "listStore");
        Bundle bundle = BundleKt.bundleOf(new Pair("user_id", initResponse.getUserId()), new Pair("phone", phone), new Pair("birthday", birthday), new Pair("store", CollectionsKt.getOrNull(listStore, DEFAULT_VALUE) == null ? null : Long.valueOf(((Store) CollectionsKt.getOrNull(listStore, DEFAULT_VALUE)).getServerId())), new Pair("arg_content", initResponse));
        NavHostFragment.findNavController(this).navigate(R.id.action_phoneFragment_to_termsFragment, bundle, null);
    }

    /**
     * Builds the phone input from the input and keyboard layouts, with countryCodeListener as its
     * handler, then sets the Next label and the age switch listener and pre-fills the saved
     * number. For example, saved code 44 and number 7700 fill in +447700, while a null or blank
     * saved number leaves the field as it is.
     */
    @Override
    public void showCountryCodes(List<CountryCode> codes) {
        Intrinsics.checkNotNullParameter(codes, "codes");
        Intrinsics.checkNotNullParameter(codes, "<set-?>");
        this.countryCodes = codes;
        View view = findCachedView(R.id.enterPhoneLayout);
        Intrinsics.checkNotNullExpressionValue(view, "enterPhoneLayout");
        View view2 = findCachedView(R.id.keyboardView);
        Intrinsics.checkNotNullExpressionValue(view2, "keyboardView");
        PhoneFocusHandler hidePhoneFocusCallback = new PhoneFocusHandler(this);
        PhoneSender phoneSender = this.countryCodeListener;
        List<CountryCode> list2 = this.countryCodes;
        if (list2 != null) {
            this.phoneInputController = new PhoneInputController(view, view2, hidePhoneFocusCallback, phoneSender, list2);
            KeypadView keypadView = this.phoneInputController.keypad;
            if (keypadView != null) {
                keypadView.setOkText(AppStrings.INSTANCE.getGenericButtonNext());
            }
            String str = "";
            ((SwitchMaterial) findCachedView(R.id.ageSwitch)).setOnCheckedChangeListener(new CheckedChangeListener(this));
            String str2 = this.phoneNumber;
            if (!(str2 == null || StringsKt.isBlank(str2))) {
                String str3 = this.phoneNumber;
                if (str3 != null) {
                    str = str3;
                }
                PhoneInputController phoneInputController = this.phoneInputController;
                if (phoneInputController != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append('+');
                    sb.append(this.countryCode);
                    sb.append(str);
                    phoneInputController.setPhoneNumber(sb.toString());
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryCodes");
        throw null;
    }

    /**
     * The alert's positive action runs the presenter's callback through PinMessageCallback.
     */
    @Override
    public void showPinOnItsWayMessage(Function0<Unit> onPositiveButtonClick) {
        Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
        showErrorAlert(AppStrings.INSTANCE.getPinOnItsWayMessage(), new PinMessageCallback(onPositiveButtonClick));
    }

    @Override
    public void showError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps userId, and number2 as the registration token, in the shared view model before
     * navigating, so the values outlive this fragment.
     */
    @Override
    public void showEnterPinScreen(String userId, long number, long number2, Long odds) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        getViewModel().userId = userId;
        Objects.requireNonNull(getViewModel());
        Objects.requireNonNull(getViewModel());
        getViewModel().registrationToken = number2;
        NavHostFragment.findNavController(this).navigate(R.id.pinFragment, null, null);
    }

    /**
     * Picks the header text key by mode; every mode except REGISTER uses the log-in header.
     */
    @Override
    public View decorateView(View layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        if (getViewModel().authMode == AuthMode.REGISTER) {
            Restring.INSTANCE.text(layout, R.id.authorizeTitle, "registration_phone_number_header");
        } else {
            Restring.INSTANCE.text(layout, R.id.authorizeTitle, "log_in_phone_number_header");
        }
        Intrinsics.checkNotNullParameter(layout, "layout");
        return layout;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    /**
     * Looks up a view by id and caches only non-null hits. It returns null when the fragment has
     * no view or the id is absent, and such misses are looked up again on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(id);
        if (cached == null) {
            View root = getView();
            View found = null;
            if (root != null) {
                View child = root.findViewById(id);
                if (child != null) {
                    cache.put(id, child);
                    found = child;
                } else {
                    found = null;
                }
            }
            cached = found;
        }
        return cached;
    }

    /**
     * Resolves the activity-scoped AuthViewModel lazily on first access.
     */
    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    /**
     * Returns the presenter Moxy injected; throws as an uninitialized property if called before
     * the binder has set it.
     */
    public final RegistrationPresenter getPresenter() {
        RegistrationPresenter registrationPresenter = this.presenter;
        if (registrationPresenter != null) {
            return registrationPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
