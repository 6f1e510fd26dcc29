/*
 * Starts the program once per JVM and gives subclasses static helpers that read the view's private
 * fields by reflection, click buttons on the Swing thread and poll for conditions. Every test
 * class that extends it shares the same view, frame and state folder. Each test begins on the main
 * card with an empty card history. Components are looked up by field name in TorroVioView, so a
 * renamed field fails only at run time.
 */
package torrovio;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * The program as it starts: TorroVioApp and its view in a copy of the app folder (the working
 * directory), with the stand-ins of stubs/ first on PATH, under a display with a tray.
 */
public abstract class ViewTest {

    /**
     * Static so that every subclass and test reuses the one launch; start launches only while this
     * is null.
     */
    static TorroVioView view;
    static JFrame frame;
    /**
     * STUBS_STATE must be set: otherwise new File(null) throws and class initialisation fails.
     */
    static final File state = new File(System.getenv("STUBS_STATE"));

    /** The adapters file of the wmic stand-in: one adapter, index 1, with the given addresses ("" for none). */
    static void adapter(String ip, String gateway) throws Exception {
        // mkdirs comes first because a test may have deleted the state folder; the file is
        // overwritten with exactly one line.
        state.mkdirs();
        Files.write(new File(state, "adapters").toPath(),
                ("1;Ethernet;Realtek PCIe GBE;00:1A:2B:3C:4D:5E;TRUE;TRUE;" + ip + ";" + gateway + "\n").getBytes("UTF-8"));
    }

    /** The program starts once for all the tests. */
    @BeforeClass
    public static void start() throws Exception {
        // JUnit runs @BeforeClass for each subclass, but the static view survives across them in
        // one JVM, so the launch happens once.
        if (view == null) {
            adapter("192.168.1.5", "192.168.1.1");
            view = launched();
            frame = view.getFrame();
        }
    }

    /** Each test begins on the main card. */
    @Before
    public void mainCard() throws Exception {
        SwingUtilities.invokeAndWait(() -> view.showCard("mainPanel"));
        // Clearing prevCard stops Back on this test's cards from returning to a card left by
        // another test.
        view.prevCard.clear();
    }

    static TorroVioView launched() throws Exception {
        TorroVioApp.main(new String[0]);
        // asked for before the launch has made it, getApplication would make an instance of its own
        waitFor(() -> Frame.getFrames().length > 0 && Frame.getFrames()[0].isShowing());
        return (TorroVioView) TorroVioApp.getApplication().getMainView();
    }

    static void waitFor(Callable<Boolean> c) throws Exception {
        // Polls up to 1500 times at 100 ms, about 150 seconds; a condition that throws counts as
        // not yet true, so checks on files or components that do not exist yet simply retry.
        for (int i = 0; i < 1500; i++) {
            try {
                if (c.call()) {
                    return;
                }
            } catch (Exception notYet) {
            }
            Thread.sleep(100);
        }
        fail("timed out");
    }

    static <T> T get(String name) throws Exception {
        // Only fields declared in TorroVioView itself are found; the cast to T is unchecked, so a
        // wrong type fails at the caller.
        Field f = TorroVioView.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(view);
    }

    static void click(String button) throws Exception {
        AbstractButton b = get(button);
        // invokeAndWait returns once the click's listeners have run on the EDT; work they hand to
        // other threads may still be running.
        SwingUtilities.invokeAndWait(() -> b.doClick());
    }

    static void showing(String card) throws Exception {
        Component c = get(card);
        waitFor(() -> c.isShowing());
    }

    static String text(String label) throws Exception {
        return ((JLabel) get(label)).getText();
    }

    static String read(String file) throws Exception {
        return new String(Files.readAllBytes(new File(file).toPath()), "UTF-8");
    }

}
