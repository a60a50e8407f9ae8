/*
 * Stands between StorePresenter and every attached StoreView. Each method wraps its arguments in a
 * command, queues it with viewCommands.beforeApply, calls the same method on every view in views,
 * then removes the command with afterApply. Every command uses OneExecutionStateStrategy, so it
 * runs once. If no view is attached, the method returns before afterApply, so the command stays
 * queued, is applied when a view attaches and is then dropped. A view that attaches later never
 * receives it again.
 */
package com.zalnetia.core.screens.store;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view-state proxy for StoreView: each call is recorded as a command, applied to the attached
 * views, or kept until a view attaches.
 */
public class StoreView$$State extends MvpViewState<StoreView> implements StoreView {
   /**
    * Calls inherited from BaseView follow the same queue, apply and remove sequence as the store
    * calls further down.
    */
   @Override
   public void clearMemory() {
      ClearMemoryCommand command = new ClearMemoryCommand();
      // The command is queued before any view is touched, so a call made while no view is attached
      // is not lost.
      this.viewCommands.beforeApply(command);
      // The early return skips afterApply on purpose, which keeps the command queued for the next
      // attach. Example: clearMemory() then logout() with no view attached leave two commands, and
      // both are replayed in that order when a view attaches.
      if (this.hasNotView()) {
         return;
      }

      // Every attached view gets the call, not just one; with two views attached, clearMemory runs
      // twice, once on each view.
      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().clearMemory();
      }

      // Removing the command after it has run keeps it from being replayed to a view that attaches
      // later.
      this.viewCommands.afterApply(command);
   }

   @Override
   public void goToRegistration() {
      // goToRegistration and startRegistrationScreen are separate calls with separate commands;
      // neither stands in for the other.
      GoToRegistrationCommand command = new GoToRegistrationCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().goToRegistration();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void logout() {
      LogoutCommand command = new LogoutCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().logout();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showConsents() {
      ShowConsentsCommand command = new ShowConsentsCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().showConsents();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showError(Throwable throwable) {
      // The command keeps the Throwable by reference until a view receives it.
      ShowErrorCommand command = new ShowErrorCommand(throwable);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().showError(throwable);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showErrorAlert(String message) {
      ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().showErrorAlert(message);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
      // The overload with a button callback has its own command class, ShowErrorAlert1Command, so
      // a queued alert replays with the callback it was given.
      ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().showErrorAlert(message, onPositiveButtonClick);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showMessage(String message) {
      ShowMessageCommand command = new ShowMessageCommand(message);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().showMessage(message);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showProgress(boolean visible, String key) {
      // Nothing merges progress calls. showProgress(true, "a") then showProgress(false, "a") with
      // no view attached replay both, in order, so the view gets true and then false.
      ShowProgressCommand command = new ShowProgressCommand(visible, key);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().showProgress(visible, key);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showStore(LiveData<Store> store) {
      // The view receives the same LiveData instance the presenter passed, not a value read from
      // it, so the view observes the source itself.
      ShowStoreCommand command = new ShowStoreCommand(store);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().showStore(store);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showStores(LiveData<List<Store>> stores) {
      // The whole list travels as one LiveData, handled the same way as the single store.
      ShowStoresCommand command = new ShowStoresCommand(stores);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().showStores(stores);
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

      Iterator<StoreView> iterator = this.views.iterator();
      while (iterator.hasNext()) {
         iterator.next().startRegistrationScreen();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Each command is a non-static inner class, so every queued instance also keeps this view state
    * reachable. The constructors are package-private, so commands are created only from this
    * package.
    */
   public class ClearMemoryCommand extends ViewCommand<StoreView> {
      ClearMemoryCommand() {
         // The tag string names the method. Under the one-execution strategy the tag neither
         // merges nor replaces queued commands, because each instance is added and removed on its
         // own.
         super("clearMemory", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoreView view) {
         view.clearMemory();
      }
   }

   public class GoToRegistrationCommand extends ViewCommand<StoreView> {
      GoToRegistrationCommand() {
         super("goToRegistration", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoreView view) {
         view.goToRegistration();
      }
   }

   public class LogoutCommand extends ViewCommand<StoreView> {
      LogoutCommand() {
         super("logout", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoreView view) {
         view.logout();
      }
   }

   public class ShowConsentsCommand extends ViewCommand<StoreView> {
      ShowConsentsCommand() {
         super("showConsents", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoreView view) {
         view.showConsents();
      }
   }

   public class ShowErrorCommand extends ViewCommand<StoreView> {
      /**
       * The argument is fixed when the command is created, so replay uses the value from the
       * moment of the call.
       */
      public final Throwable throwable;
      ShowErrorCommand(Throwable throwable) {
         super("showError", OneExecutionStateStrategy.class);
         this.throwable = throwable;
      }

      @Override
      public void apply(StoreView view) {
         view.showError(this.throwable);
      }
   }

   public class ShowErrorAlertCommand extends ViewCommand<StoreView> {
      public final String message;
      ShowErrorAlertCommand(String message) {
         super("showErrorAlert", OneExecutionStateStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(StoreView view) {
         view.showErrorAlert(this.message);
      }
   }

   public class ShowErrorAlert1Command extends ViewCommand<StoreView> {
      public final String message;
      /**
       * The callback is held until a view runs apply, so anything it captures stays reachable for
       * that long.
       */
      public final Function0<Unit> onPositiveButtonClick;
      ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
         // This tag is the same as ShowErrorAlertCommand's; the two still stay distinct in the
         // queue because this strategy does not group commands by tag.
         super("showErrorAlert", OneExecutionStateStrategy.class);
         this.message = message;
         this.onPositiveButtonClick = onPositiveButtonClick;
      }

      @Override
      public void apply(StoreView view) {
         view.showErrorAlert(this.message, this.onPositiveButtonClick);
      }
   }

   public class ShowMessageCommand extends ViewCommand<StoreView> {
      public final String message;
      ShowMessageCommand(String message) {
         super("showMessage", OneExecutionStateStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(StoreView view) {
         view.showMessage(this.message);
      }
   }

   public class ShowProgressCommand extends ViewCommand<StoreView> {
      public final boolean visible;
      public final String key;
      ShowProgressCommand(boolean visible, String key) {
         super("showProgress", OneExecutionStateStrategy.class);
         this.visible = visible;
         this.key = key;
      }

      @Override
      public void apply(StoreView view) {
         view.showProgress(this.visible, this.key);
      }
   }

   public class ShowStoreCommand extends ViewCommand<StoreView> {
      /**
       * The LiveData is stored, not its value, so a view that attaches late still observes the
       * latest data.
       */
      public final LiveData<Store> store;
      ShowStoreCommand(LiveData<Store> store) {
         super("showStore", OneExecutionStateStrategy.class);
         this.store = store;
      }

      @Override
      public void apply(StoreView view) {
         view.showStore(this.store);
      }
   }

   public class ShowStoresCommand extends ViewCommand<StoreView> {
      public final LiveData<List<Store>> stores;
      ShowStoresCommand(LiveData<List<Store>> stores) {
         super("showStores", OneExecutionStateStrategy.class);
         this.stores = stores;
      }

      @Override
      public void apply(StoreView view) {
         view.showStores(this.stores);
      }
   }

   public class StartRegistrationScreenCommand extends ViewCommand<StoreView> {
      StartRegistrationScreenCommand() {
         // There is no argument to keep, so the command holds only the tag and the strategy.
         super("startRegistrationScreen", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(StoreView view) {
         view.startRegistrationScreen();
      }
   }
}
