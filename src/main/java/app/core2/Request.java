package app.core2;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.impression.ImpressionError;

/**
 * A POST to the ad server whose body is the JSON object of its parameters; the answer is read as
 * a JSON object.
 */
public class Request extends AsyncRequest<JSONObject> {
    public final String token;
    public final JSONObject params = new JSONObject();

    public Request(String host, String path, String token, Priority2 priority, File cacheFile) {
        super("POST", host + path, priority, cacheFile);
        this.token = token;
    }

    /** Host of the ad server; the system property backend.url replaces it. */
    public static String host() {
        return System.getProperty("backend.url", "https://live.chartboost.com");
    }

    public void addParam(String name, Object value) {
        JsonUtils.putSafe(params, name, value);
    }

    @Override
    public NetworkResponse newEmptyResult() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Chartboost-App", token);
        return new NetworkResponse(headers, params.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    @Override
    public AsyncResult<JSONObject> buildResult(RawResponse response) {
        try {
            String body = response.body == null ? "" : new String(response.body, StandardCharsets.UTF_8);
            return AsyncResult.success(body.trim().isEmpty() ? new JSONObject() : new JSONObject(body));
        } catch (Exception e) {
            return AsyncResult.failure(new ImpressionError(ImpressionError.ErrorType.INVALID_RESPONSE, e.toString()));
        }
    }
}
