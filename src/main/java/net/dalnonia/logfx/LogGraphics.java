/*
 * Holds classpath paths to PNG images in the module's resources package. Logger attaches one of
 * these to a record as its graphic, or passes null for no image.
 */
package net.dalnonia.logfx;

public class LogGraphics {
    public static final String EXPLODING_HEAD = "/net/dalnonia/logfx/resources/exploding_head.png";
    public static final String PARTY_FACE = "/net/dalnonia/logfx/resources/partying_face.png";
    public static final String STOPWATCH = "/net/dalnonia/logfx/resources/stopwatch.png";
    public static final String GRIN = "/net/dalnonia/logfx/resources/grin.png";
    public static final String BELL = "/net/dalnonia/logfx/resources/bell.png";
    public static final String WAVING_HAND = "/net/dalnonia/logfx/resources/waving_hand.png";
}
