/*
 * Checks the static Logger through its stored records and its view: each level call, images in
 * rows, stack-trace messages and the clock sequence. The JavaFX toolkit is started once so
 * runLater and the cells work, and init runs before each test so that each test's records start at
 * index 0.
 */
package net.dalnonia.logfx;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import javafx.application.Platform;
import javafx.scene.control.ListCell;
import javafx.scene.image.ImageView;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoggerTest {

    @BeforeAll
    static void startToolkit() {
        // Platform.startup may run only once per JVM, hence BeforeAll.
        Platform.startup(() -> { });
    }

    @BeforeEach
    void init() {
        Logger.init();
    }

    @Test
    void eachCallLogsItsLevelContextMessageAndImage() {
        Logger.debug("d");
        Logger.changeContext("c");
        Logger.info("i");
        Logger.warn("w");
        Logger.error("e");
        Logger.success("s");
        LogRecord own = new LogRecord(Level.DEBUG, "own", "o", null);
        // log keeps a ready-made record as it is, its own context included.
        Logger.log(own);
        // Before changeContext the context is empty; warn, error and success attach bell,
        // exploding-head and party images, and success logs at INFO.
        assertEquals(List.of(new LogRecord(Level.DEBUG, "", "d", null), new LogRecord(Level.INFO, "c", "i", null),
                new LogRecord(Level.WARN, "c", "w", LogGraphics.BELL),
                new LogRecord(Level.ERROR, "c", "e", LogGraphics.EXPLODING_HEAD),
                new LogRecord(Level.INFO, "c", "s", LogGraphics.PARTY_FACE), own), Logger.getLog().getRecords());
    }

    @Test
    void viewShowsEveryRecordWithItsImage() throws Exception {
        Logger.info("plain");
        Field[] graphics = LogGraphics.class.getFields();
        for (Field f : graphics) {
            Logger.infoWithCustomGraphics(f.getName(), (String) f.get(null));
        }
        // runLater tasks run in order, so once this one counts down every add queued by offer has
        // reached the view's list.
        CountDownLatch shown = new CountDownLatch(1);
        Platform.runLater(shown::countDown);
        shown.await();
        LogView view = Logger.getLogView();
        // Index 0 is the plain record and indexes 1 to graphics.length the image records, hence
        // <=.
        for (int i = 0; i <= graphics.length; i++) {
            // Cells are built by hand and bound to an index, which calls updateItem without a
            // rendered scene.
            ListCell<LogRecord> cell = view.getCellFactory().call(view);
            cell.updateListView(view);
            cell.updateIndex(i);
            assertEquals("INFO [] " + (i == 0 ? "plain" : graphics[i - 1].getName()), cell.getText());
            // isError stays false only if the path loaded, so every LogGraphics path must resolve.
            assertTrue(i == 0 ? cell.getGraphic() == null : !((ImageView) cell.getGraphic()).getImage().isError());
        }
    }

    @Test
    void errorWithExceptionLogsWholeStackTrace() {
        Logger.error(new RuntimeException("outer", new IllegalStateException("inner")));
        LogRecord record = Logger.getLog().getRecords().get(0);
        assertEquals(Level.ERROR, record.level());
        // (?s) lets .* span the trace's line breaks, reaching the cause.
        assertTrue(record.message().matches("(?s)java.lang.RuntimeException: outer.*Caused by: .*: inner.*"));
    }

    @Test
    void clockLogsNothingBeforeStartThenEachStep() {
        // These four calls come before startClock and must log nothing, since the first expected
        // message is the start.
        Logger.updateClock("u");
        Logger.printElapsedTime();
        Logger.stopClock();
        Logger.stopClockAndSuccess("m");
        Logger.startClock("save");
        Logger.updateClock("half");
        Logger.printElapsedTime();
        Logger.stopClock();
        Logger.stopClockAndSuccess("all files saved");
        List<LogRecord> records = Logger.getLog().getRecords();
        // Runs of up to four digits become N, so "12 ms" reads "N ms" whatever the timing.
        assertEquals(List.of("started: save", "save: half: N ms", "N ms", "finished: save: N ms",
                "finished: save: N ms: all files saved"), records.stream().map(r -> r.message().replaceAll("\\d{1,4}", "N")).toList());
        assertEquals(LogGraphics.PARTY_FACE, records.get(4).customGraphics());
    }

}
