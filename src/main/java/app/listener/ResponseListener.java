/*
 * Single-method callback that is handed an AdResponse.
 */
package app.listener;

import response.AdResponse;

public interface ResponseListener {
    void onResponse(AdResponse adResponse);
}
