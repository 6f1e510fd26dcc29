package torrovio;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import org.jdesktop.application.FrameView;
import org.jdesktop.swingx.JXBusyLabel;
import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.JXImageView;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * Swing view for the wizard screens. It keeps a stack of card names in prevCard so the back
 * buttons return to the screen that was open before; every forward step that should be undoable
 * pushes a name before it calls showCard.
 */
public class TorroVioView extends FrameView {
    String appPath;
    /**
     * Used as a stack. A name is added on each forward step and the last one is removed on back,
     * so every push must be matched by at most one pop, or remove() will throw on an empty list.
     */
    List<String> prevCard;
    /**
     * adapterIds is indexed in parallel with interfaceComboBox: entry i is the adapter id for
     * combo item i.
     */
    List<Integer> adapterIds;
    /**
     * routers and routerNames are read together through routerTools.getIdByName, which maps a
     * display name to an index in routers. Both lists must keep the same order.
     */
    List<String> routers;
    List<String> routerNames;
    /**
     * Index into routers for the router chosen on the select screen. It must be set before the
     * login button runs, or unboxing it in the worker throws.
     */
    Integer selectedRouter;
    String selectedRouterIP;
    /**
     * Set by the back button and checked by the login worker between its network steps. A login
     * still running when the user leaves then stops without changing the screen.
     */
    boolean canceled = false;
    private JLabel advInterfaceDGatewayLbl;
    private JLabel advInterfaceIpLbl;
    private JLabel advInterfaceMacLbl;
    private JLabel advInterfaceStatusLbl;
    private JCheckBox checkOkCBox;
    private JButton configRouterBtn;
    private JButton disableNicBtn;
    private JButton enableNicBtn;
    private JPanel infoPanel;
    private JXBusyLabel intBusyLbl;
    private JComboBox interfaceComboBox;
    private JButton loginRouterBtn;
    private JXBusyLabel loginRouterBusyLbl;
    private JLabel loginRouterFieldLbl;
    private JLabel loginRouterStatusLbl;
    private JTextField loginRouterTField;
    private JXImageView mainPanel;
    private JButton nextRouterLoginBtn;
    private JButton nextRouterSelectBtn;
    private JLabel passwordRouterFieldLbl;
    private JPasswordField passwordRouterPField;
    private JToggleButton port1Btn;
    private JToggleButton port2Btn;
    private JToggleButton port3Btn;
    private JToggleButton port4Btn;
    private JButton renewIpBtn;
    private JXImageView routerConfigPanel;
    private JLabel routerImageLbl;
    private JList routerList;
    private JXImageView routerLoginPanel;
    private JCheckBox ssidOkCBox;
    private JTextField ssidTField;
    private JLayeredPane tvConfigLPane;
    private JCheckBox usernameOkCBox;
    private JTextField usernameTField;
    private JCheckBox userpassOkCBox;
    private JPasswordField userpassPField;
    private JCheckBox wifipassOkCBox;
    private JTextField wifipassTField;

    /**
     * Forward step. Pushing "mainPanel" first lets the back button on the next card return here.
     */
    private void configWizBtnActionPerformed(ActionEvent evt) {
        log("Config Wiz click");
        prevCard.add("mainPanel");
        showCard("configStartPanel");
    }

    private void repairWizBtnActionPerformed(ActionEvent evt) {
        prevCard.add("mainPanel");
        showCard("repairStartPanel");
    }

    private void infoBtnActionPerformed(ActionEvent evt) {
        log("Info click");
        // The info panel is added to the frame and shown or hidden by hand instead of through
        // showCard, so nothing is pushed on prevCard and backInfoBtnActionPerformed undoes it
        // directly.
        getFrame().add(infoPanel);
        mainPanel.setEnabled(false);
        mainPanel.setVisible(false);
        infoPanel.setEnabled(true);
        infoPanel.setVisible(true);
    }

    /**
     * The screen before this one is pushed as a fixed name, not the current card, so back always
     * leads to "repairStartPanel".
     */
    private void advModeBtnActionPerformed(ActionEvent evt) {
        prevCard.add("repairStartPanel");
        showCard("advModeAlertPanel");
    }

    private void backInfoBtnActionPerformed(ActionEvent evt) {
        log("Info back click");
        infoPanel.setEnabled(false);
        infoPanel.setVisible(false);
        mainPanel.setEnabled(true);
        mainPanel.setVisible(true);
    }

    /**
     * Opens the link in the system browser. URISyntaxException and IOException are both shown in
     * the same error dialog and logged.
     */
    private void lkSiteLblMouseClicked(MouseEvent evt) {
        log("Link click");
        try {
            Desktop desktop = Desktop.getDesktop();
            URI uri = new URI("https://lk.beeline.ru");
            desktop.browse(uri);
        } catch (URISyntaxException ex) {
            ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
            JXErrorPane.showDialog(null,info);
            log(info.getErrorException().getMessage());
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
            JXErrorPane.showDialog(null,info);
            log(info.getErrorException().getMessage());
        }
    }

    private void forumSiteLblMouseClicked(MouseEvent evt) {
        log("Link click");
        try {
            Desktop desktop = Desktop.getDesktop();
            URI uri = new URI("http://homenet.beeline.ru/");
            desktop.browse(uri);
        } catch (URISyntaxException ex) {
            ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
            JXErrorPane.showDialog(null,info);
            log(info.getErrorException().getMessage());
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
            JXErrorPane.showDialog(null,info);
            log(info.getErrorException().getMessage());
        }
    }

    private void supportSiteLblMouseClicked(MouseEvent evt) {
        log("Link click");
        try {
            Desktop desktop = Desktop.getDesktop();
            URI uri = new URI("http://help.internet.beeline.ru/");
            desktop.browse(uri);
        } catch (URISyntaxException ex) {
            ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
            JXErrorPane.showDialog(null,info);
            log(info.getErrorException().getMessage());
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
            JXErrorPane.showDialog(null,info);
            log(info.getErrorException().getMessage());
        }
    }

    /**
     * Each selection change locks the adapter controls and shows the busy label while a background
     * worker reads the adapter. The controls are enabled again only in done(), after a successful
     * read.
     */
    private void interfaceComboBoxItemStateChanged(ItemEvent evt) {
        enableNicBtn.setEnabled(false);
        disableNicBtn.setEnabled(false);
        renewIpBtn.setEnabled(false);
        interfaceComboBox.setEnabled(false);
        intBusyLbl.setVisible(true);
        intBusyLbl.setBusy(true);
        SwingWorker worker = new SwingWorker<List<String>, Void>() {
            @Override
            protected List<String> doInBackground() throws Exception {
                // The combo box is read on the worker thread, not on the event thread.
                List<String> res = new ArrayList();
                int selInd = interfaceComboBox.getSelectedIndex();
                // With no selection, getSelectedIndex returns -1, so the first adapter is used.
                // adapterIds must then hold at least one entry, or get(0) throws.
                if (selInd == -1) {
                    selInd = 0;
                }
                int id = adapterIds.get(selInd);
                res.add(networkTools.getIntMac(id));
                res.add(networkTools.getIntIp(id));
                res.add(networkTools.getIntDefGateway(id));
                return res;
            }

            @Override
            protected void done() {
                try {
                    // The result list keeps a fixed order: MAC at 0, IP at 1, default gateway at
                    // 2, matching the order in which doInBackground adds them.
                    List<String> res = get();
                    advInterfaceMacLbl.setText(res.get(0));
                    advInterfaceIpLbl.setText(res.get(1));
                    advInterfaceDGatewayLbl.setText(res.get(2));
                    // The index is read again here because the selection can change while the
                    // worker runs. The status then comes from this index, while the MAC, IP and
                    // gateway come from the index read in the background.
                    int selInd = interfaceComboBox.getSelectedIndex();
                    if (selInd == -1) {
                        selInd = 0;
                    }
                    int id = adapterIds.get(selInd);
                    // getIntStatus runs here on the event thread, not in the background. Only one
                    // of enable and disable is ever left enabled, chosen by the current status.
                    if (networkTools.getIntStatus(id)) {
                        advInterfaceStatusLbl.setText("\u0412\u043a\u043b");
                        enableNicBtn.setEnabled(false);
                        disableNicBtn.setEnabled(true);
                    } else {
                        advInterfaceStatusLbl.setText("\u0412\u044b\u043a\u043b");
                        enableNicBtn.setEnabled(true);
                        disableNicBtn.setEnabled(false);
                    }
                    renewIpBtn.setEnabled(true);
                    interfaceComboBox.setEnabled(true);
                    intBusyLbl.setBusy(false);
                    intBusyLbl.setVisible(false);
                } catch (InterruptedException ex) {
                    ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                } catch (ExecutionException ex) {
                    ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                }
            }
        };
        worker.execute();
    }

    private void port3BtnActionPerformed(ActionEvent evt) {
    }

    private void port4BtnActionPerformed(ActionEvent evt) {
    }

    private void routerListValueChanged(ListSelectionEvent evt) {
        // A selection of -1 comes from clearing the list. There is nothing to show, so the method
        // returns.
        if (routerList.getSelectedIndex() == -1) {
            return;
        }
        // This literal entry has no folder of its own in routers, so the default image is used.
        // The string must match the list item exactly.
        if (((String) routerList.getSelectedValue()).equals("\u0414\u0440\u0443\u0433\u043e\u0439 \u0440\u043e\u0443\u0442\u0435\u0440")) {
            routerImageLbl.setIcon(new ImageIcon(appPath + "\\routers\\default.png"));
            nextRouterSelectBtn.setEnabled(true);
        } else {
            // The image path is built from appPath, the "routers" folder, the router folder name
            // found by display name, and router.png, using Windows separators.
            routerImageLbl.setIcon(new ImageIcon(appPath + "\\routers\\" + routers.get(routerTools.getIdByName(routerList.getSelectedValue().toString(), routerNames)) + "\\router.png"));
            nextRouterSelectBtn.setEnabled(true);
        }
    }

    private void backRouterLoginBtnActionPerformed(ActionEvent evt) {
        log("Back router login click");
        canceled = true;
        // Pops the last pushed card and shows it. This throws if prevCard is empty.
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void nextRouterLoginBtnActionPerformed(ActionEvent evt) {
        log("Next router login click");
        // Flipping checkOkCBox fires its ChangeListener, which makes checkOkCBoxStateChanged
        // recheck the four field checkboxes. The value itself means nothing.
        checkOkCBox.setSelected(!checkOkCBox.isSelected());
        getFrame().add(routerConfigPanel);
        routerLoginPanel.setEnabled(false);
        routerLoginPanel.setVisible(false);
        routerConfigPanel.setEnabled(true);
        routerConfigPanel.setVisible(true);
    }

    /**
     * Runs router discovery, login and login check in a background worker. Each failure path
     * re-enables the fields and the button and shows a status text. Its result is always null, and
     * done() does nothing with it.
     */
    private void loginRouterBtnActionPerformed(ActionEvent evt) {
        log("Login router click");
        canceled = false;
        loginRouterFieldLbl.setEnabled(false);
        loginRouterTField.setEnabled(false);
        passwordRouterFieldLbl.setEnabled(false);
        passwordRouterPField.setEnabled(false);
        nextRouterLoginBtn.setEnabled(false);
        loginRouterBtn.setEnabled(false);
        loginRouterStatusLbl.setText("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435...");
        loginRouterBusyLbl.setBusy(true);
        loginRouterBusyLbl.setVisible(true);
        SwingWorker worker = new SwingWorker<List<String>, String>() {
            @Override
            protected List<String> doInBackground() throws Exception {
                selectedRouterIP = routerTools.findRouter(appPath, routers.get(selectedRouter));
                // findRouter reports "no router found" with the literal "none", not with null.
                if (selectedRouterIP.equals("none")) {
                    loginRouterFieldLbl.setEnabled(true);
                    loginRouterTField.setEnabled(true);
                    passwordRouterFieldLbl.setEnabled(true);
                    passwordRouterPField.setEnabled(true);
                    nextRouterLoginBtn.setEnabled(false);
                    loginRouterBtn.setEnabled(true);
                    loginRouterStatusLbl.setText("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0431\u043d\u0430\u0440\u0443\u0436\u0438\u0442\u044c \u0440\u043e\u0443\u0442\u0435\u0440 \u0434\u043b\u044f \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f...");
                    loginRouterBusyLbl.setBusy(false);
                    loginRouterBusyLbl.setVisible(false);
                    return null;
                }
                // canceled is checked after each blocking call, so the work stops before the next
                // network call or UI change once back is pressed.
                if (canceled) return null;
                String resp = "";
                // The username and password are read from the fields on the worker thread. The
                // fields were disabled before the worker started, so they are not edited during
                // the call.
                resp = routerTools.loginRouter(appPath, routers.get(selectedRouter), selectedRouterIP, loginRouterTField.getText(), new String(passwordRouterPField.getPassword()));
                if (canceled) return null;
                // loginRouter reports failure with the literal "error". Any other reply goes on to
                // the isLoggedIn check.
                if (resp.equals("error")) {
                    loginRouterFieldLbl.setEnabled(true);
                    loginRouterTField.setEnabled(true);
                    passwordRouterFieldLbl.setEnabled(true);
                    passwordRouterPField.setEnabled(true);
                    nextRouterLoginBtn.setEnabled(false);
                    loginRouterBtn.setEnabled(true);
                    loginRouterStatusLbl.setText("\u041f\u0440\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0438 \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430...");
                    loginRouterBusyLbl.setBusy(false);
                    loginRouterBusyLbl.setVisible(false);
                    return null;
                }
                if (routerTools.isLoggedIn(appPath, routers.get(selectedRouter), selectedRouterIP)) {
                    loginRouterFieldLbl.setEnabled(true);
                    loginRouterTField.setEnabled(true);
                    passwordRouterFieldLbl.setEnabled(true);
                    passwordRouterPField.setEnabled(true);
                    nextRouterLoginBtn.setEnabled(true);
                    loginRouterBtn.setEnabled(true);
                    loginRouterStatusLbl.setText("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0443\u0441\u043f\u0435\u0448\u043d\u043e");
                    loginRouterBusyLbl.setBusy(false);
                    loginRouterBusyLbl.setVisible(false);
                    // The config form is reset for each new successful login. The checkbox flip
                    // makes the config button state get checked again.
                    checkOkCBox.setSelected(!checkOkCBox.isSelected());
                    usernameTField.setText("");
                    userpassPField.setText("");
                    ssidTField.setText("");
                    wifipassTField.setText("");
                    port1Btn.setSelected(false);
                    port2Btn.setSelected(false);
                    port3Btn.setSelected(false);
                    port4Btn.setSelected(false);
                    // The TV port section is shown only when the router's "tv" property is the
                    // string "true".
                    if (routerTools.getRouterProperty(appPath, routers.get(selectedRouter), "tv").equals("true")) {
                        tvConfigLPane.setVisible(true);
                    } else {
                        tvConfigLPane.setVisible(false);
                    }
                    // The login card is pushed before switching, so back from config returns to
                    // login.
                    prevCard.add("routerLoginPanel");
                    showCard("routerConfigPanel");
                } else {
                    loginRouterFieldLbl.setEnabled(true);
                    loginRouterTField.setEnabled(true);
                    passwordRouterFieldLbl.setEnabled(true);
                    passwordRouterPField.setEnabled(true);
                    nextRouterLoginBtn.setEnabled(false);
                    loginRouterBtn.setEnabled(true);
                    loginRouterStatusLbl.setText("\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0435 \u043b\u043e\u0433\u0438\u043d/\u043f\u0430\u0440\u043e\u043b\u044c");
                    loginRouterBusyLbl.setBusy(false);
                    loginRouterBusyLbl.setVisible(false);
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

    private void defLoginRBtnActionPerformed(ActionEvent evt) {
        loginRouterFieldLbl.setEnabled(false);
        loginRouterTField.setEnabled(false);
        passwordRouterFieldLbl.setEnabled(false);
        passwordRouterPField.setEnabled(false);
    }

    private void userLoginRBtnActionPerformed(ActionEvent evt) {
        loginRouterFieldLbl.setEnabled(true);
        loginRouterTField.setEnabled(true);
        passwordRouterFieldLbl.setEnabled(true);
        passwordRouterPField.setEnabled(true);
    }

    /**
     * Runs on every change of checkOkCBox, including the flips done in code. The config button is
     * enabled only when all four field checks are selected.
     */
    private void checkOkCBoxStateChanged(ChangeEvent evt) {
        if (usernameOkCBox.isSelected() && userpassOkCBox.isSelected() && ssidOkCBox.isSelected() && wifipassOkCBox.isSelected()) {
            configRouterBtn.setEnabled(true);
        } else {
            configRouterBtn.setEnabled(false);
        }
    }

}
