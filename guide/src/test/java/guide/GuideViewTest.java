/*
 * Drives the guide window in this JVM: start launches GuideApp once for the whole class, button
 * finds a named JButton anywhere in the frame, and click presses it on the event thread before
 * page reads the view's current page. The finish test ends the JVM, so it cannot share that frame.
 * It runs this class's main in a child process instead.
 */
package guide;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.Test;

public class GuideViewTest {

    /**
     * Shared by every test in the class, so each test starts on whatever page the one before left;
     * the page test ends back on page 1.
     */
    static JFrame frame;

    @BeforeClass
    public static void start() throws Exception {
        frame = launched();
    }

    static JFrame launched() throws Exception {
        GuideApp.main(new String[0]);
        // asked for before the launch has made it, getApplication would make an instance of its own
        for (int i = 0; i < 100; i++) {
            if (Frame.getFrames().length > 0 && Frame.getFrames()[0].isShowing()) {
                return GuideApp.getApplication().getMainFrame();
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the guide window did not open");
    }

    static JButton button(Container c, String name) {
        // Searches depth first, so a child's subtree is searched before its later siblings; null
        // comes back when no JButton carries the name.
        for (Component child : c.getComponents()) {
            if (name.equals(child.getName()) && child instanceof JButton) {
                return (JButton) child;
            }
            if (child instanceof Container) {
                JButton b = button((Container) child, name);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    static void click(String name) throws Exception {
        // invokeAndWait blocks until doClick and the listeners it fires have run on the event
        // thread.
        SwingUtilities.invokeAndWait(() -> button(frame, name).doClick());
    }

    int page() {
        return ((GuideView) GuideApp.getApplication().getMainView()).currState;
    }

    @Test
    public void opensOnFirstPageAndMovesBetweenThree() throws Exception {
        assertTrue(frame.isUndecorated());
        assertEquals(1, page());
        assertTrue(button(frame, "next").isVisible());
        assertTrue(button(frame, "finish").isVisible());
        assertFalse(button(frame, "back").isVisible());
        click("next");
        assertEquals(2, page());
        assertTrue(button(frame, "back").isVisible());
        click("next");
        assertEquals(3, page());
        assertFalse(button(frame, "next").isVisible());
        click("back");
        click("back");
        assertEquals(1, page());
        assertFalse(button(frame, "back").isVisible());
        assertTrue(button(frame, "next").isVisible());
    }

    /** Finish ends the program, so it runs in its own JVM: see main below. */
    @Test
    public void finishTriesToStartTheLauncherAndExits() throws Exception {
        File err = File.createTempFile("guide", ".err");
        Process p = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), GuideViewTest.class.getName())
                .redirectError(err).start();
        assertEquals(0, p.waitFor());
        assertTrue(new String(Files.readAllBytes(err.toPath()), "UTF-8").contains("BNM.exe"));
    }

    public static void main(String[] args) throws Exception {
        frame = launched();
        click("finish");
        // If finish did not end the process, the child exits with 1 after 10 seconds, so the
        // parent's check for 0 fails instead of hanging.
        Thread.sleep(10000);
        System.exit(1);
    }
}
