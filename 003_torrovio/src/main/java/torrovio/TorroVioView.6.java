package torrovio;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingWorker;
import org.jdesktop.application.FrameView;

/**
 * The application's main frame.
 */
public class TorroVioView extends FrameView {
       
    /**
     * Root folder for per-router resources; router images load from appPath\routers\<router
     * id>\router.png.
     */
    String appPath;

    /**
     * Stack of card names for the Back and Cancel buttons. Each forward step pushes the card it
     * leaves, and Back pops the last entry and shows it, so an empty stack makes remove(size()-1)
     * throw.
     */
    List<String> prevCard;
    /**
     * Kept index-aligned with adapterNames: entry i of both lists describes the same network
     * adapter.
     */
    List<Integer> adapterIds;
    List<String> adapterNames;
    /**
     * Router ids as returned by getRouterList; selectedRouter indexes into this list and into
     * routerNames alike.
     */
    List<String> routers;
    List<String> routerNames;
    
    /**
     * Index into routers and routerNames, not an id of its own; set either from the list selection
     * or by the search loop.
     */
    Integer selectedRouter;
    /**
     * "def" is passed to routerTools before a search has found a real address; after a search it
     * holds the string findRouter returned.
     */
    String selectedRouterIP;

    /**
     * Set by Back and Cancel buttons and polled by the background workers between slow steps, so a
     * worker that finishes after the user left does not switch cards. Each new flow resets it to
     * false before starting.
     */
    boolean canceled = false;
    
    /**
     * Selects what univConfResultBtn does: 1 searches for a router, 2 sets up VPN, 3 runs
     * connection repair, 4 restarts the universal setup from the main panel, 5 returns to the main
     * panel.
     */
    int univMode=0;

//ВЫБОР РОУТЕРА ИЗ СПИСКА//
    private void nextRouterSelectBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nextRouterSelectBtnActionPerformed
log("Router select next click");
                
        // This entry is matched by its display text, so renaming it in the list breaks the branch.
        // It has no router folder and must not reach getIdByName.
        if (((String)(routerList.getSelectedValue())).equals("Другой роутер")){
            prevCard.add("routerSelectPanel");
            showCard("routerNotSupportedPanel");
        } else {
            // Maps the chosen display name back to an index using routerNames, which must already
            // be filled in the same order as routers.
            selectedRouter = routerTools.getIdByName(routerList.getSelectedValue().toString(),routerNames);
            log("Selected router: "+routerList.getSelectedValue().toString());
            loginRouterBusyLbl.setBusy(false);
            loginRouterBusyLbl.setVisible(false);
            loginRouterBtn.setEnabled(true);
            loginRouterStatusLbl.setText("");
            nextRouterLoginBtn.setEnabled(false);            
            canceled = false;
            
            loginRouterFieldLbl.setEnabled(true);
            loginRouterTField.setEnabled(true);
            passwordRouterFieldLbl.setEnabled(true);
            passwordRouterPField.setEnabled(true);        
            nextRouterLoginBtn.setEnabled(false);
            loginRouterBtn.setEnabled(true);
            loginRouterStatusLbl.setText("");
            loginRouterBusyLbl.setBusy(false);
            loginRouterBusyLbl.setVisible(false);        
            
            // The login page shown next is only a progress page; the worker below decides whether
            // to go on to the config page or to the manual login page.
            routerLoginProgressBar.setIndeterminate(true);
            routerLoginAdvImageLbl.setIcon(new javax.swing.ImageIcon(appPath+"\\routers\\"+routers.get(selectedRouter)+"\\router.png"));
            
            prevCard.add("routerSelectPanel");
            showCard("routerLoginAdvPanel");
            
            //Авт-ческий вход в роутер//
            SwingWorker worker = new SwingWorker<List<String>, String>() {
                protected List<String> doInBackground() throws Exception {
                    // The worker always tries the default address first, overwriting any address
                    // found earlier.
                    selectedRouterIP = "def";

                    String resp = "";
                    resp = routerTools.loginRouter(appPath,routers.get(selectedRouter),selectedRouterIP,"def","");
                    // The user may have pressed Cancel while the login call blocked; by then
                    // cancelRouterLoginAdvBtn has already popped the stack and changed the card,
                    // so nothing more is done here.
                    if (canceled) return null;

                    if (resp.equals("error")){
                        //Авт-ческий вход в роутер не увенчался успехом...//                        
                        loginRouterStatusLbl.setText("");
                        loginRouterTField.setText("");
                        passwordRouterPField.setText("");

                        canceled = false;
                        // Replaces the entry pushed before the progress page, so Back from the
                        // next page still returns to routerSelectPanel and the stack does not grow
                        // by one per attempt.
                        prevCard.remove(prevCard.size()-1);
                        prevCard.add("routerSelectPanel");
                        showCard("routerLoginPanel");

                        return null;
                    }
                    //Авт-ческий вход в роутер удался...//
                    if (routerTools.isLoggedIn(appPath,routers.get(selectedRouter),selectedRouterIP)){
                        if (canceled) return null;

                        if (routerTools.getRouterProperty(appPath,routers.get(selectedRouter),"tv").equals("true")){
                            tvConfigLPane.setVisible(true);
                        } else {
                            tvConfigLPane.setVisible(false);
                        }
                        
                        // Flipping the box instead of clearing it presumably makes its listeners
                        // run; the shown code gives no other effect.
                        checkOkCBox.setSelected(!checkOkCBox.isSelected());

                        usernameTField.setText("");
                        userpassPField.setText("");
                        ssidTField.setText("");
                        wifipassTField.setText("");
                        port1Btn.setSelected(false);
                        port2Btn.setSelected(false);
                        port3Btn.setSelected(false);
                        port4Btn.setSelected(false);

                        canceled = false;
                        prevCard.remove(prevCard.size()-1);
                        prevCard.add("routerSelectPanel");
                        showCard("routerConfigPanel");
                    } else {
                        if (canceled) return null;                        
                        loginRouterStatusLbl.setText("");
                        loginRouterTField.setText("");
                        passwordRouterPField.setText("");

                        canceled = false;
                        prevCard.remove(prevCard.size()-1);
                        prevCard.add("routerSelectPanel");
                        showCard("routerLoginPanel");
                    }
                    
                    return null;
                }
                protected void process(final List<String> chunks) {
                }
                protected void done() {
                }
            };
            worker.execute();
        }
    }

    /**
     * Aborts any running worker via canceled and returns to the previous card.
     */
    private void backRouterSelectBtnActionPerformed(ActionEvent evt) {
        canceled = true;
        showCard(prevCard.remove(prevCard.size()-1));       
    }

    private void exitRouterSelectBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_exitRouterSelectBtnActionPerformed
        saveProperties();
        log("Exiting app at "+getDateTime());
        log("========================================");
        log("");
        System.exit(0);        
    }
    
    private void exitRouterConfigBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_exitRouterConfigBtnActionPerformed
        saveProperties();
        log("Exiting app at "+getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }

    private void configRouterBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_configRouterBtnActionPerformed
        log("Config router click");
        // Runs on the event thread before the progress page appears, so a slow fwVersion call
        // delays the card switch.
        log("Version "+routerTools.fwVersion(appPath, routers.get(selectedRouter), selectedRouterIP));

        showCard("routerConfigAdvPanel");
        routerConfigProgressBar.setIndeterminate(true);
        routerConfigAdvImageLbl.setVisible(false);
                
        SwingWorker worker = new SwingWorker<List<String>, String>() {
            protected List<String> doInBackground() throws Exception {
                String resp = "";

                if (routerTools.getRouterProperty(appPath, routers.get(selectedRouter), "tv").equals("true")){
                    String tv = "";
                    // Builds a four-character mask, one digit per LAN port, in port order: ports 1
                    // and 3 selected give "1010".
                    if (port1Btn.isSelected()) tv+= "1"; else tv+= "0";
                    if (port2Btn.isSelected()) tv+= "1"; else tv+= "0";
                    if (port3Btn.isSelected()) tv+= "1"; else tv+= "0";
                    if (port4Btn.isSelected()) tv+= "1"; else tv+= "0";
                    resp = routerTools.configRouterAndTv(appPath,
                                                         routers.get(selectedRouter),
                                                         selectedRouterIP,
                                                         usernameTField.getText(),
                                                         new String(userpassPField.getPassword()),
                                                         ssidTField.getText(),
                                                         wifipassTField.getText(),
                                                         tv);
                } else {
                    resp = routerTools.configRouter(appPath,
                                                    routers.get(selectedRouter),
                                                    selectedRouterIP,
                                                    usernameTField.getText(),
                                                    new String(userpassPField.getPassword()),
                                                    ssidTField.getText(),
                                                    wifipassTField.getText());
                }
                // Both outcomes lead to the same finish page; the result is only printed.
                if (resp.equals("ok")){
                    showCard("routerFinishPanel");
                } else {
                    showCard("routerFinishPanel");
                }
                System.out.println(resp);
                
                return null;
            }
            protected void process(final List<String> chunks) {
            }
            protected void done() {
            }
        };
        worker.execute();
        
    }

    /**
     * Unlike the other Back buttons this one does not set canceled.
     */
    private void backRouterConfigBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_backRouterConfigBtnActionPerformed
        log("Back router config click");
        showCard(prevCard.remove(prevCard.size()-1));
    }

    private void cancelRouterLoginAdvBtnActionPerformed(ActionEvent evt) {
        canceled = true;
        showCard(prevCard.remove(prevCard.size()-1));
    }

    private void routerLoginAdvImageLblMouseClicked(MouseEvent evt) {
        
    }

    private void routerConfigAdvImageLblMouseClicked(MouseEvent evt) {
        
    }

    /**
     * Ends the wizard; the history is emptied so Back cannot return into a finished flow.
     */
    private void finishRouterBtnActionPerformed(ActionEvent evt) {
        showCard("mainPanel");
        prevCard.clear();
    }

    private void cancelUnivConfAdvBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cancelUnivConfAdvBtnActionPerformed
        canceled = true;
        showCard(prevCard.remove(prevCard.size()-1));
    }

    private void univConfResultBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_univConfResultBtnActionPerformed
        if (univMode==1){
            canceled = false;

            showCard("routerSearchPanel");

            SwingWorker worker = new SwingWorker<List<String>, String>() {
                protected List<String> doInBackground() throws Exception {
                    boolean router = false;
                    // Progress counts adapters: with 3 adapters it shows 0, 1, 2 while checking
                    // and 3 when done.
                    routerSearchProgressBar.setMaximum(adapterIds.size());
                    for(int i=0;i<adapterIds.size();i++){
                        if (canceled) return null;
                        routerSearchStatusLbl.setText("Проверка "+adapterNames.get(i)+"...");
                        routerSearchProgressBar.setValue(i);
                        // An empty string means the adapter has no address and is skipped. A
                        // router is assumed if any adapter address begins with the octet 192.
                        String ip = networkTools.getIntIp(adapterIds.get(i));
                        if (canceled) return null;
                        Thread.sleep(100);
                        if (canceled) return null;
                        if (!ip.equals("")){
                            String pref = ip.substring(0,ip.indexOf("."));
                            if (pref.equals("192")){
                                router = true;
                            }
                        }
                    }
                    if (canceled) return null;
                    routerSearchProgressBar.setValue(adapterIds.size());
                    if (router){
                        // The router list and names are rebuilt on every search, so selectedRouter
                        // from an earlier run may point elsewhere afterwards.
                        routers = routerTools.getRouterList(appPath);
                        routerNames = new ArrayList<String>();
                        log("Routers: ");
                        for(int i=0;i<routers.size();i++){
                            routerNames.add(routerTools.getRouterName(appPath,routers.get(i)));
                            log(routerNames.get(i));
                        }
                        routerSearchProgressBar.setMaximum(routers.size());
                        for(int i=0;i<routers.size();i++){
                            routerSearchProgressBar.setValue(i);                            
                            routerSearchStatusLbl.setText("Поиск "+routerNames.get(i)+"...");
                            String s = routerTools.findRouter(appPath,routers.get(i));
                            System.out.println(s);
                            // findRouter returns "none" when that model is not found; any other
                            // value is kept as the router's address. The first match stops the
                            // search.
                            if (!s.equals("none")){
                                showCard("routerFoundPanel");
                                imageRouterFoundLbl.setIcon(new javax.swing.ImageIcon(appPath+"\\routers\\"+routers.get(i)+"\\router.png"));
                                modelRouterFoundLbl.setText(routerNames.get(i));
                                selectedRouter = i;
                                selectedRouterIP = s;
                                return null;
                            } else {
                                if (canceled) return null;
                            }
                        }
                        showCard("routerNotFoundPanel");
                    } else {
                        // With no 192 address on any adapter the search page stays shown and no
                        // card change happens.
                        return null;
                    }
                    return null;
                }
                protected void process(final List<String> chunks) {
                }
                protected void done() {
                }
            };
            worker.execute();            
        } else if (univMode==2){
            canceled = false;

            showCard("vpnAdvPanel");

            vpnConfigStatusLbl.setText("Добавление подключения VPN...");
            vpnProgressBar.setValue(0);

            SwingWorker worker = new SwingWorker<List<String>, String>() {
                protected List<String> doInBackground() throws Exception {
                    if (canceled) return null;
                    Thread.sleep(1000);
                    if (canceled) return null;
                    vpnTools.createConnCmak(appPath);
                    vpnTools.createConnPbk(appPath);
                    // Each publish moves the progress text and bar one step; the process handler
                    // maps "1", "2" and "3" to 33, 66 and 100 percent.
                    publish("1");
                    if (canceled) return null;
                    Thread.sleep(1000);
                    if (canceled) return null;
                    vpnTools.activateServices();
                    publish("2");
                    if (canceled) return null;
                    Thread.sleep(1000);
                    if (canceled) return null;
                    vpnTools.createIcon(appPath);
                    publish("3");
                    if (canceled) return null;
                    Thread.sleep(1000);
                    return null;
                }
                protected void process(final List<String> chunks) {
                        // Only the first chunk is read; if several publishes are merged into one
                        // call the later steps are not shown until the next call.
                        if (chunks.get(0).equals("1")) {
                            vpnConfigStatusLbl.setText("Активация служб...");
                            vpnProgressBar.setValue(33);
                        }
                        if (chunks.get(0).equals("2")) {
                            vpnConfigStatusLbl.setText("Создание ярлыка...");
                            vpnProgressBar.setValue(66);
                        }
                        if (chunks.get(0).equals("3")) {
                            vpnConfigStatusLbl.setText("Готово");
                            vpnProgressBar.setValue(100);
                        }
                    }
                protected void done() {
                    // done runs on the event thread after the worker stops, also after an early
                    // return, so a cancel at any step removes the partly created VPN.
                    if (canceled){
                        vpnTools.removeVpn();
                    } else {
                        showCard("vpnFinishPanel");
                    }
                }
            };
            worker.execute();
        } else if (univMode==3){
            noConnRepairBtnActionPerformed(evt);
        } else if (univMode==4){
            // Resets the history to just the main panel before starting the universal setup again.
            prevCard.clear();
            prevCard.add("mainPanel");
            univConfigBtnActionPerformed(evt);
        } else if (univMode==5){
            prevCard.clear();
            showCard("mainPanel");
        }
    }//GEN-LAST:event_univConfResultBtnActionPerformed

    private void exitUnivConfResultBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_exitUnivConfResultBtnActionPerformed
        saveProperties();
        log("Exiting app at "+getDateTime());
        log("========================================");
        log("");
        System.exit(0);
    }//GEN-LAST:event_exitUnivConfResultBtnActionPerformed

    private void rightRouterFoundBtnActionPerformed(ActionEvent evt) {
        log("Router found next click");
        // selectedRouter and selectedRouterIP were set by the search worker that showed this page.
        log("Selected router: "+routerNames.get(selectedRouter));
        canceled = false;

        //Сброс формы конфигурирования роутера//
        checkOkCBox.setSelected(!checkOkCBox.isSelected());
        loginRouterTField.setText("");
        passwordRouterPField.setText("");
        loginRouterBtn.setEnabled(true);
        loginRouterStatusLbl.setText("");
        loginRouterBusyLbl.setBusy(false);
        loginRouterBusyLbl.setVisible(false);
        usernameTField.setText("");
        userpassPField.setText("");
        ssidTField.setText("");
        wifipassTField.setText("");
        port1Btn.setSelected(false);
        port2Btn.setSelected(false);
        port3Btn.setSelected(false);
        port4Btn.setSelected(false);

        routerLoginProgressBar.setIndeterminate(true);
        routerLoginAdvImageLbl.setIcon(new javax.swing.ImageIcon(appPath+"\\routers\\"+routers.get(selectedRouter)+"\\router.png"));

        // Pushed before showing the progress page, so Cancel there returns to the found page.
        prevCard.add("routerFoundPanel");
        showCard("routerLoginAdvPanel");


        SwingWorker worker = new SwingWorker<List<String>, Void>() {
            protected List<String> doInBackground() throws Exception {
                //Авт-ческий вход в роутер//
                String resp = "";
                resp = routerTools.loginRouter(appPath,routers.get(selectedRouter),selectedRouterIP,"def","");
                if (canceled) return null;

                //Авт-ческий вход в роутер не удался...//
                if (resp.equals("error")){
                    canceled = false;
                    
                    // Clears the whole history, unlike the list-selection path that only swaps the
                    // last entry; Back from here always goes to routerFoundPanel.
                    prevCard.clear();
                    prevCard.add("routerFoundPanel");
                    showCard("routerLoginPanel");
                }

                //Авт-ческий вход в роутер удался...//
                if (routerTools.isLoggedIn(appPath,routers.get(selectedRouter),selectedRouterIP)){
                    if (canceled) return null;                    

                    if (routerTools.getRouterProperty(appPath,routers.get(selectedRouter),"tv").equals("true")){
                        tvConfigLPane.setVisible(true);
                    } else {
                        tvConfigLPane.setVisible(false);
                    }

                    canceled = false;
                    
                    prevCard.clear();
                    prevCard.add("routerFoundPanel");
                    showCard("routerConfigPanel");
                } else {
                    canceled = false;
                    
                    prevCard.clear();
                    prevCard.add("routerFoundPanel");
                    showCard("routerLoginPanel");
                }
                return null;
            }
            protected void done() {
            }
        };
        worker.execute();
    }

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox checkOkCBox;
    private javax.swing.JLabel imageRouterFoundLbl;
    private javax.swing.JButton loginRouterBtn;
    private org.jdesktop.swingx.JXBusyLabel loginRouterBusyLbl;
    private javax.swing.JLabel loginRouterFieldLbl;
    private javax.swing.JLabel loginRouterStatusLbl;
    private javax.swing.JTextField loginRouterTField;
    private javax.swing.JLabel modelRouterFoundLbl;
    private javax.swing.JButton nextRouterLoginBtn;
    private javax.swing.JLabel passwordRouterFieldLbl;
    private javax.swing.JPasswordField passwordRouterPField;
    private javax.swing.JToggleButton port1Btn;
    private javax.swing.JToggleButton port2Btn;
    private javax.swing.JToggleButton port3Btn;
    private javax.swing.JToggleButton port4Btn;
    private javax.swing.JLabel routerConfigAdvImageLbl;
    private javax.swing.JProgressBar routerConfigProgressBar;
    private javax.swing.JList routerList;
    private javax.swing.JLabel routerLoginAdvImageLbl;
    private javax.swing.JProgressBar routerLoginProgressBar;
    private javax.swing.JProgressBar routerSearchProgressBar;
    private javax.swing.JLabel routerSearchStatusLbl;
    private javax.swing.JTextField ssidTField;
    private javax.swing.JLayeredPane tvConfigLPane;
    private javax.swing.JTextField usernameTField;
    private javax.swing.JPasswordField userpassPField;
    private javax.swing.JLabel vpnConfigStatusLbl;
    private javax.swing.JProgressBar vpnProgressBar;
    private javax.swing.JTextField wifipassTField;
    // End of variables declaration//GEN-END:variables

}
