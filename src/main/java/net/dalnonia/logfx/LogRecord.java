package net.dalnonia.logfx;

/**
 * customGraphics is an image path from LogGraphics, or null.
 */
public record LogRecord(Level level, String context, String message, String customGraphics) {
}
