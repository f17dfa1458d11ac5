/*
 * Provides a static front end that builds LogRecord entries and hands each one to a single shared
 * Log, over which one LogView is built. Every record carries a level and the current context
 * string, which changeContext sets. The warn, error and success methods and the two clock-stop
 * methods also pick an image path from LogGraphics. One ClockFX, created by startClock, is shared
 * by the clock methods, and they do nothing until it exists. init must run first, because the log
 * field stays null until then.
 */
package net.dalnonia.logfx;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {

    private static Log log;
    private static String context;
    private static ClockFX clock;
    private static StringWriter sw;
    private static PrintWriter pw;
    private static LogView logView;

    public static void init() {
        log = new Log();
        context = "";
        logView = new LogView(log);
    }

    public static void changeContext(String newContext) {
        context = newContext;
    }

    /**
     * Throws NullPointerException if init has not run, since log is still null.
     */
    public static void log(LogRecord record) {
        log.offer(record);
    }

    public static LogView getLogView() {
        return logView;
    }

    public static void debug(String msg) {
        log(new LogRecord(Level.DEBUG, context, msg, null));
    }

    public static void info(String msg) {
        log(new LogRecord(Level.INFO, context, msg, null));
    }

    public static void infoWithCustomGraphics(String msg, String customGraphics) {
        log(new LogRecord(Level.INFO, context, msg, customGraphics));
    }

    public static void startClock(String whichActionStarts) {
        clock = new ClockFX(whichActionStarts);
        String start = clock.start();
        log(new LogRecord(Level.INFO, context, start, null));
    }

    public static void updateClock(String update) {
        if (clock == null) {
            return;
        }
        String updateMsg = clock.printIntermediaryTextToString(update);
        log(new LogRecord(Level.INFO, context, updateMsg, null));
    }

    public static void printElapsedTime() {
        if (clock == null) {
            return;
        }
        String elapsedTimeMsg = clock.printElapsedTimeTostring();
        log(new LogRecord(Level.INFO, context, elapsedTimeMsg, null));
    }

    /**
     * The clock is not cleared here, so later update or stop calls still report against it until
     * startClock replaces it. The message reads "finished: <action>: <elapsed text>".
     */
    public static void stopClock() {
        if (clock == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("finished: ").append(clock.getAction()).append(": ").append(clock.printElapsedTimeTostring());
        log(new LogRecord(Level.INFO, context, sb.toString(), LogGraphics.STOPWATCH));
    }

    public static void stopClockAndSuccess(String closingMessage) {
        if (clock == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("finished: ").append(clock.getAction()).append(": ").append(clock.printElapsedTimeTostring());
        // Builds the same text as stopClock, then appends ": " and the closing message.
        sb.append(": ").append(closingMessage);
        log(new LogRecord(Level.INFO, context, sb.toString(), LogGraphics.PARTY_FACE));
    }

    public static void warn(String msg) {
        log(new LogRecord(Level.WARN, context, msg, LogGraphics.BELL));
    }

    public static void error(String msg) {
        log(new LogRecord(Level.ERROR, context, msg, LogGraphics.EXPLODING_HEAD));
    }

    public static void success(String msg) {
        log(new LogRecord(Level.INFO, context, msg, LogGraphics.PARTY_FACE));
    }

    public static void error(Exception e) {
        // Fresh writers are made on each call, so the message holds only this exception's stack
        // trace and not earlier ones.
        sw = new StringWriter();
        pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        log(new LogRecord(Level.ERROR, context, sw.toString(), LogGraphics.EXPLODING_HEAD));

    }

    public static Log getLog() {
        return log;
    }

}
