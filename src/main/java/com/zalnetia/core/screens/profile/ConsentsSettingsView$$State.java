/*
 * Records every call made on the consents settings view and forwards it to any attached views,
 * using Moxy's MvpViewState. Each method wraps its arguments in a ViewCommand subclass and hands
 * it to viewCommands.beforeApply. If no view is attached, the method returns and the command waits
 * in the queue. Otherwise each attached view receives the call, and afterApply lets the command's
 * strategy drop or keep it. The strategy passed in each command constructor decides replay.
 * initConsents uses AddToEndSingleStrategy, so the last list is replayed to a view that attaches
 * later. All the other commands use OneExecutionStateStrategy and are delivered once.
 */
package com.zalnetia.core.screens.profile;

import com.zalnetia.core.db.model.Consent;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class ConsentsSettingsView$$State extends MvpViewState<ConsentsSettingsView> implements ConsentsSettingsView {
   /**
    * Every method below follows the same steps. It queues the command, returns early when no view
    * is attached, calls each view directly, then reports the command as applied.
    */
   public void clearMemory() {
      ClearMemoryCommand command = new ClearMemoryCommand();
      // Queuing comes before the view check, so the command is not lost when no view is attached.
      // It is applied when a view attaches.
      viewCommands.beforeApply(command);
      // When this returns early, afterApply is skipped. A one-shot command then stays queued until
      // a view can receive it.
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.clearMemory();
      }

      // Lets the strategy remove the command once it has reached the views. For one-shot commands
      // this stops them from running again after a reattach.
      viewCommands.afterApply(command);
   }

   public void goToRegistration() {
      GoToRegistrationCommand command = new GoToRegistrationCommand();
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.goToRegistration();
      }

      viewCommands.afterApply(command);
   }

   /**
    * The list reference is stored in the command, so a view that attaches later receives this same
    * list object.
    */
   public void initConsents(List<Consent> consents) {
      InitConsentsCommand command = new InitConsentsCommand(consents);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.initConsents(consents);
      }

      viewCommands.afterApply(command);
   }

   public void logout() {
      LogoutCommand command = new LogoutCommand();
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.logout();
      }

      viewCommands.afterApply(command);
   }

   /**
    * Carries both the consent and its new state, so the view gets the pair exactly as they were
    * passed here.
    */
   public void onConsentStateChanged(Consent consent, boolean isGiven) {
      OnConsentStateChangedCommand command = new OnConsentStateChangedCommand(consent, isGiven);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.onConsentStateChanged(consent, isGiven);
      }

      viewCommands.afterApply(command);
   }

   public void onConsentsUpdated() {
      OnConsentsUpdatedCommand command = new OnConsentsUpdatedCommand();
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.onConsentsUpdated();
      }

      viewCommands.afterApply(command);
   }

   public void openConsent(Consent consent) {
      OpenConsentCommand command = new OpenConsentCommand(consent);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.openConsent(consent);
      }

      viewCommands.afterApply(command);
   }

   public void showConsents() {
      ShowConsentsCommand command = new ShowConsentsCommand();
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.showConsents();
      }

      viewCommands.afterApply(command);
   }

   public void showError(String error) {
      ShowErrorCommand command = new ShowErrorCommand(error);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.showError(error);
      }

      viewCommands.afterApply(command);
   }

   /**
    * Overload of the String variant, with its own command class so the two argument types stay
    * separate. Both classes share the tag showError.
    */
   public void showError(Throwable throwable) {
      ShowError1Command command = new ShowError1Command(throwable);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.showError(throwable);
      }

      viewCommands.afterApply(command);
   }

   public void showErrorAlert(String message) {
      ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.showErrorAlert(message);
      }

      viewCommands.afterApply(command);
   }

   /**
    * The callback is kept inside the queued command. If no view is attached yet, it is handed over
    * when a view does attach.
    */
   public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
      ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.showErrorAlert(message, onPositiveButtonClick);
      }

      viewCommands.afterApply(command);
   }

   public void showMessage(String message) {
      ShowMessageCommand command = new ShowMessageCommand(message);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.showMessage(message);
      }

      viewCommands.afterApply(command);
   }

   /**
    * The key goes along with the visibility flag, so the view can tell which progress indicator is
    * meant.
    */
   public void showProgress(boolean visible, String key) {
      ShowProgressCommand command = new ShowProgressCommand(visible, key);
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.showProgress(visible, key);
      }

      viewCommands.afterApply(command);
   }

   public void startRegistrationScreen() {
      StartRegistrationScreenCommand command = new StartRegistrationScreenCommand();
      viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for (ConsentsSettingsView view : views) {
         view.startRegistrationScreen();
      }

      viewCommands.afterApply(command);
   }

   /**
    * Each command stores its arguments as final fields. apply repeats the original call on the
    * given view, which is how queued calls are replayed.
    */
   public class ClearMemoryCommand extends ViewCommand<ConsentsSettingsView> {
      public ClearMemoryCommand() {
         super("clearMemory", OneExecutionStateStrategy.class);
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.clearMemory();
      }
   }

   public class GoToRegistrationCommand extends ViewCommand<ConsentsSettingsView> {
      public GoToRegistrationCommand() {
         super("goToRegistration", OneExecutionStateStrategy.class);
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.goToRegistration();
      }
   }

   /**
    * AddToEndSingleStrategy keeps only the newest command with this tag at the end of the queue. A
    * view that attaches later gets the latest list, not every earlier one.
    */
   public class InitConsentsCommand extends ViewCommand<ConsentsSettingsView> {
      public final List<Consent> consents;

      public InitConsentsCommand(List<Consent> consents) {
         super("initConsents", AddToEndSingleStrategy.class);
         this.consents = consents;
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.initConsents(consents);
      }
   }

   public class LogoutCommand extends ViewCommand<ConsentsSettingsView> {
      public LogoutCommand() {
         super("logout", OneExecutionStateStrategy.class);
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.logout();
      }
   }

   public class OnConsentStateChangedCommand extends ViewCommand<ConsentsSettingsView> {
      public final Consent consent;

      /**
       * Holds the isGiven argument. apply passes it back unchanged.
       */
      public final boolean value;

      public OnConsentStateChangedCommand(Consent consent, boolean value) {
         super("onConsentStateChanged", OneExecutionStateStrategy.class);
         this.consent = consent;
         this.value = value;
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.onConsentStateChanged(consent, value);
      }
   }

   public class OnConsentsUpdatedCommand extends ViewCommand<ConsentsSettingsView> {
      public OnConsentsUpdatedCommand() {
         super("onConsentsUpdated", OneExecutionStateStrategy.class);
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.onConsentsUpdated();
      }
   }

   public class OpenConsentCommand extends ViewCommand<ConsentsSettingsView> {
      public final Consent consent;

      public OpenConsentCommand(Consent consent) {
         super("openConsent", OneExecutionStateStrategy.class);
         this.consent = consent;
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.openConsent(consent);
      }
   }

   public class ShowConsentsCommand extends ViewCommand<ConsentsSettingsView> {
      public ShowConsentsCommand() {
         super("showConsents", OneExecutionStateStrategy.class);
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.showConsents();
      }
   }

   public class ShowErrorCommand extends ViewCommand<ConsentsSettingsView> {
      public final String error;

      public ShowErrorCommand(String error) {
         super("showError", OneExecutionStateStrategy.class);
         this.error = error;
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.showError(error);
      }
   }

   /**
    * Uses the same tag as ShowErrorCommand; only the argument type differs.
    */
   public class ShowError1Command extends ViewCommand<ConsentsSettingsView> {
      public final Throwable throwable;

      public ShowError1Command(Throwable throwable) {
         super("showError", OneExecutionStateStrategy.class);
         this.throwable = throwable;
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.showError(throwable);
      }
   }

   public class ShowErrorAlertCommand extends ViewCommand<ConsentsSettingsView> {
      public final String message;

      public ShowErrorAlertCommand(String message) {
         super("showErrorAlert", OneExecutionStateStrategy.class);
         this.message = message;
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.showErrorAlert(message);
      }
   }

   public class ShowErrorAlert1Command extends ViewCommand<ConsentsSettingsView> {
      public final String message;

      /**
       * The callback passed to showErrorAlert is held here until apply runs.
       */
      public final Function0<Unit> onPositiveButtonClick;

      public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
         super("showErrorAlert", OneExecutionStateStrategy.class);
         this.message = message;
         this.onPositiveButtonClick = onPositiveButtonClick;
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.showErrorAlert(message, onPositiveButtonClick);
      }
   }

   public class ShowMessageCommand extends ViewCommand<ConsentsSettingsView> {
      public final String message;

      public ShowMessageCommand(String message) {
         super("showMessage", OneExecutionStateStrategy.class);
         this.message = message;
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.showMessage(message);
      }
   }

   public class ShowProgressCommand extends ViewCommand<ConsentsSettingsView> {
      public final boolean visible;

      /**
       * The key passed along with the visibility flag, held until apply runs.
       */
      public final String key;

      public ShowProgressCommand(boolean visible, String key) {
         super("showProgress", OneExecutionStateStrategy.class);
         this.visible = visible;
         this.key = key;
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.showProgress(visible, key);
      }
   }

   /**
    * A one-shot navigation command. It is delivered to the views present at the time, or else to
    * the first view that attaches.
    */
   public class StartRegistrationScreenCommand extends ViewCommand<ConsentsSettingsView> {
      public StartRegistrationScreenCommand() {
         super("startRegistrationScreen", OneExecutionStateStrategy.class);
      }

      public void apply(ConsentsSettingsView mvpView) {
         mvpView.startRegistrationScreen();
      }
   }
}
