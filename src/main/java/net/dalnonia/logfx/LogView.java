/*
 * Shows the log's observable list as rows of level, bracketed context and message, with an
 * optional image that is loaded once per path and reused from a cache.
 */
package net.dalnonia.logfx;

import java.util.HashMap;
import java.util.Map;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * One row a record, oldest first.
 */
public class LogView extends ListView<LogRecord> {

    /**
     * Image cache keyed by graphics path, touched only from cell updates.
     */
    private final Map<String, Image> images = new HashMap<>();

    public LogView(Log log) {
        super(log.getLogItems());
        setCellFactory(listView -> new ListCell<>() {
            @Override
            protected void updateItem(LogRecord record, boolean empty) {
                super.updateItem(record, empty);
                // Cells are reused, so an empty one must drop its text and graphic or it would
                // show a stale row.
                if (empty) {
                    setText(null);
                    setGraphic(null);
                    return;
                }
                // A record (INFO, "c", "i") reads "INFO [c] i".
                setText(record.level() + " [" + record.context() + "] " + record.message());
                // JavaFX looks a path with no scheme up on the class path: hence the opens.
                setGraphic(record.customGraphics() == null ? null
                        : new ImageView(images.computeIfAbsent(record.customGraphics(), Image::new)));
            }
        });
    }

}
