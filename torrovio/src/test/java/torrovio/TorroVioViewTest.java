/*
 * Drives the running program's main window through its tray icon, cards, about-card updater and
 * exit button, and checks the files the program writes in the working directory. All tests share
 * the one view and frame that ViewTest launches, so each test puts the folder back as it found it:
 * the update test deletes the program file and router folder it caused to appear. The exit test
 * cannot share that JVM, so it runs this class's main in a child process and then checks the
 * settings file and log that the exit leaves behind.
 */
package torrovio;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class TorroVioViewTest extends ViewTest {

    @Test
    public void startsOnTheMainCardWithTrayAndHidesToTheTray() throws Exception {
        showing("mainPanel");
        assertTrue(frame.isUndecorated());
        assertTrue(((Component) get("configWizBtn")).isShowing());
        assertTrue(((Component) get("repairWizBtn")).isShowing());
        // The tray is set up during launch, so its log line and the settings file already exist
        // before any click.
        assertTrue(read("log.txt").contains("Adding Tray Icon"));
        assertTrue(new File("manager.cfg").exists());

        // The first tray icon is taken as the program's; its menu has Open at index 0 and Exit at
        // index 2, and index 1 is not checked.
        TrayIcon icon = SystemTray.getSystemTray().getTrayIcons()[0];
        assertEquals("Open", icon.getPopupMenu().getItem(0).getLabel());
        assertEquals("Exit", icon.getPopupMenu().getItem(2).getLabel());

        // Closing the window must only hide it, or the rest of the shared JVM could not run; the
        // event is sent on the EDT so the listener has finished before isVisible is checked.
        SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        assertFalse(frame.isVisible());
        MenuItem open = icon.getPopupMenu().getItem(0);
        // The Open item's first action listener is called directly, as a tray click would call it;
        // the frame can appear a little later, so it is polled.
        SwingUtilities.invokeAndWait(() -> open.getActionListeners()[0].actionPerformed(new ActionEvent(open, 0, "")));
        waitFor(() -> frame.isShowing());

        Component card = get("mainPanel");
        Point before = frame.getLocation();
        SwingUtilities.invokeAndWait(() -> {
            // Pressing at (10,10) and dragging to (40,30) must move the undecorated frame by the
            // difference, 30 right and 20 down.
            card.dispatchEvent(new MouseEvent(card, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false, MouseEvent.BUTTON1));
            card.dispatchEvent(new MouseEvent(card, MouseEvent.MOUSE_DRAGGED, 0, 0, 40, 30, 1, false, MouseEvent.BUTTON1));
        });
        assertEquals(new Point(before.x + 30, before.y + 20), frame.getLocation());
    }

    @Test
    public void infoOpensFromTheMainCardAndBackReturns() throws Exception {
        click("infoBtn");
        showing("infoPanel");
        click("backInfoBtn");
        showing("mainPanel");
        assertFalse(((Component) get("infoPanel")).isVisible());
    }

    /** An update server folder, as the setting updateServer reaches it. */
    static File server(String versions) throws Exception {
        // The versions string is "program$base", for example "1.0$" plus a base number, and the
        // zip holds one router folder with its router.cfg.
        File dir = Files.createTempDirectory("update").toFile();
        Files.write(new File(dir, "version.txt").toPath(), versions.getBytes("UTF-8"));
        Files.write(new File(dir, "BNM.exe").toPath(), "program".getBytes("UTF-8"));
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "routers.zip")));
        zip.putNextEntry(new ZipEntry("newrouter/router.cfg"));
        zip.write("name=New\n".getBytes("UTF-8"));
        zip.close();
        // The folder's file URI goes into the live settings, so the next update click reads from
        // this folder.
        view.props.setProperty("updateServer", dir.toURI().toString());
        return dir;
    }

    @Test
    public void aboutShowsVersionsAndUpdatesTheRouterBaseOrTheProgram() throws Exception {
        String base = view.props.getProperty("baseVersion");
        // Same program version and same base as installed, so neither the router folder nor the
        // program file may appear.
        server("1.0$" + base);
        click("aboutMainBtn");
        showing("aboutPanel");
        assertEquals("1.0", text("softVerLbl"));
        assertEquals(base, text("softBaseVerLbl"));
        click("updateAboutBtn");
        // updateMode turning false is the only sign that an update run with nothing to fetch has
        // ended.
        waitFor(() -> !view.updateMode);
        assertFalse(new File("routers/newrouter").exists());
        assertFalse(new File("BNM.exe").exists());

        // A base one higher makes the update unpack the router zip into routers/ and save the new
        // base to manager.cfg; for example base 3 becomes 4.
        server("1.0$" + (Integer.parseInt(base) + 1));
        click("updateAboutBtn");
        waitFor(() -> new File("routers/newrouter/router.cfg").exists() && !view.updateMode);
        waitFor(() -> read("manager.cfg").contains("baseVersion=" + (Integer.parseInt(base) + 1)));
        click("backAboutBtn");
        showing("mainPanel");
        click("aboutMainBtn");
        assertEquals("" + (Integer.parseInt(base) + 1), text("softBaseVerLbl"));

        // Now the program version is higher while the base is unchanged, so the program file is
        // fetched into the working directory.
        server("2.0$" + (Integer.parseInt(base) + 1));
        click("updateAboutBtn");
        waitFor(() -> read("BNM.exe").equals("program"));
        click("backAboutBtn");
        // The fetched file and router folder are removed because later tests share this working
        // directory.
        new File("BNM.exe").delete();
        deleteRouter();
    }

    static void deleteRouter() {
        new File("routers/newrouter/router.cfg").delete();
        new File("routers/newrouter").delete();
    }

    /** Exit ends the program, so it runs in its own JVM: see main below. */
    @Test
    public void exitSavesTheSettingsAndClosesTheLog() throws Exception {
        // The settings file is deleted first, so the check below can pass only if the child
        // process wrote it on exit.
        new File("manager.cfg").delete();
        // The child gets this JVM's classpath and runs this class's main; inheritIO shows its
        // output with the test's.
        Process p = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), TorroVioViewTest.class.getName())
                .inheritIO().start();
        // Exit code 0 shows the exit button ended the child's JVM, because main's own fallback
        // exits with 1.
        assertEquals(0, p.waitFor());
        assertTrue(read("manager.cfg").contains("baseVersion"));
        // A closed log ends with a line of equals signs.
        assertTrue(read("log.txt").trim().endsWith("========================================"));
    }

    public static void main(String[] args) throws Exception {
        view = launched();
        // baseVersion is written back with its current value; the parent then looks for that key
        // in the file the exit saves.
        view.props.setProperty("baseVersion", view.props.getProperty("baseVersion"));
        click("exitMainBtn");
        // If the click has not ended the JVM within ten seconds, exit code 1 makes the parent fail
        // instead of hang.
        Thread.sleep(10000);
        System.exit(1);
    }
}
