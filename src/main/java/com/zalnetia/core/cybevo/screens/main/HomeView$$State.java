/*
 * Sits between the home presenter and its attached views. Each HomeView call is wrapped in a
 * ViewCommand, put in the command queue, sent to every attached view and then reported back to the
 * queue. The command's strategy decides what the queue keeps. Section, store and map commands stay
 * queued and are replayed to any view that attaches later. Error, message, progress and navigation
 * commands are removed once a view has received them. Every method follows the same steps, and
 * each command class only stores its arguments and repeats the call in apply.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Store;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state of the home dashboard: section contents are kept for a view that attaches later; navigation commands run once.
 */
public class HomeView$$State extends MvpViewState<HomeView> implements HomeView {

    /**
     * Every method keeps this order: beforeApply runs before the view check, so the command is
     * queued even when no view is attached, and afterApply runs only after every view has executed
     * it.
     */
    @Override
    public void clearMemory() {
        ClearMemoryCommand command = new ClearMemoryCommand();
        this.viewCommands.beforeApply(command);
        // With no view attached, the method returns without calling afterApply. A one-execution
        // command therefore stays queued and is delivered once, on the next attach, instead of
        // being lost.
        if (this.hasNotView()) {
            return;
        }
        // Each view in views receives the call, so two attached views both run it.
        for (HomeView view : this.views) {
            view.clearMemory();
        }
        // For OneExecutionStateStrategy, afterApply removes the command from the queue, so a view
        // that attaches later does not clear its memory again.
        this.viewCommands.afterApply(command);
    }

    /**
     * If this is called while no view is attached, the command waits in the queue, runs on the
     * next attach and is then removed.
     */
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.goToRegistration();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Like the other navigation calls, a logout that has been delivered is never repeated when a
     * view re-attaches.
     */
    @Override
    public void logout() {
        LogoutCommand command = new LogoutCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.logout();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The consents screen is requested once; after delivery the command is gone, so re-attaching
     * does not open it again.
     */
    @Override
    public void showConsents() {
        ShowConsentsCommand command = new ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showConsents();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Until it is delivered, the command holds a reference to the throwable.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Its command uses the tag showErrorAlert, the same tag as the two-argument overload's
     * command.
     */
    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showErrorAlert(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The Function0 is stored in the command and handed to every attached view unchanged; nothing
     * in this class calls it.
     */
    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Messages are never merged: two calls made with no view attached queue two commands, and both
     * are shown, in order, on the next attach.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * When refresh sends true and then false with no view attached, both commands are queued and
     * replayed in that order, so the indicator ends up hidden.
     */
    @Override
    public void showProgress(boolean show, String message) {
        ShowProgressCommand command = new ShowProgressCommand(show, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showProgress(show, message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand command = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.startRegistrationScreen();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The section commands use AddToEndSingleStrategy. beforeApply removes the earlier queued
     * command of the same class and appends this one, and afterApply leaves it in the queue. For
     * example, showLoyaltySection(A) followed by showLoyaltySection(B) keeps only B, and a newly
     * attached view receives B.
     */
    @Override
    public void showLoyaltySection(List<Coupon> coupons) {
        ShowLoyaltySectionCommand command = new ShowLoyaltySectionCommand(coupons);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showLoyaltySection(coupons);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * An empty list from the presenter is stored like any other list, so a re-attached view still
     * receives the empty carousel.
     */
    @Override
    public void showCarouselLoyaltySection(List<Coupon> coupons) {
        ShowCarouselLoyaltySectionCommand command = new ShowCarouselLoyaltySectionCommand(coupons);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showCarouselLoyaltySection(coupons);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Only the latest activities list survives in the queue.
     */
    @Override
    public void showSectionActivities(List<Coupon> coupons) {
        ShowSectionActivitiesCommand command = new ShowSectionActivitiesCommand(coupons);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showSectionActivities(coupons);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The presenter passes the same list to this method and the next four. Each of the five
     * commands keeps its own reference to that one list and is replaced on its own.
     */
    @Override
    public void showOffersSectionStudents(List<Coupon> coupons) {
        ShowOffersSectionStudentsCommand command = new ShowOffersSectionStudentsCommand(coupons);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showOffersSectionStudents(coupons);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showOffersSectionFirst(List<Coupon> coupons) {
        ShowOffersSectionFirstCommand command = new ShowOffersSectionFirstCommand(coupons);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showOffersSectionFirst(coupons);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showOffersSectionSecond(List<Coupon> coupons) {
        ShowOffersSectionSecondCommand command = new ShowOffersSectionSecondCommand(coupons);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showOffersSectionSecond(coupons);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showOffersSectionThird(List<Coupon> coupons) {
        ShowOffersSectionThirdCommand command = new ShowOffersSectionThirdCommand(coupons);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showOffersSectionThird(coupons);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * These are the last of the five offers slots; on replay they run in the order in which they
     * were last queued.
     */
    @Override
    public void showOffersSectionFourth(List<Coupon> coupons) {
        ShowOffersSectionFourthCommand command = new ShowOffersSectionFourthCommand(coupons);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showOffersSectionFourth(coupons);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The coupon is null when the refer-a-friend read finds nothing. The null is stored and
     * replayed like any other value, so the view receives it.
     */
    @Override
    public void showReferAFriendSection(Coupon coupon) {
        ShowReferAFriendSectionCommand command = new ShowReferAFriendSectionCommand(coupon);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showReferAFriendSection(coupon);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Each call removes the older store command and appends the new one, so queue order follows
     * call order. Because the presenter calls isMapVisible first, replay gives visibility first
     * and then the list.
     */
    @Override
    public void showStores(List<Store> stores) {
        ShowStoresCommand command = new ShowStoresCommand(stores);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.showStores(stores);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The presenter derives this from the store list, so an empty list queues false and a
     * re-attached view gets the map hidden.
     */
    @Override
    public void isMapVisible(boolean visible) {
        IsMapVisibleCommand command = new IsMapVisibleCommand(visible);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.isMapVisible(visible);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * It returns nothing; as a one-execution command it reaches the view once per call.
     */
    @Override
    public void getCurrentLocation() {
        GetCurrentLocationCommand command = new GetCurrentLocationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.getCurrentLocation();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The id is captured in the command, so a call made while no view is attached opens that
     * coupon once, on the next attach.
     */
    @Override
    public void openCouponActivity(int id) {
        OpenCouponActivityCommand command = new OpenCouponActivityCommand(id);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.openCouponActivity(id);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void openCouponLoyalty(int id) {
        OpenCouponLoyaltyCommand command = new OpenCouponLoyaltyCommand(id);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.openCouponLoyalty(id);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void openCouponNews(int id) {
        OpenCouponNewsCommand command = new OpenCouponNewsCommand(id);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.openCouponNews(id);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void openCouponOffer(int id) {
        OpenCouponOfferCommand command = new OpenCouponOfferCommand(id);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.openCouponOffer(id);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Like the other coupon openers, the id is passed through as given, and any int is accepted
     * here.
     */
    @Override
    public void openCouponBrands(int id) {
        OpenCouponBrandsCommand command = new OpenCouponBrandsCommand(id);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.openCouponBrands(id);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * This is one-shot too: after delivery it is removed and never replayed.
     */
    @Override
    public void openAction() {
        OpenActionCommand command = new OpenActionCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (HomeView view : this.views) {
            view.openAction();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Each command passes a tag and a strategy class to ViewCommand. The strategy class controls
     * the queueing described above, and the tag names the view method.
     */
    public class ClearMemoryCommand extends ViewCommand<HomeView> {
        ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        /**
         * Replay calls apply on a view that attaches later, repeating the view call with the
         * stored arguments.
         */
        @Override
        public void apply(HomeView mvpView) {
            mvpView.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<HomeView> {
        GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<HomeView> {
        LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.logout();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<HomeView> {
        ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * The fields are public final and set once, so a queued command delivers exactly the arguments
     * of the call that created it.
     */
    public class ShowErrorCommand extends ViewCommand<HomeView> {
        public final Throwable throwable;
        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<HomeView> {
        public final String message;
        ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * The 1 in the name tells this two-argument overload's command apart from
     * ShowErrorAlertCommand, even though both carry the tag showErrorAlert.
     */
    public class ShowErrorAlert1Command extends ViewCommand<HomeView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;
        ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<HomeView> {
        public final String message;
        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Both show and message are captured, so a replayed progress command restores the exact state
     * and text of its call.
     */
    public class ShowProgressCommand extends ViewCommand<HomeView> {
        public final boolean show;
        public final String message;
        ShowProgressCommand(boolean show, String message) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
            this.message = message;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showProgress(show, message);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<HomeView> {
        StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }

    /**
     * AddToEndSingleStrategy matches queued commands by class, so each section command class has
     * at most one instance in the queue.
     */
    public class ShowLoyaltySectionCommand extends ViewCommand<HomeView> {
        public final List<Coupon> coupons;
        ShowLoyaltySectionCommand(List<Coupon> coupons) {
            super("showLoyaltySection", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showLoyaltySection(coupons);
        }
    }

    public class ShowCarouselLoyaltySectionCommand extends ViewCommand<HomeView> {
        public final List<Coupon> coupons;
        ShowCarouselLoyaltySectionCommand(List<Coupon> coupons) {
            super("showCarouselLoyaltySection", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showCarouselLoyaltySection(coupons);
        }
    }

    public class ShowSectionActivitiesCommand extends ViewCommand<HomeView> {
        public final List<Coupon> coupons;
        ShowSectionActivitiesCommand(List<Coupon> coupons) {
            super("showSectionActivities", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showSectionActivities(coupons);
        }
    }

    public class ShowOffersSectionStudentsCommand extends ViewCommand<HomeView> {
        public final List<Coupon> coupons;
        ShowOffersSectionStudentsCommand(List<Coupon> coupons) {
            super("showOffersSectionStudents", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showOffersSectionStudents(coupons);
        }
    }

    public class ShowOffersSectionFirstCommand extends ViewCommand<HomeView> {
        public final List<Coupon> coupons;
        ShowOffersSectionFirstCommand(List<Coupon> coupons) {
            super("showOffersSectionFirst", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showOffersSectionFirst(coupons);
        }
    }

    public class ShowOffersSectionSecondCommand extends ViewCommand<HomeView> {
        public final List<Coupon> coupons;
        ShowOffersSectionSecondCommand(List<Coupon> coupons) {
            super("showOffersSectionSecond", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showOffersSectionSecond(coupons);
        }
    }

    public class ShowOffersSectionThirdCommand extends ViewCommand<HomeView> {
        public final List<Coupon> coupons;
        ShowOffersSectionThirdCommand(List<Coupon> coupons) {
            super("showOffersSectionThird", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showOffersSectionThird(coupons);
        }
    }

    /**
     * Each offers slot has its own class, which lets the five slots share one list while still
     * being replaced independently.
     */
    public class ShowOffersSectionFourthCommand extends ViewCommand<HomeView> {
        public final List<Coupon> coupons;
        ShowOffersSectionFourthCommand(List<Coupon> coupons) {
            super("showOffersSectionFourth", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showOffersSectionFourth(coupons);
        }
    }

    /**
     * coupon may be null; apply passes it straight to the view.
     */
    public class ShowReferAFriendSectionCommand extends ViewCommand<HomeView> {
        public final Coupon coupon;
        ShowReferAFriendSectionCommand(Coupon coupon) {
            super("showReferAFriendSection", AddToEndSingleStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showReferAFriendSection(coupon);
        }
    }

    /**
     * The list stays referenced for as long as the command is queued, which under this strategy
     * means until a newer showStores replaces it.
     */
    public class ShowStoresCommand extends ViewCommand<HomeView> {
        public final List<Store> stores;
        ShowStoresCommand(List<Store> stores) {
            super("showStores", AddToEndSingleStrategy.class);
            this.stores = stores;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showStores(stores);
        }
    }

    /**
     * This command is replaced separately from ShowStoresCommand: two store loads leave exactly
     * one of each in the queue.
     */
    public class IsMapVisibleCommand extends ViewCommand<HomeView> {
        public final boolean visible;
        IsMapVisibleCommand(boolean visible) {
            super("isMapVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.isMapVisible(visible);
        }
    }

    /**
     * This command is not kept after delivery, so a re-attached view does not request the location
     * again.
     */
    public class GetCurrentLocationCommand extends ViewCommand<HomeView> {
        GetCurrentLocationCommand() {
            super("getCurrentLocation", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.getCurrentLocation();
        }
    }

    /**
     * The id is captured when the call is made, and the command leaves the queue after its first
     * delivery.
     */
    public class OpenCouponActivityCommand extends ViewCommand<HomeView> {
        public final int id;
        OpenCouponActivityCommand(int id) {
            super("openCouponActivity", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.openCouponActivity(id);
        }
    }

    public class OpenCouponLoyaltyCommand extends ViewCommand<HomeView> {
        public final int id;
        OpenCouponLoyaltyCommand(int id) {
            super("openCouponLoyalty", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.openCouponLoyalty(id);
        }
    }

    public class OpenCouponNewsCommand extends ViewCommand<HomeView> {
        public final int id;
        OpenCouponNewsCommand(int id) {
            super("openCouponNews", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.openCouponNews(id);
        }
    }

    public class OpenCouponOfferCommand extends ViewCommand<HomeView> {
        public final int id;
        OpenCouponOfferCommand(int id) {
            super("openCouponOffer", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.openCouponOffer(id);
        }
    }

    public class OpenCouponBrandsCommand extends ViewCommand<HomeView> {
        public final int id;
        OpenCouponBrandsCommand(int id) {
            super("openCouponBrands", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.openCouponBrands(id);
        }
    }

    /**
     * Like the other one-shot commands, it is applied at most once, on the first attach after a
     * call made while no view was attached.
     */
    public class OpenActionCommand extends ViewCommand<HomeView> {
        OpenActionCommand() {
            super("openAction", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.openAction();
        }
    }
}
