/*
 * Records each call made on a NewsView as a Moxy command and forwards it to the attached views, so
 * a view that attaches later can be brought up to date. Each method hands its new command to
 * viewCommands.beforeApply, calls the same method on every attached view, then passes the command
 * to afterApply. With no view attached, the method returns right after beforeApply and the command
 * waits for replay through apply. Both showSectionName overloads use AddToEndSingleStrategy, which
 * keeps one queued command per command class; all others use OneExecutionStateStrategy and leave
 * the queue once run.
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
 * The methods below build commands under qualified names such as
 * NewsView$$State.ShowSectionNameCommand, which refer to the same inner classes declared here.
 */
public class NewsView$$State extends MvpViewState<NewsView> implements NewsView {

    public class ShowSectionNameCommand extends ViewCommand<NewsView> {

        public ShowSectionNameCommand() {
            // Shares its tag with ShowSectionName1Command, but AddToEndSingleStrategy matches
            // queued commands by class, so one command of each overload can be queued at once.
            super("showSectionName", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.showSectionName();
        }
    }

    public class ShowSectionName1Command extends ViewCommand<NewsView> {

        /**
         * The name to show, kept so an attaching view receives it on replay.
         */
        public final String sectionName;

        public ShowSectionName1Command(String sectionName) {
            // Example: showSectionName("A") then showSectionName("B") while detached; the second
            // beforeApply removes the queued "A" command, so replay shows only "B".
            super("showSectionName", AddToEndSingleStrategy.class);
            this.sectionName = sectionName;
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.showSectionName(sectionName);
        }
    }

    public class ClearMemoryCommand extends ViewCommand<NewsView> {

        public ClearMemoryCommand() {
            // OneExecutionStateStrategy appends the command in beforeApply and removes it in
            // afterApply, whether that runs live or after replay.
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.clearMemory();
        }
    }

    public class LogoutCommand extends ViewCommand<NewsView> {

        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.logout();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<NewsView> {

        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.goToRegistration();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<NewsView> {

        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<NewsView> {

        /**
         * Passed back to the view unchanged on replay, null included.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.showError(throwable);
        }
    }

    public class ShowSectionDataCommand extends ViewCommand<NewsView> {

        /**
         * Stored by reference, not copied, so changes made to the list before replay reach the
         * view.
         */
        public final List<Coupon> section;

        public ShowSectionDataCommand(List<Coupon> section) {
            super("showSectionData", OneExecutionStateStrategy.class);
            this.section = section;
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.showSectionData(section);
        }
    }

    public class ShowMessageCommand extends ViewCommand<NewsView> {

        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<NewsView> {

        /**
         * visible and key hold showProgress's progressShowing and tag, and apply passes them back
         * in that order.
         */
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.showProgress(visible, key);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<NewsView> {

        public final String message;

        public ShowErrorAlertCommand(String message) {
            // Same tag as ShowErrorAlert1Command, yet a separate class whose apply calls the
            // one-argument overload.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.showErrorAlert(message);
        }
    }

    public class ShowErrorAlert1Command extends ViewCommand<NewsView> {

        public final String message;
        /**
         * Kept with the message, so a replayed alert receives the same callback object.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<NewsView> {

        public StartRegistrationScreenCommand() {
            // Queued while detached, it runs once on the next attach and then leaves the queue.
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewsView viewMethod) {
            viewMethod.startRegistrationScreen();
        }
    }


    @Override
    public void showSectionName() {
        // Built before the view check so the command is queued even when no view is attached.
        NewsView$$State.ShowSectionNameCommand command = new NewsView$$State.ShowSectionNameCommand();
        // Removes any queued ShowSectionNameCommand and appends this one; a queued
        // ShowSectionName1Command is left alone.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, leaving the command queued for the next view to attach.
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.showSectionName();
        }

        // AddToEndSingleStrategy leaves the command queued here, so a view attaching later is
        // shown the name too.
        viewCommands.afterApply(command);
    }

    @Override
    public void showSectionName(String sectionName) {
        NewsView$$State.ShowSectionName1Command command = new NewsView$$State.ShowSectionName1Command(sectionName);
        // Replaces the previous ShowSectionName1Command, whatever name it carried, with this one.
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.showSectionName(sectionName);
        }

        // The command stays queued after this, so views that attach later still receive the latest
        // name.
        viewCommands.afterApply(command);
    }

    @Override
    public void clearMemory() {
        NewsView$$State.ClearMemoryCommand command = new NewsView$$State.ClearMemoryCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.clearMemory();
        }

        // Removes the command, so views attaching later do not clear memory again.
        viewCommands.afterApply(command);
    }

    @Override
    public void logout() {
        NewsView$$State.LogoutCommand command = new NewsView$$State.LogoutCommand();
        viewCommands.beforeApply(command);
        // A logout issued while detached stays queued and runs once on the next attach.
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.logout();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void goToRegistration() {
        NewsView$$State.GoToRegistrationCommand command = new NewsView$$State.GoToRegistrationCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.goToRegistration();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        NewsView$$State.ShowConsentsCommand command = new NewsView$$State.ShowConsentsCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.showConsents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        NewsView$$State.ShowErrorCommand command = new NewsView$$State.ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSectionData(List<Coupon> section) {
        NewsView$$State.ShowSectionDataCommand command = new NewsView$$State.ShowSectionDataCommand(section);
        // Every call is kept while detached and replayed in order, unlike the section name
        // commands, which keep only the latest.
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.showSectionData(section);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean progressShowing, String tag) {
        NewsView$$State.ShowProgressCommand command = new NewsView$$State.ShowProgressCommand(progressShowing, tag);
        // Example: showProgress(true, t) then showProgress(false, t) while detached queues both
        // commands, so replay ends with the view receiving false.
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.showProgress(progressShowing, tag);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        NewsView$$State.ShowErrorAlertCommand command = new NewsView$$State.ShowErrorAlertCommand(message);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.showErrorAlert(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // A distinct class from the one-argument alert, so alerts from both overloads issued while
        // detached are all replayed.
        NewsView$$State.ShowErrorAlert1Command command = new NewsView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // Messages sent while detached are each replayed once, in the order they were sent.
        NewsView$$State.ShowMessageCommand command = new NewsView$$State.ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startRegistrationScreen() {
        NewsView$$State.StartRegistrationScreenCommand command = new NewsView$$State.StartRegistrationScreenCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (NewsView newsView : this.views) {
            newsView.startRegistrationScreen();
        }

        // After this the command leaves the queue, like every OneExecutionStateStrategy command
        // here.
        viewCommands.afterApply(command);
    }
}
