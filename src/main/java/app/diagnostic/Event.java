/*
 * Wraps a non-null value that consume hands out only once, returning null on every later call.
 * Since null content is refused, a null from consume always means the value was already taken.
 */
package app.diagnostic;

public final class Event<T> {
    public final T content;
    public boolean consumed;

    public Event(T t) {
        if (t != null) {
            this.content = t;
        } else {
            throw new IllegalArgumentException("null values in Event are not allowed.".toString());
        }
    }

    public final T consume() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.content;
    }
}
