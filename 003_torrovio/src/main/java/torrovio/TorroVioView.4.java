package torrovio;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;
import org.jdesktop.application.FrameView;
import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.JXImageView;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * The application's main frame.
 */
public class TorroVioView extends FrameView {

    JFrame frame;
    Properties props;
    String appPath;
    List<String> prevCard;
    List<Integer> adapterIds;
    List<String> adapterNames;
    List<String> routers;
    List<String> routerNames;
    Integer selectedRouter;
    String selectedRouterIP;
    boolean canceled = false;
    int univMode = 0,
    		repairMode = 0;

    updateTools update;
    private JLabel imageRouterFoundLbl;
    private JXImageView mainPanel;
    private JLabel modelRouterFoundLbl;
    private JXImageView repairAdvPanel;
    private JLabel repairAdvStatusLbl;
    private JButton repairInfoBackBtn;
    private JButton repairInfoBtn;
    private JLabel repairInfoInfoLbl;
    private JLabel repairInfoLbl;
    private JPanel repairInfoPanel;
    private JProgressBar repairProgressBar;
    private JProgressBar routerSearchProgressBar;
    private JLabel routerSearchStatusLbl;
    private JLabel univConfAdvStatusLbl;
    private JProgressBar univConfProgressBar;
    private JButton univConfResultBtn;
    private JXImageView univConfResultPanel;
    private JLabel vpnConfigStatusLbl;
    private JXImageView vpnLoginPanel;
    private JProgressBar vpnProgressBar;

    private void port2BtnActionPerformed(ActionEvent evt) {
    }

    private void port1BtnActionPerformed(ActionEvent evt) {
    }

    private void repairInfoBtnActionPerformed(ActionEvent evt) {
        // The three checks are independent ifs, not else-ifs. Mode 0 is tested first, so a mode
        // that is reset to 0 in a later branch does not also run the mode 0 branch in the same
        // click.
        if (repairMode == 0){
            repairInfoPanel.setEnabled(false);
            repairInfoPanel.setVisible(false);
            mainPanel.setEnabled(true);
            mainPanel.setVisible(true);
        }
        // Modes 2 and 4 both end in the "done" screen and put repairMode back to 0, so the next
        // press of this button takes the mode 0 branch above and returns to the main panel.
        if (repairMode == 2 || repairMode == 4){
            repairMode = 0;
            frame.add(repairInfoPanel);
            repairInfoLbl.setText("Устранение ошибок произведенно");
            repairInfoInfoLbl.setText("");
            repairInfoBtn.setText("В меню");
            repairInfoBackBtn.setVisible(false);
        }
        // Mode 3 is only set by the repair worker after it has written the RunOnce entry; this
        // branch powers the machine off ("shutdown -s -t 0", no delay) and then ends the process.
        if (repairMode == 3){
            try {
                Runtime runtime = Runtime.getRuntime();
                // exec only starts the command; System.exit runs straight after it and does not
                // wait for shutdown to finish. Only an IOException from starting the process
                // reaches the dialog below.
                runtime.exec("shutdown -s -t 0");
                System.exit(0);
            } catch (IOException ex) {
                ErrorInfo info = new ErrorInfo(
                    "Ошибка",
                    "В ходе выполнения программы произошла ошибка",
                        null,
                        null,
                    ex,
                    null,
                    null
                );
                JXErrorPane.showDialog(null, info);
                log(info.getErrorException().getMessage());
            }
        }
    }

    private void repairInfoBackBtnActionPerformed(ActionEvent evt) {
        if (repairMode == 2){
            vpnLoginPanel.setEnabled(false);
            vpnLoginPanel.setVisible(false);
            repairAdvPanel.setEnabled(true);
            repairAdvPanel.setVisible(true);
            // Running this worker leaves repairMode at 3, so the next press of repairInfoBtn shuts
            // Windows down and the next press of the back button (now labelled "Нет") exits
            // without rebooting.
            SwingWorker worker = new SwingWorker<List<String>,String>() {
                @Override
                protected List<String> doInBackground() throws Exception {
                    repairAdvStatusLbl.setText("Исправление неполадок...");
                    repairProgressBar.setIndeterminate(true);
                    networkTools.resetRouteTable();
                    networkTools.resetWinSock();
                    networkTools.resetHosts();
                    vpnTools.disableFirewall();

                    repairMode = 3;
                    // The stored repairMode is reset to "0" before the reboot, so the saved
                    // properties do not send the next start back into this repair branch; the
                    // RunOnce entry is what relaunches the program once.
                    props.setProperty("repairMode", "0");
                    saveProperties();
                    Runtime runtime = Runtime.getRuntime();
                    // RunOnce starts BNM.exe from appPath on the next logon and Windows deletes
                    // the entry after it runs, so the wizard resumes exactly once. appPath goes
                    // into the command unquoted, so a path containing spaces splits the /d
                    // argument.
                    runtime.exec("reg add HKEY_LOCAL_MACHINE\\Software\\Microsoft\\Windows\\CurrentVersion\\RunOnce /v BNM /d " + appPath + "\\BNM.exe");
                    frame.add(repairInfoPanel);
                    repairAdvPanel.setEnabled(false);
                    repairAdvPanel.setVisible(false);
                    repairInfoPanel.setEnabled(true);
                    repairInfoPanel.setVisible(true);
                    repairInfoLbl.setText("Требуется перезагрузка");
                    repairInfoInfoLbl.setText("<html>Мастер продолжит работу после перезагрузки<br>Перезагрузить сейчас?</html>");
                    repairInfoBtn.setText("Да");
                    repairInfoBackBtn.setVisible(true);
                    repairInfoBackBtn.setText("Нет");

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
        if (repairMode == 3){
            System.exit(0);
        }
        if (repairMode == 4){
            repairMode = 0;
            frame.add(repairInfoPanel);
            repairAdvPanel.setEnabled(false);
            repairAdvPanel.setVisible(false);
            repairInfoPanel.setEnabled(true);
            repairInfoPanel.setVisible(true);
            repairInfoLbl.setText("Автоматическое устранение невозможно.");
            repairInfoInfoLbl.setText("Обратитесь в колл центр");
            repairInfoBtn.setText("В меню");
            repairInfoBackBtn.setVisible(false);
        }
    }

    private void updateBtnActionPerformed(ActionEvent evt) {
        update.updateMain();
    }

    private void updateAdvModeBtnActionPerformed(ActionEvent evt) {
        update.update();
    }

    private void exitMainBtnActionPerformed(ActionEvent evt) {
        // Properties are saved before exit because System.exit skips any later save; the empty log
        // line separates sessions in the log.
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    /**
     * Scans every adapter for an address starting with "192". If none is found the worker returns
     * without showing any card, which leaves routerSearchPanel on screen.
     */
    private void routerConfigBtnActionPerformed(ActionEvent evt) {
        log("Router config click");
        canceled = false;

        showCard("routerSearchPanel");
        // prevCard is a stack of card names for the back button; each wizard entry pushes the card
        // it came from, and backConfigStartBtn pops it.
        prevCard.add("configStartPanel");

        SwingWorker worker = new SwingWorker<List<String>,String>() {
            @Override
            protected List<String> doInBackground() throws Exception {
                boolean router = false;
                String ip;
                String pref;

                routerSearchProgressBar.setMaximum(adapterIds.size());
                for (int i = 0; i < adapterIds.size(); i++){
                    // canceled is checked before and after each blocking step so that a cancel
                    // click stops the scan within about 100 ms, without waiting for the whole
                    // adapter list.
                    if (canceled) return null;
                    routerSearchStatusLbl.setText("Проверка " + adapterNames.get(i) + "...");
                    routerSearchProgressBar.setValue(i);

                    ip = networkTools.getIntIp(adapterIds.get(i));

                    if (canceled) return null;
                    Thread.sleep(100);
                    if (canceled) return null;

                    if (!ip.equals("")){
                        pref = ip.substring(0, ip.indexOf("."));
                        if (pref.equals("192")) router = true;
                    }
                }


                if (canceled) return null;

                routerSearchProgressBar.setValue(adapterIds.size());

                if (router){
                    routers = routerTools.getRouterList(appPath);
                    routerNames = new ArrayList<String>();
                    log("Routers: ");
                    for (int i = 0; i < routers.size(); i++){
                        routerNames.add(routerTools.getRouterName(appPath, routers.get(i)));
                        log(routerNames.get(i));
                    }
                    routerSearchProgressBar.setMaximum(routers.size());
                    String s;
                    for (int i = 0; i < routers.size(); i++){
                        routerSearchProgressBar.setValue(i);
                        routerSearchStatusLbl.setText("Поиск " + routerNames.get(i) + "...");
                        // findRouter returns the literal "none" on a miss, otherwise the address
                        // that is kept in selectedRouterIP. The first router that matches wins, in
                        // the order given by getRouterList.
                        s = routerTools.findRouter(appPath, routers.get(i));

                        System.out.println(s);

                        if (!s.equals("none")){
                            showCard("routerFoundPanel");
                            imageRouterFoundLbl.setIcon(new ImageIcon(appPath + "\\routers\\" + routers.get(i) + "\\router.png"));
                            modelRouterFoundLbl.setText("" + routerNames.get(i));
                            // selectedRouter is an index into routers and routerNames, so those
                            // lists must not be replaced while this selection is in use.
                            selectedRouter = i;
                            selectedRouterIP = s;
                            return null;
                        }

                        if (canceled) return null;
                    }
                    showCard("routerNotFoundPanel");
                    return null;
                }else{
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

    /**
     * Classifies the connection from the adapter addresses. The priority is fixed: a "192" address
     * gives router (1), a "10" address gives VPN (2), a "169" address gives repair (3), any other
     * address gives another provider (4), and no address at all gives no link (5). A machine that
     * has both a 192 and a 10 address is therefore treated as router.
     */
    private void univConfigBtnActionPerformed(ActionEvent evt) {
        log("Univ config click");
        canceled = false;

        SwingWorker worker = new SwingWorker<List<String>,String>() {
            @Override
            protected List<String> doInBackground() throws Exception {

                boolean vpn = false;
                boolean router = false;
                boolean anyIp = false;
                boolean ip169 = false;
                String ip;
                String pref;

                univConfProgressBar.setMaximum(adapterIds.size());
                // Unlike the other wizards, the push and the card switch happen inside
                // doInBackground, i.e. off the event thread.
                prevCard.add("configStartPanel");
                showCard("univConfAdvPanel");
                for (int i = 0; i < adapterIds.size(); i++){
                    if (canceled) return null;
                    univConfAdvStatusLbl.setText("Проверка " + adapterNames.get(i) + "...");
                    univConfProgressBar.setValue(i);

                    ip = networkTools.getIntIp(adapterIds.get(i));

                    if (canceled) return null;
                    Thread.sleep(100);
                    if (canceled) return null;

                    if (!ip.equals("")){
                        anyIp = true;
                        pref = ip.substring(0, ip.indexOf("."));
                        if (pref.equals("192")) router = true;
                        if (pref.equals("10")) vpn = true;
                        // A 169 prefix is the self-assigned (APIPA) range, which Windows uses when
                        // DHCP got no answer.
                        if (pref.equals("169")) ip169 = true;

                    }
                }

                if (canceled) return null;

                univConfProgressBar.setValue(adapterIds.size());

                // роутер
                if (router){
                    univMode = 1;
                    log("univ mode: " + univMode);
                    univConfResultPanel.setImage(new ImageIcon(getClass().getResource("resources/auto/backAutoRouter.png")).getImage());
                    univConfResultBtn.setIcon(new ImageIcon(getClass().getResource("resources/auto/continueUp.png")));
                    univConfResultBtn.setPressedIcon(new ImageIcon(getClass().getResource("resources/auto/continueDown.png")));
                    showCard("univConfResultPanel");
                    return null;
                }
                //впн
                if (vpn){
                    univMode = 2;
                    log("univ mode: " + univMode);
                    univConfResultPanel.setImage(new ImageIcon(getClass().getResource("resources/auto/backAutoVpn.png")).getImage());
                    univConfResultBtn.setIcon(new ImageIcon(getClass().getResource("resources/auto/continueUp.png")));
                    univConfResultBtn.setPressedIcon(new ImageIcon(getClass().getResource("resources/auto/continueDown.png")));
                    showCard("univConfResultPanel");
                    return null;
                }
                if (ip169){
                    univMode = 3;
                    log("univ mode: " + univMode);
                    univConfResultPanel.setImage(new ImageIcon(getClass().getResource("resources/auto/backAutoIP169.png")).getImage());
                    univConfResultBtn.setIcon(new ImageIcon(getClass().getResource("resources/auto/repairUp.png")));
                    univConfResultBtn.setPressedIcon(new ImageIcon(getClass().getResource("resources/auto/repairDown.png")));
                    showCard("univConfResultPanel");
                    return null;
                }
                if (anyIp){
                    univMode = 4;
                    log("univ mode: " + univMode);
                    univConfResultPanel.setImage(new ImageIcon(getClass().getResource("resources/auto/backAutoAnotherISP.png")).getImage());
                    univConfResultBtn.setIcon(new ImageIcon(getClass().getResource("resources/auto/repeatUp.png")));
                    univConfResultBtn.setPressedIcon(new ImageIcon(getClass().getResource("resources/auto/repeatDown.png")));
                    showCard("univConfResultPanel");
                    return null;
                }

                univMode = 5;
                log("univ mode: " + univMode);
                univConfResultPanel.setImage(new ImageIcon(getClass().getResource("resources/auto/backAutoNoLink.png")).getImage());
                univConfResultBtn.setIcon(new ImageIcon(getClass().getResource("resources/auto/returnUp.png")));
                univConfResultBtn.setPressedIcon(new ImageIcon(getClass().getResource("resources/auto/returnDown.png")));
                showCard("univConfResultPanel");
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

    /**
     * Each step is followed by publish and a one-second pause; process maps the published markers
     * "1", "3" and "4" to 33, 66 and 100 percent.
     */
    private void vpnConfigBtnActionPerformed(ActionEvent evt) {
        log("VPN config click");
        canceled = false;

        prevCard.add("configStartPanel");
        showCard("vpnAdvPanel");
        vpnConfigStatusLbl.setText("Добавление подключения в VPN...");
        vpnProgressBar.setValue(0);
        SwingWorker worker = new SwingWorker<List<String>,String>() {
            @Override
            protected List<String> doInBackground() throws Exception {

                String os = System.getProperty("os.name");

                if (canceled) return null;
                Thread.sleep(1000);
                if (canceled) return null;

                vpnTools.createConnCmak(appPath);
                vpnTools.createConnPbk(appPath);

                publish("1");
                if (canceled) return null;
                Thread.sleep(1000);
                if (canceled) return null;

                vpnTools.activateServices();
                if (os.equals("Windows XP")){
                } else
                    if (os.equals("Windows 2000")){
                    }
                publish("3");
                if (canceled) return null;
                Thread.sleep(1000);
                if (canceled) return null;

                vpnTools.createIcon(appPath);

                publish("4");
                if (canceled) return null;
                Thread.sleep(1000);
                return null;
            }

            @Override
            protected void process(List<String> chunks) {
                String os = System.getProperty("os.name");
                // SwingWorker may merge several publish calls into one chunks list, and only the
                // first element is read here, so under coalescing a later step's label can be
                // skipped.
                if (chunks.get(0).equals("1")){
                    vpnConfigStatusLbl.setText("Активация служб...");
                    vpnProgressBar.setValue(33);
                }
                if (chunks.get(0).equals("3")){
                    vpnConfigStatusLbl.setText("Создание ярлыка...");
                    vpnProgressBar.setValue(66);
                }
                if (chunks.get(0).equals("4")){
                    vpnConfigStatusLbl.setText("Готово");
                    vpnProgressBar.setValue(100);
                }
            }

            @Override
            protected void done() {
                // A cancel during the steps undoes the VPN entry that was already created. Cancel
                // has already popped the card, so vpnFinishPanel is shown only when the worker ran
                // to the end.
                if (canceled){
                    vpnTools.removeVpn();
                }else{
                    showCard("vpnFinishPanel");
                }
            }
        };

        worker.execute();
    }

    private void backConfigStartBtnActionPerformed(ActionEvent evt) {
        log("Config back click to " + prevCard.get(prevCard.size()-1));
        // The name is read before it is popped; the log line and the card switch refer to the same
        // entry. An empty prevCard throws IndexOutOfBoundsException here and in cancelVpnAdvBtn.
        showCard(prevCard.remove(prevCard.size()-1));

    }

    private void exitConfigBtnActionPerformed(ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void cancelVpnAdvBtnActionPerformed(ActionEvent evt) {
        log("VPN cancel click");
        canceled = true;
        showCard(prevCard.remove(prevCard.size()-1));
    }

    private void finishVpnFinishBtnActionPerformed(ActionEvent evt) {
        log("Vpn finish click");

        vpnTools.openVpn();
        // Finishing clears the back stack, because mainPanel is the root and no earlier card
        // should be reachable.
        prevCard.clear();
        showCard("mainPanel");
    }

    private void exitVpnFinishBtnActionPerformed(ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

}
