/*
 * Records each call made on a MyPageCouponsView as a Moxy command and forwards it to whichever
 * views are attached, so a view that attaches later can be brought up to date. Each interface
 * method builds its command and hands it to viewCommands.beforeApply, which lets the command's
 * strategy place it in the queue. Then, only if at least one view is attached, the method calls
 * itself directly on each view and finally passes the command to afterApply. When no view is
 * attached the method returns before afterApply, leaving the command queued for replay through its
 * apply method. The showSectionName command uses AddToEndSingleStrategy, which keeps one queued
 * copy; every other command uses OneExecutionStateStrategy, which drops a command once it has run.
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

/**
 * Stands between a presenter and its views: views, inherited from MvpViewState, holds the attached
 * views, and viewCommands holds the queue that is replayed to each view when it attaches.
 */
public class MyPageCouponsView$$State extends MvpViewState<MyPageCouponsView> implements MyPageCouponsView {

    // =============================================================================================
    // Commands
    // =============================================================================================

    public class ShowSectionNameCommand extends ViewCommand<MyPageCouponsView> {

        /**
         * The first argument is the tag and the second the strategy; AddToEndSingleStrategy drops
         * any ShowSectionNameCommand already queued before appending this one, so five calls made
         * while detached replay as a single call.
         */
        public ShowSectionNameCommand() {
            super("showSectionName", AddToEndSingleStrategy.class);
        }

        /**
         * Used only when the queue is replayed to an attaching view; live calls go straight to the
         * views in showSectionName below.
         */
        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.showSectionName();
        }
    }

    public class ClearMemoryCommand extends ViewCommand<MyPageCouponsView> {

        /**
         * OneExecutionStateStrategy appends the command in beforeApply and removes it in
         * afterApply, so it stays in the queue only while no view has received it.
         */
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.clearMemory();
        }
    }

    public class LogoutCommand extends ViewCommand<MyPageCouponsView> {

        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.logout();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<MyPageCouponsView> {

        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.goToRegistration();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<MyPageCouponsView> {

        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MyPageCouponsView> {

        /**
         * Kept as the same reference and passed back unchanged on replay, null included.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.showError(throwable);
        }
    }

    public class ShowSectionDataCommand extends ViewCommand<MyPageCouponsView> {

        /**
         * The list is stored by reference, not copied, so changes made to it before replay are
         * what the attaching view sees.
         */
        public final List<Coupon> section;

        public ShowSectionDataCommand(List<Coupon> section) {
            super("showSectionData", OneExecutionStateStrategy.class);
            this.section = section;
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.showSectionData(section);
        }
    }

    public class ShowMessageCommand extends ViewCommand<MyPageCouponsView> {

        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MyPageCouponsView> {

        /**
         * Hold showProgress's progressShowing and tag arguments; apply passes them back in that
         * order.
         */
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.showProgress(visible, key);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<MyPageCouponsView> {

        public final String message;

        /**
         * Uses the same tag as ShowErrorAlert1Command, but the two are separate classes, and each
         * apply calls its own showErrorAlert overload.
         */
        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.showErrorAlert(message);
        }
    }

    public class ShowErrorAlert1Command extends ViewCommand<MyPageCouponsView> {

        public final String message;
        /**
         * The callback travels with the command, so a replayed alert receives the same function
         * object that was passed in.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<MyPageCouponsView> {

        /**
         * Like logout and goToRegistration, it uses OneExecutionStateStrategy, so a request made
         * while detached runs once on the next attach and is not repeated afterwards.
         */
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyPageCouponsView viewMethod) {
            viewMethod.startRegistrationScreen();
        }
    }


    // =============================================================================================
    // MyPageCouponsView implementation
    // =============================================================================================

    @Override
    public void showSectionName() {
        // A new command is built on every call, before checking for views, because the queue must
        // hold it even when no view is attached.
        ShowSectionNameCommand command = new ShowSectionNameCommand();
        // Lets the command's strategy edit the queue; here an earlier ShowSectionNameCommand is
        // removed and this one is appended.
        viewCommands.beforeApply(command);
        // With no view attached the method stops here and skips afterApply, so the command stays
        // queued for the next view to attach.
        if (this.hasNotView()) {
            return;
        }

        // Each attached view is called directly instead of through command.apply; the effect is
        // the same call.
        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.showSectionName();
        }

        // AddToEndSingleStrategy does nothing in afterApply, so the command stays queued and a
        // view attaching later is shown the section name too.
        viewCommands.afterApply(command);
    }

    @Override
    public void clearMemory() {
        ClearMemoryCommand command = new ClearMemoryCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.clearMemory();
        }

        // OneExecutionStateStrategy removes the command here, so views that attach later do not
        // clear memory again.
        viewCommands.afterApply(command);
    }

    @Override
    public void logout() {
        LogoutCommand command = new LogoutCommand();
        viewCommands.beforeApply(command);
        // A logout issued while detached waits in the queue and runs once on the next attach, when
        // replay removes it.
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.logout();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.goToRegistration();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand command = new ShowConsentsCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.showConsents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSectionData(List<Coupon> section) {
        ShowSectionDataCommand command = new ShowSectionDataCommand(section);
        // Unlike showSectionName, several calls made while detached are all kept and replayed in
        // order instead of collapsing into the last one.
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.showSectionData(section);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean progressShowing, String tag) {
        ShowProgressCommand command = new ShowProgressCommand(progressShowing, tag);
        // Example: showProgress(true, t) then showProgress(false, t) while detached queues both
        // commands, and replay calls the view with true and then false, so the last call the view
        // receives has false.
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.showProgress(progressShowing, tag);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        // Enqueues a ShowErrorAlertCommand, while the two-argument overload below enqueues a
        // different class, so alerts from both overloads issued while detached are all replayed.
        ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.showErrorAlert(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand command = new StartRegistrationScreenCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (MyPageCouponsView myPageCouponsView : this.views) {
            myPageCouponsView.startRegistrationScreen();
        }

        // After this the command leaves the queue, as for every OneExecutionStateStrategy command
        // in this class.
        viewCommands.afterApply(command);
    }
}
