/*
 * Severities each record carries; the view prints one first in every row.
 */
package net.dalnonia.logfx;

public enum Level {
    DEBUG, INFO, WARN, ERROR
}
