package torrovio;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import org.jdesktop.application.FrameView;
import org.jdesktop.swingx.JXImageView;

/**
 * The application's main frame.
 */
public class TorroVioView extends FrameView {

    Properties props;
    String appPath;
    List<String> prevCard;
    List<Integer> adapterIds;
    boolean updateMode;
    boolean updateMain;
    boolean canceled = false;
    int repairMode = 0; // 0 - start, 1 - first connection and wrong login/password, 2 - first connection and correct login/password
    updateTools update;
    private JPasswordField passwordRouterPField;
    private JLabel repairAdvStatusLbl;
    private JXImageView repairFinishPanel;
    private JProgressBar repairProgressBar;
    private JLabel softBaseVerLbl;
    private JLabel softVerLbl;
    private JTextField vpnLoginTField;
    private JPasswordField vpnPasswordPField;

    //repair start button action
    private void noConnRepairBtnActionPerformed(ActionEvent evt) {
        // Pushes the current card so Back and Cancel can pop it. Every push needs a matching pop,
        // and popping an empty list throws.
        prevCard.add("repairStartPanel");
        showCard("repairAdvPanel");
        // Clears cancellation from any earlier run. Cancelling only sets the flag; the worker
        // notices it at its next check, so a step already running still finishes.
        canceled = false;
        repairMode = 0;
        // The work runs off the Swing thread, so the long sleeps and system calls do not freeze
        // the window. process and done are empty, so results reach the screen only through direct
        // showCard and label calls inside the worker.
        SwingWorker worker = new SwingWorker<List<String>, String>() {

            @Override
            protected List<String> doInBackground() throws Exception {
                //activate VPN services
                repairAdvStatusLbl.setText("Включение сервисов...");
                vpnTools.activateServices();
                //enable adapters
                repairAdvStatusLbl.setText("Включение адаптеров...");
                repairProgressBar.setIndeterminate(true);
                networkTools.enableAllInt();
                //cancel check
                if (canceled) {
                    return null;
                }
                // With no adapters the error card is shown but the method does not return. The
                // loops below then run zero times, all flags stay false, and the flow ends on the
                // connection error card, which replaces this one.
                if (adapterIds.size() == 0) {
                    showCard("repairIntErrorPanel");
                }
                //check ip's
                boolean vpnBool = false;
                boolean routerBool = false;
                boolean ip169 = false;
                boolean anyIP = false;
                // The fixed 5 second pause gives the adapters just enabled time to get an address
                // before they are read.
                Thread.sleep(5000);
                repairAdvStatusLbl.setText("Проверка IP...");
                for (int i = 0; i < adapterIds.size(); i++) {
                    //cancel check
                    if (canceled) {
                        return null;
                    }
                    String ip = "";
                    ip = networkTools.getIntIp(adapterIds.get(i));
                    // The address prefix decides the route. 10.* means a VPN path, 192.* means a
                    // router, and 169.* means no DHCP lease. One adapter can set several flags,
                    // and the branches below give VPN first priority, then router, then 169.
                    if (ip.startsWith("192.")) {
                        routerBool = true;
                    }
                    if (ip.startsWith("10.")) {
                        vpnBool = true;
                    }
                    if (ip.startsWith("169.")) {
                        ip169 = true;
                    }
                    if (!ip.equals("")) {
                        anyIP = true;
                    }
                }
                //cancel check
                if (canceled) {
                    return null;
                }
                // VPN takes priority even if a router address was seen too. If no VPN entry
                // exists, it is created, the services are turned on again and an icon is made
                // before asking for the login.
                if (vpnBool) {
                    //check vpn
                    repairAdvStatusLbl.setText("Проверка VPN...");
                    if (!vpnTools.checkVpn()) {
                        //create VPN if not found
                        repairAdvStatusLbl.setText("Создание VPN...");
                        vpnTools.createConnCmak(appPath);
                        vpnTools.createConnPbk(appPath);
                        vpnTools.activateServices();
                        vpnTools.createIcon(appPath);
                    }
                    showCard("vpnLoginPanel");
                    return null;
                } //cancel check
                else if (canceled) {
                    return null;
                } else if (routerBool) {
                    //open router setup
                    showCard("repairRouterPanel");
                    return null;
                } else if (ip169) {
                    //restart adapters and check again
                    repairAdvStatusLbl.setText("Перезапуск адаптеров...");
                    networkTools.disableAllInt();
                    networkTools.enableAllInt();
                    repairAdvStatusLbl.setText("Проверка IP...");
                    for (int i = 0; i < adapterIds.size(); i++) {
                        //cancel check
                        if (canceled) {
                            return null;
                        }
                        String ip = "";
                        ip = networkTools.getIntIp(adapterIds.get(i));
                        if (ip.startsWith("192.")) {
                            routerBool = true;
                        }
                        if (ip.startsWith("10.")) {
                            vpnBool = true;
                        }
                        if (ip.startsWith("169.")) {
                            ip169 = true;
                        }
                        if (!ip.equals("")) {
                            anyIP = true;
                        }
                    }
                    // The flags are never reset between scans, so true values from earlier scans
                    // carry over. In particular ip169 stays true, so the last else-if below always
                    // beats the generic connection error.
                    if (!routerBool && !vpnBool) {
                        repairAdvStatusLbl.setText("Активация DHCP...");
                        networkTools.enableAllDhcp();
                    }
                    //repair check
                    repairAdvStatusLbl.setText("Проверка IP...");
                    // This rescan runs after the DHCP step, whether or not that step ran.
                    for (int i = 0; i < adapterIds.size(); i++) {
                        //cancel check
                        if (canceled) {
                            return null;
                        }
                        String ip = "";
                        ip = networkTools.getIntIp(adapterIds.get(i));
                        if (ip.startsWith("192.")) {
                            routerBool = true;
                        }
                        if (ip.startsWith("10.")) {
                            vpnBool = true;
                        }
                        if (ip.startsWith("169.")) {
                            ip169 = true;
                        }
                        if (!ip.equals("")) {
                            anyIP = true;
                        }
                    }
                    if (vpnBool) {
                        //check vpn
                        repairAdvStatusLbl.setText("Проверка VPN...");
                        if (!vpnTools.checkVpn()) {
                            //create VPN if not found
                            repairAdvStatusLbl.setText("Создание VPN...");
                            vpnTools.createConnCmak(appPath);
                            vpnTools.createConnPbk(appPath);
                            vpnTools.activateServices();
                            vpnTools.createIcon(appPath);
                        }
                        showCard("vpnLoginPanel");
                        return null;
                    } //cancel check
                    else if (canceled) {
                        return null;
                    } else if (routerBool) {
                        //open router setup
                        showCard("repairRouterPanel");
                        return null;
                    } else if (ip169) {
                        //show IP 169 error card
                        showCard("repairIP169ErrorPanel");
                        return null;
                    } else {
                        //show connection error card
                        showCard("repairConErrorPanel");
                        //cancel check
                        if (canceled) {
                            return null;
                        }
                        return null;
                    }
                } else {
                    //show connection error card
                    showCard("repairConErrorPanel");
                    //cancel check
                    if (canceled) {
                        return null;
                    }
                    return null;
                }
            }

            @Override
            protected void process(List<String> chunks) {
            }

            @Override
            protected void done() {
            }
        };
        worker.execute();
    }

    //repair start button action
    private void slowConnRepairBtnActionPerformed(ActionEvent evt) {
        prevCard.add("repairStartPanel");
        showCard("repairAlertPanel");
    }

    //exit repair button action
    private void exitRepairBtnActionPerformed(ActionEvent evt) {
        //save properties
        saveProperties();
        // Properties are saved before logging and exit, because System.exit ends the process right
        // away without returning here.
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    //About button action
    private void aboutRepairBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        // getVersions is expected to return "software$base". With no '$' in it, indexOf returns -1
        // and substring(0, -1) throws. For example, "1.2$3.4" gives "1.2" and "3.4".
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("repairStartPanel");
        showCard("aboutPanel");
    }

    //back repair button action
    private void backRepairBtnActionPerformed(ActionEvent evt) {
        // Pops the card pushed when this screen was entered. This throws IndexOutOfBoundsException
        // if nothing was pushed.
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    //cancel repair advanced button action
    private void cancelRepairAdvBtnActionPerformed(ActionEvent evt) {
        // The background worker stops at its next canceled check. The card is restored
        // immediately, without waiting for the worker.
        canceled = true;
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    //exit vpn login button action
    private void exitVpnLoginBtnActionPerformed(ActionEvent evt) {
        //save properties
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    //vpn login button action
    private void vpnLoginBtnActionPerformed(ActionEvent evt) {
        SwingWorker worker = new SwingWorker<List<String>, String>() {

            @Override
            protected List<String> doInBackground() throws Exception {
                // Mode 3 is set just before the reboot prompt in noInetBtnActionPerformed. Here
                // the saved property becomes "4" and the connect runs once. A non-zero result
                // shows the error finish card but does not return, so the general connect sequence
                // below still runs afterwards.
                if (repairMode == 3) {
                    props.setProperty("repairMode", "4");
                    saveProperties();
                    if (canceled) {
                        return null;
                    }
                    repairMode = 4;
                    showCard("repairAdvPanel");
                    repairAdvStatusLbl.setText("Отключение VPN...");
                    vpnTools.disconnectVpn();
                    // A one second pause after disconnecting, before dialing again.
                    Thread.sleep(1000);
                    repairAdvStatusLbl.setText("Подключение к VPN...");
                    repairProgressBar.setIndeterminate(true);
                    // The password char array is turned into a String for the call, so the
                    // password stays in memory until that String is garbage collected.
                    int resp = vpnTools.connectVpn(vpnLoginTField.getText(), new String(vpnPasswordPField.getPassword()));
                    if (resp == 0) {
                        if (canceled) {
                            return null;
                        }
                        showCard("repairInetCheckPanel");
                        return null;
                    }
                    if (canceled) {
                        return null;
                    }
                    repairMode = 0;
                    repairFinishPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairFinishErr.png")).getImage());
                    showCard("repairFinishPanel");
                }
                showCard("repairAdvPanel");
                if (canceled) {
                    return null;
                }
                repairAdvStatusLbl.setText("Отключение VPN...");
                vpnTools.disconnectVpn();
                Thread.sleep(1000);
                repairAdvStatusLbl.setText("Подключение к VPN...");
                repairProgressBar.setIndeterminate(true);
                int resp = vpnTools.connectVpn(vpnLoginTField.getText(), new String(vpnPasswordPField.getPassword()));
                // Any of these three codes sends the flow into a DNS check of the VPN server name,
                // retrying the connection after each escalating step: plain lookup, then a DNS
                // restart, then turning off the firewall.
                if ((resp == 800) || (resp == 769) || (resp == 868)) {
                    if (networkTools.nslookup("tp.internet.beeline.ru").equals("ok")) {
                        // The retry reads its password from passwordRouterPField, not
                        // vpnPasswordPField, so the two fields must hold the same value for the
                        // retry to match the first attempt.
                        resp = vpnTools.connectVpn(vpnLoginTField.getText(), new String(passwordRouterPField.getPassword()));
                        if (canceled) {
                            return null;
                        }
                    } else {
                        if (canceled) {
                            return null;
                        }
                        vpnTools.restartDns();
                        if (networkTools.nslookup("tp.internet.beeline.ru").equals("ok")) {
                            resp = vpnTools.connectVpn(vpnLoginTField.getText(), new String(passwordRouterPField.getPassword()));
                            if (canceled) {
                                return null;
                            }
                        } else {
                            if (canceled) {
                                return null;
                            }
                            vpnTools.disableFirewall();
                            if (!networkTools.nslookup("tp.internet.beeline.ru").equals("ok")) {
                                if (canceled) {
                                    return null;
                                }
                                showCard("repairVpnResolveErrorPanel");
                                repairMode = 0;
                                return null;
                            }
                            if (canceled) {
                                return null;
                            }
                            resp = vpnTools.connectVpn(vpnLoginTField.getText(), new String(passwordRouterPField.getPassword()));
                        }
                    }
                }
                // Reached either when the first attempt was not one of these codes, or when every
                // retry above still ended with one of them. Either way the user sees the resolve
                // error card and repairMode resets to 0.
                if ((resp == 800) || (resp == 769) || (resp == 868)) {
                    if (canceled) {
                        return null;
                    }
                    showCard("repairVpnResolveErrorPanel");
                    repairMode = 0;
                    return null;
                }
                // The first 691 sets repairMode to 1 and returns to the login card for another
                // try. A second 691 while repairMode is still 1 ends on the error card and resets
                // the mode to 0.
                if (resp == 691) {
                    if (canceled) {
                        return null;
                    }
                    if (repairMode == 1) {
                        if (canceled) {
                            return null;
                        }
                        showCard("repairSoapErrorPanel");
                        repairMode = 0;
                        return null;
                    }
                    if (canceled) {
                        return null;
                    }
                    repairMode = 1;
                    repairAdvStatusLbl.setText("Неверные логин/пароль");
                    Thread.sleep(2000);
                    showCard("vpnLoginPanel");
                }
                // Success sets repairMode to 2. That value is what makes noInetBtnActionPerformed
                // run the deep reset and reboot path, and what lets yesInetBtnActionPerformed show
                // the OK finish card.
                if (resp == 0) {
                    if (canceled) {
                        return null;
                    }
                    repairMode = 2;
                    showCard("repairInetCheckPanel");
                }
                return null;
            }

            @Override
            protected void process(List<String> chunks) {
            }

            @Override
            protected void done() {
            }
        };
        worker.execute();
    }

    //Update button action
    private void updateAboutBtnActionPerformed(ActionEvent evt) {
        // updateMain picks which update path runs. Only the non-main path sets updateMode.
        if (updateMain) {
            update.updateMain();
        } else {
            updateMode = true;
            update.update();
        }
    }

    //Exit About button action
    private void exitAboutBtnActionPerformed(ActionEvent evt) {
        //save properties
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    //back from About button action
    private void backAboutBtnActionPerformed(ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void aboutAdvModeBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("advModePanel");
        showCard("aboutPanel");
    }

    //if router found
    private void aboutRouterFoundBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("routerFoundPanel");
        showCard("aboutPanel");
    }

    private void aboutVpnFinishBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("vpnFinishPanel");
        showCard("aboutPanel");
    }

    private void aboutUnivConfResultBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("univConfResultPanel");
        showCard("aboutPanel");
    }

    private void aboutRouterNotFoundBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("routerNotFoundPanel");
        showCard("aboutPanel");
    }

    private void aboutConfigBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("configStartPanel");
        showCard("aboutPanel");
    }

    private void aboutRouterLoginBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("routerLoginPanel");
        showCard("aboutPanel");
    }

    private void aboutRouterConfigBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("routerConfigPanel");
        showCard("aboutPanel");
    }

    private void aboutRouterSelectBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("routerSelectPanel");
        showCard("aboutPanel");
    }

    private void aboutVpnLoginBtnActionPerformed(ActionEvent evt) {
        //get soft and base verisions
        String s = update.getVersions();
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$") + 1, s.length()));
        prevCard.add("vpnLoginPanel");
        showCard("aboutPanel");
    }

    //if no inet button action - Restart
    private void noInetBtnActionPerformed(ActionEvent evt) {
        if (repairMode == 2) {
            showCard("repairAdvPanel");
            SwingWorker worker = new SwingWorker<List<String>, String>() {

                @Override
                protected List<String> doInBackground() throws Exception {
                    repairAdvStatusLbl.setText("Исправление неполадок...");
                    repairProgressBar.setIndeterminate(true);
                    //clear route table
                    networkTools.resetRouteTable();
                    //clear winsock 
                    networkTools.resetWinSock();
                    //clear hosts
                    networkTools.resetHosts();
                    //disable firewall
                    vpnTools.disableFirewall();
                    //set repair mode
                    repairMode = 3;
                    // The property is written as "0" while the field becomes 3. Only the in-memory
                    // field carries mode 3 into vpnLoginBtnActionPerformed.
                    props.setProperty("repairMode", "0");
                    saveProperties();
                    //start the app once after reboot
                    Runtime runtime = Runtime.getRuntime();
                    // Registers BNM.exe under the machine-wide RunOnce key, so Windows starts it
                    // once at the next logon and then drops the entry. This needs write access to
                    // HKEY_LOCAL_MACHINE. The exec result is not waited for or checked.
                    runtime.exec(new String[]{"reg", "add", "HKEY_LOCAL_MACHINE\\Software\\Microsoft\\Windows\\CurrentVersion\\RunOnce",
                        "/v", "BNM", "/d", appPath + "\\BNM.exe"});
                    //showCard - reboot
                    showCard("repairRebootPanel");
                    return null;
                }

                @Override
                protected void process(List<String> chunks) {
                }

                @Override
                protected void done() {
                }
            };
            worker.execute();
        }
        // This is a separate if, not an else. A mode-2 run only changes repairMode inside the
        // background worker, so whether this block also fires depends on how far that worker has
        // got.
        if (repairMode == 4) {
            repairMode = 0;
            repairFinishPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairFinishErr.png")).getImage());
            showCard("repairFinishPanel");
        }
    }

    //if inet present
    private void yesInetBtnActionPerformed(ActionEvent evt) {
        // Only modes 2 and 4 come from a successful connect. In any other mode the button does
        // nothing.
        if ((repairMode == 2) || (repairMode == 4)) {
            repairMode = 0;
            repairFinishPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairFinishOk.png")).getImage());
            showCard("repairFinishPanel");
        }
    }

    //exit inet check button
    private void exitRepairInetCheckBtnActionPerformed(ActionEvent evt) {
        //save properties
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    //About button action
    private void aboutRepairInetCheckBtnActionPerformed(ActionEvent evt) {
        // Unlike the other About handlers, this one does not refresh the version labels, so they
        // show whatever was set last.
        prevCard.add("repairInetCheckPanel");
        showCard("aboutPanel");
    }

    //Back button action
    private void backRepairInetCheckBtnActionPerformed(ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }
}
