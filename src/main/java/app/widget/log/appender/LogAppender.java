/*
 * Each destination filters lines by severity and tag through isLoggable, separately from append.
 */
package app.widget.log.appender;

/**
 * One place log lines go to, such as logcat or a file.
 */
public interface LogAppender {
    boolean isLoggable(int severity, String tag);

    void append(int severity, String tag, String message);
}
