/*
 * Immutable holder for an event's name, message and integer code, set once in the constructor and
 * readable through public fields or getters.
 */
package app.core2;

public class EventData {
    public final String name;

    public final String message;

    public final int code;

    public EventData(final String name, final String message, final int code) {
        this.name = name;
        this.message = message;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
