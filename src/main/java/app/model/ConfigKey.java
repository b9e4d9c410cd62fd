/*
 * Keys that name application configuration entries, such as hosts, ids, the context and handlers.
 */
package app.model;

/**
 * 配置项 key
 */
public enum ConfigKey {
    SIGN_EXPIRATION, APPLICATION_ID, API_HOST, APPLICATION_CONTEXT, CONFIG_READY, ADAPTATION,
    ICON, LOADER_DELAYED, INTERCEPTOR, WE_CHAT_APP_ID, WE_CHAT_APP_SECRET, ACTIVITY, HANDLER,
    JAVASCRIPT_INTERFACE, FTP_HOST, WEB_HOST, UMENG, LOCAL_VERSION, PICTURE_VIEW
}
