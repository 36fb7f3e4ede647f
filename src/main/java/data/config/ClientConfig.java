package data.config;

/**
 * Body of a client code request: the code and the session text that goes with it.
 */
public class ClientConfig {
    private String code;
    private String session;

    public void setCode(String code) {
        this.code = code;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
