/**
 * Declares the JavaFX logging module, exporting its API and opening its image resources.
 */
module net.dalnonia.logfx {
    requires javafx.controls;
    requires javafx.base;
    requires javafx.graphics;
    requires net.dalnonia.utils;
    requires emoji.java;
    exports net.dalnonia.logfx;
    opens net.dalnonia.logfx.resources;
}
