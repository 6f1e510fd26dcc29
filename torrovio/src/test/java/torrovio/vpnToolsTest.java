package torrovio;

import java.io.File;
import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class vpnToolsTest {

    File state = new File(System.getenv("STUBS_STATE"));
    File pbk = new File(System.getenv("APPDATA"), "Microsoft/Network/Connections/Pbk/rasphone.pbk");
    File icon = new File(System.getenv("USERPROFILE"), "Desktop/InternetVPN.cmd");
    String other = "[Other]\r\nPhoneNumber=1\r\n";

    @Before
    public void clean() {
        for (File f : new File[]{pbk, icon, new File(state, "account"), new File(state, "calls.log")}) f.delete();
    }

    @Test
    public void entryGoesIntoThePhonebookOnceAndOutAlone() throws Exception {
        assertFalse(vpnTools.checkVpn());
        vpnTools.createConnPbk("../app");
        assertTrue(vpnTools.checkVpn());
        FileUtils.writeStringToFile(pbk, other, "ISO-8859-1", true);
        vpnTools.createConnPbk("../app");
        String text = FileUtils.readFileToString(pbk, "ISO-8859-1");
        assertTrue(text, text.startsWith(other + "[InternetVPN]\r\n") && text.contains("PhoneNumber=tp.internet.beeline.ru\r\n"));
        assertEquals(text.indexOf("[InternetVPN]"), text.lastIndexOf("[InternetVPN]"));
        vpnTools.removeVpn();
        assertFalse(vpnTools.checkVpn());
        assertEquals(other, FileUtils.readFileToString(pbk, "ISO-8859-1"));
    }

    @Test
    public void connectVpnGivesRasdialsCode() throws Exception {
        assertEquals(868, vpnTools.connectVpn("user", "secret"));
        FileUtils.writeStringToFile(new File(state, "account"), "user secret\n", "UTF-8");
        assertEquals(0, vpnTools.connectVpn("user", "secret"));
        assertEquals(691, vpnTools.connectVpn("user", "wrong"));
    }

    @Test
    public void stepsRunTheirWindowsCommands() throws Exception {
        vpnTools.createConnCmak("../app");
        vpnTools.activateServices();
        vpnTools.createIcon("../app");
        vpnTools.disconnectVpn();
        vpnTools.restartDns();
        vpnTools.disableFirewall();
        assertEquals("cmstp /s /su " + new File("../app/vpn/InternetVPN.inf").getAbsolutePath()
                + "\nsc config RasMan start= auto\nsc config RasAuto start= auto\nnet start RasMan\nnet start RasAuto"
                + "\nrasdial InternetVPN /disconnect\nnet stop dnscache\nnet start dnscache"
                + "\nnetsh advfirewall set allprofiles state off\n",
                FileUtils.readFileToString(new File(state, "calls.log"), "UTF-8"));
        assertTrue(icon.isFile());
    }
}
