/*
 * Measures the wall time of one named action and builds messages about it: start() stamps the
 * time, and both print methods report the milliseconds since that stamp.
 */
package net.dalnonia.logfx;

/**
 * Times one action from start().
 */
public class ClockFX {

    private final String action;
    private long startNanos;

    public ClockFX(String action) {
        this.action = action;
    }

    public String start() {
        startNanos = System.nanoTime();
        return "started: " + action;
    }

    public String printIntermediaryTextToString(String update) {
        return action + ": " + update + ": " + printElapsedTimeTostring();
    }

    public String printElapsedTimeTostring() {
        // Integer division truncates, so 1,999,999 ns reads "1 ms".
        return (System.nanoTime() - startNanos) / 1_000_000 + " ms";
    }

    public String getAction() {
        return action;
    }

}
