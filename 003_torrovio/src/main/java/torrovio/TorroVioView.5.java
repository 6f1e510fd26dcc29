package torrovio;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileFilter;
import org.apache.commons.io.output.FileWriterWithEncoding;
import org.jdesktop.application.FrameView;
import org.jdesktop.swingx.JXBusyLabel;
import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.JXLabel;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * Swing view for the diagnostic tool. Handlers push the current card name onto prevCard before
 * switching, and the back and cancel handlers pop it, so every forward navigation must add exactly
 * one entry or the back button returns to the wrong panel or fails on an empty list.
 */
public class TorroVioView extends FrameView {

    JFrame frame;
    String appPath;
    List<String> prevCard;
    List<Integer> adapterIds;
    boolean canceled = false;
    updateTools update;
    List<String> routers, routerNames;

    private JLabel advInterfaceDGatewayLbl;
    private JLabel advInterfaceIpLbl;
    private JLabel advInterfaceStatusLbl;
    private JXLabel clearDnsStatusLbl;
    private JButton createReportBtn;
    private JButton disableNicBtn;
    private JButton enableNicBtn;
    private JXLabel fileLbl;
    private JXBusyLabel intBusyLbl;
    private JComboBox interfaceComboBox;
    private JButton nextRouterSelectBtn;
    private JButton renewIpBtn;
    private JXBusyLabel reportBusyLbl;
    private JXLabel resetHostsStatusLbl;
    private JXLabel resetRoutesStatusLbl;
    private JXLabel resetTcpIpStatusLbl;
    private JXLabel resetWinsockStatusLbl;
    private JLabel routerImageLbl;
    private JList routerList;
    private JLabel softBaseVerLbl;
    private JLabel softVerLbl;

    private void vpnAdvImageLblMouseClicked(MouseEvent evt) {
        try {
            Desktop desktop = Desktop.getDesktop();
            URI uri = new URI("http://beeline.ru/");
            desktop.browse(uri);
        } catch (URISyntaxException ex) {
            Logger.getLogger(TorroVioView.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        }
    }

    private void aboutMainBtnActionPerformed(ActionEvent evt) {
        // versions come as "<software>$<database>"
        String s = update.getVersions();
        // There must be a "$" in the string. With no "$", indexOf returns -1 and substring(0, -1)
        // throws. With "1.2$45", software shows "1.2" and database shows "45".
        softVerLbl.setText(s.substring(0, s.indexOf("$")));
        softBaseVerLbl.setText(s.substring(s.indexOf("$")+1, s.length()));
        // Recorded so that the back button on the about panel returns to the main panel.
        prevCard.add("mainPanel");
        showCard("aboutPanel");
    }

    private void clearDnsBtnActionPerformed(ActionEvent evt) {
        if (networkTools.resetDnsCache()) {
            clearDnsStatusLbl.setIcon(new ImageIcon(getClass().getResource("resources/advanced/ok.png")));
        } else {
            clearDnsStatusLbl.setIcon(new ImageIcon(getClass().getResource("resources/advanced/error.png")));
        }
    }

    private void resetHostsBtnActionPerformed(ActionEvent evt) {
        if (networkTools.resetHosts()) {
            resetHostsStatusLbl.setIcon(new ImageIcon(getClass().getResource("resources/advanced/ok.png")));
        } else {
            resetHostsStatusLbl.setIcon(new ImageIcon(getClass().getResource("resources/advanced/error.png")));
        }
    }

    private void resetWinsockBtnActionPerformed(ActionEvent evt) {
        if (networkTools.resetWinSock()) {
            resetWinsockStatusLbl.setIcon(new ImageIcon(getClass().getResource("resources/advanced/ok.png")));
        } else {
            resetWinsockStatusLbl.setIcon(new ImageIcon(getClass().getResource("resources/advanced/error.png")));
        }
    }

    private void backAdvModeBtnActionPerformed(ActionEvent evt) {
        log("Adv mode back click");
        // Pops the card pushed when this panel was entered. If nothing was pushed, remove(-1)
        // throws IndexOutOfBoundsException.
        showCard(prevCard.remove(prevCard.size()-1));
    }

    private void exitAdvModeBtnActionPerformed(ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        // The properties and the closing log lines are written first because System.exit ends the
        // JVM at once. The other exit buttons repeat this same sequence.
        System.exit(0);
    }

    private void resetRoutesBtnActionPerformed(ActionEvent evt) {
        if (networkTools.resetRouteTable()) {
            resetRoutesStatusLbl.setIcon(new ImageIcon(getClass().getResource("resources/advanced/ok.png")));
        } else {
            resetRoutesStatusLbl.setIcon(new ImageIcon(getClass().getResource("resources/advanced/error.png")));
        }
    }

    private void resetTcpIpBtnActionPerformed(ActionEvent evt) {
        if (networkTools.resetTcpIp()) {
            resetTcpIpStatusLbl.setIcon(new ImageIcon(getClass().getResource("resources/advanced/ok.png")));
        } else {
            resetTcpIpStatusLbl.setIcon(new ImageIcon(getClass().getResource("resources/advanced/error.png")));
        }
    }

    private void pingServerBtnActionPerformed(ActionEvent evt) {
        networkTools.ping("tp.internet.beeline.ru");
    }

    private void createReportBtnActionPerformed(ActionEvent evt) {
        final JFileChooser fc = new JFileChooser();
        fc.setDialogType(JFileChooser.SAVE_DIALOG);
        FileFilter ff = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return true;
            }
            @Override
            public String getDescription() {
                return "Текстовый документ .txt";
            }
        };
        fc.setFileFilter(ff);
        // With the accept-all filter turned off, the single filter shown is the .txt one. Its
        // accept returns true, so every file still appears in the list.
        fc.setAcceptAllFileFilterUsed(false);
        int returnVal = fc.showSaveDialog(frame);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // The background task reads the chosen path back from this label, so the label must be
            // set before the worker starts.
            fileLbl.setText(fc.getSelectedFile().getAbsolutePath());

            SwingWorker worker = new SwingWorker<List<String>, String>() {
                @Override
                protected List<String> doInBackground() throws Exception {
                    // These widget calls run on the worker thread, not on the Swing event thread.
                    reportBusyLbl.setVisible(true);
                    reportBusyLbl.setBusy(true);
                    createReportBtn.setEnabled(false);
                    try {
                        File file;
                        // The suffix is added only when the name lacks it, so "log" becomes
                        // "log.txt" and "log.txt" stays unchanged. The check is case-sensitive, so
                        // "LOG.TXT" becomes "LOG.TXT.txt".
                        if (fileLbl.getText().endsWith(".txt")) {
                            file = new File(fileLbl.getText());
                        } else {
                            file = new File(fileLbl.getText()+".txt");
                        }

                        // The report is written as UTF-8, whatever the platform default encoding
                        // is.
                        FileWriterWithEncoding fstream = new FileWriterWithEncoding(file, "UTF-8");
                        BufferedWriter out = new BufferedWriter(fstream);
                        out.write("Report created at " + getDateTime() + "\n");
                        out.write("System OS: " + System.getProperty("os.name") + "\n");
                        out.write("----------Adapters----------\n");
                        // The adapter order follows adapterIds, the same list that backs the
                        // interface combo box indexes.
                        for (int i = 0; i < adapterIds.size(); i++) {
                            out.write("\n");
                            out.write("Name: " + networkTools.getIntName(adapterIds.get(i)) + "\n");
                            out.write("Manufacturer: " + networkTools.getIntManufacturer(adapterIds.get(i)) + "\n");
                            out.write("ID: " + adapterIds.get(i) + "\n");
                            out.write("Status: " + networkTools.getIntStatus(adapterIds.get(i)) + "\n");
                            out.write("DHCP: " + networkTools.getIntDhcp(adapterIds.get(i)) + "\n");
                            out.write("IP: " + networkTools.getIntIp(adapterIds.get(i)) + "\n");
                            out.write("Default gateway: " + networkTools.getIntDefGateway(adapterIds.get(i)) + "\n");
                        }
                        out.write("\n");
                        out.write("----------IPConfig----------\n");
                        out.write("\n");

                        // The return value is discarded, so this line has no effect.
                        Runtime.getRuntime();
                        Process pr = null;
                        String os = System.getProperty("os.name");
                        String[] cmd = new String[4];
                        // Both branches build the same command.
                        if (os.equals("Windows XP")) {
                            cmd[0] = "cmd.exe";
                            cmd[1] = "/c";
                            cmd[2] = "ipconfig /all";
                            // Passed as a literal argument to cmd.exe, which treats it as a
                            // redirect so the command reads no console input.
                            cmd[3] = "<NUL";
                            ProcessBuilder pb = new ProcessBuilder(cmd);
                            // stderr is merged into stdout so both end up in the report, and a
                            // single read loop cannot block on a full, unread error pipe.
                            pb.redirectErrorStream(true);
                            pr = pb.start();
                        } else {
                            cmd[0] = "cmd.exe";
                            cmd[1] = "/c";
                            cmd[2] = "ipconfig /all";
                            cmd[3] = "<NUL";
                            ProcessBuilder pb = new ProcessBuilder(cmd);
                            pb.redirectErrorStream(true);
                            pr = pb.start();
                        }
                        // console output of ipconfig uses the OEM code page
                        InputStreamReader istream = new InputStreamReader(pr.getInputStream(), "CP866");
                        BufferedReader input = new BufferedReader(istream);
                        String line = null;
                        // The whole output is read before waitFor. Waiting first could block if
                        // the child fills the pipe buffer.
                        while ((line = input.readLine()) != null) {
                            out.write(line);
                            out.write("\n");
                        }

                        try {
                            // An interrupt is only logged. The report is still closed and the
                            // button is re-enabled.
                            pr.waitFor();
                        } catch (InterruptedException ex) {
                            Logger.getLogger(TorroVioView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        // Closing the BufferedWriter flushes it and closes the underlying writer,
                        // so the fstream.close() call that follows has no further effect.
                        out.close();
                        fstream.close();

                        reportBusyLbl.setVisible(false);
                        reportBusyLbl.setBusy(false);
                        createReportBtn.setEnabled(true);
                    } catch (IOException ex) {
                        reportBusyLbl.setVisible(false);
                        reportBusyLbl.setBusy(false);
                        createReportBtn.setEnabled(true);
                        ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                        JXErrorPane.showDialog(null, info);
                        log(info.getErrorException().getMessage());
                    }
                    // The result is unused. The empty process and done methods mean nothing is
                    // published back to the event thread.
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
    }

    private void renewIpBtnActionPerformed(ActionEvent evt) {
        log("renew int");
        // Controls stay locked until done runs. If get throws, the catch branches never re-enable
        // them, and the busy label keeps spinning.
        enableNicBtn.setEnabled(false);
        renewIpBtn.setEnabled(false);
        interfaceComboBox.setEnabled(false);
        intBusyLbl.setVisible(true);
        intBusyLbl.setBusy(true);
        SwingWorker worker = new SwingWorker<List<String>, Void>() {
            @Override
            protected List<String> doInBackground() throws Exception {
                List<String> res = new ArrayList<String>();
                // The combo box is disabled before the worker starts, so the selection cannot
                // change while this task runs. The index maps one-to-one into adapterIds.
                int id = adapterIds.get(interfaceComboBox.getSelectedIndex());
                networkTools.releaseRenewAdapter(adapterIds.get(interfaceComboBox.getSelectedIndex()));
                res.add(networkTools.getIntIp(id));
                res.add(networkTools.getIntDefGateway(id));
                return res;
            }

            @Override
            protected void done() {
                try {
                    // Any exception thrown in doInBackground comes out here wrapped in an
                    // ExecutionException.
                    List<String> res = get();
                    // Index 0 holds the IP and index 1 holds the gateway, matching the order of
                    // the add calls in doInBackground.
                    advInterfaceIpLbl.setText(res.get(0));
                    advInterfaceDGatewayLbl.setText(res.get(1));
                    enableNicBtn.setEnabled(true);
                    renewIpBtn.setEnabled(true);
                    interfaceComboBox.setEnabled(true);
                    intBusyLbl.setBusy(false);
                    intBusyLbl.setVisible(false);
                } catch (InterruptedException ex) {
                    ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                } catch (ExecutionException ex) {
                    ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                }
            }
        };
        worker.execute();
    }

    private void enableNicBtnActionPerformed(ActionEvent evt) {
        log("enable nic");
        String os = System.getProperty("os.name");
        // This exact os.name match is the only guard. Other Windows names go on to enableInt.
        if (os.equals("Windows XP")) {
            JOptionPane.showMessageDialog(null, "Не поддерживается ОС " + os, "Информация", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        enableNicBtn.setEnabled(false);
        disableNicBtn.setEnabled(false);
        renewIpBtn.setEnabled(false);
        interfaceComboBox.setEnabled(false);
        intBusyLbl.setVisible(true);
        intBusyLbl.setBusy(true);
        SwingWorker worker = new SwingWorker<List<String>, Void>() {
            @Override
            protected List<String> doInBackground() throws Exception {
                // The value is discarded. It still fails early with an exception if the selection
                // is -1 or out of range.
                adapterIds.get(interfaceComboBox.getSelectedIndex()).intValue();
                networkTools.enableInt(adapterIds.get(interfaceComboBox.getSelectedIndex()));
                return null;
            }

            @Override
            protected void done() {
                // The status is queried here on the event thread after enabling, so the buttons
                // reflect the actual adapter state and not the requested one. Exceptions from
                // doInBackground are not checked, because get is never called.
                int id = adapterIds.get(interfaceComboBox.getSelectedIndex());
                if (networkTools.getIntStatus(id))  {
                    advInterfaceStatusLbl.setText("Вкл");
                    enableNicBtn.setEnabled(false);
                    disableNicBtn.setEnabled(true);
                } else {
                    advInterfaceStatusLbl.setText("Выкл");
                    enableNicBtn.setEnabled(true);
                    disableNicBtn.setEnabled(false);
                }
                renewIpBtn.setEnabled(true);
                interfaceComboBox.setEnabled(true);
                intBusyLbl.setBusy(false);
                intBusyLbl.setVisible(false);
            }
        };
        worker.execute();
    }

    private void cancelRouterSearchBtnActionPerformed(ActionEvent evt) {
        log("Cancel router search click");
        // Flags an in-progress router search to stop. The list handlers reset the flag to false
        // before entering the select panel.
        canceled = true;
        showCard(prevCard.remove(prevCard.size()-1));
    }

    private void routerSearchImageLblMouseClicked(MouseEvent evt) {
    }

    private void exitRouterFoundBtnActionPerformed(ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void fromListRouterNotFoundBtnActionPerformed(ActionEvent evt) {
        log("Choose router click");
        DefaultListModel model = new DefaultListModel();
        routerList.setModel(model);
        routers = routerTools.getRouterList(appPath);
        routerNames = new ArrayList<String>();
        for (int i = 0; i < routers.size(); i++) {
            // Each model row at index i matches routers.get(i) and routerNames.get(i), so a list
            // selection index maps straight to a router.
            model.add(i, routerTools.getRouterName(appPath, routers.get(i)));
            routerNames.add(routerTools.getRouterName(appPath, routers.get(i)));
        }
        // The extra entry comes last, at index routers.size(), so any selection index equal to the
        // router count means this entry.
        model.add(model.size(), "Другой роутер");
        // The path is built with a backslash, so it resolves only with Windows-style separators.
        routerImageLbl.setIcon(new ImageIcon(appPath + "\\routers\\default.png"));
        // Stays disabled until a list entry is chosen.
        nextRouterSelectBtn.setEnabled(false);
        canceled = false;
        prevCard.add("routerNotFoundPanel");
        showCard("routerSelectPanel");
    }

    private void exitRouterNotFoundBtnActionPerformed(ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void exitRouterLoginBtnActionPerformed(ActionEvent evt) {
        saveProperties();
        log("Exiting app at " + getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void wrongRouterFoundBtnActionPerformed(ActionEvent evt) {
        log("Wrong router click");
        DefaultListModel model = new DefaultListModel();
        routerList.setModel(model);
        routers = routerTools.getRouterList(appPath);
        routerNames = new ArrayList<String>();
        for (int i = 0; i < routers.size(); i++) {
            model.add(i, routerTools.getRouterName(appPath, routers.get(i)));
            routerNames.add(routerTools.getRouterName(appPath, routers.get(i)));
        }
        model.add(model.size(), "Другой роутер");
        routerImageLbl.setIcon(new ImageIcon(appPath + "\\routers\\default.png"));
        nextRouterSelectBtn.setEnabled(false);
        canceled = false;
        // Unlike the not-found path, back from the select panel returns to the found panel.
        prevCard.add("routerFoundPanel");
        showCard("routerSelectPanel");
    }

}
