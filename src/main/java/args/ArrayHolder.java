/*
 * Wraps a variable number of arguments in one object holding them as an array.
 */
package args;

public final class ArrayHolder {
    public final Object[] values;

    public ArrayHolder(Object... values) {
        this.values = values;
    }
}
