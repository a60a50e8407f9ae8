/*
 * Fills the module it receives with one entry per injectable type. Each entry is built from the
 * value if_.y_2.a returns for a Java class, gets its provider object through b and its kind
 * through c, and is then added to the module. The first twelve entries (the ag.e0_2 key, the API
 * service, the database and nine repositories) carry ah.b_2.Single and are added with the module's
 * own a method. The other thirty-one (twenty-eight presenters, two interactors and
 * CountryProvider) carry ah.b_2.Factory and go through ListItemAdder.addWithFlags. Providers such
 * as PointsPresenterFactory fetch their dependencies only when invoked, not during this
 * registration.
 */
package app.di;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.repository.PointsRepository;
import com.zalnetia.core.repository.RatingRepository;
import com.zalnetia.core.repository.ReceiptsRepository;
import com.zalnetia.core.repository.StatisticsRepository;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.repository.TranslationRepository;
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.deals.DealsPresenter;
import com.zalnetia.core.screens.deals.DealsRedeemPresenter;
import com.zalnetia.core.screens.invite.CountryPresenter;
import com.zalnetia.core.screens.invite.InvitePresenter;
import com.zalnetia.core.screens.main.CouponsForActionPresenter;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;
import com.zalnetia.core.screens.main.contact.ContactUsPresenter;
import com.zalnetia.core.screens.main.coupons.CouponPresenter;
import com.zalnetia.core.screens.orders.OrdersPresenter;
import com.zalnetia.core.screens.pin.EnterPinPresenter;
import com.zalnetia.core.screens.points.PointsPresenter;
import com.zalnetia.core.screens.profile.ConsentsInteractor;
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.profile.GroupActivationPresenter;
import com.zalnetia.core.screens.profile.ProfilePresenter;
import com.zalnetia.core.screens.profile.ProfileStoresPresenter;
import com.zalnetia.core.screens.promo.PromosPresenter;
import com.zalnetia.core.screens.rating.RatingPresenter;
import com.zalnetia.core.screens.rating.StatisticsPresenter;
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;
import com.zalnetia.core.screens.registration.RegistrationInteractor;
import com.zalnetia.core.screens.registration.RegistrationPresenter;
import com.zalnetia.core.screens.registration.StoresPresenter;
import com.zalnetia.core.screens.store.StorePresenter;
import com.zalnetia.core.screens.terms.TermsPresenter;
import com.zalnetia.core.utils.CountryProvider;

/**
 * Holds no fields besides the shared instance, so one object can fill any module handed to it; all
 * work happens inside invoke.
 */
public final class AppModuleDefinitions extends if_.l_2 implements hf.l_2 {
    /**
     * The shared instance that AppModule's static initialiser invokes on the Module it has just
     * created.
     */
    public static final AppModuleDefinitions instance = new AppModuleDefinitions();

    /**
     * Takes one untyped argument, the module to fill; AppModule hands it a fresh
     * org.koin.core.module.Module built with both constructor flags false.
     */
    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException before anything is registered if the argument is not
        // an eh.a_2.
        eh.a_2 $this$module = (eh.a_2) o;
        if_.k_2.f($this$module, "$this$module");

        // single OkHttpClient
        OkHttpClientProvider singleInstance1 = OkHttpClientProvider.instance;
        // This one kind value is shared by all twelve single entries; the presenters further down
        // use ah.b_2.Factory instead.
        ah.b_2 singleKind = ah.b_2.Single;
        // Every entry starts the same way: two nulls, then the value if_.y_2.a returns for a Java
        // class. Here the class is ag.e0_2, the type that OkHttpClientProvider is paired with.
        ah.a_2<Object> definition1 = new ah.a_2<>(null, null, if_.y_2.a(ag.e0_2.class));
        // The provider goes in through b and the kind through c, in that order, before the entry
        // is added; all forty-three blocks in this method repeat the same sequence.
        definition1.b(singleInstance1);
        definition1.c(singleKind);
        // Single entries are added with the module's a method and a fresh ah.c_2 built from two
        // false flags; no ah.c_2 object is shared between entries.
        $this$module.a(definition1, new ah.c_2(false, false));

        // single Retrofit API service
        RetrofitApiFactory singleInstance2 = RetrofitApiFactory.instance;
        // RetrofitApiFactory builds this from the ag.e0_2 definition above and returns a
        // LiquidBarcodesServiceImpl for this ZalneTiaService class.
        ah.a_2<Object> definition2 = new ah.a_2<>(null, null, if_.y_2.a(ZalneTiaService.class));
        // The provider paired with ZalneTiaService is RetrofitApiFactory. When it runs, it reads
        // okhttp3.OkHttpClient from its scope and the base URL and salt from the core
        // configuration. It throws IllegalArgumentException if that URL does not end in a slash,
        // so a bad URL surfaces on first lookup, not here.
        definition2.b(singleInstance2);
        definition2.c(singleKind);
        $this$module.a(definition2, new ah.c_2(false, false));

        // single LiquidDatabase
        DatabaseProvider singleInstance3 = DatabaseProvider.instance;
        ah.a_2<Object> definition3 = new ah.a_2<>(null, null, if_.y_2.a(LiquidDatabase.class));
        definition3.b(singleInstance3);
        definition3.c(singleKind);
        $this$module.a(definition3, new ah.c_2(false, false));

        // single AuthRepository
        AuthRepositoryProvider singleInstance4 = AuthRepositoryProvider.instance;
        // The points, receipt, statistics and unauthorized-user presenter factories each fetch
        // AuthRepository by class with no qualifier, so all four presenters depend on this entry.
        ah.a_2<Object> definition4 = new ah.a_2<>(null, null, if_.y_2.a(AuthRepository.class));
        definition4.b(singleInstance4);
        definition4.c(singleKind);
        $this$module.a(definition4, new ah.c_2(false, false));

        // single ContentRepository
        ContentRepositoryProvider singleInstance5 = ContentRepositoryProvider.instance;
        // UnauthorizedUserPresenterFactory fetches ContentRepository from its scope, alongside
        // AuthRepository and the Android context.
        ah.a_2<Object> definition5 = new ah.a_2<>(null, null, if_.y_2.a(ContentRepository.class));
        definition5.b(singleInstance5);
        definition5.c(singleKind);
        $this$module.a(definition5, new ah.c_2(false, false));

        // single StoreRepository
        StoreRepositoryProvider singleInstance6 = StoreRepositoryProvider.instance;
        ah.a_2<Object> definition6 = new ah.a_2<>(null, null, if_.y_2.a(StoreRepository.class));
        definition6.b(singleInstance6);
        definition6.c(singleKind);
        $this$module.a(definition6, new ah.c_2(false, false));

        // single InviteRepository
        InviteRepositoryProvider singleInstance7 = InviteRepositoryProvider.instance;
        ah.a_2<Object> definition7 = new ah.a_2<>(null, null, if_.y_2.a(InviteRepository.class));
        definition7.b(singleInstance7);
        definition7.c(singleKind);
        $this$module.a(definition7, new ah.c_2(false, false));

        // single RatingRepository
        RatingRepositoryProvider singleInstance8 = RatingRepositoryProvider.instance;
        ah.a_2<Object> definition8 = new ah.a_2<>(null, null, if_.y_2.a(RatingRepository.class));
        definition8.b(singleInstance8);
        definition8.c(singleKind);
        $this$module.a(definition8, new ah.c_2(false, false));

        // single StatisticsRepository
        StatisticsRepositoryProvider singleInstance9 = StatisticsRepositoryProvider.instance;
        // StatisticsRepository is fetched by both StatisticsPresenterFactory and
        // StoreStatisticsPresenterFactory; only the first also needs AuthRepository.
        ah.a_2<Object> definition9 = new ah.a_2<>(null, null, if_.y_2.a(StatisticsRepository.class));
        definition9.b(singleInstance9);
        definition9.c(singleKind);
        $this$module.a(definition9, new ah.c_2(false, false));

        // single PointsRepository
        PointsRepositoryFactory singleInstance10 = PointsRepositoryFactory.INSTANCE;
        // PointsRepositoryFactory is read through INSTANCE, not instance. The provider objects use
        // both field names, so copy the exact spelling when adding a block.
        ah.a_2<Object> definition10 = new ah.a_2<>(null, null, if_.y_2.a(PointsRepository.class));
        definition10.b(singleInstance10);
        definition10.c(singleKind);
        $this$module.a(definition10, new ah.c_2(false, false));

        // single ReceiptsRepository
        ReceiptsRepositoryFactory singleInstance11 = ReceiptsRepositoryFactory.INSTANCE;
        // ReceiptPresenterFactory fetches this entry together with AuthRepository when it builds a
        // ReceiptPresenter.
        ah.a_2<Object> definition11 = new ah.a_2<>(null, null, if_.y_2.a(ReceiptsRepository.class));
        definition11.b(singleInstance11);
        definition11.c(singleKind);
        $this$module.a(definition11, new ah.c_2(false, false));

        // single TranslationRepository
        TranslationRepositoryFactory singleInstance12 = TranslationRepositoryFactory.INSTANCE;
        // This is the last of the twelve single entries. From here on, every block uses
        // factoryKind and ListItemAdder.addWithFlags instead of the module's a method.
        ah.a_2<Object> definition12 = new ah.a_2<>(null, null, if_.y_2.a(TranslationRepository.class));
        definition12.b(singleInstance12);
        definition12.c(singleKind);
        $this$module.a(definition12, new ah.c_2(false, false));

        // Shared by all thirty-one remaining entries: twenty-eight presenters, the two interactors
        // and CountryProvider.
        ah.b_2 factoryKind = ah.b_2.Factory;

        // Presenter factories, like the repository providers, mix instance and INSTANCE field
        // names, for example INSTANCE here and instance for CouponPresenterFactory below.
        RegistrationPresenterFactory registrationFactoryInstance = RegistrationPresenterFactory.INSTANCE;
        ah.a_2<Object> registrationDefinition = new ah.a_2<>(null, null, if_.y_2.a(RegistrationPresenter.class));
        registrationDefinition.b(registrationFactoryInstance);
        registrationDefinition.c(factoryKind);
        // Factory entries go through ListItemAdder.addWithFlags with false, false, 1, the module
        // and the entry. Every later block passes the same first four arguments, so only the entry
        // differs between calls.
        ListItemAdder.addWithFlags(false, false, 1, $this$module, registrationDefinition);

        TermsPresenterFactory termsFactoryInstance = TermsPresenterFactory.INSTANCE;
        ah.a_2<Object> termsDefinition = new ah.a_2<>(null, null, if_.y_2.a(TermsPresenter.class));
        termsDefinition.b(termsFactoryInstance);
        termsDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, termsDefinition);

        EnterPinPresenterFactory enterPinPresenterFactory = EnterPinPresenterFactory.INSTANCE;
        ah.a_2<Object> enterPinPresenterDefinition = new ah.a_2<>(null, null, if_.y_2.a(EnterPinPresenter.class));
        enterPinPresenterDefinition.b(enterPinPresenterFactory);
        enterPinPresenterDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, enterPinPresenterDefinition);

        CouponPresenterFactory couponFactoryInstance = CouponPresenterFactory.instance;
        ah.a_2<Object> couponDefinition = new ah.a_2<>(null, null, if_.y_2.a(CouponPresenter.class));
        couponDefinition.b(couponFactoryInstance);
        couponDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, couponDefinition);

        CountryProviderFactory countryProviderFactory = CountryProviderFactory.instance;
        // CountryProvider is the one utility type among the factory entries. It has its own key,
        // separate from CountryPresenter, which is registered further down.
        ah.a_2<Object> countryProviderDefinition = new ah.a_2<>(null, null, if_.y_2.a(CountryProvider.class));
        countryProviderDefinition.b(countryProviderFactory);
        countryProviderDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, countryProviderDefinition);

        ProfilePresenterFactory profileFactoryInstance = ProfilePresenterFactory.instance;
        ah.a_2<Object> profileDefinition = new ah.a_2<>(null, null, if_.y_2.a(ProfilePresenter.class));
        profileDefinition.b(profileFactoryInstance);
        profileDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, profileDefinition);

        EditProfilePresenterFactory editProfileFactoryInstance = EditProfilePresenterFactory.instance;
        ah.a_2<Object> editProfileDefinition = new ah.a_2<>(null, null, if_.y_2.a(EditProfilePresenter.class));
        editProfileDefinition.b(editProfileFactoryInstance);
        editProfileDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, editProfileDefinition);

        ConsentsSettingsPresenterFactory consentsSettingsFactoryInstance = ConsentsSettingsPresenterFactory.instance;
        ah.a_2<Object> consentsSettingsDefinition = new ah.a_2<>(null, null, if_.y_2.a(ConsentsSettingsPresenter.class));
        consentsSettingsDefinition.b(consentsSettingsFactoryInstance);
        consentsSettingsDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, consentsSettingsDefinition);

        GroupActivationPresenterFactory groupActivationFactoryInstance = GroupActivationPresenterFactory.instance;
        ah.a_2<Object> groupActivationDefinition = new ah.a_2<>(null, null, if_.y_2.a(GroupActivationPresenter.class));
        groupActivationDefinition.b(groupActivationFactoryInstance);
        groupActivationDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, groupActivationDefinition);

        InvitePresenterFactory inviteFactoryInstance = InvitePresenterFactory.instance;
        ah.a_2<Object> inviteDefinition = new ah.a_2<>(null, null, if_.y_2.a(InvitePresenter.class));
        inviteDefinition.b(inviteFactoryInstance);
        inviteDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, inviteDefinition);

        MasterConsentsPresenterFactory masterConsentsFactoryInstance = MasterConsentsPresenterFactory.instance;
        ah.a_2<Object> masterConsentsDefinition = new ah.a_2<>(null, null, if_.y_2.a(MasterConsentsPresenter.class));
        masterConsentsDefinition.b(masterConsentsFactoryInstance);
        masterConsentsDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, masterConsentsDefinition);

        MainPresenterFactory mainFactoryInstance = MainPresenterFactory.instance;
        ah.a_2<Object> mainDefinition = new ah.a_2<>(null, null, if_.y_2.a(MainPresenter.class));
        mainDefinition.b(mainFactoryInstance);
        mainDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, mainDefinition);

        RatingPresenterFactory ratingFactoryInstance = RatingPresenterFactory.instance;
        ah.a_2<Object> ratingDefinition = new ah.a_2<>(null, null, if_.y_2.a(RatingPresenter.class));
        ratingDefinition.b(ratingFactoryInstance);
        ratingDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, ratingDefinition);

        StatisticsPresenterFactory statisticsFactoryInstance = StatisticsPresenterFactory.instance;
        ah.a_2<Object> statisticsDefinition = new ah.a_2<>(null, null, if_.y_2.a(StatisticsPresenter.class));
        statisticsDefinition.b(statisticsFactoryInstance);
        statisticsDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, statisticsDefinition);

        StoreStatisticsPresenterFactory storeStatisticsFactoryInstance = StoreStatisticsPresenterFactory.instance;
        // StoreStatisticsPresenterFactory needs only StatisticsRepository, so this entry relies on
        // one single entry, while StatisticsPresenter above relies on two.
        ah.a_2<Object> storeStatisticsDefinition = new ah.a_2<>(null, null, if_.y_2.a(StoreStatisticsPresenter.class));
        storeStatisticsDefinition.b(storeStatisticsFactoryInstance);
        storeStatisticsDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, storeStatisticsDefinition);

        PointsPresenterFactory pointsFactoryInstance = PointsPresenterFactory.instance;
        // Example of the lookup chain: PointsPresenterFactory fetches PointsRepository and then
        // AuthRepository, both registered as singles above, and passes them to a new
        // PointsPresenter on every call.
        ah.a_2<Object> pointsDefinition = new ah.a_2<>(null, null, if_.y_2.a(PointsPresenter.class));
        pointsDefinition.b(pointsFactoryInstance);
        pointsDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, pointsDefinition);

        UnauthorizedUserPresenterFactory unauthorizedUserFactoryInstance = UnauthorizedUserPresenterFactory.instance;
        // UnauthorizedUserPresenterFactory also calls androidContext on its scope, so building
        // this presenter needs an Android context available to Koin, not only the two
        // repositories.
        ah.a_2<Object> unauthorizedUserDefinition = new ah.a_2<>(null, null, if_.y_2.a(UnauthorizedUserPresenter.class));
        unauthorizedUserDefinition.b(unauthorizedUserFactoryInstance);
        unauthorizedUserDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, unauthorizedUserDefinition);

        ReceiptPresenterFactory receiptFactoryInstance = ReceiptPresenterFactory.instance;
        // ReceiptPresenterFactory makes two by-class lookups in constructor-argument order,
        // ReceiptsRepository first and then AuthRepository.
        ah.a_2<Object> receiptDefinition = new ah.a_2<>(null, null, if_.y_2.a(ReceiptPresenter.class));
        receiptDefinition.b(receiptFactoryInstance);
        receiptDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, receiptDefinition);

        CountryPresenterFactory countryFactoryInstance = CountryPresenterFactory.instance;
        // CountryPresenter is keyed by its own class; it shares no entry with CountryProvider.
        ah.a_2<Object> countryDefinition = new ah.a_2<>(null, null, if_.y_2.a(CountryPresenter.class));
        countryDefinition.b(countryFactoryInstance);
        countryDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, countryDefinition);

        StorePresenterFactory storeFactoryInstance = StorePresenterFactory.INSTANCE;
        // StorePresenter and StoresPresenter are distinct keys from different packages. Swapping
        // the class in one of these two blocks would leave the other type with no entry at all.
        ah.a_2<Object> storeDefinition = new ah.a_2<>(null, null, if_.y_2.a(StorePresenter.class));
        storeDefinition.b(storeFactoryInstance);
        storeDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, storeDefinition);

        StoresPresenterFactory storesFactoryInstance = StoresPresenterFactory.INSTANCE;
        ah.a_2<Object> storesDefinition = new ah.a_2<>(null, null, if_.y_2.a(StoresPresenter.class));
        storesDefinition.b(storesFactoryInstance);
        storesDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, storesDefinition);

        CouponsForActionPresenterFactory couponsForActionFactoryInstance = CouponsForActionPresenterFactory.INSTANCE;
        ah.a_2<Object> couponsForActionDefinition = new ah.a_2<>(null, null, if_.y_2.a(CouponsForActionPresenter.class));
        couponsForActionDefinition.b(couponsForActionFactoryInstance);
        couponsForActionDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, couponsForActionDefinition);

        DealsPresenterFactory dealsFactoryInstance = DealsPresenterFactory.INSTANCE;
        ah.a_2<Object> dealsDefinition = new ah.a_2<>(null, null, if_.y_2.a(DealsPresenter.class));
        dealsDefinition.b(dealsFactoryInstance);
        dealsDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, dealsDefinition);

        ContactUsPresenterFactory contactUsFactoryInstance = ContactUsPresenterFactory.INSTANCE;
        ah.a_2<Object> contactUsDefinition = new ah.a_2<>(null, null, if_.y_2.a(ContactUsPresenter.class));
        contactUsDefinition.b(contactUsFactoryInstance);
        contactUsDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, contactUsDefinition);

        InitializeConsentsPresenterFactory initializeConsentsFactoryInstance = InitializeConsentsPresenterFactory.INSTANCE;
        ah.a_2<Object> initializeConsentsDefinition = new ah.a_2<>(null, null, if_.y_2.a(InitializeConsentsPresenter.class));
        initializeConsentsDefinition.b(initializeConsentsFactoryInstance);
        initializeConsentsDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, initializeConsentsDefinition);

        DealsRedeemPresenterFactory dealsRedeemFactoryInstance = DealsRedeemPresenterFactory.INSTANCE;
        // DealsRedeemPresenter has its own key, separate from DealsPresenter registered just
        // above.
        ah.a_2<Object> dealsRedeemDefinition = new ah.a_2<>(null, null, if_.y_2.a(DealsRedeemPresenter.class));
        dealsRedeemDefinition.b(dealsRedeemFactoryInstance);
        dealsRedeemDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, dealsRedeemDefinition);

        PromosPresenterFactory promosFactoryInstance = PromosPresenterFactory.INSTANCE;
        ah.a_2<Object> promosDefinition = new ah.a_2<>(null, null, if_.y_2.a(PromosPresenter.class));
        promosDefinition.b(promosFactoryInstance);
        promosDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, promosDefinition);

        OrdersPresenterFactory ordersFactoryInstance = OrdersPresenterFactory.instance;
        ah.a_2<Object> ordersDefinition = new ah.a_2<>(null, null, if_.y_2.a(OrdersPresenter.class));
        ordersDefinition.b(ordersFactoryInstance);
        ordersDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, ordersDefinition);

        ProfileStoresPresenterFactory profileStoresFactoryInstance = ProfileStoresPresenterFactory.instance;
        ah.a_2<Object> profileStoresDefinition = new ah.a_2<>(null, null, if_.y_2.a(ProfileStoresPresenter.class));
        profileStoresDefinition.b(profileStoresFactoryInstance);
        profileStoresDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, profileStoresDefinition);

        RegistrationInteractorFactory registrationInteractorFactory = RegistrationInteractorFactory.instance;
        // The two interactors close the list and use the same Factory kind and add call as the
        // presenters.
        ah.a_2<Object> registrationInteractorDefinition = new ah.a_2<>(null, null, if_.y_2.a(RegistrationInteractor.class));
        registrationInteractorDefinition.b(registrationInteractorFactory);
        registrationInteractorDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, registrationInteractorDefinition);

        ConsentsInteractorFactory consentsInteractorFactory = ConsentsInteractorFactory.instance;
        ah.a_2<Object> consentsInteractorDefinition = new ah.a_2<>(null, null, if_.y_2.a(ConsentsInteractor.class));
        consentsInteractorDefinition.b(consentsInteractorFactory);
        consentsInteractorDefinition.c(factoryKind);
        ListItemAdder.addWithFlags(false, false, 1, $this$module, consentsInteractorDefinition);

        // Returns we.n_2.a rather than the module, so a caller keeps its own reference to the
        // module it passed in, as AppModule does with koinModule.
        return we.n_2.a;
    }

    public AppModuleDefinitions() {
        // The 1 passed up matches the one argument that invoke takes.
        super(1);
    }
}
