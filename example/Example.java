/*
 * Opens a JavaFX window showing the logger's view, then writes a few sample records through the
 * static Logger calls, including one with an image and a timed action.
 */
import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;
import net.dalnonia.logfx.LogGraphics;
import net.dalnonia.logfx.Logger;

public class Example extends Application {

    public static void main(String[] args) {
        Application.launch(Example.class, args);
    }

    @Override
    public void start(Stage stage) {
        Logger.init();
        stage.setScene(new Scene(Logger.getLogView(), 600, 300));
        stage.show();
        // Records logged after this carry "example" as their context.
        Logger.changeContext("example");
        Logger.info("hello");
        Logger.infoWithCustomGraphics("waving", LogGraphics.WAVING_HAND);
        // The clock is started before it is updated or stopped, since calls made before startClock
        // log nothing.
        Logger.startClock("counting");
        Logger.updateClock("halfway");
        Logger.stopClockAndSuccess("done");
    }

}
