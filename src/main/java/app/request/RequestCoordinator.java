/*
 * Callbacks and permission checks a parent uses to coordinate several requests, with access to the
 * root coordinator.
 */
package app.request;

public interface RequestCoordinator {
  void onRequestSuccess(Request request);

  void onRequestFailed(Request request);

  boolean canSetImage(Request request);

  boolean canNotifyStatusChanged(Request request);

  boolean canNotifyCleared(Request request);

  boolean isAnyResourceSet();

  RequestCoordinator getRoot();
}
