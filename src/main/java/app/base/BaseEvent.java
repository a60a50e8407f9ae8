package app.base;

/**
 * Marker for the states a screen publishes to its BaseEventListeners (see ErrorType).
 */
public interface BaseEvent {
}
