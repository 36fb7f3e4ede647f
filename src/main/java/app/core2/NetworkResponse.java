/*
 * Holds a response's headers, body bytes and content type in final fields. Any of them may be
 * null, as AsyncRequest.newEmptyResult shows.
 */
package app.core2;

import java.util.Map;

public class NetworkResponse {
	public final Map<String, String> headers;
	public final byte[] body;
	public final String contentType;

	public NetworkResponse(Map<String, String> headers, byte[] body, String contentType) {
		this.headers = headers;
		this.body = body;
		this.contentType = contentType;
	}
}
