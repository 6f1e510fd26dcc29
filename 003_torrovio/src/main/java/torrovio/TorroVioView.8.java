package torrovio;

import java.awt.Desktop;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;
import org.jdesktop.application.FrameView;
import org.jdesktop.swingx.JXBusyLabel;
import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * The application's main frame.
 */
public class TorroVioView extends FrameView {

    /**
     * Stack of card names used for back navigation. "About" buttons push the current panel's name
     * before showing aboutPanel, and "back" buttons pop the last name and show it.
     */
    List<String> prevCard;
    /**
     * Parallel to adapterNames by index. The combo box is filled from adapterNames, so a selected
     * index maps straight to an id here.
     */
    List<Integer> adapterIds;
    List<String> adapterNames;
    boolean canceled = false;

    private JLabel advInterfaceStatusLbl;
    private JCheckBox checkOkCBox;
    private JButton disableNicBtn;
    private JButton enableNicBtn;
    private JXBusyLabel intBusyLbl;
    private JComboBox interfaceComboBox;
    private JButton renewIpBtn;
    private JLabel repairAdvStatusLbl;
    private JProgressBar repairProgressBar;
    private JCheckBox ssidOkCBox;
    private JCheckBox usernameOkCBox;
    private JCheckBox userpassOkCBox;
    private JCheckBox wifipassOkCBox;

    private void linkRepairInetCheckLblMouseClicked(java.awt.event.MouseEvent evt) {
        log("Link click");

        try {
            Desktop desktop = java.awt.Desktop.getDesktop();
            URI uri = new URI("http://yandex.ru/");
            desktop.browse(uri);
        } catch (URISyntaxException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка",
                    "В ходе выполнения программы произошла ошибка",
                    null, null, ex,
                    null, null);
            JXErrorPane.showDialog(null, info);
            // Logs only the exception message. The full exception is already shown in the dialog.
            log(info.getErrorException().getMessage());
        } catch (java.io.IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка",
                    "В ходе выполнения программы произошла ошибка",
                    null, null, ex,
                    null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        }
    }

    private void repeatRepairVpnResolveErrorActionPerformed(java.awt.event.ActionEvent evt) {
        // History is reset to mainPanel alone before the repair runs again, so back from any panel
        // the repair reaches returns to the main menu.
        prevCard.clear();
        prevCard.add("mainPanel");
        noConnRepairBtnActionPerformed(evt);
    }

    private void exitRepairVpnResolveErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        // Properties are saved before exiting because System.exit does not return. The empty log
        // line and the rule after the timestamp separate sessions in the log.
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutRepairVpnResolveErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("repairVpnResolveErrorPanel");
        showCard("aboutPanel");
    }

    private void backRepairVpnResolveErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        // Pops and shows the most recently pushed card. prevCard must be non-empty, because
        // remove(size() - 1) on an empty list throws IndexOutOfBoundsException.
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void returnSoapErrorActionPerformed(java.awt.event.ActionEvent evt) {
        showCard("mainPanel");
        // History is cleared after returning to mainPanel, so the main menu always starts with an
        // empty stack.
        prevCard.clear();
    }

    private void exitSoapErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutSoapErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("repairSoapErrorPanel");
        showCard("aboutPanel");
    }

    private void backSoapErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void rebootBtnActionPerformed(java.awt.event.ActionEvent evt) {

        try {
            Runtime runtime = Runtime.getRuntime();
            // exec starts the command and returns without waiting for it, and the app exits right
            // after. If exec throws IOException, the exit is skipped, the error dialog is shown
            // and the app keeps running.
            runtime.exec("shutdown -r -t 0");
            System.exit(0);
        } catch (java.io.IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка",
                    "В ходе выполнения программы произошла ошибка",
                    null, null, ex,
                    null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        }
    }

    private void exitRebootBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutRebootBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("repairRebootPanel");
        showCard("aboutPanel");
    }

    private void backRebootBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void returnRepairFinishActionPerformed(java.awt.event.ActionEvent evt) {
        showCard("mainPanel");
        prevCard.clear();
    }

    private void exitRepairFinishBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutRepairFinishBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("repairFinishPanel");
        showCard("aboutPanel");
    }

    private void backRepairFinishBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void setupRepairRouterActionPerformed(java.awt.event.ActionEvent evt) {
        // The router handler runs first, and only then is the history overwritten. Anything that
        // handler pushed is replaced, so back leads to repairStartPanel and then mainPanel.
        routerConfigBtnActionPerformed(evt);
        prevCard.clear();
        prevCard.add("mainPanel");
        prevCard.add("repairStartPanel");
    }

    private void exitRepairRouterBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutRepairRouterBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("repairRouterPanel");
        showCard("aboutPanel");
    }

    private void backRepairRouterBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void repeatRepairIP169ErrorActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.clear();
        prevCard.add("mainPanel");
        noConnRepairBtnActionPerformed(evt);
    }

    private void exitRepairIP169ErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutRepairIP169ErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("repairIP169ErrorPanel");
        showCard("aboutPanel");
    }

    private void backRepairIP169ErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void repeatRepairConErrorActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.clear();
        prevCard.add("mainPanel");
        noConnRepairBtnActionPerformed(evt);
    }

    private void exitRepairConErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutRepairConErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("repairConErrorPanel");
        showCard("aboutPanel");
    }

    private void backRepairConErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void returnRepairIntErrorActionPerformed(java.awt.event.ActionEvent evt) {
        showCard("mainPanel");
        prevCard.clear();
    }

    private void exitRepairIntErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutRepairIntErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("repairIntErrorPanel");
        showCard("aboutPanel");
    }

    private void backRepairIntErrorBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void rebootRepairSlowFinishBtnActionPerformed(java.awt.event.ActionEvent evt) {

        try {
            Runtime runtime = Runtime.getRuntime();
            runtime.exec("shutdown -r -t 0");
            System.exit(0);
        } catch (java.io.IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка",
                    "В ходе выполнения программы произошла ошибка",
                    null, null, ex,
                    null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        }
    }

    private void exitRepairSlowFinishBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutRepairSlowFinishBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("repairSlowFinishPanel");
        showCard("aboutPanel");
    }

    private void backRepairSlowFinishBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void linkRepairSlowFinishLblMouseClicked(java.awt.event.MouseEvent evt) {
        log("Link click");

        try {
            Desktop desktop = java.awt.Desktop.getDesktop();
            URI uri = new URI("http://help.internet.beeline.ru/");
            desktop.browse(uri);
        } catch (URISyntaxException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка",
                    "В ходе выполнения программы произошла ошибка",
                    null, null, ex,
                    null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        } catch (java.io.IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка",
                    "В ходе выполнения программы произошла ошибка",
                    null, null, ex,
                    null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        }
    }

    private void backRouterFoundBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void backUnivConfResultBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void backRouterNotFoundtBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void disableNicBtnActionPerformed(java.awt.event.ActionEvent evt) {
        log("disable nic");

        String os = System.getProperty("os.name");

        // This is an exact match on the os.name property. Any other value, including other Windows
        // versions, goes on to the disable step.
        if (os.equals("Windows XP")) {
            JOptionPane.showMessageDialog(null, "Не поддерживается ОС " + os, "Информация", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Заблокировать кнопки на время операции
        enableNicBtn.setEnabled(false);
        disableNicBtn.setEnabled(false);
        renewIpBtn.setEnabled(false);
        interfaceComboBox.setEnabled(false);

        // The busy label and the locked controls stay in this state until done() runs on the event
        // thread and restores them.
        intBusyLbl.setVisible(true);
        intBusyLbl.setBusy(true);

        SwingWorker<List<String>, Void> worker = new SwingWorker<List<String>, Void>() {

            @Override
            protected List<String> doInBackground() throws Exception {
                // The selection is read when the worker runs. If nothing is selected,
                // getSelectedIndex() returns -1 and get(-1) throws, and that exception is kept by
                // the worker rather than thrown here.
                int id = adapterIds.get(interfaceComboBox.getSelectedIndex());
                networkTools.disableInt(adapterIds.get(interfaceComboBox.getSelectedIndex()));

                return null;
            }

            @Override
            protected void done() {
                // The status is queried again after the operation, so the label and buttons show
                // the adapter's actual state whether the disable took effect or not.
                int id = adapterIds.get(interfaceComboBox.getSelectedIndex());

                if (networkTools.getIntStatus(id)) {
                    advInterfaceStatusLbl.setText("Вкл");
                    enableNicBtn.setEnabled(false);
                    disableNicBtn.setEnabled(true);
                } else {
                    advInterfaceStatusLbl.setText("Выкл");
                    enableNicBtn.setEnabled(true);
                    disableNicBtn.setEnabled(false);
                }

                // These are re-enabled in both branches. The enable and disable buttons are left
                // mutually exclusive according to the queried status.
                renewIpBtn.setEnabled(true);
                interfaceComboBox.setEnabled(true);
                intBusyLbl.setBusy(false);
                intBusyLbl.setVisible(false);
            }
        };

        worker.execute();
    }

    private void exitRouterNotSupportedBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutRouterNotSupportedBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("routerNotSupportedPanel");
        showCard("aboutPanel");
    }

    private void toMenuRouterNotSupportedBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard("mainPanel");
        prevCard.clear();
    }

    private void backRouterNotSupportedBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void notSupportedLinkLblMouseClicked(java.awt.event.MouseEvent evt) {
        log("Link click");

        try {
            Desktop desktop = java.awt.Desktop.getDesktop();
            URI uri = new URI("http://homenet.beeline.ru/");
            desktop.browse(uri);
        } catch (URISyntaxException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка",
                    "В ходе выполнения программы произошла ошибка",
                    null, null, ex,
                    null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        } catch (java.io.IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка",
                    "В ходе выполнения программы произошла ошибка",
                    null, null, ex,
                    null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        }
    }

    private void usernameOkCBoxStateChanged(javax.swing.event.ChangeEvent evt) {
        // checkOkCBox is selected only when all four confirmation boxes are checked. The same test
        // appears in all four state-change handlers, so they must be changed together.
        if (usernameOkCBox.isSelected() && userpassOkCBox.isSelected() && wifipassOkCBox.isSelected() && ssidOkCBox.isSelected()) {
            checkOkCBox.setSelected(true);
        } else {
            checkOkCBox.setSelected(false);
        }
    }

    private void userpassOkCBoxStateChanged(javax.swing.event.ChangeEvent evt) {
        if (usernameOkCBox.isSelected() && userpassOkCBox.isSelected() && wifipassOkCBox.isSelected() && ssidOkCBox.isSelected()) {
            checkOkCBox.setSelected(true);
        } else {
            checkOkCBox.setSelected(false);
        }
    }

    private void ssidOkCBoxStateChanged(javax.swing.event.ChangeEvent evt) {
        if (usernameOkCBox.isSelected() && userpassOkCBox.isSelected() && wifipassOkCBox.isSelected() && ssidOkCBox.isSelected()) {
            checkOkCBox.setSelected(true);
        } else {
            checkOkCBox.setSelected(false);
        }
    }

    private void wifipassOkCBoxStateChanged(javax.swing.event.ChangeEvent evt) {
        if (usernameOkCBox.isSelected() && userpassOkCBox.isSelected() && wifipassOkCBox.isSelected() && ssidOkCBox.isSelected()) {
            checkOkCBox.setSelected(true);
        } else {
            checkOkCBox.setSelected(false);
        }

    }

    private void continueRepairAlertBtnActionPerformed(java.awt.event.ActionEvent evt) {

        SwingWorker<List<String>, String> worker = new SwingWorker<List<String>, String>() {

            @Override
            protected List<String> doInBackground() throws Exception {

                showCard("repairAdvPanel");
                // The flag is reset at the start of each run. It is checked only between steps, so
                // a step that has already started runs to completion before cancellation takes
                // effect.
                canceled = false;

                repairProgressBar.setIndeterminate(true);
                repairAdvStatusLbl.setText("Сброс DNS кэша...");

                // The steps run in a fixed order: DNS cache, then route table, then WinSock. Each
                // status text is set just before the step it names.
                networkTools.resetDnsCache();

                if (canceled) {
                    return null;
                }

                repairAdvStatusLbl.setText("Сброс маршрутов...");

                networkTools.resetRouteTable();

                if (canceled) {
                    return null;
                }

                repairAdvStatusLbl.setText("Сброс WinSock...");

                networkTools.resetWinSock();

                if (canceled) {
                    return null;
                }

                // The result is always null and nothing reads it. Completion is signalled only
                // through done().
                return null;
            }

            @Override
            protected void process(List<String> chunks) {
            }

            @Override
            protected void done() {
                // done() runs whether the steps finished, returned early on cancel or threw, so
                // the slow-finish panel is shown in every case.
                showCard("repairSlowFinishPanel");
            }
        };

        worker.execute();
    }

    private void exitRepairAlertBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutRepairAlertBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("repairAlertPanel");
        showCard("aboutPanel");
    }

    private void backRepairAlertBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void continueAdvModeAlertBtnActionPerformed(java.awt.event.ActionEvent evt) {
        log("Adv Mode click");

        // A null adapterIds list leaves the interface controls disabled, and the panel opens
        // without a selection.
        if (adapterIds == null) {
            enableNicBtn.setEnabled(false);
            renewIpBtn.setEnabled(false);
            interfaceComboBox.setEnabled(false);
        } else {
            // The items are cleared before refilling so that repeated visits do not append
            // duplicate names.
            interfaceComboBox.removeAllItems();

            for (int i = 0; i < adapterNames.size(); i++) {
                interfaceComboBox.addItem(adapterNames.get(i));
            }

            // This assumes at least one adapter name. On an empty combo box, setSelectedIndex(0)
            // throws IllegalArgumentException.
            interfaceComboBox.setSelectedIndex(0);
        }

        // The advanced panel is shown directly, without pushing onto prevCard, so back from it
        // uses whatever history was already there.
        showCard("advModePanel");
    }

    private void exitAdvModeAlertBtnActionPerformed(java.awt.event.ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void aboutAdvModeAlertBtnActionPerformed(java.awt.event.ActionEvent evt) {
        prevCard.add("advModeAlertPanel");
        showCard("aboutPanel");
    }

    private void backAdvModeAlertBtnActionPerformed(java.awt.event.ActionEvent evt) {
        showCard(prevCard.remove(prevCard.size() - 1));
    }

    private void mainPanelKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void cardsPanelKeyPressed(java.awt.event.KeyEvent evt) {
    }
}
