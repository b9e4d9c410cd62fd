/*
 * Names the request kinds that RequestBuilder.send can be told to use.
 */
package app.network.http;

public enum HttpMethod {
    GET,
    POST,
    POST_RAW,
    PUT,
    PUT_RAW,
    DELETE,
    UPLOAD
}
