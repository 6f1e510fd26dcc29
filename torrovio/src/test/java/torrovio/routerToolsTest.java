/*
 * Exercises routerTools' static calls on a temp copy of app/routers, where each router folder's
 * router.cfg names the plug-in class that does the work. Before each test a SmartBox on port 18080
 * accepting admin/admin is started, and afterwards it is stopped and the temp folder deleted, so
 * tests cannot see each other's changes. A router whose plug-in class does not exist must give the
 * same answers as one that fails.
 */
package torrovio;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import smartbox.SmartBox;

/** The router base of the app folder and its Smart Box plug-in (NorviNo) against the stand-in at NORVINO_ROUTER. */
public class routerToolsTest {
    SmartBox box;
    String app;

    @Before
    public void setUp() throws Exception {
        box = new SmartBox(18080, "admin", "admin");
        box.start();
        File dir = Files.createTempDirectory("app").toFile();
        // basedir comes from a system property; the copy lets a test add routers without touching
        // the source folder.
        FileUtils.copyDirectory(new File(System.getProperty("basedir"), "app/routers"), new File(dir, "routers"));
        app = dir.getPath();
    }

    @After
    public void tearDown() {
        box.stop();
        FileUtils.deleteQuietly(new File(app));
    }

    @Test
    public void findAndLoginThroughThePlugin() {
        assertEquals(Arrays.asList("smartbox"), routerTools.getRouterList(app));
        assertEquals("Smart Box", routerTools.getRouterName(app, "smartbox"));
        assertEquals("127.0.0.1:18080", routerTools.findRouter(app, "smartbox"));
        // A wrong password gives "error" and leaves the session logged out.
        assertEquals("error", routerTools.loginRouter(app, "smartbox", "def", "admin", "wrong"));
        assertFalse(routerTools.isLoggedIn(app, "smartbox", "def"));
        assertEquals("ok", routerTools.loginRouter(app, "smartbox", "def", "def", ""));
        assertTrue(routerTools.isLoggedIn(app, "smartbox", "def"));
        assertEquals("v2.0.17", routerTools.fwVersion(app, "smartbox", "def"));
    }

    @Test
    public void pluginThatCannotRunAnswersAsOnFailure() throws Exception {
        // main names a class that does not exist, so the plug-in cannot be loaded.
        FileUtils.writeStringToFile(new File(app, "routers/other/router.cfg"), "name=Other\nmain=no.Such\n", "UTF-8");
        assertEquals("none", routerTools.findRouter(app, "other"));
        assertEquals("error", routerTools.loginRouter(app, "other", "def", "def", ""));
        assertFalse(routerTools.isLoggedIn(app, "other", "def"));
    }

    @Test
    public void configRouterAndTvSendsSettingsAndMask() {
        routerTools.loginRouter(app, "smartbox", "def", "def", "");
        // The mask has one character per LAN port: 1 becomes enable and 0 disable, so "0110" gives
        // disable, enable, enable, disable for h_tvlan_1 to _4.
        assertEquals("ok", routerTools.configRouterAndTv(app, "smartbox", "def", "user1", "vpnpass", "home", "wifipass", "0110"));
        assertEquals("user1 vpnpass home wifipass disable enable enable disable", String.join(" ",
                box.settings.get("WAN2_USER_NAME"), box.settings.get("WAN2_PASSWORD"), box.settings.get("WLAN_AP_SSID"),
                box.settings.get("WLAN_AP_WPA_PSK"), box.settings.get("h_tvlan_1"), box.settings.get("h_tvlan_2"),
                box.settings.get("h_tvlan_3"), box.settings.get("h_tvlan_4")));
    }
}
