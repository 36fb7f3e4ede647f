package app.api;

/**
 * Answer to a client code request: the data the server keeps for that code.
 */
public class ApiResult {
    private String data;

    public String getData() {
        return data;
    }
}
