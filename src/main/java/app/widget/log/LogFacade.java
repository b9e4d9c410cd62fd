/*
 * Error-level entry point: it takes the calling thread's pending tag once, clears it, formats the
 * message and hands it to the shared dispatcher.
 */
package app.widget.log;

import android.util.Log;

import java.util.Objects;

public final class LogFacade {

    public static LogDispatcher dispatcher = new LogDispatcher();

    public static void logError(String format, Object... args) {
        synchronized (dispatcher) {
            // A null format throws NullPointerException before the tag is consumed.
            Objects.requireNonNull(format);
            String tag = null;
            if ((tag = dispatcher.tag.get()) != null) {
                dispatcher.tag.remove();
            }
            // 无参数时直接输出原文
            String message = args.length == 0 ? format : String.format(format, args);
            dispatcher.log(Log.ERROR, tag, message, null);
        }
    }
}
