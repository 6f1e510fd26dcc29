/*
 * Runs the router setup wizard end to end on the shared view against a SmartBox on port 18080
 * whose admin password each test chooses, then checks the cards shown and the settings the box
 * received. Each test starts its own box and stopBox stops it afterwards; a test that needs a slow
 * box builds it without starting it, so requests wait on the bound port. Text is typed key by key,
 * so field filters and button enabling run as for a user, and routers are picked by their list
 * label. The navigation tests check that Back and About return to the card they came from.
 */
package torrovio;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Test;
import smartbox.SmartBox;

/** Router setup through the view, its plug-in (NorviNo) and the Smart Box stand-in at NORVINO_ROUTER; navigation. */
public class routerWizardTest extends ViewTest {
    SmartBox box;

    /**
     * Starts a box that accepts the login admin with the given password and keeps it in box for
     * stopBox.
     */
    void box(String password) throws Exception {
        box = new SmartBox(18080, "admin", password);
        box.start();
    }

    @After
    public void stopBox() {
        // box stays null in tests that never build one, such as
        // noRouterAnsweringAndNo192EndOnNotFound.
        if (box != null) box.stop();
    }

    /** main card → config start card → router setup: the search */
    static void search() throws Exception {
        click("configWizBtn");
        showing("configStartPanel");
        click("routerConfigBtn");
    }

    static void type(String field, String s) throws Exception {
        JTextComponent f = get(field);
        // KEY_TYPED events pass through the field's key handling and document filters, unlike
        // setText; each character is handled on the EDT before the next is sent.
        for (char c : s.toCharArray()) {
            SwingUtilities.invokeAndWait(() -> f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c)));
        }
    }

    static void choose(String router) throws Exception {
        JList list = get("routerList");
        // Selects by list label without scrolling; the next button then reads this selection.
        SwingUtilities.invokeAndWait(() -> list.setSelectedValue(router, false));
        click("nextRouterSelectBtn");
    }

    static boolean shown(String c) throws Exception {
        return ((Component) get(c)).isShowing();
    }

    @Test
    public void searchFindsTheBoxRightLogsInAndConfigureSendsTheValues() throws Exception {
        // A 192.168 gateway lets the search look for a router; the not-found test shows that a
        // 10.x address ends on the not-found card instead.
        adapter("192.168.1.5", "192.168.1.1");
        box("admin");
        search();
        showing("routerFoundPanel");
        // The found card shows the router name from router.cfg.
        assertEquals("Smart Box", text("modelRouterFoundLbl"));
        click("rightRouterFoundBtn");
        showing("routerConfigPanel");
        assertTrue(shown("tvConfigLPane"));
        // The configure button stays disabled until every field is valid; the Wi-Fi password needs
        // eight characters.
        assertFalse(((JComponent) get("configRouterBtn")).isEnabled());
        type("usernameTField", "user1");
        type("userpassPField", "vpnpass");
        type("ssidTField", "home");
        // a blocked space adds no character: seven are not enough
        type("wifipassTField", "wifipas ");
        assertFalse(((JComponent) get("configRouterBtn")).isEnabled());
        type("wifipassTField", "s");
        assertTrue(((JComponent) get("configRouterBtn")).isEnabled());
        // Choosing ports 2 and 3 gives the mask that the box later reports as disable, enable,
        // enable, disable for ports 1 to 4.
        click("port2Btn");
        click("port3Btn");
        // a plug-in that cannot run: the failure is told and the filled-in form comes back
        File cfg = new File("routers/smartbox/router.cfg");
        byte[] saved = Files.readAllBytes(cfg.toPath());
        // Replacing the plug-in class name in router.cfg makes this one click fail to load it; the
        // finally block writes back the saved bytes for the second click and later tests.
        Files.write(cfg.toPath(), new String(saved, "UTF-8").replace("norvino.NorviNo", "norvino.None").getBytes("UTF-8"));
        try {
            click("configRouterBtn");
            JDialog[] error = new JDialog[1];
            waitFor(() -> {
                for (Window w : Window.getWindows()) {
                    // The error dialog is found by its title, matched against the escaped text as
                    // written.
                    if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getTitle().equals("\u041e\u0448\u0438\u0431\u043a\u0430")) error[0] = (JDialog) w;
                }
                return error[0] != null;
            });
            // Disposing the dialog lets the view go back to the filled-in form.
            SwingUtilities.invokeAndWait(() -> error[0].dispose());
            showing("routerConfigPanel");
        } finally {
            Files.write(cfg.toPath(), saved);
        }
        click("configRouterBtn");
        showing("routerFinishPanel");
        assertEquals("user1 vpnpass home wifipass disable enable enable disable", String.join(" ",
                box.settings.get("WAN2_USER_NAME"), box.settings.get("WAN2_PASSWORD"), box.settings.get("WLAN_AP_SSID"),
                box.settings.get("WLAN_AP_WPA_PSK"), box.settings.get("h_tvlan_1"), box.settings.get("h_tvlan_2"),
                box.settings.get("h_tvlan_3"), box.settings.get("h_tvlan_4")));
        click("finishRouterBtn");
        showing("mainPanel");
    }

    @Test
    public void otherPasswordOpensTheLoginCardAndTheUsersLoginLeadsToConfig() throws Exception {
        adapter("192.168.1.5", "192.168.1.1");
        box("secret");
        search();
        showing("routerFoundPanel");
        click("rightRouterFoundBtn");
        showing("routerLoginPanel");
        // back while the login waits for the box: on return the form can be used again
        box.stop();
        box = new SmartBox(18080, "admin", "secret");
        click("loginRouterBtn");
        click("backRouterLoginBtn");
        showing("routerFoundPanel");
        box.start();
        // Three seconds let the late login answer arrive after start, so the check below shows it
        // did not leave the form disabled.
        Thread.sleep(3000);
        click("rightRouterFoundBtn");
        showing("routerLoginPanel");
        // Both the field and the button must be enabled again after the abandoned attempt.
        assertTrue(((JComponent) get("loginRouterTField")).isEnabled() && ((JComponent) get("loginRouterBtn")).isEnabled());
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextComponent) get("loginRouterTField")).setText("admin");
                ((JTextComponent) get("passwordRouterPField")).setText("secret");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        click("loginRouterBtn");
        showing("routerConfigPanel");
    }

    @Test
    public void wrongLeadsToTheListWhereSmartBoxLogsInAtTheDefaultAddressAndOtherIsNotSupported() throws Exception {
        adapter("192.168.1.5", "192.168.1.1");
        box("admin");
        search();
        showing("routerFoundPanel");
        click("aboutRouterFoundBtn");
        showing("aboutPanel");
        click("backAboutBtn");
        showing("routerFoundPanel");
        click("wrongRouterFoundBtn");
        showing("routerSelectPanel");
        choose("Smart Box");
        showing("routerConfigPanel");
        // A router chosen from the list gets the address "def", so its plug-in uses its default
        // address.
        assertEquals("def", view.selectedRouterIP);
        click("backRouterConfigBtn");
        showing("routerSelectPanel");
        // The second list entry, given in escaped text, is a router the wizard does not support.
        choose("\u0414\u0440\u0443\u0433\u043e\u0439 \u0440\u043e\u0443\u0442\u0435\u0440");
        showing("routerNotSupportedPanel");
        click("backRouterNotSupportedBtn");
        click("backRouterSelectBtn");
        click("backRouterFoundBtn");
        showing("configStartPanel");
        click("backConfigStartBtn");
        showing("mainPanel");
    }

    @Test
    public void noRouterAnsweringAndNo192EndOnNotFound() throws Exception {
        adapter("192.168.1.5", "192.168.1.1");
        search();
        // No box is started in this test, so nothing answers and the search ends on the not-found
        // card.
        showing("routerNotFoundPanel");
        click("fromListRouterNotFoundBtn");
        showing("routerSelectPanel");
        assertEquals("Smart Box", ((JList) get("routerList")).getModel().getElementAt(0));
        click("backRouterSelectBtn");
        click("backRouterNotFoundBtn");
        showing("configStartPanel");

        // With a 10.x address and gateway the search ends on the not-found card again.
        adapter("10.0.0.5", "10.0.0.1");
        click("routerConfigBtn");
        showing("routerNotFoundPanel");
        click("backRouterNotFoundBtn");
        showing("configStartPanel");
    }

    @Test
    public void cancelDuringTheSearchStaysOnTheSetupCardWhenTheBoxAnswers() throws Exception {
        adapter("192.168.1.5", "192.168.1.1");
        // bound but not yet answering: the plug-in's request waits until start
        box = new SmartBox(18080, "admin", "admin");
        search();
        // Waits for the status text set when the search starts, so the cancel comes while the
        // search is running.
        waitFor(() -> text("routerSearchStatusLbl").startsWith("\u041f\u043e\u0438\u0441\u043a"));
        click("cancelRouterSearchBtn");
        showing("configStartPanel");
        box.start();
        // After the box starts, three seconds give the abandoned search time to get its answer;
        // the view must stay on the config start card.
        Thread.sleep(3000);
        assertTrue(shown("configStartPanel"));
        assertFalse(shown("routerFoundPanel"));

        // the same from the automatic setup's router search
        box.stop();
        box = new SmartBox(18080, "admin", "admin");
        // The automatic setup's result card has a button that starts the same router search.
        click("univConfigBtn");
        showing("univConfResultPanel");
        JLabel status = get("routerSearchStatusLbl");
        // Clearing the status first stops the wait below from passing on the text left by the
        // first search.
        SwingUtilities.invokeAndWait(() -> status.setText(""));
        click("univConfResultBtn");
        waitFor(() -> text("routerSearchStatusLbl").startsWith("\u041f\u043e\u0438\u0441\u043a"));
        click("cancelRouterSearchBtn");
        showing("configStartPanel");
        box.start();
        Thread.sleep(3000);
        assertTrue(shown("configStartPanel"));
        assertFalse(shown("routerFoundPanel"));
    }

    @Test
    public void aboutAndBackReturnToTheCardAndBackFromAWizardsFirstCardToTheMainCard() throws Exception {
        click("repairWizBtn");
        showing("repairStartPanel");
        click("aboutRepairBtn");
        showing("aboutPanel");
        click("backAboutBtn");
        showing("repairStartPanel");
        // prevCard was cleared before this test, so these Back steps depend only on the cards
        // visited here.
        click("backRepairBtn");
        showing("mainPanel");
        click("configWizBtn");
        click("aboutConfigBtn");
        click("backAboutBtn");
        showing("configStartPanel");
        click("backConfigStartBtn");
        showing("mainPanel");
    }
}
