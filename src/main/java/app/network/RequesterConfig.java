package app.network;

/**
 * Settings a {@link NetworkRequester} may be given; the requester reads none.
 */
public class RequesterConfig {
}
