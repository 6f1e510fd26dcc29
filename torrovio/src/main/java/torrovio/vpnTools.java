/*
 * Sets up and drives one Windows dial-up VPN entry named by vpnName. The files shipped in
 * appPath/vpn are installed either as a connection-manager profile or as a section of the user's
 * rasphone.pbk. RAS services, rasdial and rasphone do the rest. All phonebook edits go through
 * writePbk, and commands go through run, which returns an exit code.
 */
package torrovio;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * The VPN entry to the VPN server that the view pings (Windows RAS); its files ship in appPath\vpn.
 */
public class vpnTools {

    static final String vpnName = "InternetVPN";
    //byte for byte, so other entries of the phonebook stay as they are
    static final String pbkEncoding = "ISO-8859-1";

    //install the connection manager profile
    public static void createConnCmak(String appPath) {
        run("cmstp", "/s", "/su", new File(appPath, "vpn/" + vpnName + ".inf").getAbsolutePath());
    }

    //put the entry into the user's phonebook
    public static void createConnPbk(String appPath) {
        try {
            // writePbk first drops any existing section of ours, so repeated calls leave one copy.
            writePbk(FileUtils.readLines(new File(appPath, "vpn/" + vpnName + ".pbk"), pbkEncoding));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean checkVpn() {
        try {
            // A missing phonebook throws and counts as no entry.
            return FileUtils.readLines(getPbk(), pbkEncoding).contains("[" + vpnName + "]");
        } catch (IOException e) {
            return false;
        }
    }

    public static void removeVpn() {
        if (!getPbk().exists()) return;
        try {
            // An empty entry list leaves the phonebook without our section.
            writePbk(new ArrayList<String>());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void activateServices() {
        // sc takes start= and its value as separate arguments; the services are set to start
        // automatically and then started now.
        run("sc", "config", "RasMan", "start=", "auto");
        run("sc", "config", "RasAuto", "start=", "auto");
        run("net", "start", "RasMan");
        run("net", "start", "RasAuto");
    }

    //desktop shortcut that opens the dial window
    public static void createIcon(String appPath) {
        try {
            FileUtils.copyFileToDirectory(new File(appPath, "vpn/" + vpnName + ".cmd"), new File(System.getenv("USERPROFILE"), "Desktop"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openVpn() {
        try {
            // Not waited for: the dial window stays open on its own.
            Runtime.getRuntime().exec(new String[]{"rasphone", "-d", vpnName});
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //rasdial's exit code: 0 connected, else the RAS error (691, 800, 769, 868 ...)
    public static int connectVpn(String login, String password) {
        return run("rasdial", vpnName, login, password);
    }

    public static void disconnectVpn() {
        run("rasdial", vpnName, "/disconnect");
    }

    public static void restartDns() {
        run("net", "stop", "dnscache");
        run("net", "start", "dnscache");
    }

    public static void disableFirewall() {
        run("netsh", "advfirewall", "set", "allprofiles", "state", "off");
    }

    static File getPbk() {
        return new File(System.getenv("APPDATA"), "Microsoft/Network/Connections/Pbk/rasphone.pbk");
    }

    //the phonebook without our entry, then the given lines
    static void writePbk(List<String> entry) throws IOException {
        // A section runs from its [name] line to the next line starting with [. Lines before the
        // first section are kept, since ours starts false. Example: [A], x, [InternetVPN], y, [B]
        // keeps [A], x and [B].
        List<String> lines = new ArrayList<String>();
        if (getPbk().exists()) {
            boolean ours = false;
            for (String line : FileUtils.readLines(getPbk(), pbkEncoding)) {
                if (line.startsWith("[")) ours = line.equals("[" + vpnName + "]");
                if (!ours) lines.add(line);
            }
        }
        lines.addAll(entry);
        // Written with CRLF and the same encoding, so the other sections come back byte for byte.
        FileUtils.writeLines(getPbk(), pbkEncoding, lines, "\r\n");
    }

    //runs and waits; exit code, -1 when it can't run
    static int run(String... cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = IOUtils.toString(p.getInputStream(), pbkEncoding);
            int code = p.waitFor();
            //where exit codes keep only their low byte (not Windows), rasdial's whole code is in its error line ("error 691 - ...")
            Matcher m = Pattern.compile("\\d{3,4}").matcher(out);
            // Example: a code of 179 with output containing 691 matches, since 691 & 255 is 179,
            // so 691 is returned; a code of 0 skips the search.
            while (code != 0 && m.find()) {
                if ((Integer.parseInt(m.group()) & 255) == code) return Integer.parseInt(m.group());
            }
            return code;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
