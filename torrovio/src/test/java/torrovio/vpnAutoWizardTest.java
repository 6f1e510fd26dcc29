package torrovio;

import static org.junit.Assert.*;

import java.awt.Component;
import java.io.File;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class vpnAutoWizardTest extends ViewTest {

    static final File pbk = new File(System.getenv("APPDATA"), "Microsoft/Network/Connections/Pbk/rasphone.pbk");
    static final File icon = new File(System.getenv("USERPROFILE"), "Desktop/InternetVPN.cmd");
    static final String calls = new File(state, "calls.log").getPath();

    static boolean entry() throws Exception {
        return pbk.exists() && read(pbk.getPath()).contains("[InternetVPN]");
    }

    @Test
    public void vpnSetupRunsItsStepsAndFinishOpensTheDialWindow() throws Exception {
        pbk.delete();
        icon.delete();
        int from = read(calls).length();
        click("configWizBtn");
        click("vpnConfigBtn");
        showing("vpnFinishPanel");
        assertTrue(entry());
        assertTrue(icon.exists());
        String log = read(calls).substring(from);
        assertTrue(log, log.contains("cmstp /s /su") && log.contains("sc config RasMan start= auto") && log.contains("net start RasAuto"));
        click("finishVpnFinishBtn");
        showing("mainPanel");
        assertTrue(view.prevCard.isEmpty());
        waitFor(() -> read(calls).substring(from).contains("rasphone -d InternetVPN"));
    }

    @Test
    public void cancelDuringTheVpnStepsRemovesTheEntry() throws Exception {
        pbk.delete();
        click("configWizBtn");
        click("vpnConfigBtn");
        AbstractButton cancel = get("cancelVpnAdvBtn");
        // the steps' done() runs on the event thread: held here until the entry is made and Cancel clicked
        SwingUtilities.invokeAndWait(() -> {
            try {
                waitFor(() -> entry());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            cancel.doClick();
        });
        showing("configStartPanel");
        waitFor(() -> !entry());
        assertFalse(((Component) get("vpnFinishPanel")).isShowing());
    }

    @Test
    public void automaticSetupShowsTheModeOfTheAdaptersAndItsButtonDoesIt() throws Exception {
        pbk.delete();
        // address, mode, card the result button ends on (no Smart Box answers here), what the log then says
        String[][] cases = {{"192.168.1.5", "1", "routerNotFoundPanel", "Routers: "}, {"10.0.0.5", "2", "vpnFinishPanel", ""},
            {"169.254.0.5", "3", "repairIP169ErrorPanel", ""}, {"172.16.0.5", "4", "univConfResultPanel", "univ mode: 4"},
            {"", "5", "mainPanel", ""}};
        for (String[] c : cases) {
            adapter(c[0], "");
            mainCard();
            click("configWizBtn");
            int from = read("log.txt").length();
            click("univConfigBtn");
            waitFor(() -> read("log.txt").substring(from).contains("univ mode: " + c[1]));
            showing("univConfResultPanel");
            int at = read("log.txt").length();
            click("univConfResultBtn");
            waitFor(() -> read("log.txt").substring(at).contains(c[3]));
            showing(c[2]);
        }
        assertTrue(entry());
        assertTrue(view.prevCard.isEmpty());
        adapter("192.168.1.5", "192.168.1.1");
    }
}
