/*
 * Fans one log record out to every registered appender that accepts its severity and tag, after
 * folding any throwable's stack trace into the message. log is synchronized, so records from
 * different threads reach the appenders one at a time. The per-thread tag field is read and
 * cleared by LogFacade, not by log.
 */
package app.widget.log;

import app.common.AppContext;
import app.widget.log.appender.LogAppender;

import java.util.ArrayList;
import java.util.List;

public class LogDispatcher {
    // 综合 TAG
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    public final List<LogAppender> appenders = new ArrayList<>();

    /**
     * 书写日志
     * @param severity 日志等级
     * @param tag 标签
     * @param message 日志内容
     * @param tr 异常
     */
    public synchronized void log(int severity, String tag, String message, Throwable tr) {
        // 合并堆栈提示信息
        if (tr != null && message != null) {
            message += " : " + AppContext.getStackTraceString(tr);
        }
        if (tr != null && message == null) {
            message = AppContext.getStackTraceString(tr);
        }
        if (message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }
        for (LogAppender appender : appenders) {
            // Each appender filters on its own, so one record can reach several appenders or none.
            if (!appender.isLoggable(severity, tag)) {
                continue;
            }
            appender.append(severity, tag, message);
        }
    }

}
