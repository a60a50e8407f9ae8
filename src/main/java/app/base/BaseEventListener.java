/*
 * Abstract callback that subclasses implement to receive each dispatched BaseEvent.
 */
package app.base;

public abstract class BaseEventListener {
    public abstract void onEvent(BaseEvent event);
}
