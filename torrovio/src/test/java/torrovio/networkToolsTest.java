/*
 * Checks networkTools' static queries and actions against adapter lines in the state folder and
 * against the calls.log that the commands on PATH append to. Each test starts from a freshly
 * deleted state folder and four adapter lines, so changes such as disabling an adapter do not
 * carry over to the next test. A "fail" file names commands that are to fail, and resetHosts is
 * checked under SystemRoot.
 */
package torrovio;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Map;
import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

//runs against the stand-ins of stubs/bin (first on PATH) and their state in STUBS_STATE
public class networkToolsTest {

    File state = new File(System.getenv("STUBS_STATE"));

    @Before
    public void adapters() throws Exception {
        // Deleting the whole folder also removes the calls.log and fail files left by an earlier
        // test.
        FileUtils.deleteQuietly(state);
        // Fields per line, split by semicolons: index, connection name, description, MAC, status
        // flag, DHCP flag, addresses, gateway; for example adapter 5 has status FALSE and adapter
        // 2 has DHCP FALSE, as the asserts below read them.
        FileUtils.writeStringToFile(new File(state, "adapters"),
                "1;Ethernet;Realtek PCIe GBE;00:1A:2B:3C:4D:5E;TRUE;TRUE;fe80::1c2d,192.168.1.5;192.168.1.1\n"
                + "2;Беспроводная сеть;Intel Wireless;00:AA:BB:CC:DD:EE;TRUE;FALSE;10.0.0.7;10.0.0.1\n"
                + "5;Local Area Connection 2;Atheros;00:11:22:33:44:55;FALSE;TRUE;;\n"
                + "9;;WAN Miniport (IP);;TRUE;FALSE;;\n", StandardCharsets.UTF_8);
    }

    @Test
    public void membersGiveTheAdaptersValues() {
        Map<Integer, String> ints = networkTools.getInterfaces();
        // Adapter 9 has no connection name and is left out; the Cyrillic name must come back
        // unchanged.
        assertEquals(Arrays.asList(1, 2, 5), new ArrayList<Integer>(ints.keySet()));
        assertEquals(Arrays.asList("Ethernet", "Беспроводная сеть", "Local Area Connection 2"), new ArrayList<String>(ints.values()));
        assertEquals("Local Area Connection 2", networkTools.getIntName(5));
        assertEquals("Intel Wireless", networkTools.getIntManufacturer(2));
        assertEquals("00:1A:2B:3C:4D:5E", networkTools.getIntMac(1));
        // Adapter 1 lists an IPv6 address and an IPv4 address, and only the IPv4 one is returned.
        assertEquals("192.168.1.5", networkTools.getIntIp(1));
        assertEquals("192.168.1.1", networkTools.getIntDefGateway(1));
        assertEquals("10.0.0.7", networkTools.getIntIp(2));
        assertTrue(networkTools.getIntDhcp(1));
        assertFalse(networkTools.getIntDhcp(2));
        assertTrue(networkTools.getIntStatus(2));
        assertFalse(networkTools.getIntStatus(5));
        //no address
        assertEquals("", networkTools.getIntIp(5));
        assertEquals("", networkTools.getIntDefGateway(5));
    }

    @Test
    public void switchesReadBack() {
        // Disabling is written to the adapters file, so the next query sees it; adapter 2 is
        // checked to show that only index 1 changed.
        networkTools.disableInt(1);
        assertFalse(networkTools.getIntStatus(1));
        assertTrue(networkTools.getIntStatus(2));
        networkTools.enableAllInt();
        assertTrue(networkTools.getIntStatus(1));
        assertTrue(networkTools.getIntStatus(5));
        // Adapter 2 starts with DHCP FALSE, so this shows enableAllDhcp reached it.
        networkTools.enableAllDhcp();
        assertTrue(networkTools.getIntDhcp(2));
    }

    @Test
    public void stepsRunTheirCommands() throws Exception {
        assertTrue(networkTools.resetDnsCache());
        assertTrue(networkTools.resetWinSock());
        assertTrue(networkTools.resetTcpIp());
        assertTrue(networkTools.resetRouteTable());
        // The commands receive the connection name, not the index: index 5 becomes "Local Area
        // Connection 2" in both logged lines.
        networkTools.releaseRenewAdapter(5);
        networkTools.ping("example.org");
        // containsAll ignores the order and any other logged lines.
        assertTrue(FileUtils.readLines(new File(state, "calls.log"), StandardCharsets.UTF_8).containsAll(Arrays.asList(
                "ipconfig /flushdns", "netsh winsock reset", "netsh int ip reset", "route -f",
                "ipconfig /release Local Area Connection 2", "ipconfig /renew Local Area Connection 2",
                "ping -t example.org")));
    }

    @Test
    public void failingStepsGiveFalse() throws Exception {
        // Each line of fail names a command to fail; only netsh fails here, so resetWinSock
        // returns false.
        FileUtils.writeStringToFile(new File(state, "fail"), "netsh\n", StandardCharsets.UTF_8);
        assertFalse(networkTools.resetWinSock());
        // A name that does not resolve makes nslookup return "error".
        assertEquals("error", networkTools.nslookup("no-such-host.invalid"));
    }

    @Test
    public void hostsRewrittenUnderSystemRoot() throws Exception {
        File etc = new File(System.getenv("SystemRoot"), "System32/drivers/etc");
        // With no hosts file resetHosts returns false; with one, it rewrites it so the custom
        // entry is gone and a localhost line is there.
        FileUtils.deleteQuietly(etc);
        assertFalse(networkTools.resetHosts());
        FileUtils.writeStringToFile(new File(etc, "hosts"), "10.1.2.3 example.org\n", StandardCharsets.UTF_8);
        assertTrue(networkTools.resetHosts());
        String hosts = FileUtils.readFileToString(new File(etc, "hosts"), StandardCharsets.UTF_8);
        assertFalse(hosts.contains("10.1.2.3"));
        assertTrue(hosts.contains("localhost"));
    }
}
