/*
 * Keeps every record twice: a plain list that any thread may copy under the lock, and an
 * observable list that the view binds to, filled later on the JavaFX thread.
 */
package net.dalnonia.logfx;

import java.util.ArrayList;
import java.util.List;
import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * The view's list changes only on the JavaFX thread.
 */
public class Log {

    private final List<LogRecord> records = new ArrayList<>();
    private final ObservableList<LogRecord> logItems = FXCollections.observableArrayList();

    public synchronized void offer(LogRecord record) {
        records.add(record);
        // The deferred add lets logItems lag behind records until the queued task runs.
        Platform.runLater(() -> logItems.add(record));
    }

    public synchronized List<LogRecord> getRecords() {
        // Returns a copy, so callers can iterate it without holding the lock.
        return new ArrayList<>(records);
    }

    public ObservableList<LogRecord> getLogItems() {
        return logItems;
    }

}
