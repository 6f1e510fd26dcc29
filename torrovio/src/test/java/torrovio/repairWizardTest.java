/*
 * Walks the repair wizard's cards on the shared view for each kind of fault. A test picks its path
 * by writing the adapter address and the account and fail files in the state folder, then checks
 * which card shows and which commands were logged. Before each test calls.log is removed and the
 * account file is written; after it, the account and fail files are removed and the default
 * adapter is restored, so later tests in the same JVM start alike. The advanced-mode test also
 * drives the adapter switches, the five reset buttons and their status icons, ping, and the report
 * saved through a file chooser.
 */
package torrovio;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.jdesktop.swingx.JXImageView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class repairWizardTest extends ViewTest {

    /**
     * account holds the login and password that the VPN dial accepts; fail lists commands that are
     * to fail.
     */
    static final File account = new File(state, "account"), fail = new File(state, "fail");

    @Before
    public void clean() throws Exception {
        // Only this test's commands are in the log, which the ordered regex checks below depend
        // on.
        new File(state, "calls.log").delete();
        Files.write(account.toPath(), "user secret\n".getBytes("UTF-8"));
    }

    @After
    public void restore() throws Exception {
        account.delete();
        fail.delete();
        // Puts back the single adapter that start() wrote, which the other test classes also
        // expect.
        adapter("192.168.1.5", "192.168.1.1");
    }

    static String calls() throws Exception {
        return read(state + "/calls.log");
    }

    /** Main card → repair → no connection, with one adapter on the given address. */
    void noConnection(String ip) throws Exception {
        // mainCard is called again so this helper also works as a later step of a test, as
        // otherAddressesLeadToTheirCards uses it three times.
        mainCard();
        adapter(ip, "");
        click("repairWizBtn");
        click("noConnRepairBtn");
    }

    static void login(String password) throws Exception {
        JTextField l = get("vpnLoginTField"), p = get("vpnPasswordPField");
        // Both fields are set on the EDT before the click, so the login reads these values.
        SwingUtilities.invokeAndWait(() -> { l.setText("user"); p.setText(password); });
        click("vpnLoginBtn");
    }

    @Test
    public void rightLoginWithInternetFinishes() throws Exception {
        noConnection("10.1.2.3");
        showing("vpnLoginPanel");
        login("secret");
        showing("repairInetCheckPanel");
        // The dial is logged with the VPN name and both credentials as typed.
        assertTrue(calls().contains("rasdial " + vpnTools.vpnName + " user secret"));
        click("yesInetBtn");
        showing("repairFinishPanel");
        // assertSame works because ImageIcon loads through the toolkit's image cache, so the same
        // resource yields the same Image object.
        assertSame(new ImageIcon(getClass().getResource("/torrovio/resources/repair/backRepairFinishOk.png")).getImage(),
                ((JXImageView) get("repairFinishPanel")).getImage());
    }

    @Test
    public void rightLoginWithoutInternetResetsDeeplyAndAsksForReboot() throws Exception {
        noConnection("10.1.2.3");
        showing("vpnLoginPanel");
        login("secret");
        showing("repairInetCheckPanel");
        click("noInetBtn");
        showing("repairRebootPanel");
        // The RunOnce entry is written after the reboot card appears, so it is polled; the regex
        // then requires the route flush, the WinSock reset and the firewall command in that order.
        waitFor(() -> calls().contains("reg add HKEY_LOCAL_MACHINE\\Software\\Microsoft\\Windows\\CurrentVersion\\RunOnce /v BNM /d "));
        assertTrue(calls().matches("(?s).*route -f.*netsh winsock reset.*netsh advfirewall.*"));
    }

    @Test
    public void wrongLoginComesBackOnceThenTheErrorCard() throws Exception {
        noConnection("10.1.2.3");
        showing("vpnLoginPanel");
        login("wrong");
        // The first wrong login shows the status text and returns to the login card; the second
        // one ends on the error card.
        waitFor(() -> text("repairAdvStatusLbl").equals("Неверные логин/пароль"));
        showing("vpnLoginPanel");
        login("wrong");
        showing("repairSoapErrorPanel");
    }

    @Test
    public void noAccountAndUnresolvedServerEndOnTheResolveError() throws Exception {
        // Without the account file the dial cannot succeed, and this path ends on the resolve
        // error after the DNS client start and the firewall command.
        account.delete();
        noConnection("10.1.2.3");
        showing("vpnLoginPanel");
        login("secret");
        showing("repairVpnResolveErrorPanel");
        assertTrue(calls().matches("(?s).*net start dnscache.*netsh advfirewall.*"));
    }

    @Test
    public void otherAddressesLeadToTheirCards() throws Exception {
        noConnection("192.168.1.5");
        showing("repairRouterPanel");
        noConnection("169.254.1.2");
        showing("repairIP169ErrorPanel");
        // The link-local path turns DHCP on, which shows as EnableDHCP in the log.
        assertTrue(calls().contains("EnableDHCP"));
        noConnection("");
        showing("repairConErrorPanel");
    }

    @Test
    public void slowConnectionResetsDnsRoutesAndWinSock() throws Exception {
        click("repairWizBtn");
        click("slowConnRepairBtn");
        showing("repairAlertPanel");
        click("continueRepairAlertBtn");
        showing("repairSlowFinishPanel");
        assertTrue(calls().matches("(?s).*ipconfig /flushdns.*route -f.*netsh winsock reset.*"));
    }

    static String icon(String label) throws Exception {
        // Strips everything up to the last slash of the icon description, leaving a file name such
        // as ok.png.
        return ((ImageIcon) ((JLabel) get(label)).getIcon()).getDescription().replaceAll(".*/", "");
    }

    static void resets(String icon) throws Exception {
        // Each reset button sets its own status label; the assertion message names the button that
        // failed.
        for (String r : new String[]{"clearDns", "resetHosts", "resetWinsock", "resetRoutes", "resetTcpIp"}) {
            click(r + "Btn");
            assertEquals(r, icon, icon(r + "StatusLbl"));
        }
    }

    @Test
    public void advancedModeShowsAndChangesTheAdapterAndReports() throws Exception {
        adapter("192.168.7.9", "192.168.7.1");
        click("repairWizBtn");
        click("advModeBtn");
        showing("advModeAlertPanel");
        click("continueAdvModeAlertBtn");
        showing("advModePanel");
        assertEquals("Ethernet", ((JComboBox) get("interfaceComboBox")).getItemAt(0));
        AbstractButton enable = get("enableNicBtn"), disable = get("disableNicBtn");
        waitFor(() -> text("advInterfaceMacLbl").equals("00:1A:2B:3C:4D:5E") && text("advInterfaceIpLbl").equals("192.168.7.9")
                && text("advInterfaceDGatewayLbl").equals("192.168.7.1") && text("advInterfaceStatusLbl").equals("Вкл") && disable.isEnabled());
        click("disableNicBtn");
        waitFor(() -> text("advInterfaceStatusLbl").equals("Выкл") && enable.isEnabled() && !disable.isEnabled());
        // The switch is written back to the adapters file, where a FALSE field then appears.
        assertTrue(read(state + "/adapters").contains(";FALSE;"));
        click("enableNicBtn");
        waitFor(() -> text("advInterfaceStatusLbl").equals("Вкл") && !enable.isEnabled() && disable.isEnabled());

        // The new address is written before the renew, so the refreshed label can show it.
        adapter("192.168.7.20", "192.168.7.1");
        click("renewIpBtn");
        waitFor(() -> text("advInterfaceIpLbl").equals("192.168.7.20"));
        assertTrue(calls().contains("ipconfig /renew Ethernet"));

        File etc = new File(System.getenv("SystemRoot"), "System32/drivers/etc");
        etc.mkdirs();
        resets("ok.png");
        // ipconfig, netsh and route are listed to fail, and hosts is made a directory so it cannot
        // be written, so all five resets must show error.png.
        Files.write(fail.toPath(), "ipconfig\nnetsh\nroute\n".getBytes("UTF-8"));
        new File(etc, "hosts").delete();
        new File(etc, "hosts").mkdir();
        resets("error.png");
        // delete removes the empty directory, and with fail gone, later tests get working commands
        // again.
        new File(etc, "hosts").delete();
        fail.delete();

        click("pingServerBtn");
        assertTrue(calls().contains("ping -t tp.internet.beeline.ru"));

        File report = new File(Files.createTempDirectory("report").toFile(), "report");
        AbstractButton create = get("createReportBtn");
        // invokeLater rather than invokeAndWait, because the click opens a modal chooser that
        // blocks the EDT until it is approved.
        SwingUtilities.invokeLater(() -> create.doClick());
        waitFor(() -> chooser() != null);
        JFileChooser fc = chooser();
        SwingUtilities.invokeAndWait(() -> { fc.setSelectedFile(report); fc.approveSelection(); });
        File txt = new File(report.getPath() + ".txt");
        // The report is saved with .txt appended after approval, so the test polls until it holds
        // the gateway line.
        waitFor(() -> read(txt.getPath()).contains("Default Gateway"));
        assertTrue(read(txt.getPath()).matches("(?s).*Name: Ethernet.*IP: 192.168.7.20.*Ethernet adapter Ethernet:.*"));
    }

    static JFileChooser chooser() {
        for (Window w : Window.getWindows()) {
            // The chooser is the first content component of a showing dialog; null means none is
            // open yet.
            if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser) {
                return (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
            }
        }
        return null;
    }
}
