package guide;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class GuideApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        // Called by the framework once the application instance exists, so GuideView can look it
        // up through getApplication.
        show(new GuideView(this));
    }

    /**
     * This method is to initialize the specified window by injecting resources.
     * Windows shown in our application come fully initialized from the GUI
     * builder, so this additional configuration is not needed.
     */
    @Override protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of GuideApp
     */
    public static GuideApp getApplication() {
        // Returns the single instance created by launch, so it is only valid after main has run.
        return org.jdesktop.application.Application.getInstance(GuideApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        // The framework creates the GuideApp instance and then calls startup on the Swing event
        // thread.
        launch(GuideApp.class, args);
    }
}
