/*
 * A static logging front end over android.util.Log, controlled by one process-wide level. Each
 * level method first asks isLoggable, and only then builds a TextBuffer holding the shared
 * separator followed by the caller's objects, whose text goes to the matching Log call. level and
 * separator are public mutable statics, so a change through setLevel or by direct assignment
 * affects every caller.
 */
package app.util3;

import android.util.Log;

public class Logger {

    public static String separator = " --- ";
    /**
     * Defaults to ALL, which lets every level method through.
     */
    public static LogLevel level = LogLevel.ALL;

    public static LogLevel getLevel() {
        return level;
    }

    public static void setLevel(LogLevel level) {
        Logger.level = level;
    }

    public enum LogLevel {
        NONE, VERBOSE, DEBUG, INFO, WARN, ERROR, ALL;
    }

    public static final void verbose(final String pTag, final Object... pObjects) {
        // The level check comes before any buffer is built, so a filtered call costs only the
        // comparison.
        if (isLoggable(LogLevel.VERBOSE)) {
            final TextBuffer buffer = new TextBuffer();
            // The separator is appended before the caller's objects, so every message starts with
            // it.
            buffer.append(new Object[]{separator});
            buffer.append(pObjects);
            android.util.Log.v(pTag, buffer.toString());
        }
    }

    public static final void debug(final String pTag, final Object... pObjects) {
        if (isLoggable(LogLevel.DEBUG)) {
            final TextBuffer buffer = new TextBuffer();
            buffer.append(new Object[]{separator});
            buffer.append(pObjects);
            android.util.Log.d(pTag, buffer.toString());
        }
    }

    /**
     * Send a DEBUG log message with tag "debug".
     */
    public static final void debugDefault(final Object... pObjects) {
        if (isLoggable(LogLevel.DEBUG)) {
            final TextBuffer buffer = new TextBuffer();
            buffer.append(new Object[]{separator});
            buffer.append(pObjects);
            android.util.Log.d("debug", buffer.toString());
        }
    }

    public static final void info(final String pTag, final Object... pObjects) {
        if (isLoggable(LogLevel.INFO)) {
            final TextBuffer buffer = new TextBuffer();
            buffer.append(new Object[]{separator});
            buffer.append(pObjects);
            android.util.Log.i(pTag, buffer.toString());
        }
    }

    /**
     * Send a ERROR log message.
     */
    public static final void error(final String pTag, final Object... pObjects) {
        if (isLoggable(LogLevel.ERROR)) {
            final TextBuffer buffer = new TextBuffer();
            buffer.append(new Object[]{separator});
            buffer.append(pObjects);
            android.util.Log.e(pTag, buffer.toString());
        }
    }

    /**
     * Send a WARN log message.
     */
    public static final void warn(final String pTag, final Object... pObjects) {
        if (isLoggable(LogLevel.WARN)) {
            final TextBuffer buffer = new TextBuffer();
            buffer.append(new Object[]{separator});
            buffer.append(pObjects);
            android.util.Log.w(pTag, buffer.toString());
        }
    }

    public static final String getStackTraceString(final Throwable pThrowable) {
        return android.util.Log.getStackTraceString(pThrowable);
    }

    public static final boolean isLoggable(final LogLevel pLogLevel) {
        // Only ALL or an exact match passes. With the level set to WARN, warn logs but error and
        // debug do not, and NONE matches no level method, so it silences all output.
        if ((level == LogLevel.ALL) || (level == pLogLevel)) {
            return true;
        } else {
            return false;
        }
    }
}
