/*
 * Fetches a JSON string from given parameters, then consumes that string.
 */
package com.mingle.global.net;

public interface GetDataFromServer {

    String getJsonStringFromServer(String... params);

    void processData(String json);
}
