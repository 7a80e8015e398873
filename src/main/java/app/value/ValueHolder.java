/*
 * Carries either a value or an error message, each with an int code and a flag. The constructor
 * used decides which one it holds and leaves the other null.
 */
package app.value;

public final class ValueHolder<T> {

    public final T value;
    public final int code;
    public final boolean flag;
    public String message;

    public ValueHolder(T value, int code, boolean flag) {
        this.value = value;
        this.code = code;
        this.flag = flag;
        this.message = null;
    }

    public ValueHolder(String message, int code, boolean flag) {
        this.value = null;
        this.code = code;
        this.flag = flag;
        this.message = message;
    }
}
