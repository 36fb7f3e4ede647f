package server;

/**
 * The shared server response holder.
 */
public final class ServerResponse {
    public static final ServerResponse INSTANCE = new ServerResponse();

    private ServerResponse() {
    }
}
