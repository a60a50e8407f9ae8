/*
 * Moxy view-state proxy for BrandDetailsView. The presenter calls it in place of the real views.
 * Each view method wraps its arguments in a ViewCommand and hands the command to viewCommands,
 * whose strategy decides whether it stays queued. The method then forwards the call to every
 * attached view. If no view is attached, the command waits in the queue, and Moxy replays it
 * through the command's apply() when a view attaches. The four content methods use
 * AddToEndSingleStrategy, so only their latest call per tag survives for replay. All other
 * commands use OneExecutionStateStrategy and run once, then drop.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Coupon;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

public class BrandDetailsView$$State extends MvpViewState<BrandDetailsView> implements BrandDetailsView {

    /**
     * Each command class keeps the arguments of one view call. Its apply() repeats that call on a
     * view that attaches later.
     */
    public class ShowCouponContentCommand extends ViewCommand<BrandDetailsView> {

        public final Coupon data;

        public ShowCouponContentCommand(Coupon coupon) {
            // The tag string names the command for the strategy. AddToEndSingleStrategy uses it to
            // remove an earlier queued command with the same tag before adding this one.
            super("showCouponContent", AddToEndSingleStrategy.class);
            this.data = coupon;
        }

        /**
         * Called by Moxy during replay, not by the presenter. It passes the stored Coupon
         * unchanged.
         */
        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.showCouponContent(this.data);
        }
    }

    public class ShowPageTitleCommand extends ViewCommand<BrandDetailsView> {

        public final Coupon title;

        public ShowPageTitleCommand(Coupon coupon) {
            super("showPageTitle", AddToEndSingleStrategy.class);
            this.title = coupon;
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.showPageTitle(this.title);
        }
    }

    /**
     * Keeps the List reference it was given. A replay shows whatever that list contains at replay
     * time.
     */
    public class ShowOffersCarouselContentCommand extends ViewCommand<BrandDetailsView> {

        public final List<Coupon> data;

        public ShowOffersCarouselContentCommand(List<Coupon> list) {
            super("showOffersCarouselContent", AddToEndSingleStrategy.class);
            this.data = list;
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.showOffersCarouselContent(this.data);
        }
    }

    /**
     * The boolean is stored and replayed as given. Under AddToEndSingleStrategy a later
     * handleNoContentError(false) replaces an earlier true in the queue.
     */
    public class HandleNoContentErrorCommand extends ViewCommand<BrandDetailsView> {

        public final boolean condition;

        public HandleNoContentErrorCommand(boolean z) {
            super("handleNoContentError", AddToEndSingleStrategy.class);
            this.condition = z;
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.handleNoContentError(this.condition);
        }
    }

    public class ShowProgressCommand extends ViewCommand<BrandDetailsView> {

        public final boolean visible;

        public final String key;

        public ShowProgressCommand(boolean z, String str) {
            // OneExecutionStateStrategy means a progress state that was already shown is not
            // restored when the view re-attaches.
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = z;
            this.key = str;
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.showProgress(this.visible, this.key);
        }
    }

    public class ShowMessageCommand extends ViewCommand<BrandDetailsView> {

        public final String message;

        public ShowMessageCommand(String str) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = str;
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.showMessage(this.message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<BrandDetailsView> {

        public final Throwable throwable;

        public ShowErrorCommand(Throwable th) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = th;
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.showError(this.throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<BrandDetailsView> {

        public final String message;

        public ShowErrorAlertCommand(String str) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = str;
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.showErrorAlert(this.message);
        }
    }

    /**
     * Overload of showErrorAlert that also carries a Function0 callback. The callback is stored
     * with the message, so a replay hands the same callback to the view.
     */
    public class ShowErrorAlert1Command extends ViewCommand<BrandDetailsView> {

        public final String message;

        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String str, Function0<Unit> onPositiveButtonClick) {
            // Uses the same "showErrorAlert" tag as the one-argument command. Both use
            // OneExecutionStateStrategy, so each call is still queued on its own.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = str;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    /**
     * Command with no arguments. Every instance is alike, but each call still queues its own
     * instance.
     */
    public class ShowConsentsCommand extends ViewCommand<BrandDetailsView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.showConsents();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<BrandDetailsView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<BrandDetailsView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.logout();
        }
    }

    public class ClearMemoryCommand extends ViewCommand<BrandDetailsView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.clearMemory();
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<BrandDetailsView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        public void apply(BrandDetailsView brandDetailsView) {
            brandDetailsView.startRegistrationScreen();
        }
    }

    public void clearMemory() {
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        // beforeApply must come first: it records the command under its strategy even when no view
        // is attached, which is how a later attach can replay it.
        this.viewCommands.beforeApply(clearMemoryCommand);
        // With no attached view the method returns here, leaving the command queued. The views get
        // it later through apply().
        if (hasNotView()) {
            return;
        }
        // Calls every attached view directly rather than through the command's apply(). The effect
        // is the same as long as both paths call the same method.
        for (BrandDetailsView clearMemory : this.views) {
            clearMemory.clearMemory();
        }
        // afterApply lets the strategy discard the command once it has run. For
        // OneExecutionStateStrategy this removes it, so it is not replayed on the next attach.
        this.viewCommands.afterApply(clearMemoryCommand);
    }

    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView goToRegistration : this.views) {
            goToRegistration.goToRegistration();
        }
        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    public void handleNoContentError(boolean z) {
        HandleNoContentErrorCommand handleNoContentErrorCommand = new HandleNoContentErrorCommand(z);
        this.viewCommands.beforeApply(handleNoContentErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView handleNoContentError : this.views) {
            handleNoContentError.handleNoContentError(z);
        }
        this.viewCommands.afterApply(handleNoContentErrorCommand);
    }

    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        this.viewCommands.beforeApply(logoutCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView logout : this.views) {
            logout.logout();
        }
        this.viewCommands.afterApply(logoutCommand);
    }

    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView showConsents : this.views) {
            showConsents.showConsents();
        }
        this.viewCommands.afterApply(showConsentsCommand);
    }

    /**
     * Example: showCouponContent(a) then showCouponContent(b) with no view attached leaves only b
     * queued. An attaching view receives b once.
     */
    public void showCouponContent(Coupon coupon) {
        ShowCouponContentCommand showCouponContentCommand = new ShowCouponContentCommand(coupon);
        this.viewCommands.beforeApply(showCouponContentCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView showCouponContent : this.views) {
            showCouponContent.showCouponContent(coupon);
        }
        this.viewCommands.afterApply(showCouponContentCommand);
    }

    public void showError(Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView showError : this.views) {
            showError.showError(th);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * This one-argument form builds ShowErrorAlertCommand. The two-argument form below builds
     * ShowErrorAlert1Command, keeping the two overloads apart during replay.
     */
    public void showErrorAlert(String str) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(str);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView showErrorAlert : this.views) {
            showErrorAlert.showErrorAlert(str);
        }
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    public void showErrorAlert(String str, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(str, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView showErrorAlert : this.views) {
            showErrorAlert.showErrorAlert(str, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    public void showMessage(String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView showMessage : this.views) {
            showMessage.showMessage(str);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The list goes both to attached views and into the queued command, so both share one
     * reference.
     */
    public void showOffersCarouselContent(List<Coupon> list) {
        ShowOffersCarouselContentCommand showOffersCarouselContentCommand = new ShowOffersCarouselContentCommand(list);
        this.viewCommands.beforeApply(showOffersCarouselContentCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView showOffersCarouselContent : this.views) {
            showOffersCarouselContent.showOffersCarouselContent(list);
        }
        this.viewCommands.afterApply(showOffersCarouselContentCommand);
    }

    /**
     * Same queuing rule as showCouponContent: only the latest title Coupon is kept for replay.
     */
    public void showPageTitle(Coupon coupon) {
        ShowPageTitleCommand showPageTitleCommand = new ShowPageTitleCommand(coupon);
        this.viewCommands.beforeApply(showPageTitleCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView showPageTitle : this.views) {
            showPageTitle.showPageTitle(coupon);
        }
        this.viewCommands.afterApply(showPageTitleCommand);
    }

    /**
     * The key string is passed through unchanged next to the visibility flag. Neither value is
     * checked here.
     */
    public void showProgress(boolean z, String str) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z, str);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView showProgress : this.views) {
            showProgress.showProgress(z, str);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Follows the same pattern as the other methods: queue, return when no view, forward, then let
     * the strategy drop the one-shot command.
     */
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (BrandDetailsView startRegistrationScreen : this.views) {
            startRegistrationScreen.startRegistrationScreen();
        }
        this.viewCommands.afterApply(startRegistrationScreenCommand);
    }
}
