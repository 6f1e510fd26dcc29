/*
 * Runs each NorviNo command in a fresh JVM against a local SmartBox and checks the last line it
 * prints, so state such as the login must outlive each process. setUp starts a box on a free port
 * and makes a temporary working directory for the children. tearDown stops the box and empties and
 * deletes that directory.
 */
package norvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import smartbox.SmartBox;

/** Each command through NorviNo.main as its own program, against the Smart Box stand-in. */
public class NorviNoTest {
    SmartBox box;
    String router;
    File dir;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is released again so the box can bind it.
        ServerSocket s = new ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        router = "127.0.0.1:" + port;
        box = new SmartBox(port, "admin", "admin");
        box.start();
        dir = Files.createTempDirectory("norvino").toFile();
    }

    @After
    public void tearDown() {
        box.stop();
        for (File f : dir.listFiles()) f.delete();
        dir.delete();
    }

    /** the last line that NorviNo prints */
    String run(String... args) throws Exception {
        // The child's stderr is merged into its stdout, so an error message can be the line
        // returned; NORVINO_ROUTER points it at this box.
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
                "-cp", System.getProperty("java.class.path"), "norvino.NorviNo");
        pb.command().addAll(java.util.Arrays.asList(args));
        pb.environment().put("NORVINO_ROUTER", router);
        Process p = pb.directory(dir).redirectErrorStream(true).start();
        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), "UTF-8"));
        String line, last = null;
        // Output is read to its end before waiting, so a child that prints a lot never blocks on a
        // full pipe; waitFor then only confirms it ended within 10 seconds.
        while ((line = in.readLine()) != null) {
            last = line;
        }
        assertTrue(p.waitFor(10, TimeUnit.SECONDS));
        return last;
    }

    @Test
    public void find() throws Exception {
        assertEquals(router, run("find"));
        box.stop();
        // With the box stopped nothing answers on the port, so find reports none.
        assertEquals("none", run("find"));
    }

    @Test
    public void loginIsSavedForIsLoggedIn() throws Exception {
        assertEquals("ok", run("login", "def", "def"));
        assertEquals("true", run("isLoggedIn", "def"));
        // A failed login replaces the saved one, as the false that follows shows.
        assertEquals("error", run("login", "def", "admin", "wrong"));
        assertEquals("false", run("isLoggedIn", "def"));
        assertEquals("ok", run("login", "def", "admin", "admin"));
        assertEquals("true", run("isLoggedIn", "def"));
        // a password whose base64 holds a '+'
        box.stop();
        box = new SmartBox(Integer.parseInt(router.split(":")[1]), "admin", "ab~");
        box.start();
        assertEquals("ok", run("login", "def", "admin", "ab~"));
    }

    @Test
    public void configAllSendsSettingsAndTvPorts() throws Exception {
        run("login", "def", "admin", "admin");
        // values with the characters that a form body gives a meaning to
        assertEquals("ok", run("configAll", "def", "user 1", "p&ss=1+2", "My home", "wi+fi=5&", "1001"));
        // The tv argument 1001 maps digit by digit to ports 1 to 4, where 1 means enable and 0
        // means disable.
        assertEquals("user 1|p&ss=1+2|My home|wi+fi=5&|enable|disable|disable|enable", String.join("|",
                box.settings.get("WAN2_USER_NAME"), box.settings.get("WAN2_PASSWORD"), box.settings.get("WLAN_AP_SSID"),
                box.settings.get("WLAN_AP_WPA_PSK"), box.settings.get("h_tvlan_1"), box.settings.get("h_tvlan_2"),
                box.settings.get("h_tvlan_3"), box.settings.get("h_tvlan_4")));
    }

    @Test
    public void fwVersionAndWanStatus() throws Exception {
        run("login", "def", "admin", "admin");
        assertEquals("v2.0.17", run("fwVersion", "def"));
        assertEquals("disconnected", run("wanStatus", "def"));
    }

    @Test
    public void updateFwUploadsWholeFileOrReportsARefusal() throws Exception {
        run("login", "def", "def");
        File fw = new File(dir, "fw.bin");
        byte[] bytes = new byte[70000];
        new Random(1).nextBytes(bytes);
        Files.write(fw.toPath(), bytes);
        assertEquals("ok", run("updateFw", "def", fw.getPath()));
        assertEquals(fw.getPath(), box.fwName);
        assertEquals(70000, box.fwSize);
        // Reset so that the next assertion proves a second upload happened under the admin login.
        box.fwSize = -1;
        run("login", "def", "admin", "admin");
        assertEquals("ok", run("updateFw", "def", fw.getPath()));
        assertEquals(70000, box.fwSize);
        run("login", "def", "admin", "wrong");
        assertEquals("error", run("updateFw", "def", fw.getPath()));
    }
}
