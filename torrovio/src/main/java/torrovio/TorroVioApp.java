/*
 * SingleFrameApplication entry point: main launches the framework, startup shows TorroVioView in
 * the main frame, and showView and hideView only toggle that frame's visibility.
 */
package torrovio;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.EventObject;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class TorroVioApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        // Closing the main window only hides it to the tray (see TorroVioView.addTrayIcon), so the
        // framework's own exit on that close is refused.
        addExitListener(new ExitListener() {
            // Exits caused by a window event are refused; an exit carrying any other event goes
            // ahead.
            public boolean canExit(EventObject e) {
                return !(e instanceof WindowEvent);
            }

            public void willExit(EventObject e) {
            }
        });
        show(new TorroVioView(this));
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
     * @return the instance of TorroVioApp
     */
    public static TorroVioApp getApplication() {
        return Application.getInstance(TorroVioApp.class);
    }

    public void showView() {
        // getMainFrame is the frame startup showed the view in; hiding it leaves the application
        // running.
        getMainFrame().setVisible(true);
    }

    public void hideView() {
        getMainFrame().setVisible(false);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        launch(TorroVioApp.class, args);
    }
}
