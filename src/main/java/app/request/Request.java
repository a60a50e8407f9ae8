/*
 * Lifecycle contract for a load: begin, clear, pause and state queries.
 */
package app.request;

public interface Request {
  void begin();

  void clear();

  void pause();

  boolean isRunning();

  boolean isComplete();

  boolean isCleared();
}
