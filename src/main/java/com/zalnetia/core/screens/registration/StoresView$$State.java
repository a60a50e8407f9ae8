/*
 * Acts as the StoresView the presenter talks to. Each view call is wrapped in a command object,
 * recorded in the view-command queue, and then forwarded to every currently attached view. Every
 * command here uses OneExecutionStateStrategy: beforeApply queues the command and afterApply
 * removes it once it has reached the attached views. So a call made while no view is attached
 * stays queued and is delivered once to the next view that attaches. The nested command classes
 * keep the call's arguments, so a delayed delivery passes exactly the same values.
 */
package com.zalnetia.core.screens.registration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnetia.api.models.response.GetPaymentConfigurationResponse;
import com.zalnetia.core.db.model.Store;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

public class StoresView$$State extends MvpViewState<StoresView> implements StoresView {
   @Override
   public void clearMemory() {
      // The command is built first so that it can be queued even when the call cannot be delivered
      // now.
      ClearMemoryCommand command = new ClearMemoryCommand();
      // Queueing must come before the hasNotView check; in the other order, a call made while
      // detached would be lost instead of replayed on attach.
      this.viewCommands.beforeApply(command);
      // With no attached view, the method returns with the command still queued and skips
      // afterApply, so the command waits for the next attach.
      if(this.hasNotView()) {
         return;
      }

      // The call is delivered to every attached view in turn; if two views are attached, both
      // receive it.
      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().clearMemory();
      }

      // Removes the command from the queue now that the views have it, so a later re-attach does
      // not repeat it.
      this.viewCommands.afterApply(command);
   }

   @Override
   public void clickOnSelectedStore(Store store) {
      // Keeps the selected store so that a delayed replay passes the same instance.
      ClickOnSelectedStoreCommand command = new ClickOnSelectedStoreCommand(store);
      this.viewCommands.beforeApply(command);
      // Follows the same detached path as clearMemory: the command stays queued until a view
      // attaches.
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().clickOnSelectedStore(store);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void getPaymentConfiguration(MutableLiveData<GetPaymentConfigurationResponse> resp) {
      // Holds the LiveData reference, not a value read from it, so a replayed view observes
      // whatever the LiveData holds at that time.
      GetPaymentConfigurationCommand command = new GetPaymentConfigurationCommand(resp);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().getPaymentConfiguration(resp);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void goToRegistration() {
      // This command has no arguments; only the call itself is queued and replayed.
      GoToRegistrationCommand command = new GoToRegistrationCommand();
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().goToRegistration();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void initStores(LiveData<List<Store>> listStores) {
      // As with payment configuration, the LiveData itself is queued, so a late view still
      // subscribes to live store updates.
      InitStoresCommand command = new InitStoresCommand(listStores);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().initStores(listStores);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void logout() {
      // A logout issued while detached is replayed to the next view that attaches.
      LogoutCommand command = new LogoutCommand();
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().logout();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showConsents() {
      ShowConsentsCommand command = new ShowConsentsCommand();
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showConsents();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showError(Throwable throwable) {
      // Keeps the Throwable object, so a replay shows the original error.
      ShowErrorCommand command = new ShowErrorCommand(throwable);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showError(throwable);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showErrorAlert(String message) {
      // This is the message-only overload; it has its own command class so that replay calls this
      // overload.
      ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showErrorAlert(message);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
      // The overload with a callback gets a separate command class, which carries the callback so
      // the positive-button action survives a replay.
      ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showErrorAlert(message, onPositiveButtonClick);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showMessage(String message) {
      ShowMessageCommand command = new ShowMessageCommand(message);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showMessage(message);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showProgress(boolean visible, String key) {
      // Both visible and key are kept; if show and then hide happen while detached, both are
      // replayed in that order.
      ShowProgressCommand command = new ShowProgressCommand(visible, key);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showProgress(visible, key);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showStore(LiveData<Store> store) {
      // Queues the LiveData for the requested store, not the store value itself.
      ShowStoreCommand command = new ShowStoreCommand(store);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showStore(store);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void startRegistrationScreen() {
      StartRegistrationScreenCommand command = new StartRegistrationScreenCommand();
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().startRegistrationScreen();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void updateAdapter() {
      // Queued like the others, so a refresh requested while detached reaches the next attached
      // view.
      UpdateAdapterCommand command = new UpdateAdapterCommand();
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator<StoresView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().updateAdapter();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The replay form of clearMemory. The string passed to super is the command tag, and the
    * strategy class decides how the queue treats the command.
    */
   public class ClearMemoryCommand extends ViewCommand<StoresView> {
      public ClearMemoryCommand() {
         super("clearMemory", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoresView view) {
         view.clearMemory();
      }
   }

   /**
    * Keeps the store argument for replay.
    */
   public class ClickOnSelectedStoreCommand extends ViewCommand<StoresView> {
      public final Store store;

      public ClickOnSelectedStoreCommand(Store store) {
         super("clickOnSelectedStore", OneExecutionStateStrategy.class);
         this.store = store;
      }

      @Override
      public void apply(StoresView view) {
         view.clickOnSelectedStore(this.store);
      }
   }

   /**
    * Keeps the payment-configuration LiveData for replay.
    */
   public class GetPaymentConfigurationCommand extends ViewCommand<StoresView> {
      public final MutableLiveData<GetPaymentConfigurationResponse> resp;

      public GetPaymentConfigurationCommand(MutableLiveData<GetPaymentConfigurationResponse> resp) {
         super("getPaymentConfiguration", OneExecutionStateStrategy.class);
         this.resp = resp;
      }

      @Override
      public void apply(StoresView view) {
         view.getPaymentConfiguration(this.resp);
      }
   }

   public class GoToRegistrationCommand extends ViewCommand<StoresView> {
      public GoToRegistrationCommand() {
         super("goToRegistration", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoresView view) {
         view.goToRegistration();
      }
   }

   /**
    * Keeps the store-list LiveData for replay.
    */
   public class InitStoresCommand extends ViewCommand<StoresView> {
      public final LiveData<List<Store>> listStores;

      public InitStoresCommand(LiveData<List<Store>> listStores) {
         super("initStores", OneExecutionStateStrategy.class);
         this.listStores = listStores;
      }

      @Override
      public void apply(StoresView view) {
         view.initStores(this.listStores);
      }
   }

   public class LogoutCommand extends ViewCommand<StoresView> {
      public LogoutCommand() {
         super("logout", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoresView view) {
         view.logout();
      }
   }

   public class ShowConsentsCommand extends ViewCommand<StoresView> {
      public ShowConsentsCommand() {
         super("showConsents", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoresView view) {
         view.showConsents();
      }
   }

   /**
    * Shares the tag showErrorAlert with ShowErrorAlertCommand; the class tells the two apart, and
    * apply calls the matching overload.
    */
   public class ShowErrorAlert1Command extends ViewCommand<StoresView> {
      public final String message;
      public final Function0<Unit> onPositiveButtonClick;

      public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
         super("showErrorAlert", OneExecutionStateStrategy.class);
         this.message = message;
         this.onPositiveButtonClick = onPositiveButtonClick;
      }

      @Override
      public void apply(StoresView view) {
         view.showErrorAlert(this.message, this.onPositiveButtonClick);
      }
   }

   /**
    * The single-argument alert command; it stores only the message.
    */
   public class ShowErrorAlertCommand extends ViewCommand<StoresView> {
      public final String message;

      public ShowErrorAlertCommand(String message) {
         super("showErrorAlert", OneExecutionStateStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(StoresView view) {
         view.showErrorAlert(this.message);
      }
   }

   /**
    * Passes the stored Throwable to showError on replay.
    */
   public class ShowErrorCommand extends ViewCommand<StoresView> {
      public final Throwable throwable;

      public ShowErrorCommand(Throwable throwable) {
         super("showError", OneExecutionStateStrategy.class);
         this.throwable = throwable;
      }

      @Override
      public void apply(StoresView view) {
         view.showError(this.throwable);
      }
   }

   public class ShowMessageCommand extends ViewCommand<StoresView> {
      public final String message;

      public ShowMessageCommand(String message) {
         super("showMessage", OneExecutionStateStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(StoresView view) {
         view.showMessage(this.message);
      }
   }

   /**
    * Keeps both progress arguments; apply passes them back in the original parameter order.
    */
   public class ShowProgressCommand extends ViewCommand<StoresView> {
      public final String key;
      public final boolean visible;

      public ShowProgressCommand(boolean visible, String key) {
         super("showProgress", OneExecutionStateStrategy.class);
         this.visible = visible;
         this.key = key;
      }

      @Override
      public void apply(StoresView view) {
         view.showProgress(this.visible, this.key);
      }
   }

   /**
    * Keeps the single-store LiveData for replay.
    */
   public class ShowStoreCommand extends ViewCommand<StoresView> {
      public final LiveData<Store> store;

      public ShowStoreCommand(LiveData<Store> store) {
         super("showStore", OneExecutionStateStrategy.class);
         this.store = store;
      }

      @Override
      public void apply(StoresView view) {
         view.showStore(this.store);
      }
   }

   public class StartRegistrationScreenCommand extends ViewCommand<StoresView> {
      public StartRegistrationScreenCommand() {
         super("startRegistrationScreen", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoresView view) {
         view.startRegistrationScreen();
      }
   }

   /**
    * Carries no data; apply only triggers the adapter refresh.
    */
   public class UpdateAdapterCommand extends ViewCommand<StoresView> {
      public UpdateAdapterCommand() {
         super("updateAdapter", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoresView view) {
         view.updateAdapter();
      }
   }
}
