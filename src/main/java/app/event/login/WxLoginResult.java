/*
 * Holds the WeChat login answer, success plus auth code, set once at construction.
 */
package app.event.login;

/**
 * WeChat auth answer: whether it succeeded and the auth code.
 */
public class WxLoginResult {
    public final boolean success;
    public final String code;

    public WxLoginResult(boolean success, String code) {
        this.success = success;
        this.code = code;
    }
}
