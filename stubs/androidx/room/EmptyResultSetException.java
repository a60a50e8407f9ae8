/*
 * Stand-in for androidx.room.EmptyResultSetException from room-rxjava2, which is not served at a
 * version that matches room-runtime 2.2.5. Only what the DAO code uses.
 */
package androidx.room;

/**
 * Thrown by a DAO query that must return one row (a Single) when no row matches.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
