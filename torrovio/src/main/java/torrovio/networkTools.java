/*
 * Wraps Windows console tools for the network adapters and for network resets. Every command goes
 * through exec, which returns the whole output or null. get and values pick property=value lines
 * out of wmic's /value output, and firstIpv4 pulls one address out of wmic's array text. Adapters
 * are addressed by WMI Index throughout, and getInterfaces gives those that have a connection
 * name.
 */
package torrovio;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.io.IOUtils;

/**
 * Network adapters and resets of the Windows host: adapters through WMI (wmic, ids are the
 * adapters' WMI Index), the rest through ipconfig, netsh, route and cmd.exe.
 */
public class networkTools {

    //console output of a Russian Windows is in its OEM code page
    private static final Charset CHARSET = File.separatorChar == '\\' ? Charset.forName("cp866") : Charset.defaultCharset();

    /**
     * resetHosts writes this text whole, replacing any entries the file had.
     */
    private static final String HOSTS = "# Copyright (c) 1993-2009 Microsoft Corp.\r\n"
            + "#\r\n"
            + "# This is a sample HOSTS file used by Microsoft TCP/IP for Windows.\r\n"
            + "#\r\n"
            + "# This file contains the mappings of IP addresses to host names. Each\r\n"
            + "# entry should be kept on an individual line. The IP address should\r\n"
            + "# be placed in the first column followed by the corresponding host name.\r\n"
            + "# The IP address and the host name should be separated by at least one\r\n"
            + "# space.\r\n"
            + "#\r\n"
            + "# Additionally, comments (such as these) may be inserted on individual\r\n"
            + "# lines or following the machine name denoted by a '#' symbol.\r\n"
            + "#\r\n"
            + "# For example:\r\n"
            + "#\r\n"
            + "#      102.54.94.97     rhino.acme.com          # source server\r\n"
            + "#       38.25.63.10     x.acme.com              # x client host\r\n"
            + "\r\n"
            + "# localhost name resolution is handled within DNS itself.\r\n"
            + "#\t127.0.0.1       localhost\r\n"
            + "#\t::1             localhost\r\n";

    //adapters that have a connection name: id -> connection name
    public static Map<Integer, String> getInterfaces() {
        // One call lists every adapter; with /value each adapter gives an Index= line and a
        // NetConnectionID= line, and the two lists are paired by position.
        String out = exec("wmic", "nic", "get", "Index,NetConnectionID", "/value");
        List<String> ids = values(out, "Index");
        List<String> names = values(out, "NetConnectionID");
        Map<Integer, String> res = new LinkedHashMap<Integer, String>();
        for (int i = 0; i < ids.size(); i++) {
            // Example: Index=0 with an empty NetConnectionID and Index=7 with Ethernet give
            // {7=Ethernet}, so nameless adapters are left out.
            if (!names.get(i).equals("")) {
                res.put(Integer.valueOf(ids.get(i)), names.get(i));
            }
        }
        return res;
    }

    public static String getIntName(int id) {
        return get("nic", id, "NetConnectionID");
    }

    public static String getIntManufacturer(int id) {
        return get("nic", id, "Manufacturer");
    }

    public static String getIntMac(int id) {
        return get("nic", id, "MACAddress");
    }

    //first IPv4 address, "" when none
    public static String getIntIp(int id) {
        return firstIpv4(get("nicconfig", id, "IPAddress"));
    }

    public static String getIntDefGateway(int id) {
        return firstIpv4(get("nicconfig", id, "DefaultIPGateway"));
    }

    public static boolean getIntDhcp(int id) {
        // wmic prints booleans as TRUE or FALSE; an empty answer also counts as false.
        return get("nicconfig", id, "DHCPEnabled").equals("TRUE");
    }

    //adapter enabled
    public static boolean getIntStatus(int id) {
        return get("nic", id, "NetEnabled").equals("TRUE");
    }

    public static void enableInt(int id) {
        exec("wmic", "path", "win32_networkadapter", "where", "index=" + id, "call", "enable");
    }

    public static void disableInt(int id) {
        exec("wmic", "path", "win32_networkadapter", "where", "index=" + id, "call", "disable");
    }

    public static void enableAllInt() {
        // Only adapters with a connection name are touched, since the ids come from getInterfaces.
        for (int id : getInterfaces().keySet()) {
            enableInt(id);
        }
    }

    public static void disableAllInt() {
        for (int id : getInterfaces().keySet()) {
            disableInt(id);
        }
    }

    public static void enableAllDhcp() {
        for (int id : getInterfaces().keySet()) {
            exec("wmic", "nicconfig", "where", "Index=" + id, "call", "EnableDHCP");
        }
    }

    public static void releaseRenewAdapter(int id) {
        // ipconfig takes the connection name, not the WMI Index, so the name is looked up first;
        // renew runs whatever release returned.
        String name = getIntName(id);
        exec("ipconfig", "/release", name);
        exec("ipconfig", "/renew", name);
    }

    public static boolean resetDnsCache() {
        // True means the command ran and exited with 0, since exec gives null otherwise.
        return exec("ipconfig", "/flushdns") != null;
    }

    public static boolean resetWinSock() {
        return exec("netsh", "winsock", "reset") != null;
    }

    public static boolean resetTcpIp() {
        return exec("netsh", "int", "ip", "reset") != null;
    }

    public static boolean resetRouteTable() {
        return exec("route", "-f") != null;
    }

    //hosts file back to Windows' default content
    public static boolean resetHosts() {
        // SystemRoot is the Windows folder; any IOException while opening or writing gives false.
        try (Writer out = new FileWriter(new File(System.getenv("SystemRoot"), "System32/drivers/etc/hosts"))) {
            out.write(HOSTS);
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    //console window running ping; its output is not read, as it runs until closed
    public static void ping(String host) {
        try {
            // start opens a new console and returns at once, so waitFor waits only for cmd.exe and
            // not for ping; errors are ignored.
            new ProcessBuilder("cmd.exe", "/c", "start", "ping", "-t", host).start().waitFor();
        } catch (IOException | InterruptedException ex) {
        }
    }

    public static String nslookup(String host) {
        try {
            // Uses Java's resolver rather than the nslookup tool: ok when the name resolves, error
            // when it does not.
            InetAddress.getByName(host);
            return "ok";
        } catch (UnknownHostException ex) {
            return "error";
        }
    }

    //a property of one adapter, "" when wmic gives none
    private static String get(String alias, int id, String property) {
        // A missing adapter or a failed wmic yields no matching line, so the caller gets an empty
        // string.
        List<String> res = values(exec("wmic", alias, "where", "Index=" + id, "get", property, "/value"), property);
        return res.isEmpty() ? "" : res.get(0);
    }

    //the values of "property=value" lines, in order
    private static List<String> values(String out, String property) {
        List<String> res = new ArrayList<String>();
        if (out != null) {
            // A run of CR and LF characters counts as one break, so doubled CRs and blank lines
            // leave no empty entries.
            for (String line : out.split("[\r\n]+")) {
                if (line.startsWith(property + "=")) {
                    res.add(line.substring(property.length() + 1).trim());
                }
            }
        }
        return res;
    }

    //wmic lists as {"a","b"}
    private static String firstIpv4(String list) {
        // Example: a list of one IPv4 and one IPv6 address loses its braces and quotes, splits at
        // the comma, and the IPv4 entry is returned; empty input gives an empty string.
        for (String a : list.replaceAll("[{}\"]", "").split(",")) {
            if (a.matches("\\d+\\.\\d+\\.\\d+\\.\\d+")) {
                return a;
            }
        }
        return "";
    }

    //output of a command, null when it can't run or exits with an error
    private static String exec(String... cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            //wmic waits for input until its input is closed
            p.getOutputStream().close();
            // The output is read to its end before waitFor, so a command with long output cannot
            // stall on a full pipe; stderr is part of it too.
            String out = IOUtils.toString(p.getInputStream(), CHARSET);
            return p.waitFor() == 0 ? out : null;
        } catch (IOException | InterruptedException ex) {
            return null;
        }
    }
}
