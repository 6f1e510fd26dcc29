package torrovio;

import java.awt.AWTException;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import org.apache.commons.io.output.FileWriterWithEncoding;
import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.swingx.JXBusyLabel;
import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.JXImageView;
import org.jdesktop.swingx.JXLabel;
import org.jdesktop.swingx.JXPanel;
import org.jdesktop.swingx.error.ErrorInfo;
import org.jdesktop.swingx.painter.MattePainter;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Swing view for the wizard screens. It keeps a stack of card names in prevCard so the back
 * buttons return to the screen that was open before; every forward step that should be undoable
 * pushes a name before it calls showCard.
 *
 * The application's main frame.
 *
 * Swing view for the diagnostic tool. Handlers push the current card name onto prevCard before
 * switching, and the back and cancel handlers pop it, so every forward navigation must add exactly
 * one entry or the back button returns to the wrong panel or fails on an empty list.
 */
public class TorroVioView extends FrameView {

    TorroVioApp app;
    JFrame frame;
    CardLayout cards;
    TrayIcon trayIcon;
    Properties props;
    updateTools update;

    Point start_drag, start_loc;

    private JXPanel cardsPanel;

    public TorroVioView(TorroVioApp app) {
        super(app);
        this.app = app;
        log("Starting app at " + getDateTime());
        loadProperties();
        appPath = System.getProperty("user.dir");
        prevCard = new ArrayList<String>();
        //адаптеры: id и имена по одному индексу
        Map<Integer, String> interfaces = networkTools.getInterfaces();
        adapterIds = new ArrayList<Integer>(interfaces.keySet());
        adapterNames = new ArrayList<String>(interfaces.values());
        update = new updateTools(this);

        initComponents();
        setComponent(cardsPanel);
        cards = (CardLayout) cardsPanel.getLayout();

        frame = getFrame();
        frame.setUndecorated(true);
        frame.setResizable(false);
        frame.setIconImage(new ImageIcon(getClass().getResource("resources/tray.png")).getImage());
        //окно без рамки перетаскивается за любую карточку
        MouseAdapter drag = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }

            @Override
            public void mouseDragged(MouseEvent evt) {
                formMouseDragged(evt);
            }
        };
        for (Component card : cardsPanel.getComponents()) {
            card.addMouseListener(drag);
            card.addMouseMotionListener(drag);
        }
        addTrayIcon();
        showCard("mainPanel");
    }

    Point getScreenLocation(MouseEvent e)
    {
        Point cursor = e.getPoint();
        Point target_location = frame.getLocationOnScreen();
        // Converts a point relative to the frame into screen coordinates; for example, a click at
        // (10, 5) on a frame at (200, 100) gives (210, 105).
        return new Point((int)(target_location.getX() + cursor.getX()),
                (int)(target_location.getY() + cursor.getY()));
    }

    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        start_drag = getScreenLocation(evt);
        start_loc = this.frame.getLocation();
    }//GEN-LAST:event_formMousePressed

    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        Point current = getScreenLocation(evt);
        // The offset is measured in screen coordinates, not frame-local ones, because the frame
        // moves under the cursor while dragging; frame-local points would shift with each move and
        // make the window jitter.
        Point offset = new Point((int)current.getX() - (int)start_drag.getX(),
                (int)current.getY() - (int)start_drag.getY());
        Point new_location = new Point((int)(start_loc.getX()+offset.getX()),
                (int)(start_loc.getY()+offset.getY()));
        this.frame.setLocation(new_location);
    }//GEN-LAST:event_formMouseDragged

    private void loadProperties(){
        try {
            log("Loading properties");
            Properties defaultProps = new Properties();
            // User settings sit on top of default.cfg, so any key missing from manager.cfg falls
            // back to its default value. props exists before default.cfg is read, so a missing
            // default.cfg is reported and props stays usable, only without defaults.
            props = new Properties(defaultProps);
            FileInputStream in = new FileInputStream("default.cfg");
            defaultProps.load(in);
            in.close();
            File tmp = new File("manager.cfg");
            log("manager.cfg exists "+tmp.exists()+" read "+tmp.canRead()+" write "+tmp.canWrite());
            // manager.cfg is created empty on first run, so that loading it does not fail with
            // FileNotFoundException and only the defaults apply.
            if(!tmp.exists()) tmp.createNewFile();
            in = new FileInputStream(tmp);
            props.load(in);
            in.close();
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        }
    }

    public void saveProperties(){
        try {
            log("Savind Properties");
            File tmp = new File("manager.cfg");
            log("manager.cfg exists "+tmp.exists()+" read "+tmp.canRead()+" write "+tmp.canWrite());
            if(!tmp.exists())tmp.createNewFile();
            // The stream truncates manager.cfg, so after the write it holds only the keys set in
            // props, not the fallback defaults.
            FileOutputStream out = new FileOutputStream(tmp);
            props.store(out, "Beeline Network Manager");
            out.close();
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        }
    }

    /**
     * Appends one line to log.txt, opening and closing the file on every call so that each entry
     * is on disk before the next step runs.
     */
    private static void log(String s){
        try{
            // Create file
            File log = new File("log.txt");
            FileWriter fstream = new FileWriter(log, true);
            BufferedWriter out = new BufferedWriter(fstream);
            out.write(s+"\n");
            //Close the output stream
            out.close();
            fstream.close();
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            // Logging to the file failed, so report to stderr instead of recursing
            System.err.println(info.getErrorException().getMessage());
        }
    }

    private String getDateTime(){
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    private void addTrayIcon() {
        log("Adding Tray Icon");
        // Without tray support, trayIcon stays null, and showInfoMessage shows nothing.
        if (!SystemTray.isSupported()) {
            JOptionPane.showMessageDialog(null, "Трей не поддерживается", "Ошибка", JOptionPane.WARNING_MESSAGE);
            return;
        }
        PopupMenu trayPopup = new PopupMenu();
        trayIcon = new TrayIcon(new ImageIcon(getClass().getResource("resources/tray.png")).getImage(),"Beeline Network Manager");
        final SystemTray tray = SystemTray.getSystemTray();
        final MenuItem openItem = new MenuItem("Open");
        final MenuItem exitItem = new MenuItem("Exit");
        trayPopup.add(openItem);
        trayPopup.addSeparator();
        trayPopup.add(exitItem);
        trayIcon.setPopupMenu(trayPopup);
        try {
            tray.add(trayIcon);
        } catch (AWTException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            log(info.getErrorException().getMessage());
        }
        trayIcon.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                app.showView();
            }
        });
        openItem.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                app.showView();
            }
        });
        exitItem.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                // Settings are saved before System.exit, because nothing after that call runs.
                saveProperties();
                // The icon is removed before exit so that it does not linger in the system tray
                // after the process ends.
                tray.remove(trayIcon);
                log("Exiting app at "+getDateTime());
                log("========================================");
                log("");
                System.exit(0);
            }
        });
        this.getFrame().addWindowListener(new WindowAdapter(){
            // Closing the window only hides the view; the application keeps running in the tray
            // until Exit is chosen.
            public void windowClosing(WindowEvent e){
                log("Closing app");
                app.hideView();
                saveProperties();
            }
        });
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH) + 1;
        cal.get(Calendar.YEAR);
    }

    public void showInfoMessage(String header, String message){
        if (trayIcon != null) trayIcon.displayMessage(header, message, TrayIcon.MessageType.INFO);
    }

    public void showCard(String card){
        cards.show(cardsPanel, card);
    }

    boolean updateMode, updateMain;

    /**
     * While an update is running, this triggers it at once; otherwise it only sets a flag for
     * later.
     */
    public void showUpdateBtn(){
        if(updateMode){
            update.updateMain();
        }else{
            this.updateMain = true;
        }
    }

    /**
     * Only updateMode is cleared here; updateMain keeps whatever value it was given.
     */
    public void finishUpdate(){
        updateMode = false;
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton aboutAdvModeAlertBtn;
    private JButton aboutAdvModeBtn;
    private JButton aboutConfigBtn;
    private JButton aboutMainBtn;
    private JXImageView aboutPanel;
    private JButton aboutRebootBtn;
    private JButton aboutRepairAlertBtn;
    private JButton aboutRepairBtn;
    private JButton aboutRepairConErrorBtn;
    private JButton aboutRepairFinishBtn;
    private JButton aboutRepairIP169ErrorBtn;
    private JButton aboutRepairInetCheckBtn;
    private JButton aboutRepairIntErrorBtn;
    private JButton aboutRepairRouterBtn;
    private JButton aboutRepairSlowFinishBtn;
    private JButton aboutRepairVpnResolveErrorBtn;
    private JButton aboutRouterConfigBtn;
    private JButton aboutRouterFoundBtn;
    private JButton aboutRouterLoginBtn;
    private JButton aboutRouterNotFoundBtn;
    private JButton aboutRouterNotSupportedBtn;
    private JButton aboutRouterSelectBtn;
    private JButton aboutSoapErrorBtn;
    private JButton aboutUnivConfResultBtn;
    private JButton aboutVpnFinishBtn;
    private JButton aboutVpnLoginBtn;
    private JLabel accMoneyLbl;
    private JLabel accNumbLbl;
    private JLabel advInterfaceDGatewayLbl;
    private JLabel advInterfaceIpLbl;
    private JLabel advInterfaceMacLbl;
    private JLabel advInterfaceStatusLbl;
    private JXImageView advModeAlertPanel;
    private JButton advModeBtn;
    private JXImageView advModePanel;
    private JButton backAboutBtn;
    private JButton backAdvModeAlertBtn;
    private JButton backAdvModeBtn;
    private JButton backConfigStartBtn;
    private JButton backInfoBtn;
    private JButton backRebootBtn;
    private JButton backRepairAlertBtn;
    private JButton backRepairBtn;
    private JButton backRepairConErrorBtn;
    private JButton backRepairFinishBtn;
    private JButton backRepairIP169ErrorBtn;
    private JButton backRepairInetCheckBtn;
    private JButton backRepairIntErrorBtn;
    private JButton backRepairRouterBtn;
    private JButton backRepairSlowFinishBtn;
    private JButton backRepairVpnResolveErrorBtn;
    private JButton backRouterConfigBtn;
    private JButton backRouterFoundBtn;
    private JButton backRouterLoginBtn;
    private JButton backRouterNotFoundBtn;
    private JButton backRouterNotSupportedBtn;
    private JButton backRouterSelectBtn;
    private JButton backSoapErrorBtn;
    private JButton backUnivConfResultBtn;
    private JButton cancelRepairAdvBtn;
    private JButton cancelRouterLoginAdvBtn;
    private JButton cancelRouterSearchBtn;
    private JButton cancelUnivConfAdvBtn;
    private JButton cancelVpnAdvBtn;
    private JCheckBox checkOkCBox;
    private JButton clearDnsBtn;
    private JXLabel clearDnsStatusLbl;
    private JButton configRouterBtn;
    private JXImageView configStartPanel;
    private JButton configWizBtn;
    private JLabel connStatLbl;
    private JLabel connTypeLbl;
    private JButton continueAdvModeAlertBtn;
    private JButton continueRepairAlertBtn;
    private JButton createReportBtn;
    private JRadioButton defLoginRBtn;
    private JButton disableNicBtn;
    private JButton enableNicBtn;
    private JButton exitAboutBtn;
    private JButton exitAdvModeAlertBtn;
    private JButton exitAdvModeBtn;
    private JButton exitConfigBtn;
    private JButton exitMainBtn;
    private JButton exitRebootBtn;
    private JButton exitRepairAlertBtn;
    private JButton exitRepairBtn;
    private JButton exitRepairConErrorBtn;
    private JButton exitRepairFinishBtn;
    private JButton exitRepairIP169ErrorBtn;
    private JButton exitRepairInetCheckBtn;
    private JButton exitRepairIntErrorBtn;
    private JButton exitRepairRouterBtn;
    private JButton exitRepairSlowFinishBtn;
    private JButton exitRepairVpnResolveErrorBtn;
    private JButton exitRouterConfigBtn;
    private JButton exitRouterFoundBtn;
    private JButton exitRouterLoginBtn;
    private JButton exitRouterNotFoundBtn;
    private JButton exitRouterNotSupportedBtn;
    private JButton exitRouterSelectBtn;
    private JButton exitSoapErrorBtn;
    private JButton exitUnivConfResultBtn;
    private JButton exitVpnFinishBtn;
    private JButton exitVpnLoginBtn;
    private JXLabel fileLbl;
    private JButton finishRouterBtn;
    private JButton finishVpnFinishBtn;
    private JLabel forumSiteLbl;
    private JButton fromListRouterNotFoundBtn;
    private JButton infoBtn;

    private JLabel advInterfaceStatusFieldLbl;
    private JLabel advInterfaceIpFieldLbl;
    private JLabel advInterfaceMacFieldLbl;
    private JLabel advInterfaceDGatewayFieldLbl;
    private JLabel softVerFieldLbl;
    private JLabel softBaseVerFieldLbl;
    private JLabel linkRepairInetCheckLbl;
    private JLabel linkRepairSlowFinishLbl;
    private JLabel lkSiteLbl;
    private JLabel loginVpnFieldLbl;
    private JButton noConnRepairBtn;
    private JButton noInetBtn;
    private JLabel notSupportedLinkLbl;
    private JLabel passwordVpnFieldLbl;
    private JButton pingServerBtn;
    private JButton rebootBtn;
    private JButton rebootRepairSlowFinishBtn;
    private JXImageView repairAlertPanel;
    private JXImageView repairConErrorPanel;
    private JXImageView repairIP169ErrorPanel;
    private JXImageView repairInetCheckPanel;
    private JXImageView repairIntErrorPanel;
    private JXImageView repairRebootPanel;
    private JXImageView repairRouterPanel;
    private JXImageView repairSlowFinishPanel;
    private JXImageView repairSoapErrorPanel;
    private JXImageView repairStartPanel;
    private JXImageView repairVpnResolveErrorPanel;
    private JButton repairWizBtn;
    private JButton repeatRepairConError;
    private JButton repeatRepairIP169Error;
    private JButton repeatRepairVpnResolveError;
    private JButton resetHostsBtn;
    private JButton resetRoutesBtn;
    private JButton resetTcpIpBtn;
    private JButton resetWinsockBtn;
    private JButton returnRepairFinish;
    private JButton returnRepairIntError;
    private JButton returnSoapError;
    private JButton rightRouterFoundBtn;
    private JXImageView routerConfigAdvPanel;
    private JButton routerConfigBtn;
    private JXImageView routerFinishPanel;
    private JXImageView routerFoundPanel;
    private JXImageView routerLoginAdvPanel;
    private ButtonGroup routerLoginRGroup;
    private JXImageView routerNotFoundPanel;
    private JXImageView routerNotSupportedPanel;
    private JScrollPane routerScroll;
    private JLabel routerSearchImageLbl;
    private JXImageView routerSearchPanel;
    private JXImageView routerSelectPanel;
    private JButton setupRepairRouter;
    private JButton slowConnRepairBtn;
    private JLabel ssidFieldLbl;
    private JLabel supportSiteLbl;
    private JXLabel textRepairInetCheckLbl;
    private JXLabel textRepairSlowFinishLbl;
    private JButton toMenuRouterNotSupportedBtn;
    private JLabel tvImageLbl;
    private ButtonGroup tvPortBGroup;
    private JXImageView univConfAdvPanel;
    private JButton univConfigBtn;
    private JButton updateAboutBtn;
    private JButton updateAdvModeBtn;
    private JButton updateBtn;
    private JButton updateInfoBtn;
    private JRadioButton userLoginRBtn;
    private JLabel usernameFieldLbl;
    private JLabel userpassFieldLbl;
    private JLabel vpnAdvImageLbl;
    private JXImageView vpnAdvPanel;
    private JButton vpnConfigBtn;
    private JXImageView vpnFinishPanel;
    private JButton vpnLoginBtn;
    private JLabel wifipassFieldLbl;
    private JButton wrongRouterFoundBtn;
    private JButton yesInetBtn;

    // Builds the card panels of the main frame and connects their controls to their handlers.
    @SuppressWarnings("unchecked")
    private void initComponents() {

        infoPanel = new JPanel();
        backInfoBtn = new JButton();
        updateInfoBtn = new JButton();
        connTypeLbl = new JLabel();
        connStatLbl = new JLabel();
        accNumbLbl = new JLabel();
        accMoneyLbl = new JLabel();
        supportSiteLbl = new JLabel();
        forumSiteLbl = new JLabel();
        lkSiteLbl = new JLabel();
        updateAdvModeBtn = new JButton();
        routerLoginRGroup = new ButtonGroup();
        tvPortBGroup = new ButtonGroup();
        defLoginRBtn = new JRadioButton();
        userLoginRBtn = new JRadioButton();
        nextRouterLoginBtn = new JButton();
        repairInfoPanel = new JPanel();
        repairInfoLbl = new JLabel();
        repairInfoBtn = new JButton();
        repairInfoInfoLbl = new JLabel();
        repairInfoBackBtn = new JButton();
        cardsPanel = new JXPanel();
        repairVpnResolveErrorPanel = new JXImageView();
        repeatRepairVpnResolveError = new JButton();
        exitRepairVpnResolveErrorBtn = new JButton();
        aboutRepairVpnResolveErrorBtn = new JButton();
        backRepairVpnResolveErrorBtn = new JButton();
        routerFinishPanel = new JXImageView();
        finishRouterBtn = new JButton();
        routerFoundPanel = new JXImageView();
        rightRouterFoundBtn = new JButton();
        exitRouterFoundBtn = new JButton();
        aboutRouterFoundBtn = new JButton();
        wrongRouterFoundBtn = new JButton();
        modelRouterFoundLbl = new JLabel();
        imageRouterFoundLbl = new JLabel();
        backRouterFoundBtn = new JButton();
        vpnAdvPanel = new JXImageView();
        cancelVpnAdvBtn = new JButton();
        vpnAdvImageLbl = new JLabel();
        vpnConfigStatusLbl = new JLabel();
        vpnProgressBar = new JProgressBar();
        univConfAdvPanel = new JXImageView();
        cancelUnivConfAdvBtn = new JButton();
        univConfAdvStatusLbl = new JLabel();
        univConfProgressBar = new JProgressBar();
        vpnFinishPanel = new JXImageView();
        finishVpnFinishBtn = new JButton();
        exitVpnFinishBtn = new JButton();
        aboutVpnFinishBtn = new JButton();
        univConfResultPanel = new JXImageView();
        univConfResultBtn = new JButton();
        exitUnivConfResultBtn = new JButton();
        aboutUnivConfResultBtn = new JButton();
        backUnivConfResultBtn = new JButton();
        routerNotFoundPanel = new JXImageView();
        fromListRouterNotFoundBtn = new JButton();
        exitRouterNotFoundBtn = new JButton();
        aboutRouterNotFoundBtn = new JButton();
        backRouterNotFoundBtn = new JButton();
        routerSearchPanel = new JXImageView();
        cancelRouterSearchBtn = new JButton();
        routerSearchImageLbl = new JLabel();
        routerSearchStatusLbl = new JLabel();
        routerSearchProgressBar = new JProgressBar();
        configStartPanel = new JXImageView();
        routerConfigBtn = new JButton();
        vpnConfigBtn = new JButton();
        univConfigBtn = new JButton();
        backConfigStartBtn = new JButton();
        exitConfigBtn = new JButton();
        aboutConfigBtn = new JButton();
        routerLoginPanel = new JXImageView();
        exitRouterLoginBtn = new JButton();
        aboutRouterLoginBtn = new JButton();
        loginRouterTField = new JTextField();
        loginRouterFieldLbl = new JLabel();
        loginRouterBusyLbl = new JXBusyLabel(new Dimension(50, 50));
        passwordRouterPField = new JPasswordField();
        passwordRouterFieldLbl = new JLabel();
        loginRouterBtn = new JButton();
        backRouterLoginBtn = new JButton();
        loginRouterStatusLbl = new JLabel();
        routerConfigPanel = new JXImageView();
        exitRouterConfigBtn = new JButton();
        aboutRouterConfigBtn = new JButton();
        configRouterBtn = new JButton();
        backRouterConfigBtn = new JButton();
        usernameFieldLbl = new JLabel();
        usernameTField = new JTextField();
        userpassFieldLbl = new JLabel();
        userpassPField = new JPasswordField();
        ssidFieldLbl = new JLabel();
        ssidTField = new JTextField();
        wifipassFieldLbl = new JLabel();
        wifipassTField = new JTextField();
        usernameOkCBox = new JCheckBox();
        userpassOkCBox = new JCheckBox();
        ssidOkCBox = new JCheckBox();
        wifipassOkCBox = new JCheckBox();
        checkOkCBox = new JCheckBox();
        tvConfigLPane = new JLayeredPane();
        port4Btn = new JToggleButton();
        port3Btn = new JToggleButton();
        port2Btn = new JToggleButton();
        port1Btn = new JToggleButton();
        tvImageLbl = new JLabel();
        repairAdvPanel = new JXImageView();
        cancelRepairAdvBtn = new JButton();
        repairAdvStatusLbl = new JLabel();
        repairProgressBar = new JProgressBar();
        routerLoginAdvPanel = new JXImageView();
        cancelRouterLoginAdvBtn = new JButton();
        routerLoginAdvImageLbl = new JLabel();
        routerLoginProgressBar = new JProgressBar();
        routerConfigAdvPanel = new JXImageView();
        routerConfigAdvImageLbl = new JLabel();
        routerConfigProgressBar = new JProgressBar();
        routerSelectPanel = new JXImageView();
        nextRouterSelectBtn = new JButton();
        backRouterSelectBtn = new JButton();
        exitRouterSelectBtn = new JButton();
        aboutRouterSelectBtn = new JButton();
        routerScroll = new JScrollPane();
        routerList = new JList<>();
        routerImageLbl = new JLabel();
        vpnLoginPanel = new JXImageView();
        exitVpnLoginBtn = new JButton();
        aboutVpnLoginBtn = new JButton();
        loginVpnFieldLbl = new JLabel();
        passwordVpnFieldLbl = new JLabel();
        vpnLoginBtn = new JButton();
        vpnLoginTField = new JTextField();
        vpnPasswordPField = new JPasswordField();
        repairInetCheckPanel = new JXImageView();
        noInetBtn = new JButton();
        yesInetBtn = new JButton();
        exitRepairInetCheckBtn = new JButton();
        aboutRepairInetCheckBtn = new JButton();
        backRepairInetCheckBtn = new JButton();
        linkRepairInetCheckLbl = new JLabel();
        textRepairInetCheckLbl = new JXLabel();
        repairRebootPanel = new JXImageView();
        rebootBtn = new JButton();
        exitRebootBtn = new JButton();
        aboutRebootBtn = new JButton();
        backRebootBtn = new JButton();
        repairSoapErrorPanel = new JXImageView();
        returnSoapError = new JButton();
        exitSoapErrorBtn = new JButton();
        aboutSoapErrorBtn = new JButton();
        backSoapErrorBtn = new JButton();
        repairFinishPanel = new JXImageView();
        returnRepairFinish = new JButton();
        exitRepairFinishBtn = new JButton();
        aboutRepairFinishBtn = new JButton();
        backRepairFinishBtn = new JButton();
        repairIP169ErrorPanel = new JXImageView();
        repeatRepairIP169Error = new JButton();
        exitRepairIP169ErrorBtn = new JButton();
        aboutRepairIP169ErrorBtn = new JButton();
        backRepairIP169ErrorBtn = new JButton();
        repairConErrorPanel = new JXImageView();
        repeatRepairConError = new JButton();
        exitRepairConErrorBtn = new JButton();
        aboutRepairConErrorBtn = new JButton();
        backRepairConErrorBtn = new JButton();
        repairIntErrorPanel = new JXImageView();
        returnRepairIntError = new JButton();
        exitRepairIntErrorBtn = new JButton();
        aboutRepairIntErrorBtn = new JButton();
        backRepairIntErrorBtn = new JButton();
        repairSlowFinishPanel = new JXImageView();
        rebootRepairSlowFinishBtn = new JButton();
        exitRepairSlowFinishBtn = new JButton();
        aboutRepairSlowFinishBtn = new JButton();
        backRepairSlowFinishBtn = new JButton();
        linkRepairSlowFinishLbl = new JLabel();
        textRepairSlowFinishLbl = new JXLabel();
        repairRouterPanel = new JXImageView();
        setupRepairRouter = new JButton();
        exitRepairRouterBtn = new JButton();
        aboutRepairRouterBtn = new JButton();
        backRepairRouterBtn = new JButton();
        mainPanel = new JXImageView();
        configWizBtn = new JButton();
        infoBtn = new JButton();
        repairWizBtn = new JButton();
        updateBtn = new JButton();
        exitMainBtn = new JButton();
        aboutMainBtn = new JButton();
        repairAlertPanel = new JXImageView();
        continueRepairAlertBtn = new JButton();
        exitRepairAlertBtn = new JButton();
        aboutRepairAlertBtn = new JButton();
        backRepairAlertBtn = new JButton();
        repairStartPanel = new JXImageView();
        noConnRepairBtn = new JButton();
        slowConnRepairBtn = new JButton();
        exitRepairBtn = new JButton();
        aboutRepairBtn = new JButton();
        backRepairBtn = new JButton();
        advModeBtn = new JButton();
        advModePanel = new JXImageView();
        clearDnsBtn = new JButton();
        clearDnsStatusLbl = new JXLabel();
        resetHostsBtn = new JButton();
        resetHostsStatusLbl = new JXLabel();
        resetWinsockBtn = new JButton();
        resetWinsockStatusLbl = new JXLabel();
        resetRoutesBtn = new JButton();
        resetRoutesStatusLbl = new JXLabel();
        resetTcpIpBtn = new JButton();
        resetTcpIpStatusLbl = new JXLabel();
        pingServerBtn = new JButton();
        exitAdvModeBtn = new JButton();
        aboutAdvModeBtn = new JButton();
        backAdvModeBtn = new JButton();
        interfaceComboBox = new JComboBox<>();
        enableNicBtn = new JButton();
        disableNicBtn = new JButton();
        renewIpBtn = new JButton();
        createReportBtn = new JButton();
        advInterfaceStatusLbl = new JLabel();
        advInterfaceDGatewayLbl = new JLabel();
        advInterfaceMacLbl = new JLabel();
        advInterfaceIpLbl = new JLabel();
        advInterfaceStatusFieldLbl = new JLabel();
        advInterfaceIpFieldLbl = new JLabel();
        advInterfaceMacFieldLbl = new JLabel();
        advInterfaceDGatewayFieldLbl = new JLabel();
        intBusyLbl = new JXBusyLabel(new Dimension(50, 50));
        reportBusyLbl = new JXBusyLabel();
        fileLbl = new JXLabel();
        advModeAlertPanel = new JXImageView();
        continueAdvModeAlertBtn = new JButton();
        exitAdvModeAlertBtn = new JButton();
        aboutAdvModeAlertBtn = new JButton();
        backAdvModeAlertBtn = new JButton();
        routerNotSupportedPanel = new JXImageView();
        exitRouterNotSupportedBtn = new JButton();
        aboutRouterNotSupportedBtn = new JButton();
        toMenuRouterNotSupportedBtn = new JButton();
        backRouterNotSupportedBtn = new JButton();
        notSupportedLinkLbl = new JLabel();
        aboutPanel = new JXImageView();
        updateAboutBtn = new JButton();
        exitAboutBtn = new JButton();
        backAboutBtn = new JButton();
        softVerFieldLbl = new JLabel();
        softBaseVerFieldLbl = new JLabel();
        softVerLbl = new JLabel();
        softBaseVerLbl = new JLabel();

        // All resource lookups below go through this one map, keyed by this view class, so the
        // keys must live in this class's resource bundle.
        ResourceMap resourceMap = Application.getInstance(TorroVioApp.class).getContext().getResourceMap(TorroVioView.class);
        infoPanel.setBackground(resourceMap.getColor("infoPanel.background")); // NOI18N
        // The very large maximum size leaves the layout free to stretch this panel.
        infoPanel.setMaximumSize(new Dimension(32000, 32000));
        infoPanel.setPreferredSize(new Dimension(520, 400));

        backInfoBtn.setBackground(resourceMap.getColor("backInfoBtn.background")); // NOI18N
        backInfoBtn.setFont(resourceMap.getFont("backInfoBtn.font")); // NOI18N
        backInfoBtn.setIcon(resourceMap.getIcon("backInfoBtn.icon")); // NOI18N
        backInfoBtn.setText(resourceMap.getString("backInfoBtn.text")); // NOI18N
        backInfoBtn.setBorder(null);
        backInfoBtn.setBorderPainted(false);
        backInfoBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        backInfoBtn.setFocusPainted(false);
        backInfoBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backInfoBtn.setPressedIcon(resourceMap.getIcon("backInfoBtn.pressedIcon")); // NOI18N
        backInfoBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backInfoBtnActionPerformed(evt);
            }
        });

        updateInfoBtn.setBackground(resourceMap.getColor("updateInfoBtn.background")); // NOI18N
        updateInfoBtn.setFont(resourceMap.getFont("updateInfoBtn.font")); // NOI18N
        updateInfoBtn.setIcon(resourceMap.getIcon("updateInfoBtn.icon")); // NOI18N
        updateInfoBtn.setText(resourceMap.getString("updateInfoBtn.text")); // NOI18N
        updateInfoBtn.setBorder(null);
        updateInfoBtn.setBorderPainted(false);
        updateInfoBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        updateInfoBtn.setFocusPainted(false);
        updateInfoBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        updateInfoBtn.setPressedIcon(resourceMap.getIcon("updateInfoBtn.pressedIcon")); // NOI18N

        connTypeLbl.setFont(resourceMap.getFont("connTypeLbl.font")); // NOI18N
        connTypeLbl.setText(resourceMap.getString("connTypeLbl.text")); // NOI18N

        connStatLbl.setFont(resourceMap.getFont("connStatLbl.font")); // NOI18N
        connStatLbl.setText(resourceMap.getString("connStatLbl.text")); // NOI18N

        accNumbLbl.setFont(resourceMap.getFont("accNumbLbl.font")); // NOI18N
        accNumbLbl.setText(resourceMap.getString("accNumbLbl.text")); // NOI18N

        accMoneyLbl.setFont(resourceMap.getFont("accMoneyLbl.font")); // NOI18N
        accMoneyLbl.setText(resourceMap.getString("accMoneyLbl.text")); // NOI18N

        supportSiteLbl.setFont(resourceMap.getFont("supportSiteLbl.font")); // NOI18N
        supportSiteLbl.setText(resourceMap.getString("supportSiteLbl.text")); // NOI18N
        supportSiteLbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        supportSiteLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                supportSiteLblMouseClicked(evt);
            }
        });

        forumSiteLbl.setFont(resourceMap.getFont("forumSiteLbl.font")); // NOI18N
        forumSiteLbl.setText(resourceMap.getString("forumSiteLbl.text")); // NOI18N
        forumSiteLbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        forumSiteLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                forumSiteLblMouseClicked(evt);
            }
        });

        lkSiteLbl.setFont(resourceMap.getFont("lkSiteLbl.font")); // NOI18N
        lkSiteLbl.setText(resourceMap.getString("lkSiteLbl.text")); // NOI18N
        lkSiteLbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lkSiteLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lkSiteLblMouseClicked(evt);
            }
        });

        updateAdvModeBtn.setBackground(resourceMap.getColor("updateAdvModeBtn.background")); // NOI18N
        updateAdvModeBtn.setFont(resourceMap.getFont("updateAdvModeBtn.font")); // NOI18N
        updateAdvModeBtn.setIcon(resourceMap.getIcon("updateAdvModeBtn.icon")); // NOI18N
        updateAdvModeBtn.setText(resourceMap.getString("updateAdvModeBtn.text")); // NOI18N
        updateAdvModeBtn.setBorder(null);
        updateAdvModeBtn.setBorderPainted(false);
        updateAdvModeBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        updateAdvModeBtn.setFocusPainted(false);
        updateAdvModeBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        updateAdvModeBtn.setPressedIcon(resourceMap.getIcon("updateAdvModeBtn.pressedIcon")); // NOI18N
        updateAdvModeBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                updateAdvModeBtnActionPerformed(evt);
            }
        });

        // infoPanel uses GroupLayout rather than absolute bounds. The gaps below are in pixels,
        // and the ones ending in Short.MAX_VALUE are the stretchable ones that take up spare width
        // or height.
        GroupLayout infoPanelLayout = new GroupLayout(infoPanel);
        infoPanel.setLayout(infoPanelLayout);
        infoPanelLayout.setHorizontalGroup(
                infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(infoPanelLayout.createSequentialGroup()
                                .addGap(39, 39, 39)
                                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(infoPanelLayout.createSequentialGroup()
                                                .addComponent(backInfoBtn)
                                                .addContainerGap(411, Short.MAX_VALUE))
                                        .addGroup(infoPanelLayout.createSequentialGroup()
                                                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(connStatLbl)
                                                        .addComponent(forumSiteLbl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(infoPanelLayout.createSequentialGroup()
                                                                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(accNumbLbl)
                                                                        .addComponent(connTypeLbl))
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 124, Short.MAX_VALUE)
                                                                .addComponent(updateInfoBtn, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(50, 50, 50))
                                                        .addGroup(infoPanelLayout.createSequentialGroup()
                                                                .addComponent(accMoneyLbl)
                                                                .addContainerGap(314, Short.MAX_VALUE))
                                                        .addGroup(infoPanelLayout.createSequentialGroup()
                                                                .addComponent(supportSiteLbl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addContainerGap(229, Short.MAX_VALUE))
                                                        .addGroup(infoPanelLayout.createSequentialGroup()
                                                                .addComponent(lkSiteLbl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(91, 91, 91)
                                                                .addComponent(updateAdvModeBtn)
                                                                .addContainerGap(157, Short.MAX_VALUE))))))
        );
        infoPanelLayout.setVerticalGroup(
                infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(infoPanelLayout.createSequentialGroup()
                                .addGap(46, 46, 46)
                                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(updateInfoBtn, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(infoPanelLayout.createSequentialGroup()
                                                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(infoPanelLayout.createSequentialGroup()
                                                                .addGap(22, 22, 22)
                                                                .addComponent(connStatLbl)
                                                                .addGap(106, 106, 106)
                                                                .addComponent(forumSiteLbl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                .addComponent(updateAdvModeBtn)
                                                                .addGroup(infoPanelLayout.createSequentialGroup()
                                                                        .addComponent(connTypeLbl)
                                                                        .addGap(40, 40, 40)
                                                                        .addComponent(accNumbLbl)
                                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addComponent(accMoneyLbl)
                                                                        .addGap(28, 28, 28)
                                                                        .addComponent(supportSiteLbl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(28, 28, 28)
                                                                        .addComponent(lkSiteLbl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 131, Short.MAX_VALUE)
                                                .addComponent(backInfoBtn)))
                                .addContainerGap())
        );

        // Both login radio buttons join routerLoginRGroup, so selecting one clears the other.
        defLoginRBtn.setBackground(resourceMap.getColor("defLoginRBtn.background")); // NOI18N
        routerLoginRGroup.add(defLoginRBtn);
        defLoginRBtn.setText(resourceMap.getString("defLoginRBtn.text")); // NOI18N
        defLoginRBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                defLoginRBtnActionPerformed(evt);
            }
        });

        userLoginRBtn.setBackground(resourceMap.getColor("userLoginRBtn.background")); // NOI18N
        routerLoginRGroup.add(userLoginRBtn);
        userLoginRBtn.setText(resourceMap.getString("userLoginRBtn.text")); // NOI18N
        userLoginRBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                userLoginRBtnActionPerformed(evt);
            }
        });

        nextRouterLoginBtn.setBackground(resourceMap.getColor("nextRouterLoginBtn.background")); // NOI18N
        nextRouterLoginBtn.setFont(resourceMap.getFont("nextRouterLoginBtn.font")); // NOI18N
        nextRouterLoginBtn.setIcon(resourceMap.getIcon("nextRouterLoginBtn.icon")); // NOI18N
        nextRouterLoginBtn.setText(resourceMap.getString("nextRouterLoginBtn.text")); // NOI18N
        nextRouterLoginBtn.setBorder(null);
        nextRouterLoginBtn.setBorderPainted(false);
        nextRouterLoginBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        nextRouterLoginBtn.setFocusPainted(false);
        nextRouterLoginBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        nextRouterLoginBtn.setPressedIcon(resourceMap.getIcon("nextRouterLoginBtn.pressedIcon")); // NOI18N
        nextRouterLoginBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                nextRouterLoginBtnActionPerformed(evt);
            }
        });

        repairInfoPanel.setBackground(resourceMap.getColor("repairInfoPanel.background")); // NOI18N
        repairInfoPanel.setMaximumSize(new Dimension(32000, 32000));
        repairInfoPanel.setPreferredSize(new Dimension(520, 400));
        // AbsoluteLayout places each child at the x and y in its constraints. A width or height of
        // -1 means the child's preferred size is used.
        repairInfoPanel.setLayout(new AbsoluteLayout());

        repairInfoLbl.setFont(resourceMap.getFont("repairInfoLbl.font")); // NOI18N
        repairInfoLbl.setText(resourceMap.getString("repairInfoLbl.text")); // NOI18N
        repairInfoPanel.add(repairInfoLbl, new AbsoluteConstraints(40, 33, -1, 27));

        repairInfoBtn.setBackground(resourceMap.getColor("repairInfoBtn.background")); // NOI18N
        repairInfoBtn.setFont(resourceMap.getFont("repairInfoBtn.font")); // NOI18N
        repairInfoBtn.setIcon(resourceMap.getIcon("repairInfoBtn.icon")); // NOI18N
        repairInfoBtn.setText(resourceMap.getString("repairInfoBtn.text")); // NOI18N
        repairInfoBtn.setBorder(null);
        repairInfoBtn.setBorderPainted(false);
        repairInfoBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        repairInfoBtn.setFocusPainted(false);
        repairInfoBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        repairInfoBtn.setPressedIcon(resourceMap.getIcon("repairInfoBtn.pressedIcon")); // NOI18N
        repairInfoBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                repairInfoBtnActionPerformed(evt);
            }
        });
        repairInfoPanel.add(repairInfoBtn, new AbsoluteConstraints(418, 359, -1, -1));

        repairInfoInfoLbl.setFont(resourceMap.getFont("repairInfoInfoLbl.font")); // NOI18N
        repairInfoInfoLbl.setText(resourceMap.getString("repairInfoInfoLbl.text")); // NOI18N
        repairInfoPanel.add(repairInfoInfoLbl, new AbsoluteConstraints(40, 88, -1, -1));

        repairInfoBackBtn.setBackground(resourceMap.getColor("repairInfoBackBtn.background")); // NOI18N
        repairInfoBackBtn.setFont(resourceMap.getFont("repairInfoBackBtn.font")); // NOI18N
        repairInfoBackBtn.setIcon(resourceMap.getIcon("repairInfoBackBtn.icon")); // NOI18N
        repairInfoBackBtn.setText(resourceMap.getString("repairInfoBackBtn.text")); // NOI18N
        repairInfoBackBtn.setBorder(null);
        repairInfoBackBtn.setBorderPainted(false);
        repairInfoBackBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        repairInfoBackBtn.setFocusPainted(false);
        repairInfoBackBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        repairInfoBackBtn.setPressedIcon(resourceMap.getIcon("repairInfoBackBtn.pressedIcon")); // NOI18N
        repairInfoBackBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                repairInfoBackBtnActionPerformed(evt);
            }
        });
        repairInfoPanel.add(repairInfoBackBtn, new AbsoluteConstraints(46, 359, -1, -1));

        // Each card is also 705 by 503, so this size keeps the frame fitted to a card.
        cardsPanel.setPreferredSize(new Dimension(705, 503));
        cardsPanel.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                cardsPanelKeyPressed(evt);
            }
        });
        // CardLayout shows one card at a time. The string given with each add call below is the
        // name that selects that card, so it must match the name used when switching screens.
        cardsPanel.setLayout(new CardLayout());

        // The card is a non-editable image view whose background image is set at the end of its
        // block. A null layout means every child needs explicit setBounds, or it will not appear.
        repairVpnResolveErrorPanel.setEditable(false);
        repairVpnResolveErrorPanel.setPreferredSize(new Dimension(705, 503));
        repairVpnResolveErrorPanel.setLayout(null);

        repeatRepairVpnResolveError.setBackground(resourceMap.getColor("repeatRepairVpnResolveError.background")); // NOI18N
        repeatRepairVpnResolveError.setFont(resourceMap.getFont("repeatRepairVpnResolveError.font")); // NOI18N
        repeatRepairVpnResolveError.setIcon(resourceMap.getIcon("repeatRepairVpnResolveError.icon")); // NOI18N
        repeatRepairVpnResolveError.setBorder(null);
        repeatRepairVpnResolveError.setBorderPainted(false);
        repeatRepairVpnResolveError.setContentAreaFilled(false);
        repeatRepairVpnResolveError.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        repeatRepairVpnResolveError.setFocusPainted(false);
        repeatRepairVpnResolveError.setHorizontalTextPosition(SwingConstants.CENTER);
        repeatRepairVpnResolveError.setPressedIcon(resourceMap.getIcon("repeatRepairVpnResolveError.pressedIcon")); // NOI18N
        repeatRepairVpnResolveError.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                repeatRepairVpnResolveErrorActionPerformed(evt);
            }
        });
        repairVpnResolveErrorPanel.add(repeatRepairVpnResolveError);
        // The child is positioned only by these bounds because the panel has no layout manager.
        repeatRepairVpnResolveError.setBounds(250, 310, 195, 35);

        exitRepairVpnResolveErrorBtn.setFont(resourceMap.getFont("exitRepairVpnResolveErrorBtn.font")); // NOI18N
        exitRepairVpnResolveErrorBtn.setIcon(resourceMap.getIcon("exitRepairVpnResolveErrorBtn.icon")); // NOI18N
        exitRepairVpnResolveErrorBtn.setText(resourceMap.getString("exitRepairVpnResolveErrorBtn.text")); // NOI18N
        exitRepairVpnResolveErrorBtn.setBorder(null);
        exitRepairVpnResolveErrorBtn.setBorderPainted(false);
        exitRepairVpnResolveErrorBtn.setContentAreaFilled(false);
        exitRepairVpnResolveErrorBtn.setFocusPainted(false);
        exitRepairVpnResolveErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRepairVpnResolveErrorBtn.setPressedIcon(resourceMap.getIcon("exitRepairVpnResolveErrorBtn.pressedIcon")); // NOI18N
        exitRepairVpnResolveErrorBtn.setRolloverIcon(resourceMap.getIcon("exitRepairVpnResolveErrorBtn.rolloverIcon")); // NOI18N
        exitRepairVpnResolveErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRepairVpnResolveErrorBtnActionPerformed(evt);
            }
        });
        repairVpnResolveErrorPanel.add(exitRepairVpnResolveErrorBtn);
        exitRepairVpnResolveErrorBtn.setBounds(630, 20, 55, 20);

        aboutRepairVpnResolveErrorBtn.setFont(resourceMap.getFont("aboutRepairVpnResolveErrorBtn.font")); // NOI18N
        aboutRepairVpnResolveErrorBtn.setIcon(resourceMap.getIcon("aboutRepairVpnResolveErrorBtn.icon")); // NOI18N
        aboutRepairVpnResolveErrorBtn.setText(resourceMap.getString("aboutRepairVpnResolveErrorBtn.text")); // NOI18N
        aboutRepairVpnResolveErrorBtn.setBorder(null);
        aboutRepairVpnResolveErrorBtn.setBorderPainted(false);
        aboutRepairVpnResolveErrorBtn.setContentAreaFilled(false);
        aboutRepairVpnResolveErrorBtn.setFocusPainted(false);
        aboutRepairVpnResolveErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRepairVpnResolveErrorBtn.setPressedIcon(resourceMap.getIcon("aboutRepairVpnResolveErrorBtn.pressedIcon")); // NOI18N
        aboutRepairVpnResolveErrorBtn.setRolloverIcon(resourceMap.getIcon("aboutRepairVpnResolveErrorBtn.rolloverIcon")); // NOI18N
        aboutRepairVpnResolveErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRepairVpnResolveErrorBtnActionPerformed(evt);
            }
        });
        repairVpnResolveErrorPanel.add(aboutRepairVpnResolveErrorBtn);
        aboutRepairVpnResolveErrorBtn.setBounds(530, 20, 85, 20);

        backRepairVpnResolveErrorBtn.setFont(resourceMap.getFont("backRepairVpnResolveErrorBtn.font")); // NOI18N
        backRepairVpnResolveErrorBtn.setIcon(resourceMap.getIcon("backRepairVpnResolveErrorBtn.icon")); // NOI18N
        backRepairVpnResolveErrorBtn.setBorder(null);
        backRepairVpnResolveErrorBtn.setBorderPainted(false);
        backRepairVpnResolveErrorBtn.setContentAreaFilled(false);
        backRepairVpnResolveErrorBtn.setFocusPainted(false);
        backRepairVpnResolveErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRepairVpnResolveErrorBtn.setPressedIcon(resourceMap.getIcon("backRepairVpnResolveErrorBtn.pressedIcon")); // NOI18N
        backRepairVpnResolveErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRepairVpnResolveErrorBtnActionPerformed(evt);
            }
        });
        repairVpnResolveErrorPanel.add(backRepairVpnResolveErrorBtn);
        backRepairVpnResolveErrorBtn.setBounds(30, 450, 80, 34);

        // updateBtn is hidden again after each card. Its last hide comes after it is added to
        // mainPanel, so it stays hidden whatever the earlier calls do.
        updateBtn.setVisible(false);

        // getResource looks the path up relative to this class's package. If the image is absent,
        // building the view fails at startup instead of leaving the card blank.
        repairVpnResolveErrorPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backVpnResolveError.png")).getImage());
        // Alpha 0 makes the background fully transparent, and the matte painter likewise paints
        // nothing, so only the card's image shows behind its controls.
        repairVpnResolveErrorPanel.setBackground(new Color(255,255,255,0));
        repairVpnResolveErrorPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        // "repairVpnResolveErrorPanel" is the card name used to bring this screen forward.
        cardsPanel.add(repairVpnResolveErrorPanel, "repairVpnResolveErrorPanel");

        routerFinishPanel.setEditable(false);
        routerFinishPanel.setPreferredSize(new Dimension(705, 503));
        routerFinishPanel.setLayout(null);

        finishRouterBtn.setBackground(resourceMap.getColor("finishRouterBtn.background")); // NOI18N
        finishRouterBtn.setFont(resourceMap.getFont("finishRouterBtn.font")); // NOI18N
        finishRouterBtn.setIcon(resourceMap.getIcon("finishRouterBtn.icon")); // NOI18N
        finishRouterBtn.setBorder(null);
        finishRouterBtn.setBorderPainted(false);
        finishRouterBtn.setContentAreaFilled(false);
        finishRouterBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        finishRouterBtn.setFocusPainted(false);
        finishRouterBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        finishRouterBtn.setIconTextGap(0);
        // Minimum, preferred and maximum sizes are all fixed at 195 by 35, matching the bounds
        // below, so the button keeps the size of its icon.
        finishRouterBtn.setMaximumSize(new Dimension(195, 35));
        finishRouterBtn.setMinimumSize(new Dimension(195, 35));
        finishRouterBtn.setPreferredSize(new Dimension(195, 35));
        finishRouterBtn.setPressedIcon(resourceMap.getIcon("finishRouterBtn.pressedIcon")); // NOI18N
        finishRouterBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                finishRouterBtnActionPerformed(evt);
            }
        });
        routerFinishPanel.add(finishRouterBtn);
        finishRouterBtn.setBounds(250, 290, 195, 35);

        routerFinishPanel.setImage(new ImageIcon(getClass().getResource("resources/router/backFinish.png")).getImage());
        routerFinishPanel.setBackground(new Color(255,255,255,0));
        routerFinishPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(routerFinishPanel, "routerFinishPanel");

        routerFoundPanel.setEditable(false);
        routerFoundPanel.setPreferredSize(new Dimension(705, 503));
        routerFoundPanel.setLayout(null);

        rightRouterFoundBtn.setBackground(resourceMap.getColor("rightRouterFoundBtn.background")); // NOI18N
        rightRouterFoundBtn.setFont(resourceMap.getFont("rightRouterFoundBtn.font")); // NOI18N
        rightRouterFoundBtn.setIcon(resourceMap.getIcon("rightRouterFoundBtn.icon")); // NOI18N
        rightRouterFoundBtn.setBorder(null);
        rightRouterFoundBtn.setBorderPainted(false);
        rightRouterFoundBtn.setContentAreaFilled(false);
        rightRouterFoundBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        rightRouterFoundBtn.setFocusPainted(false);
        rightRouterFoundBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        rightRouterFoundBtn.setPressedIcon(resourceMap.getIcon("rightRouterFoundBtn.pressedIcon")); // NOI18N
        rightRouterFoundBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rightRouterFoundBtnActionPerformed(evt);
            }
        });
        routerFoundPanel.add(rightRouterFoundBtn);
        rightRouterFoundBtn.setBounds(360, 450, 195, 35);

        exitRouterFoundBtn.setFont(resourceMap.getFont("exitRouterFoundBtn.font")); // NOI18N
        exitRouterFoundBtn.setIcon(resourceMap.getIcon("exitRouterFoundBtn.icon")); // NOI18N
        exitRouterFoundBtn.setText(resourceMap.getString("exitRouterFoundBtn.text")); // NOI18N
        exitRouterFoundBtn.setBorder(null);
        exitRouterFoundBtn.setBorderPainted(false);
        exitRouterFoundBtn.setContentAreaFilled(false);
        exitRouterFoundBtn.setFocusPainted(false);
        exitRouterFoundBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRouterFoundBtn.setPressedIcon(resourceMap.getIcon("exitRouterFoundBtn.pressedIcon")); // NOI18N
        exitRouterFoundBtn.setRolloverIcon(resourceMap.getIcon("exitRouterFoundBtn.rolloverIcon")); // NOI18N
        exitRouterFoundBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRouterFoundBtnActionPerformed(evt);
            }
        });
        routerFoundPanel.add(exitRouterFoundBtn);
        exitRouterFoundBtn.setBounds(630, 20, 55, 20);

        aboutRouterFoundBtn.setFont(resourceMap.getFont("aboutRouterFoundBtn.font")); // NOI18N
        aboutRouterFoundBtn.setIcon(resourceMap.getIcon("aboutRouterFoundBtn.icon")); // NOI18N
        aboutRouterFoundBtn.setText(resourceMap.getString("aboutRouterFoundBtn.text")); // NOI18N
        aboutRouterFoundBtn.setBorder(null);
        aboutRouterFoundBtn.setBorderPainted(false);
        aboutRouterFoundBtn.setContentAreaFilled(false);
        aboutRouterFoundBtn.setFocusPainted(false);
        aboutRouterFoundBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRouterFoundBtn.setPressedIcon(resourceMap.getIcon("aboutRouterFoundBtn.pressedIcon")); // NOI18N
        aboutRouterFoundBtn.setRolloverIcon(resourceMap.getIcon("aboutRouterFoundBtn.rolloverIcon")); // NOI18N
        aboutRouterFoundBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRouterFoundBtnActionPerformed(evt);
            }
        });
        routerFoundPanel.add(aboutRouterFoundBtn);
        aboutRouterFoundBtn.setBounds(530, 20, 85, 20);

        wrongRouterFoundBtn.setBackground(resourceMap.getColor("wrongRouterFoundBtn.background")); // NOI18N
        wrongRouterFoundBtn.setFont(resourceMap.getFont("wrongRouterFoundBtn.font")); // NOI18N
        wrongRouterFoundBtn.setIcon(resourceMap.getIcon("wrongRouterFoundBtn.icon")); // NOI18N
        wrongRouterFoundBtn.setBorder(null);
        wrongRouterFoundBtn.setBorderPainted(false);
        wrongRouterFoundBtn.setContentAreaFilled(false);
        wrongRouterFoundBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        wrongRouterFoundBtn.setFocusPainted(false);
        wrongRouterFoundBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        wrongRouterFoundBtn.setPressedIcon(resourceMap.getIcon("wrongRouterFoundBtn.pressedIcon")); // NOI18N
        wrongRouterFoundBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                wrongRouterFoundBtnActionPerformed(evt);
            }
        });
        routerFoundPanel.add(wrongRouterFoundBtn);
        wrongRouterFoundBtn.setBounds(150, 450, 195, 35);

        modelRouterFoundLbl.setFont(resourceMap.getFont("modelRouterFoundLbl.font")); // NOI18N
        modelRouterFoundLbl.setHorizontalAlignment(SwingConstants.CENTER);
        modelRouterFoundLbl.setText(resourceMap.getString("modelRouterFoundLbl.text")); // NOI18N
        routerFoundPanel.add(modelRouterFoundLbl);
        // Centred text in a 400 px wide label placed at x 150 lines the model name up under the
        // 300 px image, which spans x 200 to 500.
        modelRouterFoundLbl.setBounds(150, 414, 400, 20);

        imageRouterFoundLbl.setText(resourceMap.getString("imageRouterFoundLbl.text")); // NOI18N
        imageRouterFoundLbl.setMaximumSize(new Dimension(300, 250));
        imageRouterFoundLbl.setMinimumSize(new Dimension(300, 250));
        imageRouterFoundLbl.setPreferredSize(new Dimension(300, 250));
        routerFoundPanel.add(imageRouterFoundLbl);
        imageRouterFoundLbl.setBounds(200, 160, 300, 250);

        backRouterFoundBtn.setFont(resourceMap.getFont("backRouterFoundBtn.font")); // NOI18N
        backRouterFoundBtn.setIcon(resourceMap.getIcon("backRouterFoundBtn.icon")); // NOI18N
        backRouterFoundBtn.setBorder(null);
        backRouterFoundBtn.setBorderPainted(false);
        backRouterFoundBtn.setContentAreaFilled(false);
        backRouterFoundBtn.setFocusPainted(false);
        backRouterFoundBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRouterFoundBtn.setPressedIcon(resourceMap.getIcon("backRouterFoundBtn.pressedIcon")); // NOI18N
        backRouterFoundBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRouterFoundBtnActionPerformed(evt);
            }
        });
        routerFoundPanel.add(backRouterFoundBtn);
        backRouterFoundBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        routerFoundPanel.setImage(new ImageIcon(getClass().getResource("resources/router/backFound.png")).getImage());
        routerFoundPanel.setBackground(new Color(255,255,255,0));
        routerFoundPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(routerFoundPanel, "routerFoundPanel");

        vpnAdvPanel.setEditable(false);
        vpnAdvPanel.setPreferredSize(new Dimension(705, 503));
        vpnAdvPanel.setLayout(null);

        cancelVpnAdvBtn.setBackground(resourceMap.getColor("cancelVpnAdvBtn.background")); // NOI18N
        cancelVpnAdvBtn.setFont(resourceMap.getFont("cancelVpnAdvBtn.font")); // NOI18N
        cancelVpnAdvBtn.setIcon(resourceMap.getIcon("cancelVpnAdvBtn.icon")); // NOI18N
        cancelVpnAdvBtn.setBorder(null);
        cancelVpnAdvBtn.setBorderPainted(false);
        cancelVpnAdvBtn.setContentAreaFilled(false);
        cancelVpnAdvBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cancelVpnAdvBtn.setFocusPainted(false);
        cancelVpnAdvBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        cancelVpnAdvBtn.setPressedIcon(resourceMap.getIcon("cancelVpnAdvBtn.pressedIcon")); // NOI18N
        cancelVpnAdvBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelVpnAdvBtnActionPerformed(evt);
            }
        });
        vpnAdvPanel.add(cancelVpnAdvBtn);
        cancelVpnAdvBtn.setBounds(30, 450, 80, 34);

        vpnAdvImageLbl.setHorizontalAlignment(SwingConstants.LEFT);
        vpnAdvImageLbl.setIcon(resourceMap.getIcon("vpnAdvImageLbl.icon")); // NOI18N
        vpnAdvImageLbl.setVerticalAlignment(SwingConstants.TOP);
        vpnAdvImageLbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        vpnAdvImageLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                vpnAdvImageLblMouseClicked(evt);
            }
        });
        vpnAdvPanel.add(vpnAdvImageLbl);
        vpnAdvImageLbl.setBounds(150, 160, 400, 230);

        vpnConfigStatusLbl.setFont(resourceMap.getFont("vpnConfigStatusLbl.font")); // NOI18N
        vpnConfigStatusLbl.setHorizontalAlignment(SwingConstants.CENTER);
        vpnConfigStatusLbl.setText(resourceMap.getString("vpnConfigStatusLbl.text")); // NOI18N
        vpnConfigStatusLbl.setHorizontalTextPosition(SwingConstants.CENTER);
        vpnAdvPanel.add(vpnConfigStatusLbl);
        vpnConfigStatusLbl.setBounds(71, 400, 560, 17);

        // The progress bars on these waiting cards start at 33 out of the default maximum of 100,
        // until the running task sets its own value.
        vpnProgressBar.setValue(33);
        vpnProgressBar.setForeground(resourceMap.getColor("vpnProgressBar.foreground")); // NOI18N
        vpnAdvPanel.add(vpnProgressBar);
        vpnProgressBar.setBounds(76, 420, 550, 14);

        vpnAdvPanel.setImage(new ImageIcon(getClass().getResource("resources/vpn/backConfig.png")).getImage());
        vpnAdvPanel.setBackground(new Color(255,255,255,0));
        vpnAdvPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(vpnAdvPanel, "vpnAdvPanel");

        univConfAdvPanel.setEditable(false);
        univConfAdvPanel.setPreferredSize(new Dimension(705, 503));
        univConfAdvPanel.setLayout(null);

        cancelUnivConfAdvBtn.setBackground(resourceMap.getColor("cancelUnivConfAdvBtn.background")); // NOI18N
        cancelUnivConfAdvBtn.setFont(resourceMap.getFont("cancelUnivConfAdvBtn.font")); // NOI18N
        cancelUnivConfAdvBtn.setIcon(resourceMap.getIcon("cancelUnivConfAdvBtn.icon")); // NOI18N
        cancelUnivConfAdvBtn.setBorder(null);
        cancelUnivConfAdvBtn.setBorderPainted(false);
        cancelUnivConfAdvBtn.setContentAreaFilled(false);
        cancelUnivConfAdvBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cancelUnivConfAdvBtn.setFocusPainted(false);
        cancelUnivConfAdvBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        cancelUnivConfAdvBtn.setPressedIcon(resourceMap.getIcon("cancelUnivConfAdvBtn.pressedIcon")); // NOI18N
        cancelUnivConfAdvBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelUnivConfAdvBtnActionPerformed(evt);
            }
        });
        univConfAdvPanel.add(cancelUnivConfAdvBtn);
        cancelUnivConfAdvBtn.setBounds(30, 450, 80, 34);

        univConfAdvStatusLbl.setFont(resourceMap.getFont("univConfAdvStatusLbl.font")); // NOI18N
        univConfAdvStatusLbl.setHorizontalAlignment(SwingConstants.CENTER);
        univConfAdvStatusLbl.setText(resourceMap.getString("univConfAdvStatusLbl.text")); // NOI18N
        univConfAdvStatusLbl.setHorizontalTextPosition(SwingConstants.CENTER);
        univConfAdvPanel.add(univConfAdvStatusLbl);
        univConfAdvStatusLbl.setBounds(71, 400, 560, 17);

        univConfProgressBar.setValue(33);
        univConfProgressBar.setForeground(resourceMap.getColor("univConfProgressBar.foreground")); // NOI18N
        univConfAdvPanel.add(univConfProgressBar);
        univConfProgressBar.setBounds(76, 420, 550, 14);

        univConfAdvPanel.setImage(new ImageIcon(getClass().getResource("resources/auto/backAutoLoading.png")).getImage());
        univConfAdvPanel.setBackground(new Color(255,255,255,0));
        univConfAdvPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(univConfAdvPanel, "univConfAdvPanel");

        vpnFinishPanel.setEditable(false);
        vpnFinishPanel.setPreferredSize(new Dimension(705, 503));
        vpnFinishPanel.setLayout(null);

        finishVpnFinishBtn.setBackground(resourceMap.getColor("finishVpnFinishBtn.background")); // NOI18N
        finishVpnFinishBtn.setFont(resourceMap.getFont("finishVpnFinishBtn.font")); // NOI18N
        finishVpnFinishBtn.setIcon(resourceMap.getIcon("finishVpnFinishBtn.icon")); // NOI18N
        finishVpnFinishBtn.setBorder(null);
        finishVpnFinishBtn.setBorderPainted(false);
        finishVpnFinishBtn.setContentAreaFilled(false);
        finishVpnFinishBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        finishVpnFinishBtn.setFocusPainted(false);
        finishVpnFinishBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        finishVpnFinishBtn.setPressedIcon(resourceMap.getIcon("finishVpnFinishBtn.pressedIcon")); // NOI18N
        finishVpnFinishBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                finishVpnFinishBtnActionPerformed(evt);
            }
        });
        vpnFinishPanel.add(finishVpnFinishBtn);
        finishVpnFinishBtn.setBounds(240, 430, 195, 35);

        exitVpnFinishBtn.setFont(resourceMap.getFont("exitVpnFinishBtn.font")); // NOI18N
        exitVpnFinishBtn.setIcon(resourceMap.getIcon("exitVpnFinishBtn.icon")); // NOI18N
        exitVpnFinishBtn.setText(resourceMap.getString("exitVpnFinishBtn.text")); // NOI18N
        exitVpnFinishBtn.setBorder(null);
        exitVpnFinishBtn.setBorderPainted(false);
        exitVpnFinishBtn.setContentAreaFilled(false);
        exitVpnFinishBtn.setFocusPainted(false);
        exitVpnFinishBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitVpnFinishBtn.setPressedIcon(resourceMap.getIcon("exitVpnFinishBtn.pressedIcon")); // NOI18N
        exitVpnFinishBtn.setRolloverIcon(resourceMap.getIcon("exitVpnFinishBtn.rolloverIcon")); // NOI18N
        exitVpnFinishBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitVpnFinishBtnActionPerformed(evt);
            }
        });
        vpnFinishPanel.add(exitVpnFinishBtn);
        exitVpnFinishBtn.setBounds(630, 20, 55, 20);

        aboutVpnFinishBtn.setFont(resourceMap.getFont("aboutVpnFinishBtn.font")); // NOI18N
        aboutVpnFinishBtn.setIcon(resourceMap.getIcon("aboutVpnFinishBtn.icon")); // NOI18N
        aboutVpnFinishBtn.setText(resourceMap.getString("aboutVpnFinishBtn.text")); // NOI18N
        aboutVpnFinishBtn.setBorder(null);
        aboutVpnFinishBtn.setBorderPainted(false);
        aboutVpnFinishBtn.setContentAreaFilled(false);
        aboutVpnFinishBtn.setFocusPainted(false);
        aboutVpnFinishBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutVpnFinishBtn.setPressedIcon(resourceMap.getIcon("aboutVpnFinishBtn.pressedIcon")); // NOI18N
        aboutVpnFinishBtn.setRolloverIcon(resourceMap.getIcon("aboutVpnFinishBtn.rolloverIcon")); // NOI18N
        aboutVpnFinishBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutVpnFinishBtnActionPerformed(evt);
            }
        });
        vpnFinishPanel.add(aboutVpnFinishBtn);
        aboutVpnFinishBtn.setBounds(530, 20, 85, 20);

        vpnFinishPanel.setImage(new ImageIcon(getClass().getResource("resources/vpn/backFinish.png")).getImage());
        vpnFinishPanel.setBackground(new Color(255,255,255,0));
        vpnFinishPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(vpnFinishPanel, "vpnFinishPanel");

        univConfResultPanel.setEditable(false);
        univConfResultPanel.setPreferredSize(new Dimension(705, 503));
        univConfResultPanel.setLayout(null);

        univConfResultBtn.setBackground(resourceMap.getColor("univConfResultBtn.background")); // NOI18N
        univConfResultBtn.setFont(resourceMap.getFont("univConfResultBtn.font")); // NOI18N
        univConfResultBtn.setIcon(resourceMap.getIcon("univConfResultBtn.icon")); // NOI18N
        univConfResultBtn.setBorder(null);
        univConfResultBtn.setBorderPainted(false);
        univConfResultBtn.setContentAreaFilled(false);
        univConfResultBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        univConfResultBtn.setFocusPainted(false);
        univConfResultBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        univConfResultBtn.setPressedIcon(resourceMap.getIcon("univConfResultBtn.pressedIcon")); // NOI18N
        univConfResultBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                univConfResultBtnActionPerformed(evt);
            }
        });
        univConfResultPanel.add(univConfResultBtn);
        univConfResultBtn.setBounds(250, 290, 190, 35);

        exitUnivConfResultBtn.setFont(resourceMap.getFont("exitUnivConfResultBtn.font")); // NOI18N
        exitUnivConfResultBtn.setIcon(resourceMap.getIcon("exitUnivConfResultBtn.icon")); // NOI18N
        exitUnivConfResultBtn.setText(resourceMap.getString("exitUnivConfResultBtn.text")); // NOI18N
        exitUnivConfResultBtn.setBorder(null);
        exitUnivConfResultBtn.setBorderPainted(false);
        exitUnivConfResultBtn.setContentAreaFilled(false);
        exitUnivConfResultBtn.setFocusPainted(false);
        exitUnivConfResultBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitUnivConfResultBtn.setPressedIcon(resourceMap.getIcon("exitUnivConfResultBtn.pressedIcon")); // NOI18N
        exitUnivConfResultBtn.setRolloverIcon(resourceMap.getIcon("exitUnivConfResultBtn.rolloverIcon")); // NOI18N
        exitUnivConfResultBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitUnivConfResultBtnActionPerformed(evt);
            }
        });
        univConfResultPanel.add(exitUnivConfResultBtn);
        exitUnivConfResultBtn.setBounds(630, 20, 55, 20);

        aboutUnivConfResultBtn.setFont(resourceMap.getFont("aboutUnivConfResultBtn.font")); // NOI18N
        aboutUnivConfResultBtn.setIcon(resourceMap.getIcon("aboutUnivConfResultBtn.icon")); // NOI18N
        aboutUnivConfResultBtn.setText(resourceMap.getString("aboutUnivConfResultBtn.text")); // NOI18N
        aboutUnivConfResultBtn.setBorder(null);
        aboutUnivConfResultBtn.setBorderPainted(false);
        aboutUnivConfResultBtn.setContentAreaFilled(false);
        aboutUnivConfResultBtn.setFocusPainted(false);
        aboutUnivConfResultBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutUnivConfResultBtn.setPressedIcon(resourceMap.getIcon("aboutUnivConfResultBtn.pressedIcon")); // NOI18N
        aboutUnivConfResultBtn.setRolloverIcon(resourceMap.getIcon("aboutUnivConfResultBtn.rolloverIcon")); // NOI18N
        aboutUnivConfResultBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutUnivConfResultBtnActionPerformed(evt);
            }
        });
        univConfResultPanel.add(aboutUnivConfResultBtn);
        aboutUnivConfResultBtn.setBounds(530, 20, 85, 20);

        backUnivConfResultBtn.setFont(resourceMap.getFont("backUnivConfResultBtn.font")); // NOI18N
        backUnivConfResultBtn.setIcon(resourceMap.getIcon("backUnivConfResultBtn.icon")); // NOI18N
        backUnivConfResultBtn.setBorder(null);
        backUnivConfResultBtn.setBorderPainted(false);
        backUnivConfResultBtn.setContentAreaFilled(false);
        backUnivConfResultBtn.setFocusPainted(false);
        backUnivConfResultBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backUnivConfResultBtn.setPressedIcon(resourceMap.getIcon("backUnivConfResultBtn.pressedIcon")); // NOI18N
        backUnivConfResultBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backUnivConfResultBtnActionPerformed(evt);
            }
        });
        univConfResultPanel.add(backUnivConfResultBtn);
        backUnivConfResultBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        univConfResultPanel.setImage(new ImageIcon(getClass().getResource("resources/auto/backAutoRouter.png")).getImage());
        univConfResultPanel.setBackground(new Color(255,255,255,0));
        univConfResultPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(univConfResultPanel, "univConfResultPanel");

        routerNotFoundPanel.setEditable(false);
        routerNotFoundPanel.setPreferredSize(new Dimension(705, 503));
        routerNotFoundPanel.setLayout(null);

        fromListRouterNotFoundBtn.setBackground(resourceMap.getColor("fromListRouterNotFoundBtn.background")); // NOI18N
        fromListRouterNotFoundBtn.setFont(resourceMap.getFont("fromListRouterNotFoundBtn.font")); // NOI18N
        fromListRouterNotFoundBtn.setIcon(resourceMap.getIcon("fromListRouterNotFoundBtn.icon")); // NOI18N
        fromListRouterNotFoundBtn.setBorder(null);
        fromListRouterNotFoundBtn.setBorderPainted(false);
        fromListRouterNotFoundBtn.setContentAreaFilled(false);
        fromListRouterNotFoundBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        fromListRouterNotFoundBtn.setFocusPainted(false);
        fromListRouterNotFoundBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        fromListRouterNotFoundBtn.setPressedIcon(resourceMap.getIcon("fromListRouterNotFoundBtn.pressedIcon")); // NOI18N
        fromListRouterNotFoundBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                fromListRouterNotFoundBtnActionPerformed(evt);
            }
        });
        routerNotFoundPanel.add(fromListRouterNotFoundBtn);
        fromListRouterNotFoundBtn.setBounds(270, 320, 195, 35);

        exitRouterNotFoundBtn.setFont(resourceMap.getFont("exitRouterNotFoundBtn.font")); // NOI18N
        exitRouterNotFoundBtn.setIcon(resourceMap.getIcon("exitRouterNotFoundBtn.icon")); // NOI18N
        exitRouterNotFoundBtn.setText(resourceMap.getString("exitRouterNotFoundBtn.text")); // NOI18N
        exitRouterNotFoundBtn.setBorder(null);
        exitRouterNotFoundBtn.setBorderPainted(false);
        exitRouterNotFoundBtn.setContentAreaFilled(false);
        exitRouterNotFoundBtn.setFocusPainted(false);
        exitRouterNotFoundBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRouterNotFoundBtn.setPressedIcon(resourceMap.getIcon("exitRouterNotFoundBtn.pressedIcon")); // NOI18N
        exitRouterNotFoundBtn.setRolloverIcon(resourceMap.getIcon("exitRouterNotFoundBtn.rolloverIcon")); // NOI18N
        exitRouterNotFoundBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRouterNotFoundBtnActionPerformed(evt);
            }
        });
        routerNotFoundPanel.add(exitRouterNotFoundBtn);
        exitRouterNotFoundBtn.setBounds(630, 20, 55, 20);

        aboutRouterNotFoundBtn.setFont(resourceMap.getFont("aboutRouterNotFoundBtn.font")); // NOI18N
        aboutRouterNotFoundBtn.setIcon(resourceMap.getIcon("aboutRouterNotFoundBtn.icon")); // NOI18N
        aboutRouterNotFoundBtn.setText(resourceMap.getString("aboutRouterNotFoundBtn.text")); // NOI18N
        aboutRouterNotFoundBtn.setBorder(null);
        aboutRouterNotFoundBtn.setBorderPainted(false);
        aboutRouterNotFoundBtn.setContentAreaFilled(false);
        aboutRouterNotFoundBtn.setFocusPainted(false);
        aboutRouterNotFoundBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRouterNotFoundBtn.setPressedIcon(resourceMap.getIcon("aboutRouterNotFoundBtn.pressedIcon")); // NOI18N
        aboutRouterNotFoundBtn.setRolloverIcon(resourceMap.getIcon("aboutRouterNotFoundBtn.rolloverIcon")); // NOI18N
        aboutRouterNotFoundBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRouterNotFoundBtnActionPerformed(evt);
            }
        });
        routerNotFoundPanel.add(aboutRouterNotFoundBtn);
        aboutRouterNotFoundBtn.setBounds(530, 20, 85, 20);

        backRouterNotFoundBtn.setFont(resourceMap.getFont("backRouterNotFoundBtn.font")); // NOI18N
        backRouterNotFoundBtn.setIcon(resourceMap.getIcon("backRouterNotFoundBtn.icon")); // NOI18N
        backRouterNotFoundBtn.setBorder(null);
        backRouterNotFoundBtn.setBorderPainted(false);
        backRouterNotFoundBtn.setContentAreaFilled(false);
        backRouterNotFoundBtn.setFocusPainted(false);
        backRouterNotFoundBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRouterNotFoundBtn.setPressedIcon(resourceMap.getIcon("backRouterNotFoundBtn.pressedIcon")); // NOI18N
        backRouterNotFoundBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRouterNotFoundBtnActionPerformed(evt);
            }
        });
        routerNotFoundPanel.add(backRouterNotFoundBtn);
        backRouterNotFoundBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        routerNotFoundPanel.setImage(new ImageIcon(getClass().getResource("resources/router/backNotFound.png")).getImage());
        routerNotFoundPanel.setBackground(new Color(255,255,255,0));
        routerNotFoundPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(routerNotFoundPanel, "routerNotFoundPanel");

        routerSearchPanel.setEditable(false);
        routerSearchPanel.setPreferredSize(new Dimension(705, 503));
        routerSearchPanel.setLayout(null);

        cancelRouterSearchBtn.setBackground(resourceMap.getColor("cancelRouterSearchBtn.background")); // NOI18N
        cancelRouterSearchBtn.setFont(resourceMap.getFont("cancelRouterSearchBtn.font")); // NOI18N
        cancelRouterSearchBtn.setIcon(resourceMap.getIcon("cancelRouterSearchBtn.icon")); // NOI18N
        cancelRouterSearchBtn.setBorder(null);
        cancelRouterSearchBtn.setBorderPainted(false);
        cancelRouterSearchBtn.setContentAreaFilled(false);
        cancelRouterSearchBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cancelRouterSearchBtn.setFocusPainted(false);
        cancelRouterSearchBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        cancelRouterSearchBtn.setPressedIcon(resourceMap.getIcon("cancelRouterSearchBtn.pressedIcon")); // NOI18N
        cancelRouterSearchBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelRouterSearchBtnActionPerformed(evt);
            }
        });
        routerSearchPanel.add(cancelRouterSearchBtn);
        cancelRouterSearchBtn.setBounds(30, 450, 80, 34);

        routerSearchImageLbl.setHorizontalAlignment(SwingConstants.LEFT);
        routerSearchImageLbl.setIcon(resourceMap.getIcon("routerSearchImageLbl.icon")); // NOI18N
        routerSearchImageLbl.setVerticalAlignment(SwingConstants.TOP);
        routerSearchImageLbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        routerSearchImageLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                routerSearchImageLblMouseClicked(evt);
            }
        });
        routerSearchPanel.add(routerSearchImageLbl);
        routerSearchImageLbl.setBounds(150, 160, 400, 230);
        // The image label starts hidden and is shown only once something makes it visible.
        routerSearchImageLbl.setVisible(false);

        routerSearchStatusLbl.setFont(resourceMap.getFont("routerSearchStatusLbl.font")); // NOI18N
        routerSearchStatusLbl.setHorizontalAlignment(SwingConstants.CENTER);
        routerSearchStatusLbl.setText(resourceMap.getString("routerSearchStatusLbl.text")); // NOI18N
        routerSearchStatusLbl.setHorizontalTextPosition(SwingConstants.CENTER);
        routerSearchPanel.add(routerSearchStatusLbl);
        routerSearchStatusLbl.setBounds(71, 400, 560, 17);

        routerSearchProgressBar.setValue(33);
        routerSearchProgressBar.setForeground(resourceMap.getColor("routerSearchProgressBar.foreground")); // NOI18N
        routerSearchPanel.add(routerSearchProgressBar);
        routerSearchProgressBar.setBounds(76, 420, 550, 14);

        routerSearchPanel.setImage(new ImageIcon(getClass().getResource("resources/router/backSearch.png")).getImage());
        routerSearchPanel.setBackground(new Color(255,255,255,0));
        routerSearchPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(routerSearchPanel, "routerSearchPanel");

        configStartPanel.setEditable(false);
        configStartPanel.setPreferredSize(new Dimension(705, 503));
        configStartPanel.setLayout(null);

        routerConfigBtn.setBackground(resourceMap.getColor("routerConfigBtn.background")); // NOI18N
        routerConfigBtn.setFont(resourceMap.getFont("routerConfigBtn.font")); // NOI18N
        routerConfigBtn.setIcon(resourceMap.getIcon("routerConfigBtn.icon")); // NOI18N
        routerConfigBtn.setBorder(null);
        routerConfigBtn.setBorderPainted(false);
        routerConfigBtn.setContentAreaFilled(false);
        routerConfigBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        routerConfigBtn.setFocusPainted(false);
        routerConfigBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        routerConfigBtn.setPressedIcon(resourceMap.getIcon("routerConfigBtn.pressedIcon")); // NOI18N
        routerConfigBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                routerConfigBtnActionPerformed(evt);
            }
        });
        configStartPanel.add(routerConfigBtn);
        routerConfigBtn.setBounds(255, 170, 195, 35);

        vpnConfigBtn.setBackground(resourceMap.getColor("vpnConfigBtn.background")); // NOI18N
        vpnConfigBtn.setFont(resourceMap.getFont("vpnConfigBtn.font")); // NOI18N
        vpnConfigBtn.setIcon(resourceMap.getIcon("vpnConfigBtn.icon")); // NOI18N
        vpnConfigBtn.setBorder(null);
        vpnConfigBtn.setBorderPainted(false);
        vpnConfigBtn.setContentAreaFilled(false);
        vpnConfigBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        vpnConfigBtn.setFocusPainted(false);
        vpnConfigBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        vpnConfigBtn.setPressedIcon(resourceMap.getIcon("vpnConfigBtn.pressedIcon")); // NOI18N
        vpnConfigBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                vpnConfigBtnActionPerformed(evt);
            }
        });
        configStartPanel.add(vpnConfigBtn);
        vpnConfigBtn.setBounds(255, 210, 195, 35);

        univConfigBtn.setBackground(resourceMap.getColor("univConfigBtn.background")); // NOI18N
        univConfigBtn.setFont(resourceMap.getFont("univConfigBtn.font")); // NOI18N
        univConfigBtn.setIcon(resourceMap.getIcon("univConfigBtn.icon")); // NOI18N
        univConfigBtn.setBorder(null);
        univConfigBtn.setBorderPainted(false);
        univConfigBtn.setContentAreaFilled(false);
        univConfigBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        univConfigBtn.setFocusPainted(false);
        univConfigBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        univConfigBtn.setPressedIcon(resourceMap.getIcon("univConfigBtn.pressedIcon")); // NOI18N
        univConfigBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                univConfigBtnActionPerformed(evt);
            }
        });
        configStartPanel.add(univConfigBtn);
        univConfigBtn.setBounds(255, 250, 195, 35);

        backConfigStartBtn.setFont(resourceMap.getFont("backConfigStartBtn.font")); // NOI18N
        backConfigStartBtn.setIcon(resourceMap.getIcon("backConfigStartBtn.icon")); // NOI18N
        backConfigStartBtn.setText(resourceMap.getString("backConfigStartBtn.text")); // NOI18N
        backConfigStartBtn.setBorder(null);
        backConfigStartBtn.setBorderPainted(false);
        backConfigStartBtn.setContentAreaFilled(false);
        backConfigStartBtn.setFocusPainted(false);
        backConfigStartBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backConfigStartBtn.setPressedIcon(resourceMap.getIcon("backConfigStartBtn.pressedIcon")); // NOI18N
        backConfigStartBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backConfigStartBtnActionPerformed(evt);
            }
        });
        configStartPanel.add(backConfigStartBtn);
        backConfigStartBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        exitConfigBtn.setFont(resourceMap.getFont("exitConfigBtn.font")); // NOI18N
        exitConfigBtn.setIcon(resourceMap.getIcon("exitConfigBtn.icon")); // NOI18N
        exitConfigBtn.setText(resourceMap.getString("exitConfigBtn.text")); // NOI18N
        exitConfigBtn.setBorder(null);
        exitConfigBtn.setBorderPainted(false);
        exitConfigBtn.setContentAreaFilled(false);
        exitConfigBtn.setFocusPainted(false);
        exitConfigBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitConfigBtn.setPressedIcon(resourceMap.getIcon("exitConfigBtn.pressedIcon")); // NOI18N
        exitConfigBtn.setRolloverIcon(resourceMap.getIcon("exitConfigBtn.rolloverIcon")); // NOI18N
        exitConfigBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitConfigBtnActionPerformed(evt);
            }
        });
        configStartPanel.add(exitConfigBtn);
        exitConfigBtn.setBounds(630, 20, 55, 20);

        aboutConfigBtn.setFont(resourceMap.getFont("aboutConfigBtn.font")); // NOI18N
        aboutConfigBtn.setIcon(resourceMap.getIcon("aboutConfigBtn.icon")); // NOI18N
        aboutConfigBtn.setText(resourceMap.getString("aboutConfigBtn.text")); // NOI18N
        aboutConfigBtn.setBorder(null);
        aboutConfigBtn.setBorderPainted(false);
        aboutConfigBtn.setContentAreaFilled(false);
        aboutConfigBtn.setFocusPainted(false);
        aboutConfigBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutConfigBtn.setRolloverIcon(resourceMap.getIcon("aboutConfigBtn.rolloverIcon")); // NOI18N
        aboutConfigBtn.setSelectedIcon(resourceMap.getIcon("aboutConfigBtn.selectedIcon")); // NOI18N
        aboutConfigBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutConfigBtnActionPerformed(evt);
            }
        });
        configStartPanel.add(aboutConfigBtn);
        aboutConfigBtn.setBounds(530, 20, 85, 20);

        configStartPanel.setImage(new ImageIcon(getClass().getResource("resources/configPanel/back.png")).getImage());
        configStartPanel.setBackground(new Color(255,255,255,0));
        configStartPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(configStartPanel, "configStartPanel");

        routerLoginPanel.setEditable(false);
        routerLoginPanel.setPreferredSize(new Dimension(705, 503));
        routerLoginPanel.setLayout(null);

        exitRouterLoginBtn.setFont(resourceMap.getFont("exitRouterLoginBtn.font")); // NOI18N
        exitRouterLoginBtn.setIcon(resourceMap.getIcon("exitRouterLoginBtn.icon")); // NOI18N
        exitRouterLoginBtn.setText(resourceMap.getString("exitRouterLoginBtn.text")); // NOI18N
        exitRouterLoginBtn.setBorder(null);
        exitRouterLoginBtn.setBorderPainted(false);
        exitRouterLoginBtn.setContentAreaFilled(false);
        exitRouterLoginBtn.setFocusPainted(false);
        exitRouterLoginBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRouterLoginBtn.setPressedIcon(resourceMap.getIcon("exitRouterLoginBtn.pressedIcon")); // NOI18N
        exitRouterLoginBtn.setRolloverIcon(resourceMap.getIcon("exitRouterLoginBtn.rolloverIcon")); // NOI18N
        exitRouterLoginBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRouterLoginBtnActionPerformed(evt);
            }
        });
        routerLoginPanel.add(exitRouterLoginBtn);
        exitRouterLoginBtn.setBounds(630, 20, 55, 20);

        aboutRouterLoginBtn.setFont(resourceMap.getFont("aboutRouterLoginBtn.font")); // NOI18N
        aboutRouterLoginBtn.setIcon(resourceMap.getIcon("aboutRouterLoginBtn.icon")); // NOI18N
        aboutRouterLoginBtn.setText(resourceMap.getString("aboutRouterLoginBtn.text")); // NOI18N
        aboutRouterLoginBtn.setBorder(null);
        aboutRouterLoginBtn.setBorderPainted(false);
        aboutRouterLoginBtn.setContentAreaFilled(false);
        aboutRouterLoginBtn.setFocusPainted(false);
        aboutRouterLoginBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRouterLoginBtn.setPressedIcon(resourceMap.getIcon("aboutRouterLoginBtn.pressedIcon")); // NOI18N
        aboutRouterLoginBtn.setRolloverIcon(resourceMap.getIcon("aboutRouterLoginBtn.rolloverIcon")); // NOI18N
        aboutRouterLoginBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRouterLoginBtnActionPerformed(evt);
            }
        });
        routerLoginPanel.add(aboutRouterLoginBtn);
        aboutRouterLoginBtn.setBounds(530, 20, 85, 20);

        loginRouterTField.setFont(resourceMap.getFont("loginRouterTField.font")); // NOI18N
        loginRouterTField.setText(resourceMap.getString("loginRouterTField.text")); // NOI18N
        routerLoginPanel.add(loginRouterTField);
        loginRouterTField.setBounds(320, 260, 160, 21);

        loginRouterFieldLbl.setFont(resourceMap.getFont("loginRouterFieldLbl.font")); // NOI18N
        loginRouterFieldLbl.setText(resourceMap.getString("loginRouterFieldLbl.text")); // NOI18N
        routerLoginPanel.add(loginRouterFieldLbl);
        loginRouterFieldLbl.setBounds(160, 260, 140, 21);

        loginRouterBusyLbl.setText(resourceMap.getString("loginRouterBusyLbl.text")); // NOI18N
        routerLoginPanel.add(loginRouterBusyLbl);
        loginRouterBusyLbl.setBounds(490, 260, 50, 50);

        passwordRouterPField.setFont(resourceMap.getFont("passwordRouterPField.font")); // NOI18N
        passwordRouterPField.setText(resourceMap.getString("passwordRouterPField.text")); // NOI18N
        routerLoginPanel.add(passwordRouterPField);
        passwordRouterPField.setBounds(320, 290, 160, 21);

        passwordRouterFieldLbl.setFont(resourceMap.getFont("passwordRouterFieldLbl.font")); // NOI18N
        passwordRouterFieldLbl.setText(resourceMap.getString("passwordRouterFieldLbl.text")); // NOI18N
        routerLoginPanel.add(passwordRouterFieldLbl);
        passwordRouterFieldLbl.setBounds(250, 290, 54, 21);

        loginRouterBtn.setBackground(resourceMap.getColor("loginRouterBtn.background")); // NOI18N
        loginRouterBtn.setFont(resourceMap.getFont("loginRouterBtn.font")); // NOI18N
        loginRouterBtn.setIcon(resourceMap.getIcon("loginRouterBtn.icon")); // NOI18N
        loginRouterBtn.setText(resourceMap.getString("loginRouterBtn.text")); // NOI18N
        loginRouterBtn.setBorder(null);
        loginRouterBtn.setBorderPainted(false);
        loginRouterBtn.setContentAreaFilled(false);
        loginRouterBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        loginRouterBtn.setFocusPainted(false);
        loginRouterBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        loginRouterBtn.setPressedIcon(resourceMap.getIcon("loginRouterBtn.pressedIcon")); // NOI18N
        loginRouterBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                loginRouterBtnActionPerformed(evt);
            }
        });
        routerLoginPanel.add(loginRouterBtn);
        loginRouterBtn.setBounds(470, 450, 195, 35);

        backRouterLoginBtn.setBackground(resourceMap.getColor("backRouterLoginBtn.background")); // NOI18N
        backRouterLoginBtn.setFont(resourceMap.getFont("backRouterLoginBtn.font")); // NOI18N
        backRouterLoginBtn.setIcon(resourceMap.getIcon("backRouterLoginBtn.icon")); // NOI18N
        backRouterLoginBtn.setText(resourceMap.getString("backRouterLoginBtn.text")); // NOI18N
        backRouterLoginBtn.setBorder(null);
        backRouterLoginBtn.setBorderPainted(false);
        backRouterLoginBtn.setContentAreaFilled(false);
        backRouterLoginBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        backRouterLoginBtn.setFocusPainted(false);
        backRouterLoginBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRouterLoginBtn.setPressedIcon(resourceMap.getIcon("backRouterLoginBtn.pressedIcon")); // NOI18N
        backRouterLoginBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRouterLoginBtnActionPerformed(evt);
            }
        });
        routerLoginPanel.add(backRouterLoginBtn);
        backRouterLoginBtn.setBounds(30, 450, 80, 34);

        loginRouterStatusLbl.setFont(resourceMap.getFont("loginRouterStatusLbl.font")); // NOI18N
        loginRouterStatusLbl.setText(resourceMap.getString("loginRouterStatusLbl.text")); // NOI18N
        loginRouterStatusLbl.setToolTipText(resourceMap.getString("loginRouterStatusLbl.toolTipText")); // NOI18N
        routerLoginPanel.add(loginRouterStatusLbl);
        loginRouterStatusLbl.setBounds(150, 320, 330, 20);

        routerLoginPanel.setImage(new ImageIcon(getClass().getResource("resources/router/backLogin.png")).getImage());
        routerLoginPanel.setBackground(new Color(255,255,255,0));
        routerLoginPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(routerLoginPanel, "routerLoginPanel");

        routerConfigPanel.setEditable(false);
        routerConfigPanel.setPreferredSize(new Dimension(705, 503));
        routerConfigPanel.setLayout(null);

        exitRouterConfigBtn.setFont(resourceMap.getFont("exitRouterConfigBtn.font")); // NOI18N
        exitRouterConfigBtn.setIcon(resourceMap.getIcon("exitRouterConfigBtn.icon")); // NOI18N
        exitRouterConfigBtn.setText(resourceMap.getString("exitRouterConfigBtn.text")); // NOI18N
        exitRouterConfigBtn.setBorder(null);
        exitRouterConfigBtn.setBorderPainted(false);
        exitRouterConfigBtn.setContentAreaFilled(false);
        exitRouterConfigBtn.setFocusPainted(false);
        exitRouterConfigBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRouterConfigBtn.setPressedIcon(resourceMap.getIcon("exitRouterConfigBtn.pressedIcon")); // NOI18N
        exitRouterConfigBtn.setRolloverIcon(resourceMap.getIcon("exitRouterConfigBtn.rolloverIcon")); // NOI18N
        exitRouterConfigBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRouterConfigBtnActionPerformed(evt);
            }
        });
        routerConfigPanel.add(exitRouterConfigBtn);
        exitRouterConfigBtn.setBounds(630, 20, 55, 20);

        aboutRouterConfigBtn.setFont(resourceMap.getFont("aboutRouterConfigBtn.font")); // NOI18N
        aboutRouterConfigBtn.setIcon(resourceMap.getIcon("aboutRouterConfigBtn.icon")); // NOI18N
        aboutRouterConfigBtn.setText(resourceMap.getString("aboutRouterConfigBtn.text")); // NOI18N
        aboutRouterConfigBtn.setBorder(null);
        aboutRouterConfigBtn.setBorderPainted(false);
        aboutRouterConfigBtn.setContentAreaFilled(false);
        aboutRouterConfigBtn.setFocusPainted(false);
        aboutRouterConfigBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRouterConfigBtn.setPressedIcon(resourceMap.getIcon("aboutRouterConfigBtn.pressedIcon")); // NOI18N
        aboutRouterConfigBtn.setRolloverIcon(resourceMap.getIcon("aboutRouterConfigBtn.rolloverIcon")); // NOI18N
        aboutRouterConfigBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRouterConfigBtnActionPerformed(evt);
            }
        });
        routerConfigPanel.add(aboutRouterConfigBtn);
        aboutRouterConfigBtn.setBounds(530, 20, 85, 20);

        configRouterBtn.setBackground(resourceMap.getColor("configRouterBtn.background")); // NOI18N
        configRouterBtn.setFont(resourceMap.getFont("configRouterBtn.font")); // NOI18N
        configRouterBtn.setIcon(resourceMap.getIcon("configRouterBtn.icon")); // NOI18N
        configRouterBtn.setBorder(null);
        configRouterBtn.setBorderPainted(false);
        configRouterBtn.setContentAreaFilled(false);
        configRouterBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        configRouterBtn.setFocusPainted(false);
        configRouterBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        configRouterBtn.setPressedIcon(resourceMap.getIcon("configRouterBtn.pressedIcon")); // NOI18N
        configRouterBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                configRouterBtnActionPerformed(evt);
            }
        });
        routerConfigPanel.add(configRouterBtn);
        configRouterBtn.setBounds(470, 450, 195, 35);

        backRouterConfigBtn.setBackground(resourceMap.getColor("backRouterConfigBtn.background")); // NOI18N
        backRouterConfigBtn.setFont(resourceMap.getFont("backRouterConfigBtn.font")); // NOI18N
        backRouterConfigBtn.setIcon(resourceMap.getIcon("backRouterConfigBtn.icon")); // NOI18N
        backRouterConfigBtn.setText(resourceMap.getString("backRouterConfigBtn.text")); // NOI18N
        backRouterConfigBtn.setBorder(null);
        backRouterConfigBtn.setBorderPainted(false);
        backRouterConfigBtn.setContentAreaFilled(false);
        backRouterConfigBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        backRouterConfigBtn.setFocusPainted(false);
        backRouterConfigBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRouterConfigBtn.setPressedIcon(resourceMap.getIcon("backRouterConfigBtn.pressedIcon")); // NOI18N
        backRouterConfigBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRouterConfigBtnActionPerformed(evt);
            }
        });
        routerConfigPanel.add(backRouterConfigBtn);
        backRouterConfigBtn.setBounds(30, 450, 80, 34);

        usernameFieldLbl.setFont(resourceMap.getFont("usernameFieldLbl.font")); // NOI18N
        usernameFieldLbl.setHorizontalAlignment(SwingConstants.LEFT);
        usernameFieldLbl.setText(resourceMap.getString("usernameFieldLbl.text")); // NOI18N
        routerConfigPanel.add(usernameFieldLbl);
        usernameFieldLbl.setBounds(130, 240, 140, 18);

        usernameTField.setFont(resourceMap.getFont("usernameTField.font")); // NOI18N
        routerConfigPanel.add(usernameTField);
        usernameTField.setBounds(250, 240, 220, 20);
        // keyTyped fires before the typed character is inserted, so the check below adds t to the
        // current length to predict the length after this key.
        usernameTField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                // Char 8 is backspace. It inserts nothing, so it adds 0 to the predicted length.
                char c = e.getKeyChar();
                int t = 1;
                if(c == 8) {
                    t = 0;
                }
                // Unicode 1040 to 1071 and 1072 to 1103 are the Cyrillic capital and small
                // letters, and 32 is a space. Such keys are consumed so they never reach the
                // field, and they add 0.
                if(c >= 1040 && c <= 1071 || c>= 1072 && c <= 1103 || c == 32) {
                    e.consume();
                    t = 0;
                }
                // Example: the text "ab" plus a typed 'c' gives 2 + 1 = 3, which is above 0, so
                // the field counts as filled.
                if(usernameTField.getText().length()+t > 0) {
                    usernameOkCBox.setSelected(true);

                    // checkOkCBox is a hidden checkbox whose state is flipped on every key, in
                    // both branches, only so that its change listener runs again. Its selected
                    // value carries no meaning.
                    checkOkCBox.setSelected(!checkOkCBox.isSelected());
                }
                else {
                    usernameOkCBox.setSelected(false);

                    checkOkCBox.setSelected(!checkOkCBox.isSelected());
                }
            }
        });

        userpassFieldLbl.setFont(resourceMap.getFont("userpassFieldLbl.font")); // NOI18N
        userpassFieldLbl.setHorizontalAlignment(SwingConstants.LEFT);
        userpassFieldLbl.setText(resourceMap.getString("userpassFieldLbl.text")); // NOI18N
        routerConfigPanel.add(userpassFieldLbl);
        userpassFieldLbl.setBounds(130, 270, 140, 18);

        userpassPField.setFont(resourceMap.getFont("userpassPField.font")); // NOI18N
        userpassPField.setText(resourceMap.getString("userpassPField.text")); // NOI18N
        routerConfigPanel.add(userpassPField);
        userpassPField.setBounds(250, 270, 220, 20);
        userpassPField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                char c = e.getKeyChar();
                int t = 1;
                if(c == 8) {
                    t = 0;
                }
                // The same filtering as the user name field applies here. Cyrillic letters and
                // spaces are dropped, and backspace adds nothing to the predicted length.
                if(c >= 1040 && c <= 1071 || c>= 1072 && c <= 1103 || c == 32) {
                    e.consume();
                    t = 0;
                }
                if(userpassPField.getText().length()+t > 0) {
                    userpassOkCBox.setSelected(true);
                    checkOkCBox.setSelected(!checkOkCBox.isSelected());
                }
                else {
                    userpassOkCBox.setSelected(false);
                    checkOkCBox.setSelected(!checkOkCBox.isSelected());
                }
            }
        });

        ssidFieldLbl.setFont(resourceMap.getFont("ssidFieldLbl.font")); // NOI18N
        ssidFieldLbl.setHorizontalAlignment(SwingConstants.LEFT);
        ssidFieldLbl.setText(resourceMap.getString("ssidFieldLbl.text")); // NOI18N
        routerConfigPanel.add(ssidFieldLbl);
        ssidFieldLbl.setBounds(130, 300, 140, 18);

        ssidTField.setFont(resourceMap.getFont("ssidTField.font")); // NOI18N
        routerConfigPanel.add(ssidTField);
        ssidTField.setBounds(250, 300, 220, 20);
        ssidTField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                char c = e.getKeyChar();
                int t = 1;
                // The SSID field also consumes tab (char 9), besides Cyrillic letters and spaces.
                if(c >= 1040 && c <= 1071 || c>= 1072 && c <= 1103
                        || c == 32 || c == 9) {
                    e.consume();
                    t = 0;
                }
                // This check runs after the filter above, but backspace is not in that filter, so
                // the order does not change t.
                if(c == 8) {
                    t = 0;
                }
                if(ssidTField.getText().length()+t > 0) {
                    ssidOkCBox.setSelected(true);
                    checkOkCBox.setSelected(!checkOkCBox.isSelected());
                }
                else {
                    ssidOkCBox.setSelected(false);
                    checkOkCBox.setSelected(!checkOkCBox.isSelected());
                }
            }
        });

        wifipassFieldLbl.setFont(resourceMap.getFont("wifipassFieldLbl.font")); // NOI18N
        wifipassFieldLbl.setHorizontalAlignment(SwingConstants.LEFT);
        wifipassFieldLbl.setText(resourceMap.getString("wifipassFieldLbl.text")); // NOI18N
        routerConfigPanel.add(wifipassFieldLbl);
        wifipassFieldLbl.setBounds(130, 330, 140, 18);

        wifipassTField.setFont(resourceMap.getFont("wifipassTField.font")); // NOI18N
        routerConfigPanel.add(wifipassTField);
        wifipassTField.setBounds(250, 330, 220, 20);
        wifipassTField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                char c = e.getKeyChar();
                int t = 1;
                if(c == 8) {
                    t = 0;
                }
                // Cyrillic letters, spaces and tabs are consumed here too, and like backspace they
                // add 0 to the predicted length in the check below.
                if(c >= 1040 && c <= 1071 || c>= 1072 && c <= 1103
                        || c == 32 || c == 9) {
                    e.consume();
                    t = 0;
                }
                // The field counts as filled when the predicted length is at least 8. For example,
                // 7 existing characters plus the typed key gives 8, which is above 7.
                if(wifipassTField.getText().length()+t > 7) {
                    wifipassOkCBox.setSelected(true);
                    checkOkCBox.setSelected(!checkOkCBox.isSelected());
                }
                else {
                    wifipassOkCBox.setSelected(false);
                    checkOkCBox.setSelected(!checkOkCBox.isSelected());
                }
            }
        });

        // The four per-field checkboxes are never shown. They hold the valid or invalid state of
        // each field, and their change listeners react when the key handlers above set them.
        usernameOkCBox.setText(resourceMap.getString("usernameOkCBox.text")); // NOI18N
        usernameOkCBox.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                usernameOkCBoxStateChanged(evt);
            }
        });
        routerConfigPanel.add(usernameOkCBox);
        usernameOkCBox.setBounds(190, 20, 81, 23);
        usernameOkCBox.setVisible(false);

        userpassOkCBox.setText(resourceMap.getString("userpassOkCBox.text")); // NOI18N
        userpassOkCBox.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                userpassOkCBoxStateChanged(evt);
            }
        });
        routerConfigPanel.add(userpassOkCBox);
        userpassOkCBox.setBounds(280, 20, 81, 23);
        userpassOkCBox.setVisible(false);

        ssidOkCBox.setText(resourceMap.getString("ssidOkCBox.text")); // NOI18N
        ssidOkCBox.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                ssidOkCBoxStateChanged(evt);
            }
        });
        routerConfigPanel.add(ssidOkCBox);
        ssidOkCBox.setBounds(190, 50, 81, 23);
        ssidOkCBox.setVisible(false);

        wifipassOkCBox.setText(resourceMap.getString("wifipassOkCBox.text")); // NOI18N
        wifipassOkCBox.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                wifipassOkCBoxStateChanged(evt);
            }
        });
        routerConfigPanel.add(wifipassOkCBox);
        wifipassOkCBox.setBounds(280, 50, 81, 23);
        wifipassOkCBox.setVisible(false);

        // The hidden checkbox that the key handlers flip. Its change listener runs after any
        // field's state may have changed.
        checkOkCBox.setText(resourceMap.getString("checkOkCBox.text")); // NOI18N
        checkOkCBox.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                checkOkCBoxStateChanged(evt);
            }
        });
        routerConfigPanel.add(checkOkCBox);
        checkOkCBox.setBounds(370, 40, 81, 23);
        checkOkCBox.setVisible(false);

        // The port toggle buttons sit on a layered pane at the same layer as the image added after
        // them. Those added first are drawn on top, so the buttons appear over tvImageLbl.
        port4Btn.setIcon(resourceMap.getIcon("port4Btn.icon")); // NOI18N
        port4Btn.setBorderPainted(false);
        port4Btn.setContentAreaFilled(false);
        port4Btn.setPressedIcon(resourceMap.getIcon("port4Btn.pressedIcon")); // NOI18N
        port4Btn.setSelectedIcon(resourceMap.getIcon("port4Btn.selectedIcon")); // NOI18N
        port4Btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                port4BtnActionPerformed(evt);
            }
        });
        // The ports are 19 px wide and spaced 20 px apart (x 185, 205, 225, 245), so they stand in
        // a row on the image. Port 4 is leftmost and port 1 rightmost.
        port4Btn.setBounds(185, 27, 19, 16);
        tvConfigLPane.add(port4Btn, JLayeredPane.DEFAULT_LAYER);

        port3Btn.setIcon(resourceMap.getIcon("port3Btn.icon")); // NOI18N
        port3Btn.setBorderPainted(false);
        port3Btn.setContentAreaFilled(false);
        port3Btn.setPressedIcon(resourceMap.getIcon("port3Btn.pressedIcon")); // NOI18N
        port3Btn.setSelectedIcon(resourceMap.getIcon("port3Btn.selectedIcon")); // NOI18N
        port3Btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                port3BtnActionPerformed(evt);
            }
        });
        port3Btn.setBounds(205, 27, 19, 16);
        tvConfigLPane.add(port3Btn, JLayeredPane.DEFAULT_LAYER);

        port2Btn.setIcon(resourceMap.getIcon("port2Btn.icon")); // NOI18N
        port2Btn.setBorderPainted(false);
        port2Btn.setContentAreaFilled(false);
        port2Btn.setPressedIcon(resourceMap.getIcon("port2Btn.pressedIcon")); // NOI18N
        port2Btn.setSelectedIcon(resourceMap.getIcon("port2Btn.selectedIcon")); // NOI18N
        port2Btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                port2BtnActionPerformed(evt);
            }
        });
        port2Btn.setBounds(225, 27, 19, 16);
        tvConfigLPane.add(port2Btn, JLayeredPane.DEFAULT_LAYER);

        port1Btn.setIcon(resourceMap.getIcon("port1Btn.icon")); // NOI18N
        port1Btn.setText(resourceMap.getString("port1Btn.text")); // NOI18N
        port1Btn.setBorderPainted(false);
        port1Btn.setContentAreaFilled(false);
        port1Btn.setPressedIcon(resourceMap.getIcon("port1Btn.pressedIcon")); // NOI18N
        port1Btn.setSelectedIcon(resourceMap.getIcon("port1Btn.selectedIcon")); // NOI18N
        port1Btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                port1BtnActionPerformed(evt);
            }
        });
        port1Btn.setBounds(245, 27, 19, 16);
        tvConfigLPane.add(port1Btn, JLayeredPane.DEFAULT_LAYER);

        tvImageLbl.setIcon(resourceMap.getIcon("tvImageLbl.icon")); // NOI18N
        tvImageLbl.setText(resourceMap.getString("tvImageLbl.text")); // NOI18N
        // The image fills the pane from 0,0, and the port buttons are placed in its coordinates.
        tvImageLbl.setBounds(0, 0, 355, 70);
        tvConfigLPane.add(tvImageLbl, JLayeredPane.DEFAULT_LAYER);

        routerConfigPanel.add(tvConfigLPane);
        // The layered pane is added with its own bounds because routerConfigPanel has no layout
        // manager.
        tvConfigLPane.setBounds(120, 350, 380, 70);

        routerConfigPanel.setImage(new ImageIcon(getClass().getResource("resources/router/backConfig.png")).getImage());
        routerConfigPanel.setBackground(new Color(255,255,255,0));
        routerConfigPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(routerConfigPanel, "routerConfigPanel");

        repairAdvPanel.setEditable(false);
        repairAdvPanel.setPreferredSize(new Dimension(705, 503));
        repairAdvPanel.setLayout(null);

        cancelRepairAdvBtn.setBackground(resourceMap.getColor("cancelRepairAdvBtn.background")); // NOI18N
        cancelRepairAdvBtn.setFont(resourceMap.getFont("cancelRepairAdvBtn.font")); // NOI18N
        cancelRepairAdvBtn.setIcon(resourceMap.getIcon("cancelRepairAdvBtn.icon")); // NOI18N
        cancelRepairAdvBtn.setBorder(null);
        cancelRepairAdvBtn.setBorderPainted(false);
        cancelRepairAdvBtn.setContentAreaFilled(false);
        cancelRepairAdvBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cancelRepairAdvBtn.setFocusPainted(false);
        cancelRepairAdvBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        cancelRepairAdvBtn.setPressedIcon(resourceMap.getIcon("cancelRepairAdvBtn.pressedIcon")); // NOI18N
        cancelRepairAdvBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelRepairAdvBtnActionPerformed(evt);
            }
        });
        repairAdvPanel.add(cancelRepairAdvBtn);
        cancelRepairAdvBtn.setBounds(30, 450, 80, 34);

        repairAdvStatusLbl.setFont(resourceMap.getFont("repairAdvStatusLbl.font")); // NOI18N
        repairAdvStatusLbl.setHorizontalAlignment(SwingConstants.CENTER);
        repairAdvStatusLbl.setText(resourceMap.getString("repairAdvStatusLbl.text")); // NOI18N
        repairAdvStatusLbl.setHorizontalTextPosition(SwingConstants.CENTER);
        repairAdvPanel.add(repairAdvStatusLbl);
        repairAdvStatusLbl.setBounds(71, 400, 560, 17);

        repairProgressBar.setValue(33);
        repairProgressBar.setForeground(resourceMap.getColor("repairProgressBar.foreground")); // NOI18N
        repairAdvPanel.add(repairProgressBar);
        repairProgressBar.setBounds(76, 420, 550, 14);

        repairAdvPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairWait.png")).getImage());
        repairAdvPanel.setBackground(new Color(255,255,255,0));
        repairAdvPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairAdvPanel, "repairAdvPanel");

        routerLoginAdvPanel.setEditable(false);
        routerLoginAdvPanel.setPreferredSize(new Dimension(705, 503));
        routerLoginAdvPanel.setLayout(null);

        cancelRouterLoginAdvBtn.setBackground(resourceMap.getColor("cancelRouterLoginAdvBtn.background")); // NOI18N
        cancelRouterLoginAdvBtn.setFont(resourceMap.getFont("cancelRouterLoginAdvBtn.font")); // NOI18N
        cancelRouterLoginAdvBtn.setIcon(resourceMap.getIcon("cancelRouterLoginAdvBtn.icon")); // NOI18N
        cancelRouterLoginAdvBtn.setBorder(null);
        cancelRouterLoginAdvBtn.setBorderPainted(false);
        cancelRouterLoginAdvBtn.setContentAreaFilled(false);
        cancelRouterLoginAdvBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cancelRouterLoginAdvBtn.setFocusPainted(false);
        cancelRouterLoginAdvBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        cancelRouterLoginAdvBtn.setPressedIcon(resourceMap.getIcon("cancelRouterLoginAdvBtn.pressedIcon")); // NOI18N
        cancelRouterLoginAdvBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelRouterLoginAdvBtnActionPerformed(evt);
            }
        });
        routerLoginAdvPanel.add(cancelRouterLoginAdvBtn);
        cancelRouterLoginAdvBtn.setBounds(30, 450, 80, 34);

        routerLoginAdvImageLbl.setHorizontalAlignment(SwingConstants.LEFT);
        routerLoginAdvImageLbl.setVerticalAlignment(SwingConstants.TOP);
        routerLoginAdvImageLbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        routerLoginAdvImageLbl.setMaximumSize(new Dimension(300, 250));
        routerLoginAdvImageLbl.setMinimumSize(new Dimension(300, 250));
        routerLoginAdvImageLbl.setPreferredSize(new Dimension(300, 250));
        routerLoginAdvImageLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                routerLoginAdvImageLblMouseClicked(evt);
            }
        });
        routerLoginAdvPanel.add(routerLoginAdvImageLbl);
        routerLoginAdvImageLbl.setBounds(200, 160, 300, 250);

        routerLoginProgressBar.setValue(33);
        routerLoginProgressBar.setForeground(resourceMap.getColor("routerLoginProgressBar.foreground")); // NOI18N
        routerLoginAdvPanel.add(routerLoginProgressBar);
        routerLoginProgressBar.setBounds(76, 420, 550, 14);

        routerLoginAdvPanel.setImage(new ImageIcon(getClass().getResource("resources/router/backWaitLogin.png")).getImage());
        routerLoginAdvPanel.setBackground(new Color(255,255,255,0));
        routerLoginAdvPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(routerLoginAdvPanel, "routerLoginAdvPanel");

        routerConfigAdvPanel.setEditable(false);
        routerConfigAdvPanel.setPreferredSize(new Dimension(705, 503));
        routerConfigAdvPanel.setLayout(null);

        routerConfigAdvImageLbl.setHorizontalAlignment(SwingConstants.LEFT);
        routerConfigAdvImageLbl.setVerticalAlignment(SwingConstants.TOP);
        routerConfigAdvImageLbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        routerConfigAdvImageLbl.setMaximumSize(new Dimension(300, 250));
        routerConfigAdvImageLbl.setMinimumSize(new Dimension(300, 250));
        routerConfigAdvImageLbl.setPreferredSize(new Dimension(300, 250));
        routerConfigAdvImageLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                routerConfigAdvImageLblMouseClicked(evt);
            }
        });
        routerConfigAdvPanel.add(routerConfigAdvImageLbl);
        routerConfigAdvImageLbl.setBounds(200, 160, 300, 250);

        routerConfigProgressBar.setValue(33);
        routerConfigProgressBar.setForeground(resourceMap.getColor("routerConfigProgressBar.foreground")); // NOI18N
        routerConfigAdvPanel.add(routerConfigProgressBar);
        routerConfigProgressBar.setBounds(76, 420, 550, 14);

        routerConfigAdvPanel.setImage(new ImageIcon(getClass().getResource("resources/router/backWaitConfig.png")).getImage());
        routerConfigAdvPanel.setBackground(new Color(255,255,255,0));
        routerConfigAdvPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(routerConfigAdvPanel, "routerConfigAdvPanel");

        routerSelectPanel.setEditable(false);
        routerSelectPanel.setPreferredSize(new Dimension(705, 503));
        routerSelectPanel.setLayout(null);

        nextRouterSelectBtn.setBackground(resourceMap.getColor("nextRouterSelectBtn.background")); // NOI18N
        nextRouterSelectBtn.setFont(resourceMap.getFont("nextRouterSelectBtn.font")); // NOI18N
        nextRouterSelectBtn.setIcon(resourceMap.getIcon("nextRouterSelectBtn.icon")); // NOI18N
        nextRouterSelectBtn.setBorder(null);
        nextRouterSelectBtn.setBorderPainted(false);
        nextRouterSelectBtn.setContentAreaFilled(false);
        nextRouterSelectBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        nextRouterSelectBtn.setFocusPainted(false);
        nextRouterSelectBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        nextRouterSelectBtn.setPressedIcon(resourceMap.getIcon("nextRouterSelectBtn.pressedIcon")); // NOI18N
        nextRouterSelectBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                nextRouterSelectBtnActionPerformed(evt);
            }
        });
        routerSelectPanel.add(nextRouterSelectBtn);
        nextRouterSelectBtn.setBounds(470, 450, 195, 35);

        backRouterSelectBtn.setFont(resourceMap.getFont("backRouterSelectBtn.font")); // NOI18N
        backRouterSelectBtn.setIcon(resourceMap.getIcon("backRouterSelectBtn.icon")); // NOI18N
        backRouterSelectBtn.setText(resourceMap.getString("backRouterSelectBtn.text")); // NOI18N
        backRouterSelectBtn.setBorder(null);
        backRouterSelectBtn.setBorderPainted(false);
        backRouterSelectBtn.setContentAreaFilled(false);
        backRouterSelectBtn.setFocusPainted(false);
        backRouterSelectBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRouterSelectBtn.setPressedIcon(resourceMap.getIcon("backRouterSelectBtn.pressedIcon")); // NOI18N
        backRouterSelectBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRouterSelectBtnActionPerformed(evt);
            }
        });
        routerSelectPanel.add(backRouterSelectBtn);
        backRouterSelectBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        exitRouterSelectBtn.setFont(resourceMap.getFont("exitRouterSelectBtn.font")); // NOI18N
        exitRouterSelectBtn.setIcon(resourceMap.getIcon("exitRouterSelectBtn.icon")); // NOI18N
        exitRouterSelectBtn.setText(resourceMap.getString("exitRouterSelectBtn.text")); // NOI18N
        exitRouterSelectBtn.setBorder(null);
        exitRouterSelectBtn.setBorderPainted(false);
        exitRouterSelectBtn.setContentAreaFilled(false);
        exitRouterSelectBtn.setFocusPainted(false);
        exitRouterSelectBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRouterSelectBtn.setRolloverIcon(resourceMap.getIcon("exitRouterSelectBtn.rolloverIcon")); // NOI18N
        exitRouterSelectBtn.setRolloverSelectedIcon(resourceMap.getIcon("exitRouterSelectBtn.rolloverSelectedIcon")); // NOI18N
        exitRouterSelectBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRouterSelectBtnActionPerformed(evt);
            }
        });
        routerSelectPanel.add(exitRouterSelectBtn);
        exitRouterSelectBtn.setBounds(630, 20, 55, 20);

        aboutRouterSelectBtn.setFont(resourceMap.getFont("aboutRouterSelectBtn.font")); // NOI18N
        aboutRouterSelectBtn.setIcon(resourceMap.getIcon("aboutRouterSelectBtn.icon")); // NOI18N
        aboutRouterSelectBtn.setText(resourceMap.getString("aboutRouterSelectBtn.text")); // NOI18N
        aboutRouterSelectBtn.setBorder(null);
        aboutRouterSelectBtn.setBorderPainted(false);
        aboutRouterSelectBtn.setContentAreaFilled(false);
        aboutRouterSelectBtn.setFocusPainted(false);
        aboutRouterSelectBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRouterSelectBtn.setPressedIcon(resourceMap.getIcon("aboutRouterSelectBtn.pressedIcon")); // NOI18N
        aboutRouterSelectBtn.setRolloverIcon(resourceMap.getIcon("aboutRouterSelectBtn.rolloverIcon")); // NOI18N
        aboutRouterSelectBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRouterSelectBtnActionPerformed(evt);
            }
        });
        routerSelectPanel.add(aboutRouterSelectBtn);
        aboutRouterSelectBtn.setBounds(530, 20, 85, 20);

        routerList.setFont(resourceMap.getFont("routerList.font")); // NOI18N
        // Single selection means the handler below only ever sees one chosen router at a time.
        routerList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        routerList.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent evt) {
                routerListValueChanged(evt);
            }
        });
        // The list sits in a scroll pane, so long router lists scroll within the 258 by 250 area
        // instead of growing the card.
        routerScroll.setViewportView(routerList);

        routerSelectPanel.add(routerScroll);
        routerScroll.setBounds(40, 190, 258, 250);

        routerImageLbl.setIcon(resourceMap.getIcon("routerImageLbl.icon")); // NOI18N
        routerImageLbl.setMaximumSize(new Dimension(300, 250));
        routerImageLbl.setMinimumSize(new Dimension(300, 250));
        routerImageLbl.setPreferredSize(new Dimension(300, 250));
        routerSelectPanel.add(routerImageLbl);
        routerImageLbl.setBounds(340, 190, 300, 250);

        routerSelectPanel.setImage(new ImageIcon(getClass().getResource("resources/router/backChoose.png")).getImage());
        routerSelectPanel.setBackground(new Color(255,255,255,0));
        routerSelectPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(routerSelectPanel, "routerSelectPanel");

        vpnLoginPanel.setEditable(false);
        vpnLoginPanel.setPreferredSize(new Dimension(705, 503));
        vpnLoginPanel.setLayout(null);

        exitVpnLoginBtn.setFont(resourceMap.getFont("exitVpnLoginBtn.font")); // NOI18N
        exitVpnLoginBtn.setIcon(resourceMap.getIcon("exitVpnLoginBtn.icon")); // NOI18N
        exitVpnLoginBtn.setText(resourceMap.getString("exitVpnLoginBtn.text")); // NOI18N
        exitVpnLoginBtn.setBorder(null);
        exitVpnLoginBtn.setBorderPainted(false);
        exitVpnLoginBtn.setContentAreaFilled(false);
        exitVpnLoginBtn.setFocusPainted(false);
        exitVpnLoginBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitVpnLoginBtn.setPressedIcon(resourceMap.getIcon("exitVpnLoginBtn.pressedIcon")); // NOI18N
        exitVpnLoginBtn.setRolloverIcon(resourceMap.getIcon("exitVpnLoginBtn.rolloverIcon")); // NOI18N
        exitVpnLoginBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitVpnLoginBtnActionPerformed(evt);
            }
        });
        vpnLoginPanel.add(exitVpnLoginBtn);
        exitVpnLoginBtn.setBounds(630, 20, 55, 20);

        aboutVpnLoginBtn.setFont(resourceMap.getFont("aboutVpnLoginBtn.font")); // NOI18N
        aboutVpnLoginBtn.setIcon(resourceMap.getIcon("aboutVpnLoginBtn.icon")); // NOI18N
        aboutVpnLoginBtn.setText(resourceMap.getString("aboutVpnLoginBtn.text")); // NOI18N
        aboutVpnLoginBtn.setBorder(null);
        aboutVpnLoginBtn.setBorderPainted(false);
        aboutVpnLoginBtn.setContentAreaFilled(false);
        aboutVpnLoginBtn.setFocusPainted(false);
        aboutVpnLoginBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutVpnLoginBtn.setPressedIcon(resourceMap.getIcon("aboutVpnLoginBtn.pressedIcon")); // NOI18N
        aboutVpnLoginBtn.setRolloverIcon(resourceMap.getIcon("aboutVpnLoginBtn.rolloverIcon")); // NOI18N
        aboutVpnLoginBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutVpnLoginBtnActionPerformed(evt);
            }
        });
        vpnLoginPanel.add(aboutVpnLoginBtn);
        aboutVpnLoginBtn.setBounds(530, 20, 85, 20);

        loginVpnFieldLbl.setFont(resourceMap.getFont("loginVpnFieldLbl.font")); // NOI18N
        loginVpnFieldLbl.setText(resourceMap.getString("loginVpnFieldLbl.text")); // NOI18N
        vpnLoginPanel.add(loginVpnFieldLbl);
        loginVpnFieldLbl.setBounds(160, 260, 140, 21);

        passwordVpnFieldLbl.setFont(resourceMap.getFont("passwordVpnFieldLbl.font")); // NOI18N
        passwordVpnFieldLbl.setText(resourceMap.getString("passwordVpnFieldLbl.text")); // NOI18N
        vpnLoginPanel.add(passwordVpnFieldLbl);
        passwordVpnFieldLbl.setBounds(250, 290, 54, 21);

        vpnLoginBtn.setBackground(resourceMap.getColor("vpnLoginBtn.background")); // NOI18N
        vpnLoginBtn.setFont(resourceMap.getFont("vpnLoginBtn.font")); // NOI18N
        vpnLoginBtn.setIcon(resourceMap.getIcon("vpnLoginBtn.icon")); // NOI18N
        vpnLoginBtn.setBorder(null);
        vpnLoginBtn.setBorderPainted(false);
        vpnLoginBtn.setContentAreaFilled(false);
        vpnLoginBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        vpnLoginBtn.setFocusPainted(false);
        vpnLoginBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        vpnLoginBtn.setPressedIcon(resourceMap.getIcon("vpnLoginBtn.pressedIcon")); // NOI18N
        vpnLoginBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                vpnLoginBtnActionPerformed(evt);
            }
        });
        vpnLoginPanel.add(vpnLoginBtn);
        vpnLoginBtn.setBounds(260, 320, 195, 35);

        vpnLoginTField.setFont(resourceMap.getFont("vpnLoginTField.font")); // NOI18N
        vpnLoginPanel.add(vpnLoginTField);
        vpnLoginTField.setBounds(320, 260, 160, 22);

        vpnPasswordPField.setFont(resourceMap.getFont("vpnPasswordPField.font")); // NOI18N
        vpnLoginPanel.add(vpnPasswordPField);
        vpnPasswordPField.setBounds(320, 290, 160, 22);

        vpnLoginPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backVpnLogin.png")).getImage());
        vpnLoginPanel.setBackground(new Color(255,255,255,0));
        vpnLoginPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(vpnLoginPanel, "vpnLoginPanel");

        repairInetCheckPanel.setEditable(false);
        repairInetCheckPanel.setPreferredSize(new Dimension(705, 503));
        repairInetCheckPanel.setLayout(null);

        noInetBtn.setBackground(resourceMap.getColor("noInetBtn.background")); // NOI18N
        noInetBtn.setFont(resourceMap.getFont("noInetBtn.font")); // NOI18N
        noInetBtn.setIcon(resourceMap.getIcon("noInetBtn.icon")); // NOI18N
        noInetBtn.setBorder(null);
        noInetBtn.setBorderPainted(false);
        noInetBtn.setContentAreaFilled(false);
        noInetBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        noInetBtn.setFocusPainted(false);
        noInetBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        noInetBtn.setPressedIcon(resourceMap.getIcon("noInetBtn.pressedIcon")); // NOI18N
        noInetBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                noInetBtnActionPerformed(evt);
            }
        });
        repairInetCheckPanel.add(noInetBtn);
        noInetBtn.setBounds(160, 310, 80, 34);

        yesInetBtn.setBackground(resourceMap.getColor("yesInetBtn.background")); // NOI18N
        yesInetBtn.setFont(resourceMap.getFont("yesInetBtn.font")); // NOI18N
        yesInetBtn.setIcon(resourceMap.getIcon("yesInetBtn.icon")); // NOI18N
        yesInetBtn.setBorder(null);
        yesInetBtn.setBorderPainted(false);
        yesInetBtn.setContentAreaFilled(false);
        yesInetBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        yesInetBtn.setFocusPainted(false);
        yesInetBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        yesInetBtn.setPressedIcon(resourceMap.getIcon("yesInetBtn.pressedIcon")); // NOI18N
        yesInetBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                yesInetBtnActionPerformed(evt);
            }
        });
        repairInetCheckPanel.add(yesInetBtn);
        yesInetBtn.setBounds(490, 310, 80, 34);

        exitRepairInetCheckBtn.setFont(resourceMap.getFont("exitRepairInetCheckBtn.font")); // NOI18N
        exitRepairInetCheckBtn.setIcon(resourceMap.getIcon("exitRepairInetCheckBtn.icon")); // NOI18N
        exitRepairInetCheckBtn.setText(resourceMap.getString("exitRepairInetCheckBtn.text")); // NOI18N
        exitRepairInetCheckBtn.setBorder(null);
        exitRepairInetCheckBtn.setBorderPainted(false);
        exitRepairInetCheckBtn.setContentAreaFilled(false);
        exitRepairInetCheckBtn.setFocusPainted(false);
        exitRepairInetCheckBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRepairInetCheckBtn.setPressedIcon(resourceMap.getIcon("exitRepairInetCheckBtn.pressedIcon")); // NOI18N
        exitRepairInetCheckBtn.setRolloverIcon(resourceMap.getIcon("exitRepairInetCheckBtn.rolloverIcon")); // NOI18N
        exitRepairInetCheckBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRepairInetCheckBtnActionPerformed(evt);
            }
        });
        repairInetCheckPanel.add(exitRepairInetCheckBtn);
        exitRepairInetCheckBtn.setBounds(630, 20, 55, 20);

        aboutRepairInetCheckBtn.setFont(resourceMap.getFont("aboutRepairInetCheckBtn.font")); // NOI18N
        aboutRepairInetCheckBtn.setIcon(resourceMap.getIcon("aboutRepairInetCheckBtn.icon")); // NOI18N
        aboutRepairInetCheckBtn.setText(resourceMap.getString("aboutRepairInetCheckBtn.text")); // NOI18N
        aboutRepairInetCheckBtn.setBorder(null);
        aboutRepairInetCheckBtn.setBorderPainted(false);
        aboutRepairInetCheckBtn.setContentAreaFilled(false);
        aboutRepairInetCheckBtn.setFocusPainted(false);
        aboutRepairInetCheckBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRepairInetCheckBtn.setPressedIcon(resourceMap.getIcon("aboutRepairInetCheckBtn.pressedIcon")); // NOI18N
        aboutRepairInetCheckBtn.setRolloverIcon(resourceMap.getIcon("aboutRepairInetCheckBtn.rolloverIcon")); // NOI18N
        aboutRepairInetCheckBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRepairInetCheckBtnActionPerformed(evt);
            }
        });
        repairInetCheckPanel.add(aboutRepairInetCheckBtn);
        aboutRepairInetCheckBtn.setBounds(530, 20, 85, 20);

        backRepairInetCheckBtn.setFont(resourceMap.getFont("backRepairInetCheckBtn.font")); // NOI18N
        backRepairInetCheckBtn.setIcon(resourceMap.getIcon("backRepairInetCheckBtn.icon")); // NOI18N
        backRepairInetCheckBtn.setText(resourceMap.getString("backRepairInetCheckBtn.text")); // NOI18N
        backRepairInetCheckBtn.setBorder(null);
        backRepairInetCheckBtn.setBorderPainted(false);
        backRepairInetCheckBtn.setContentAreaFilled(false);
        backRepairInetCheckBtn.setFocusPainted(false);
        backRepairInetCheckBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRepairInetCheckBtn.setPressedIcon(resourceMap.getIcon("backRepairInetCheckBtn.pressedIcon")); // NOI18N
        backRepairInetCheckBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRepairInetCheckBtnActionPerformed(evt);
            }
        });
        repairInetCheckPanel.add(backRepairInetCheckBtn);
        backRepairInetCheckBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        linkRepairInetCheckLbl.setFont(resourceMap.getFont("linkRepairInetCheckLbl.font")); // NOI18N
        linkRepairInetCheckLbl.setText(resourceMap.getString("linkRepairInetCheckLbl.text")); // NOI18N
        linkRepairInetCheckLbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        linkRepairInetCheckLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                linkRepairInetCheckLblMouseClicked(evt);
            }
        });
        repairInetCheckPanel.add(linkRepairInetCheckLbl);
        linkRepairInetCheckLbl.setBounds(370, 200, 70, 30);

        textRepairInetCheckLbl.setText(resourceMap.getString("textRepairInetCheckLbl.text")); // NOI18N
        textRepairInetCheckLbl.setFont(resourceMap.getFont("textRepairInetCheckLbl.font")); // NOI18N
        repairInetCheckPanel.add(textRepairInetCheckLbl);
        textRepairInetCheckLbl.setBounds(160, 140, 420, 150);

        repairInetCheckPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backVpnCheck.png")).getImage());
        repairInetCheckPanel.setBackground(new Color(255,255,255,0));
        repairInetCheckPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairInetCheckPanel, "repairInetCheckPanel");

        repairRebootPanel.setEditable(false);
        repairRebootPanel.setPreferredSize(new Dimension(705, 503));
        repairRebootPanel.setLayout(null);

        rebootBtn.setBackground(resourceMap.getColor("rebootBtn.background")); // NOI18N
        rebootBtn.setFont(resourceMap.getFont("rebootBtn.font")); // NOI18N
        rebootBtn.setIcon(resourceMap.getIcon("rebootBtn.icon")); // NOI18N
        rebootBtn.setBorder(null);
        rebootBtn.setBorderPainted(false);
        rebootBtn.setContentAreaFilled(false);
        rebootBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        rebootBtn.setFocusPainted(false);
        rebootBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        rebootBtn.setPressedIcon(resourceMap.getIcon("rebootBtn.pressedIcon")); // NOI18N
        rebootBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rebootBtnActionPerformed(evt);
            }
        });
        repairRebootPanel.add(rebootBtn);
        rebootBtn.setBounds(250, 240, 195, 35);

        exitRebootBtn.setFont(resourceMap.getFont("exitRebootBtn.font")); // NOI18N
        exitRebootBtn.setIcon(resourceMap.getIcon("exitRebootBtn.icon")); // NOI18N
        exitRebootBtn.setText(resourceMap.getString("exitRebootBtn.text")); // NOI18N
        exitRebootBtn.setBorder(null);
        exitRebootBtn.setBorderPainted(false);
        exitRebootBtn.setContentAreaFilled(false);
        exitRebootBtn.setFocusPainted(false);
        exitRebootBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRebootBtn.setPressedIcon(resourceMap.getIcon("exitRebootBtn.pressedIcon")); // NOI18N
        exitRebootBtn.setRolloverIcon(resourceMap.getIcon("exitRebootBtn.rolloverIcon")); // NOI18N
        exitRebootBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRebootBtnActionPerformed(evt);
            }
        });
        repairRebootPanel.add(exitRebootBtn);
        exitRebootBtn.setBounds(630, 20, 55, 20);

        aboutRebootBtn.setFont(resourceMap.getFont("aboutRebootBtn.font")); // NOI18N
        aboutRebootBtn.setIcon(resourceMap.getIcon("aboutRebootBtn.icon")); // NOI18N
        aboutRebootBtn.setText(resourceMap.getString("aboutRebootBtn.text")); // NOI18N
        aboutRebootBtn.setBorder(null);
        aboutRebootBtn.setBorderPainted(false);
        aboutRebootBtn.setContentAreaFilled(false);
        aboutRebootBtn.setFocusPainted(false);
        aboutRebootBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRebootBtn.setPressedIcon(resourceMap.getIcon("aboutRebootBtn.pressedIcon")); // NOI18N
        aboutRebootBtn.setRolloverIcon(resourceMap.getIcon("aboutRebootBtn.rolloverIcon")); // NOI18N
        aboutRebootBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRebootBtnActionPerformed(evt);
            }
        });
        repairRebootPanel.add(aboutRebootBtn);
        aboutRebootBtn.setBounds(530, 20, 85, 20);

        backRebootBtn.setFont(resourceMap.getFont("backRebootBtn.font")); // NOI18N
        backRebootBtn.setIcon(resourceMap.getIcon("backRebootBtn.icon")); // NOI18N
        backRebootBtn.setBorder(null);
        backRebootBtn.setBorderPainted(false);
        backRebootBtn.setContentAreaFilled(false);
        backRebootBtn.setFocusPainted(false);
        backRebootBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRebootBtn.setPressedIcon(resourceMap.getIcon("backRebootBtn.pressedIcon")); // NOI18N
        backRebootBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRebootBtnActionPerformed(evt);
            }
        });
        repairRebootPanel.add(backRebootBtn);
        backRebootBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        repairRebootPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backReboot.png")).getImage());
        repairRebootPanel.setBackground(new Color(255,255,255,0));
        repairRebootPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairRebootPanel, "repairRebootPanel");

        repairSoapErrorPanel.setEditable(false);
        repairSoapErrorPanel.setPreferredSize(new Dimension(705, 503));
        repairSoapErrorPanel.setLayout(null);

        returnSoapError.setBackground(resourceMap.getColor("returnSoapError.background")); // NOI18N
        returnSoapError.setFont(resourceMap.getFont("returnSoapError.font")); // NOI18N
        returnSoapError.setIcon(resourceMap.getIcon("returnSoapError.icon")); // NOI18N
        returnSoapError.setBorder(null);
        returnSoapError.setBorderPainted(false);
        returnSoapError.setContentAreaFilled(false);
        returnSoapError.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        returnSoapError.setFocusPainted(false);
        returnSoapError.setHorizontalTextPosition(SwingConstants.CENTER);
        returnSoapError.setPressedIcon(resourceMap.getIcon("returnSoapError.pressedIcon")); // NOI18N
        returnSoapError.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                returnSoapErrorActionPerformed(evt);
            }
        });
        repairSoapErrorPanel.add(returnSoapError);
        returnSoapError.setBounds(250, 240, 190, 35);

        exitSoapErrorBtn.setFont(resourceMap.getFont("exitSoapErrorBtn.font")); // NOI18N
        exitSoapErrorBtn.setIcon(resourceMap.getIcon("exitSoapErrorBtn.icon")); // NOI18N
        exitSoapErrorBtn.setText(resourceMap.getString("exitSoapErrorBtn.text")); // NOI18N
        exitSoapErrorBtn.setBorder(null);
        exitSoapErrorBtn.setBorderPainted(false);
        exitSoapErrorBtn.setContentAreaFilled(false);
        exitSoapErrorBtn.setFocusPainted(false);
        exitSoapErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitSoapErrorBtn.setPressedIcon(resourceMap.getIcon("exitSoapErrorBtn.pressedIcon")); // NOI18N
        exitSoapErrorBtn.setRolloverIcon(resourceMap.getIcon("exitSoapErrorBtn.rolloverIcon")); // NOI18N
        exitSoapErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitSoapErrorBtnActionPerformed(evt);
            }
        });
        repairSoapErrorPanel.add(exitSoapErrorBtn);
        exitSoapErrorBtn.setBounds(630, 20, 55, 20);

        aboutSoapErrorBtn.setFont(resourceMap.getFont("aboutSoapErrorBtn.font")); // NOI18N
        aboutSoapErrorBtn.setIcon(resourceMap.getIcon("aboutSoapErrorBtn.icon")); // NOI18N
        aboutSoapErrorBtn.setText(resourceMap.getString("aboutSoapErrorBtn.text")); // NOI18N
        aboutSoapErrorBtn.setBorder(null);
        aboutSoapErrorBtn.setBorderPainted(false);
        aboutSoapErrorBtn.setContentAreaFilled(false);
        aboutSoapErrorBtn.setFocusPainted(false);
        aboutSoapErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutSoapErrorBtn.setPressedIcon(resourceMap.getIcon("aboutSoapErrorBtn.pressedIcon")); // NOI18N
        aboutSoapErrorBtn.setRolloverIcon(resourceMap.getIcon("aboutSoapErrorBtn.rolloverIcon")); // NOI18N
        aboutSoapErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutSoapErrorBtnActionPerformed(evt);
            }
        });
        repairSoapErrorPanel.add(aboutSoapErrorBtn);
        aboutSoapErrorBtn.setBounds(530, 20, 85, 20);

        backSoapErrorBtn.setFont(resourceMap.getFont("backSoapErrorBtn.font")); // NOI18N
        backSoapErrorBtn.setIcon(resourceMap.getIcon("backSoapErrorBtn.icon")); // NOI18N
        backSoapErrorBtn.setBorder(null);
        backSoapErrorBtn.setBorderPainted(false);
        backSoapErrorBtn.setContentAreaFilled(false);
        backSoapErrorBtn.setFocusPainted(false);
        backSoapErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backSoapErrorBtn.setPressedIcon(resourceMap.getIcon("backSoapErrorBtn.pressedIcon")); // NOI18N
        backSoapErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backSoapErrorBtnActionPerformed(evt);
            }
        });
        repairSoapErrorPanel.add(backSoapErrorBtn);
        backSoapErrorBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        repairSoapErrorPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backInConstruction.png")).getImage());
        repairSoapErrorPanel.setBackground(new Color(255,255,255,0));
        repairSoapErrorPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairSoapErrorPanel, "repairSoapErrorPanel");

        repairFinishPanel.setEditable(false);
        repairFinishPanel.setPreferredSize(new Dimension(705, 503));
        repairFinishPanel.setLayout(null);

        returnRepairFinish.setBackground(resourceMap.getColor("returnRepairFinish.background")); // NOI18N
        returnRepairFinish.setFont(resourceMap.getFont("returnRepairFinish.font")); // NOI18N
        returnRepairFinish.setIcon(resourceMap.getIcon("returnRepairFinish.icon")); // NOI18N
        returnRepairFinish.setBorder(null);
        returnRepairFinish.setBorderPainted(false);
        returnRepairFinish.setContentAreaFilled(false);
        returnRepairFinish.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        returnRepairFinish.setFocusPainted(false);
        returnRepairFinish.setHorizontalTextPosition(SwingConstants.CENTER);
        returnRepairFinish.setPressedIcon(resourceMap.getIcon("returnRepairFinish.pressedIcon")); // NOI18N
        returnRepairFinish.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                returnRepairFinishActionPerformed(evt);
            }
        });
        repairFinishPanel.add(returnRepairFinish);
        returnRepairFinish.setBounds(260, 260, 190, 35);

        exitRepairFinishBtn.setFont(resourceMap.getFont("exitRepairFinishBtn.font")); // NOI18N
        exitRepairFinishBtn.setIcon(resourceMap.getIcon("exitRepairFinishBtn.icon")); // NOI18N
        exitRepairFinishBtn.setText(resourceMap.getString("exitRepairFinishBtn.text")); // NOI18N
        exitRepairFinishBtn.setBorder(null);
        exitRepairFinishBtn.setBorderPainted(false);
        exitRepairFinishBtn.setContentAreaFilled(false);
        exitRepairFinishBtn.setFocusPainted(false);
        exitRepairFinishBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRepairFinishBtn.setPressedIcon(resourceMap.getIcon("exitRepairFinishBtn.pressedIcon")); // NOI18N
        exitRepairFinishBtn.setRolloverIcon(resourceMap.getIcon("exitRepairFinishBtn.rolloverIcon")); // NOI18N
        exitRepairFinishBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRepairFinishBtnActionPerformed(evt);
            }
        });
        repairFinishPanel.add(exitRepairFinishBtn);
        exitRepairFinishBtn.setBounds(630, 20, 55, 20);

        aboutRepairFinishBtn.setFont(resourceMap.getFont("aboutRepairFinishBtn.font")); // NOI18N
        aboutRepairFinishBtn.setIcon(resourceMap.getIcon("aboutRepairFinishBtn.icon")); // NOI18N
        aboutRepairFinishBtn.setText(resourceMap.getString("aboutRepairFinishBtn.text")); // NOI18N
        aboutRepairFinishBtn.setBorder(null);
        aboutRepairFinishBtn.setBorderPainted(false);
        aboutRepairFinishBtn.setContentAreaFilled(false);
        aboutRepairFinishBtn.setFocusPainted(false);
        aboutRepairFinishBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRepairFinishBtn.setPressedIcon(resourceMap.getIcon("aboutRepairFinishBtn.pressedIcon")); // NOI18N
        aboutRepairFinishBtn.setRolloverIcon(resourceMap.getIcon("aboutRepairFinishBtn.rolloverIcon")); // NOI18N
        aboutRepairFinishBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRepairFinishBtnActionPerformed(evt);
            }
        });
        repairFinishPanel.add(aboutRepairFinishBtn);
        aboutRepairFinishBtn.setBounds(530, 20, 85, 20);

        backRepairFinishBtn.setFont(resourceMap.getFont("backRepairFinishBtn.font")); // NOI18N
        backRepairFinishBtn.setIcon(resourceMap.getIcon("backRepairFinishBtn.icon")); // NOI18N
        backRepairFinishBtn.setBorder(null);
        backRepairFinishBtn.setBorderPainted(false);
        backRepairFinishBtn.setContentAreaFilled(false);
        backRepairFinishBtn.setFocusPainted(false);
        backRepairFinishBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRepairFinishBtn.setPressedIcon(resourceMap.getIcon("backRepairFinishBtn.pressedIcon")); // NOI18N
        backRepairFinishBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRepairFinishBtnActionPerformed(evt);
            }
        });
        repairFinishPanel.add(backRepairFinishBtn);
        backRepairFinishBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        repairFinishPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairFinishOk.png")).getImage());
        repairFinishPanel.setBackground(new Color(255,255,255,0));
        repairFinishPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairFinishPanel, "repairFinishPanel");

        repairIP169ErrorPanel.setEditable(false);
        repairIP169ErrorPanel.setPreferredSize(new Dimension(705, 503));
        repairIP169ErrorPanel.setLayout(null);

        repeatRepairIP169Error.setBackground(resourceMap.getColor("repeatRepairIP169Error.background")); // NOI18N
        repeatRepairIP169Error.setFont(resourceMap.getFont("repeatRepairIP169Error.font")); // NOI18N
        repeatRepairIP169Error.setIcon(resourceMap.getIcon("repeatRepairIP169Error.icon")); // NOI18N
        repeatRepairIP169Error.setBorder(null);
        repeatRepairIP169Error.setBorderPainted(false);
        repeatRepairIP169Error.setContentAreaFilled(false);
        repeatRepairIP169Error.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        repeatRepairIP169Error.setFocusPainted(false);
        repeatRepairIP169Error.setHorizontalTextPosition(SwingConstants.CENTER);
        repeatRepairIP169Error.setPressedIcon(resourceMap.getIcon("repeatRepairIP169Error.pressedIcon")); // NOI18N
        repeatRepairIP169Error.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                repeatRepairIP169ErrorActionPerformed(evt);
            }
        });
        repairIP169ErrorPanel.add(repeatRepairIP169Error);
        repeatRepairIP169Error.setBounds(250, 310, 195, 35);

        exitRepairIP169ErrorBtn.setFont(resourceMap.getFont("exitRepairIP169ErrorBtn.font")); // NOI18N
        exitRepairIP169ErrorBtn.setIcon(resourceMap.getIcon("exitRepairIP169ErrorBtn.icon")); // NOI18N
        exitRepairIP169ErrorBtn.setText(resourceMap.getString("exitRepairIP169ErrorBtn.text")); // NOI18N
        exitRepairIP169ErrorBtn.setBorder(null);
        exitRepairIP169ErrorBtn.setBorderPainted(false);
        exitRepairIP169ErrorBtn.setContentAreaFilled(false);
        exitRepairIP169ErrorBtn.setFocusPainted(false);
        exitRepairIP169ErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRepairIP169ErrorBtn.setPressedIcon(resourceMap.getIcon("exitRepairIP169ErrorBtn.pressedIcon")); // NOI18N
        exitRepairIP169ErrorBtn.setRolloverIcon(resourceMap.getIcon("exitRepairIP169ErrorBtn.rolloverIcon")); // NOI18N
        exitRepairIP169ErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRepairIP169ErrorBtnActionPerformed(evt);
            }
        });
        repairIP169ErrorPanel.add(exitRepairIP169ErrorBtn);
        exitRepairIP169ErrorBtn.setBounds(630, 20, 55, 20);

        aboutRepairIP169ErrorBtn.setFont(resourceMap.getFont("aboutRepairIP169ErrorBtn.font")); // NOI18N
        aboutRepairIP169ErrorBtn.setIcon(resourceMap.getIcon("aboutRepairIP169ErrorBtn.icon")); // NOI18N
        aboutRepairIP169ErrorBtn.setText(resourceMap.getString("aboutRepairIP169ErrorBtn.text")); // NOI18N
        aboutRepairIP169ErrorBtn.setBorder(null);
        aboutRepairIP169ErrorBtn.setBorderPainted(false);
        aboutRepairIP169ErrorBtn.setContentAreaFilled(false);
        aboutRepairIP169ErrorBtn.setFocusPainted(false);
        aboutRepairIP169ErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRepairIP169ErrorBtn.setPressedIcon(resourceMap.getIcon("aboutRepairIP169ErrorBtn.pressedIcon")); // NOI18N
        aboutRepairIP169ErrorBtn.setRolloverIcon(resourceMap.getIcon("aboutRepairIP169ErrorBtn.rolloverIcon")); // NOI18N
        aboutRepairIP169ErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRepairIP169ErrorBtnActionPerformed(evt);
            }
        });
        repairIP169ErrorPanel.add(aboutRepairIP169ErrorBtn);
        aboutRepairIP169ErrorBtn.setBounds(530, 20, 85, 20);

        backRepairIP169ErrorBtn.setFont(resourceMap.getFont("backRepairIP169ErrorBtn.font")); // NOI18N
        backRepairIP169ErrorBtn.setIcon(resourceMap.getIcon("backRepairIP169ErrorBtn.icon")); // NOI18N
        backRepairIP169ErrorBtn.setBorder(null);
        backRepairIP169ErrorBtn.setBorderPainted(false);
        backRepairIP169ErrorBtn.setContentAreaFilled(false);
        backRepairIP169ErrorBtn.setFocusPainted(false);
        backRepairIP169ErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRepairIP169ErrorBtn.setPressedIcon(resourceMap.getIcon("backRepairIP169ErrorBtn.pressedIcon")); // NOI18N
        backRepairIP169ErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRepairIP169ErrorBtnActionPerformed(evt);
            }
        });
        repairIP169ErrorPanel.add(backRepairIP169ErrorBtn);
        backRepairIP169ErrorBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        repairIP169ErrorPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairIP169.png")).getImage());
        repairIP169ErrorPanel.setBackground(new Color(255,255,255,0));
        repairIP169ErrorPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairIP169ErrorPanel, "repairIP169ErrorPanel");

        repairConErrorPanel.setEditable(false);
        repairConErrorPanel.setPreferredSize(new Dimension(705, 503));
        repairConErrorPanel.setLayout(null);

        repeatRepairConError.setBackground(resourceMap.getColor("repeatRepairConError.background")); // NOI18N
        repeatRepairConError.setFont(resourceMap.getFont("repeatRepairConError.font")); // NOI18N
        repeatRepairConError.setIcon(resourceMap.getIcon("repeatRepairConError.icon")); // NOI18N
        repeatRepairConError.setBorder(null);
        repeatRepairConError.setBorderPainted(false);
        repeatRepairConError.setContentAreaFilled(false);
        repeatRepairConError.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        repeatRepairConError.setFocusPainted(false);
        repeatRepairConError.setHorizontalTextPosition(SwingConstants.CENTER);
        repeatRepairConError.setPressedIcon(resourceMap.getIcon("repeatRepairConError.pressedIcon")); // NOI18N
        repeatRepairConError.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                repeatRepairConErrorActionPerformed(evt);
            }
        });
        repairConErrorPanel.add(repeatRepairConError);
        repeatRepairConError.setBounds(250, 310, 195, 35);

        exitRepairConErrorBtn.setFont(resourceMap.getFont("exitRepairConErrorBtn.font")); // NOI18N
        exitRepairConErrorBtn.setIcon(resourceMap.getIcon("exitRepairConErrorBtn.icon")); // NOI18N
        exitRepairConErrorBtn.setText(resourceMap.getString("exitRepairConErrorBtn.text")); // NOI18N
        exitRepairConErrorBtn.setBorder(null);
        exitRepairConErrorBtn.setBorderPainted(false);
        exitRepairConErrorBtn.setContentAreaFilled(false);
        exitRepairConErrorBtn.setFocusPainted(false);
        exitRepairConErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRepairConErrorBtn.setPressedIcon(resourceMap.getIcon("exitRepairConErrorBtn.pressedIcon")); // NOI18N
        exitRepairConErrorBtn.setRolloverIcon(resourceMap.getIcon("exitRepairConErrorBtn.rolloverIcon")); // NOI18N
        exitRepairConErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRepairConErrorBtnActionPerformed(evt);
            }
        });
        repairConErrorPanel.add(exitRepairConErrorBtn);
        exitRepairConErrorBtn.setBounds(630, 20, 55, 20);

        aboutRepairConErrorBtn.setFont(resourceMap.getFont("aboutRepairConErrorBtn.font")); // NOI18N
        aboutRepairConErrorBtn.setIcon(resourceMap.getIcon("aboutRepairConErrorBtn.icon")); // NOI18N
        aboutRepairConErrorBtn.setText(resourceMap.getString("aboutRepairConErrorBtn.text")); // NOI18N
        aboutRepairConErrorBtn.setBorder(null);
        aboutRepairConErrorBtn.setBorderPainted(false);
        aboutRepairConErrorBtn.setContentAreaFilled(false);
        aboutRepairConErrorBtn.setFocusPainted(false);
        aboutRepairConErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRepairConErrorBtn.setPressedIcon(resourceMap.getIcon("aboutRepairConErrorBtn.pressedIcon")); // NOI18N
        aboutRepairConErrorBtn.setRolloverIcon(resourceMap.getIcon("aboutRepairConErrorBtn.rolloverIcon")); // NOI18N
        aboutRepairConErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRepairConErrorBtnActionPerformed(evt);
            }
        });
        repairConErrorPanel.add(aboutRepairConErrorBtn);
        aboutRepairConErrorBtn.setBounds(530, 20, 85, 20);

        backRepairConErrorBtn.setFont(resourceMap.getFont("backRepairConErrorBtn.font")); // NOI18N
        backRepairConErrorBtn.setIcon(resourceMap.getIcon("backRepairConErrorBtn.icon")); // NOI18N
        backRepairConErrorBtn.setBorder(null);
        backRepairConErrorBtn.setBorderPainted(false);
        backRepairConErrorBtn.setContentAreaFilled(false);
        backRepairConErrorBtn.setFocusPainted(false);
        backRepairConErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRepairConErrorBtn.setPressedIcon(resourceMap.getIcon("backRepairConErrorBtn.pressedIcon")); // NOI18N
        backRepairConErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRepairConErrorBtnActionPerformed(evt);
            }
        });
        repairConErrorPanel.add(backRepairConErrorBtn);
        backRepairConErrorBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        repairConErrorPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairNoCon.png")).getImage());
        repairConErrorPanel.setBackground(new Color(255,255,255,0));
        repairConErrorPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairConErrorPanel, "repairConErrorPanel");

        repairIntErrorPanel.setEditable(false);
        repairIntErrorPanel.setPreferredSize(new Dimension(705, 503));
        repairIntErrorPanel.setLayout(null);

        returnRepairIntError.setBackground(resourceMap.getColor("returnRepairIntError.background")); // NOI18N
        returnRepairIntError.setFont(resourceMap.getFont("returnRepairIntError.font")); // NOI18N
        returnRepairIntError.setIcon(resourceMap.getIcon("returnRepairIntError.icon")); // NOI18N
        returnRepairIntError.setBorder(null);
        returnRepairIntError.setBorderPainted(false);
        returnRepairIntError.setContentAreaFilled(false);
        returnRepairIntError.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        returnRepairIntError.setFocusPainted(false);
        returnRepairIntError.setHorizontalTextPosition(SwingConstants.CENTER);
        returnRepairIntError.setPressedIcon(resourceMap.getIcon("returnRepairIntError.pressedIcon")); // NOI18N
        returnRepairIntError.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                returnRepairIntErrorActionPerformed(evt);
            }
        });
        repairIntErrorPanel.add(returnRepairIntError);
        returnRepairIntError.setBounds(250, 310, 190, 35);

        exitRepairIntErrorBtn.setFont(resourceMap.getFont("exitRepairIntErrorBtn.font")); // NOI18N
        exitRepairIntErrorBtn.setIcon(resourceMap.getIcon("exitRepairIntErrorBtn.icon")); // NOI18N
        exitRepairIntErrorBtn.setText(resourceMap.getString("exitRepairIntErrorBtn.text")); // NOI18N
        exitRepairIntErrorBtn.setBorder(null);
        exitRepairIntErrorBtn.setBorderPainted(false);
        exitRepairIntErrorBtn.setContentAreaFilled(false);
        exitRepairIntErrorBtn.setFocusPainted(false);
        exitRepairIntErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRepairIntErrorBtn.setPressedIcon(resourceMap.getIcon("exitRepairIntErrorBtn.pressedIcon")); // NOI18N
        exitRepairIntErrorBtn.setRolloverIcon(resourceMap.getIcon("exitRepairIntErrorBtn.rolloverIcon")); // NOI18N
        exitRepairIntErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRepairIntErrorBtnActionPerformed(evt);
            }
        });
        repairIntErrorPanel.add(exitRepairIntErrorBtn);
        exitRepairIntErrorBtn.setBounds(630, 20, 55, 20);

        aboutRepairIntErrorBtn.setFont(resourceMap.getFont("aboutRepairIntErrorBtn.font")); // NOI18N
        aboutRepairIntErrorBtn.setIcon(resourceMap.getIcon("aboutRepairIntErrorBtn.icon")); // NOI18N
        aboutRepairIntErrorBtn.setText(resourceMap.getString("aboutRepairIntErrorBtn.text")); // NOI18N
        aboutRepairIntErrorBtn.setBorder(null);
        aboutRepairIntErrorBtn.setBorderPainted(false);
        aboutRepairIntErrorBtn.setContentAreaFilled(false);
        aboutRepairIntErrorBtn.setFocusPainted(false);
        aboutRepairIntErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRepairIntErrorBtn.setPressedIcon(resourceMap.getIcon("aboutRepairIntErrorBtn.pressedIcon")); // NOI18N
        aboutRepairIntErrorBtn.setRolloverIcon(resourceMap.getIcon("aboutRepairIntErrorBtn.rolloverIcon")); // NOI18N
        aboutRepairIntErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRepairIntErrorBtnActionPerformed(evt);
            }
        });
        repairIntErrorPanel.add(aboutRepairIntErrorBtn);
        aboutRepairIntErrorBtn.setBounds(530, 20, 85, 20);

        backRepairIntErrorBtn.setFont(resourceMap.getFont("backRepairIntErrorBtn.font")); // NOI18N
        backRepairIntErrorBtn.setIcon(resourceMap.getIcon("backRepairIntErrorBtn.icon")); // NOI18N
        backRepairIntErrorBtn.setBorder(null);
        backRepairIntErrorBtn.setBorderPainted(false);
        backRepairIntErrorBtn.setContentAreaFilled(false);
        backRepairIntErrorBtn.setFocusPainted(false);
        backRepairIntErrorBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRepairIntErrorBtn.setPressedIcon(resourceMap.getIcon("backRepairIntErrorBtn.pressedIcon")); // NOI18N
        backRepairIntErrorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRepairIntErrorBtnActionPerformed(evt);
            }
        });
        repairIntErrorPanel.add(backRepairIntErrorBtn);
        backRepairIntErrorBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        repairIntErrorPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairNoInt.png")).getImage());
        repairIntErrorPanel.setBackground(new Color(255,255,255,0));
        repairIntErrorPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairIntErrorPanel, "repairIntErrorPanel");

        repairSlowFinishPanel.setEditable(false);
        repairSlowFinishPanel.setPreferredSize(new Dimension(705, 503));
        repairSlowFinishPanel.setLayout(null);

        rebootRepairSlowFinishBtn.setBackground(resourceMap.getColor("rebootRepairSlowFinishBtn.background")); // NOI18N
        rebootRepairSlowFinishBtn.setFont(resourceMap.getFont("rebootRepairSlowFinishBtn.font")); // NOI18N
        rebootRepairSlowFinishBtn.setIcon(resourceMap.getIcon("rebootRepairSlowFinishBtn.icon")); // NOI18N
        rebootRepairSlowFinishBtn.setBorder(null);
        rebootRepairSlowFinishBtn.setBorderPainted(false);
        rebootRepairSlowFinishBtn.setContentAreaFilled(false);
        rebootRepairSlowFinishBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        rebootRepairSlowFinishBtn.setFocusPainted(false);
        rebootRepairSlowFinishBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        rebootRepairSlowFinishBtn.setPressedIcon(resourceMap.getIcon("rebootRepairSlowFinishBtn.pressedIcon")); // NOI18N
        rebootRepairSlowFinishBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rebootRepairSlowFinishBtnActionPerformed(evt);
            }
        });
        repairSlowFinishPanel.add(rebootRepairSlowFinishBtn);
        rebootRepairSlowFinishBtn.setBounds(250, 270, 195, 35);

        exitRepairSlowFinishBtn.setFont(resourceMap.getFont("exitRepairSlowFinishBtn.font")); // NOI18N
        exitRepairSlowFinishBtn.setIcon(resourceMap.getIcon("exitRepairSlowFinishBtn.icon")); // NOI18N
        exitRepairSlowFinishBtn.setText(resourceMap.getString("exitRepairSlowFinishBtn.text")); // NOI18N
        exitRepairSlowFinishBtn.setBorder(null);
        exitRepairSlowFinishBtn.setBorderPainted(false);
        exitRepairSlowFinishBtn.setContentAreaFilled(false);
        exitRepairSlowFinishBtn.setFocusPainted(false);
        exitRepairSlowFinishBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRepairSlowFinishBtn.setPressedIcon(resourceMap.getIcon("exitRepairSlowFinishBtn.pressedIcon")); // NOI18N
        exitRepairSlowFinishBtn.setRolloverIcon(resourceMap.getIcon("exitRepairSlowFinishBtn.rolloverIcon")); // NOI18N
        exitRepairSlowFinishBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRepairSlowFinishBtnActionPerformed(evt);
            }
        });
        repairSlowFinishPanel.add(exitRepairSlowFinishBtn);
        exitRepairSlowFinishBtn.setBounds(630, 20, 55, 20);

        aboutRepairSlowFinishBtn.setFont(resourceMap.getFont("aboutRepairSlowFinishBtn.font")); // NOI18N
        aboutRepairSlowFinishBtn.setIcon(resourceMap.getIcon("aboutRepairSlowFinishBtn.icon")); // NOI18N
        aboutRepairSlowFinishBtn.setText(resourceMap.getString("aboutRepairSlowFinishBtn.text")); // NOI18N
        aboutRepairSlowFinishBtn.setBorder(null);
        aboutRepairSlowFinishBtn.setBorderPainted(false);
        aboutRepairSlowFinishBtn.setContentAreaFilled(false);
        aboutRepairSlowFinishBtn.setFocusPainted(false);
        aboutRepairSlowFinishBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRepairSlowFinishBtn.setPressedIcon(resourceMap.getIcon("aboutRepairSlowFinishBtn.pressedIcon")); // NOI18N
        aboutRepairSlowFinishBtn.setRolloverIcon(resourceMap.getIcon("aboutRepairSlowFinishBtn.rolloverIcon")); // NOI18N
        aboutRepairSlowFinishBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRepairSlowFinishBtnActionPerformed(evt);
            }
        });
        repairSlowFinishPanel.add(aboutRepairSlowFinishBtn);
        aboutRepairSlowFinishBtn.setBounds(530, 20, 85, 20);

        backRepairSlowFinishBtn.setFont(resourceMap.getFont("backRepairSlowFinishBtn.font")); // NOI18N
        backRepairSlowFinishBtn.setIcon(resourceMap.getIcon("backRepairSlowFinishBtn.icon")); // NOI18N
        backRepairSlowFinishBtn.setBorder(null);
        backRepairSlowFinishBtn.setBorderPainted(false);
        backRepairSlowFinishBtn.setContentAreaFilled(false);
        backRepairSlowFinishBtn.setFocusPainted(false);
        backRepairSlowFinishBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRepairSlowFinishBtn.setPressedIcon(resourceMap.getIcon("backRepairSlowFinishBtn.pressedIcon")); // NOI18N
        backRepairSlowFinishBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRepairSlowFinishBtnActionPerformed(evt);
            }
        });
        repairSlowFinishPanel.add(backRepairSlowFinishBtn);
        backRepairSlowFinishBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        linkRepairSlowFinishLbl.setFont(resourceMap.getFont("linkRepairSlowFinishLbl.font")); // NOI18N
        linkRepairSlowFinishLbl.setText(resourceMap.getString("linkRepairSlowFinishLbl.text")); // NOI18N
        linkRepairSlowFinishLbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        linkRepairSlowFinishLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                linkRepairSlowFinishLblMouseClicked(evt);
            }
        });
        repairSlowFinishPanel.add(linkRepairSlowFinishLbl);
        linkRepairSlowFinishLbl.setBounds(410, 210, 160, 30);

        textRepairSlowFinishLbl.setText(resourceMap.getString("textRepairSlowFinishLbl.text")); // NOI18N
        textRepairSlowFinishLbl.setFont(resourceMap.getFont("textRepairSlowFinishLbl.font")); // NOI18N
        repairSlowFinishPanel.add(textRepairSlowFinishLbl);
        textRepairSlowFinishLbl.setBounds(130, 140, 420, 150);

        repairSlowFinishPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairSlowCon.png")).getImage());
        repairSlowFinishPanel.setBackground(new Color(255,255,255,0));
        repairSlowFinishPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairSlowFinishPanel, "repairSlowFinishPanel");

        repairRouterPanel.setEditable(false);
        repairRouterPanel.setPreferredSize(new Dimension(705, 503));
        repairRouterPanel.setLayout(null);

        setupRepairRouter.setBackground(resourceMap.getColor("setupRepairRouter.background")); // NOI18N
        setupRepairRouter.setFont(resourceMap.getFont("setupRepairRouter.font")); // NOI18N
        setupRepairRouter.setIcon(resourceMap.getIcon("setupRepairRouter.icon")); // NOI18N
        setupRepairRouter.setBorder(null);
        setupRepairRouter.setBorderPainted(false);
        setupRepairRouter.setContentAreaFilled(false);
        setupRepairRouter.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        setupRepairRouter.setFocusPainted(false);
        setupRepairRouter.setHorizontalTextPosition(SwingConstants.CENTER);
        setupRepairRouter.setPressedIcon(resourceMap.getIcon("setupRepairRouter.pressedIcon")); // NOI18N
        setupRepairRouter.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                setupRepairRouterActionPerformed(evt);
            }
        });
        repairRouterPanel.add(setupRepairRouter);
        setupRepairRouter.setBounds(260, 260, 195, 35);

        exitRepairRouterBtn.setFont(resourceMap.getFont("exitRepairRouterBtn.font")); // NOI18N
        exitRepairRouterBtn.setIcon(resourceMap.getIcon("exitRepairRouterBtn.icon")); // NOI18N
        exitRepairRouterBtn.setText(resourceMap.getString("exitRepairRouterBtn.text")); // NOI18N
        exitRepairRouterBtn.setBorder(null);
        exitRepairRouterBtn.setBorderPainted(false);
        exitRepairRouterBtn.setContentAreaFilled(false);
        exitRepairRouterBtn.setFocusPainted(false);
        exitRepairRouterBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRepairRouterBtn.setPressedIcon(resourceMap.getIcon("exitRepairRouterBtn.pressedIcon")); // NOI18N
        exitRepairRouterBtn.setRolloverIcon(resourceMap.getIcon("exitRepairRouterBtn.rolloverIcon")); // NOI18N
        exitRepairRouterBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRepairRouterBtnActionPerformed(evt);
            }
        });
        repairRouterPanel.add(exitRepairRouterBtn);
        exitRepairRouterBtn.setBounds(630, 20, 55, 20);

        aboutRepairRouterBtn.setFont(resourceMap.getFont("aboutRepairRouterBtn.font")); // NOI18N
        aboutRepairRouterBtn.setIcon(resourceMap.getIcon("aboutRepairRouterBtn.icon")); // NOI18N
        aboutRepairRouterBtn.setText(resourceMap.getString("aboutRepairRouterBtn.text")); // NOI18N
        aboutRepairRouterBtn.setBorder(null);
        aboutRepairRouterBtn.setBorderPainted(false);
        aboutRepairRouterBtn.setContentAreaFilled(false);
        aboutRepairRouterBtn.setFocusPainted(false);
        aboutRepairRouterBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRepairRouterBtn.setPressedIcon(resourceMap.getIcon("aboutRepairRouterBtn.pressedIcon")); // NOI18N
        aboutRepairRouterBtn.setRolloverIcon(resourceMap.getIcon("aboutRepairRouterBtn.rolloverIcon")); // NOI18N
        aboutRepairRouterBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRepairRouterBtnActionPerformed(evt);
            }
        });
        repairRouterPanel.add(aboutRepairRouterBtn);
        aboutRepairRouterBtn.setBounds(530, 20, 85, 20);

        backRepairRouterBtn.setFont(resourceMap.getFont("backRepairRouterBtn.font")); // NOI18N
        backRepairRouterBtn.setIcon(resourceMap.getIcon("backRepairRouterBtn.icon")); // NOI18N
        backRepairRouterBtn.setBorder(null);
        backRepairRouterBtn.setBorderPainted(false);
        backRepairRouterBtn.setContentAreaFilled(false);
        backRepairRouterBtn.setFocusPainted(false);
        backRepairRouterBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRepairRouterBtn.setPressedIcon(resourceMap.getIcon("backRepairRouterBtn.pressedIcon")); // NOI18N
        backRepairRouterBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRepairRouterBtnActionPerformed(evt);
            }
        });
        repairRouterPanel.add(backRepairRouterBtn);
        backRepairRouterBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        repairRouterPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRouterSetup.png")).getImage());
        repairRouterPanel.setBackground(new Color(255,255,255,0));
        repairRouterPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairRouterPanel, "repairRouterPanel");

        mainPanel.setEditable(false);
        mainPanel.setPreferredSize(new Dimension(705, 503));
        // A key listener on the panel only gets events while the panel has keyboard focus.
        mainPanel.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                mainPanelKeyPressed(evt);
            }
        });
        mainPanel.setLayout(null);

        configWizBtn.setBackground(resourceMap.getColor("configWizBtn.background")); // NOI18N
        configWizBtn.setFont(resourceMap.getFont("configWizBtn.font")); // NOI18N
        configWizBtn.setForeground(resourceMap.getColor("configWizBtn.foreground")); // NOI18N
        configWizBtn.setIcon(resourceMap.getIcon("configWizBtn.icon")); // NOI18N
        configWizBtn.setText(resourceMap.getString("configWizBtn.text")); // NOI18N
        configWizBtn.setBorder(null);
        configWizBtn.setBorderPainted(false);
        configWizBtn.setContentAreaFilled(false);
        configWizBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        configWizBtn.setFocusPainted(false);
        configWizBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        configWizBtn.setPressedIcon(resourceMap.getIcon("configWizBtn.pressedIcon")); // NOI18N
        configWizBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                configWizBtnActionPerformed(evt);
            }
        });
        mainPanel.add(configWizBtn);
        configWizBtn.setBounds(255, 170, 195, 35);

        infoBtn.setBackground(resourceMap.getColor("infoBtn.background")); // NOI18N
        infoBtn.setFont(resourceMap.getFont("infoBtn.font")); // NOI18N
        infoBtn.setIcon(resourceMap.getIcon("infoBtn.icon")); // NOI18N
        infoBtn.setText(resourceMap.getString("infoBtn.text")); // NOI18N
        infoBtn.setBorder(null);
        infoBtn.setBorderPainted(false);
        infoBtn.setContentAreaFilled(false);
        infoBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        infoBtn.setFocusPainted(false);
        infoBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        infoBtn.setPressedIcon(resourceMap.getIcon("infoBtn.pressedIcon")); // NOI18N
        infoBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                infoBtnActionPerformed(evt);
            }
        });
        mainPanel.add(infoBtn);
        infoBtn.setBounds(255, 250, 195, 35);
        // The info button is placed but starts hidden.
        infoBtn.setVisible(false);

        repairWizBtn.setBackground(resourceMap.getColor("repairWizBtn.background")); // NOI18N
        repairWizBtn.setFont(resourceMap.getFont("repairWizBtn.font")); // NOI18N
        repairWizBtn.setIcon(resourceMap.getIcon("repairWizBtn.icon")); // NOI18N
        repairWizBtn.setText(resourceMap.getString("repairWizBtn.text")); // NOI18N
        repairWizBtn.setBorder(null);
        repairWizBtn.setBorderPainted(false);
        repairWizBtn.setContentAreaFilled(false);
        repairWizBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        repairWizBtn.setFocusPainted(false);
        repairWizBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        repairWizBtn.setPressedIcon(resourceMap.getIcon("repairWizBtn.pressedIcon")); // NOI18N
        repairWizBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                repairWizBtnActionPerformed(evt);
            }
        });
        mainPanel.add(repairWizBtn);
        repairWizBtn.setBounds(255, 210, 195, 35);

        updateBtn.setFont(resourceMap.getFont("updateBtn.font")); // NOI18N
        updateBtn.setText(resourceMap.getString("updateBtn.text")); // NOI18N
        updateBtn.setBorderPainted(false);
        updateBtn.setContentAreaFilled(false);
        updateBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                updateBtnActionPerformed(evt);
            }
        });
        mainPanel.add(updateBtn);
        updateBtn.setBounds(297, 350, 109, 27);
        // Hidden here too, after it is added to mainPanel, so it starts hidden.
        updateBtn.setVisible(false);

        exitMainBtn.setFont(resourceMap.getFont("exitMainBtn.font")); // NOI18N
        exitMainBtn.setIcon(resourceMap.getIcon("exitMainBtn.icon")); // NOI18N
        exitMainBtn.setText(resourceMap.getString("exitMainBtn.text")); // NOI18N
        exitMainBtn.setBorder(null);
        exitMainBtn.setBorderPainted(false);
        exitMainBtn.setContentAreaFilled(false);
        exitMainBtn.setFocusPainted(false);
        exitMainBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitMainBtn.setPressedIcon(resourceMap.getIcon("exitMainBtn.pressedIcon")); // NOI18N
        exitMainBtn.setRolloverIcon(resourceMap.getIcon("exitMainBtn.rolloverIcon")); // NOI18N
        exitMainBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitMainBtnActionPerformed(evt);
            }
        });
        mainPanel.add(exitMainBtn);
        exitMainBtn.setBounds(630, 20, 55, 20);

        aboutMainBtn.setFont(resourceMap.getFont("aboutMainBtn.font")); // NOI18N
        aboutMainBtn.setIcon(resourceMap.getIcon("aboutMainBtn.icon")); // NOI18N
        aboutMainBtn.setText(resourceMap.getString("aboutMainBtn.text")); // NOI18N
        aboutMainBtn.setBorder(null);
        aboutMainBtn.setBorderPainted(false);
        aboutMainBtn.setContentAreaFilled(false);
        aboutMainBtn.setFocusPainted(false);
        aboutMainBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutMainBtn.setPressedIcon(resourceMap.getIcon("aboutMainBtn.pressedIcon")); // NOI18N
        aboutMainBtn.setRolloverIcon(resourceMap.getIcon("aboutMainBtn.rolloverIcon")); // NOI18N
        aboutMainBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutMainBtnActionPerformed(evt);
            }
        });
        mainPanel.add(aboutMainBtn);
        aboutMainBtn.setBounds(530, 20, 85, 20);

        mainPanel.setImage(new ImageIcon(getClass().getResource("resources/mainPanel/back.png")).getImage());
        mainPanel.setBackground(new Color(255,255,255,0));
        mainPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(mainPanel, "mainPanel");

        repairAlertPanel.setEditable(false);
        repairAlertPanel.setPreferredSize(new Dimension(705, 503));
        repairAlertPanel.setLayout(null);

        continueRepairAlertBtn.setBackground(resourceMap.getColor("continueRepairAlertBtn.background")); // NOI18N
        continueRepairAlertBtn.setFont(resourceMap.getFont("continueRepairAlertBtn.font")); // NOI18N
        continueRepairAlertBtn.setIcon(resourceMap.getIcon("continueRepairAlertBtn.icon")); // NOI18N
        continueRepairAlertBtn.setBorder(null);
        continueRepairAlertBtn.setBorderPainted(false);
        continueRepairAlertBtn.setContentAreaFilled(false);
        continueRepairAlertBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        continueRepairAlertBtn.setFocusPainted(false);
        continueRepairAlertBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        continueRepairAlertBtn.setPressedIcon(resourceMap.getIcon("continueRepairAlertBtn.pressedIcon")); // NOI18N
        continueRepairAlertBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                continueRepairAlertBtnActionPerformed(evt);
            }
        });
        repairAlertPanel.add(continueRepairAlertBtn);
        continueRepairAlertBtn.setBounds(260, 260, 195, 35);

        exitRepairAlertBtn.setFont(resourceMap.getFont("exitRepairAlertBtn.font")); // NOI18N
        exitRepairAlertBtn.setIcon(resourceMap.getIcon("exitRepairAlertBtn.icon")); // NOI18N
        exitRepairAlertBtn.setBorder(null);
        exitRepairAlertBtn.setBorderPainted(false);
        exitRepairAlertBtn.setContentAreaFilled(false);
        exitRepairAlertBtn.setFocusPainted(false);
        exitRepairAlertBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRepairAlertBtn.setPressedIcon(resourceMap.getIcon("exitRepairAlertBtn.pressedIcon")); // NOI18N
        exitRepairAlertBtn.setRolloverIcon(resourceMap.getIcon("exitRepairAlertBtn.rolloverIcon")); // NOI18N
        exitRepairAlertBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRepairAlertBtnActionPerformed(evt);
            }
        });
        repairAlertPanel.add(exitRepairAlertBtn);
        exitRepairAlertBtn.setBounds(630, 20, 55, 20);

        aboutRepairAlertBtn.setFont(resourceMap.getFont("aboutRepairAlertBtn.font")); // NOI18N
        aboutRepairAlertBtn.setIcon(resourceMap.getIcon("aboutRepairAlertBtn.icon")); // NOI18N
        aboutRepairAlertBtn.setBorder(null);
        aboutRepairAlertBtn.setBorderPainted(false);
        aboutRepairAlertBtn.setContentAreaFilled(false);
        aboutRepairAlertBtn.setFocusPainted(false);
        aboutRepairAlertBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRepairAlertBtn.setPressedIcon(resourceMap.getIcon("aboutRepairAlertBtn.pressedIcon")); // NOI18N
        aboutRepairAlertBtn.setRolloverIcon(resourceMap.getIcon("aboutRepairAlertBtn.rolloverIcon")); // NOI18N
        aboutRepairAlertBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRepairAlertBtnActionPerformed(evt);
            }
        });
        repairAlertPanel.add(aboutRepairAlertBtn);
        aboutRepairAlertBtn.setBounds(530, 20, 85, 20);

        backRepairAlertBtn.setFont(resourceMap.getFont("backRepairAlertBtn.font")); // NOI18N
        backRepairAlertBtn.setIcon(resourceMap.getIcon("backRepairAlertBtn.icon")); // NOI18N
        backRepairAlertBtn.setBorder(null);
        backRepairAlertBtn.setBorderPainted(false);
        backRepairAlertBtn.setContentAreaFilled(false);
        backRepairAlertBtn.setFocusPainted(false);
        backRepairAlertBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRepairAlertBtn.setPressedIcon(resourceMap.getIcon("backRepairAlertBtn.pressedIcon")); // NOI18N
        backRepairAlertBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRepairAlertBtnActionPerformed(evt);
            }
        });
        repairAlertPanel.add(backRepairAlertBtn);
        backRepairAlertBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        repairAlertPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backAlert.png")).getImage());
        repairAlertPanel.setBackground(new Color(255,255,255,0));
        repairAlertPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairAlertPanel, "repairAlertPanel");

        repairStartPanel.setEditable(false);
        repairStartPanel.setPreferredSize(new Dimension(705, 503));
        repairStartPanel.setLayout(null);

        noConnRepairBtn.setBackground(resourceMap.getColor("noConnRepairBtn.background")); // NOI18N
        noConnRepairBtn.setFont(resourceMap.getFont("noConnRepairBtn.font")); // NOI18N
        noConnRepairBtn.setIcon(resourceMap.getIcon("noConnRepairBtn.icon")); // NOI18N
        noConnRepairBtn.setBorder(null);
        noConnRepairBtn.setBorderPainted(false);
        noConnRepairBtn.setContentAreaFilled(false);
        noConnRepairBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        noConnRepairBtn.setFocusPainted(false);
        noConnRepairBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        noConnRepairBtn.setPressedIcon(resourceMap.getIcon("noConnRepairBtn.pressedIcon")); // NOI18N
        noConnRepairBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                noConnRepairBtnActionPerformed(evt);
            }
        });
        repairStartPanel.add(noConnRepairBtn);
        noConnRepairBtn.setBounds(255, 170, 195, 35);

        slowConnRepairBtn.setBackground(resourceMap.getColor("slowConnRepairBtn.background")); // NOI18N
        slowConnRepairBtn.setFont(resourceMap.getFont("slowConnRepairBtn.font")); // NOI18N
        slowConnRepairBtn.setIcon(resourceMap.getIcon("slowConnRepairBtn.icon")); // NOI18N
        slowConnRepairBtn.setBorder(null);
        slowConnRepairBtn.setBorderPainted(false);
        slowConnRepairBtn.setContentAreaFilled(false);
        slowConnRepairBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        slowConnRepairBtn.setFocusPainted(false);
        slowConnRepairBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        slowConnRepairBtn.setPressedIcon(resourceMap.getIcon("slowConnRepairBtn.pressedIcon")); // NOI18N
        slowConnRepairBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                slowConnRepairBtnActionPerformed(evt);
            }
        });
        repairStartPanel.add(slowConnRepairBtn);
        slowConnRepairBtn.setBounds(255, 210, 195, 35);

        exitRepairBtn.setFont(resourceMap.getFont("exitRepairBtn.font")); // NOI18N
        exitRepairBtn.setIcon(resourceMap.getIcon("exitRepairBtn.icon")); // NOI18N
        exitRepairBtn.setText(resourceMap.getString("exitRepairBtn.text")); // NOI18N
        exitRepairBtn.setBorder(null);
        exitRepairBtn.setBorderPainted(false);
        exitRepairBtn.setContentAreaFilled(false);
        exitRepairBtn.setFocusPainted(false);
        exitRepairBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRepairBtn.setPressedIcon(resourceMap.getIcon("exitRepairBtn.pressedIcon")); // NOI18N
        exitRepairBtn.setRolloverIcon(resourceMap.getIcon("exitRepairBtn.rolloverIcon")); // NOI18N
        exitRepairBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRepairBtnActionPerformed(evt);
            }
        });
        repairStartPanel.add(exitRepairBtn);
        exitRepairBtn.setBounds(630, 20, 55, 20);

        aboutRepairBtn.setFont(resourceMap.getFont("aboutRepairBtn.font")); // NOI18N
        aboutRepairBtn.setIcon(resourceMap.getIcon("aboutRepairBtn.icon")); // NOI18N
        aboutRepairBtn.setText(resourceMap.getString("aboutRepairBtn.text")); // NOI18N
        aboutRepairBtn.setBorder(null);
        aboutRepairBtn.setBorderPainted(false);
        aboutRepairBtn.setContentAreaFilled(false);
        aboutRepairBtn.setFocusPainted(false);
        aboutRepairBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRepairBtn.setPressedIcon(resourceMap.getIcon("aboutRepairBtn.pressedIcon")); // NOI18N
        aboutRepairBtn.setRolloverIcon(resourceMap.getIcon("aboutRepairBtn.rolloverIcon")); // NOI18N
        aboutRepairBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRepairBtnActionPerformed(evt);
            }
        });
        repairStartPanel.add(aboutRepairBtn);
        aboutRepairBtn.setBounds(530, 20, 85, 20);

        backRepairBtn.setFont(resourceMap.getFont("backRepairBtn.font")); // NOI18N
        backRepairBtn.setIcon(resourceMap.getIcon("backRepairBtn.icon")); // NOI18N
        backRepairBtn.setText(resourceMap.getString("backRepairBtn.text")); // NOI18N
        backRepairBtn.setBorder(null);
        backRepairBtn.setBorderPainted(false);
        backRepairBtn.setContentAreaFilled(false);
        backRepairBtn.setFocusPainted(false);
        backRepairBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRepairBtn.setPressedIcon(resourceMap.getIcon("backRepairBtn.pressedIcon")); // NOI18N
        backRepairBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRepairBtnActionPerformed(evt);
            }
        });
        repairStartPanel.add(backRepairBtn);
        backRepairBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        advModeBtn.setBackground(resourceMap.getColor("advModeBtn.background")); // NOI18N
        advModeBtn.setFont(resourceMap.getFont("advModeBtn.font")); // NOI18N
        advModeBtn.setIcon(resourceMap.getIcon("advModeBtn.icon")); // NOI18N
        advModeBtn.setText(resourceMap.getString("advModeBtn.text")); // NOI18N
        advModeBtn.setBorder(null);
        advModeBtn.setBorderPainted(false);
        advModeBtn.setContentAreaFilled(false);
        advModeBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        advModeBtn.setFocusPainted(false);
        advModeBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        advModeBtn.setPressedIcon(resourceMap.getIcon("advModeBtn.pressedIcon")); // NOI18N
        advModeBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                advModeBtnActionPerformed(evt);
            }
        });
        repairStartPanel.add(advModeBtn);
        advModeBtn.setBounds(255, 250, 195, 35);

        repairStartPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairStart.png")).getImage());
        repairStartPanel.setBackground(new Color(255,255,255,0));
        repairStartPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(repairStartPanel, "repairStartPanel");

        advModePanel.setEditable(false);
        advModePanel.setPreferredSize(new Dimension(705, 503));
        advModePanel.setLayout(null);

        clearDnsBtn.setBackground(resourceMap.getColor("clearDnsBtn.background")); // NOI18N
        clearDnsBtn.setFont(resourceMap.getFont("clearDnsBtn.font")); // NOI18N
        clearDnsBtn.setIcon(resourceMap.getIcon("clearDnsBtn.icon")); // NOI18N
        clearDnsBtn.setBorder(null);
        clearDnsBtn.setBorderPainted(false);
        clearDnsBtn.setContentAreaFilled(false);
        clearDnsBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        clearDnsBtn.setFocusPainted(false);
        clearDnsBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        clearDnsBtn.setPressedIcon(resourceMap.getIcon("clearDnsBtn.pressedIcon")); // NOI18N
        clearDnsBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                clearDnsBtnActionPerformed(evt);
            }
        });
        advModePanel.add(clearDnsBtn);
        clearDnsBtn.setBounds(120, 220, 190, 33);

        // Each status label is fixed at 33 by 33 to match its 33 px tall button row, and sits 10
        // px to the right of that button.
        clearDnsStatusLbl.setMaximumSize(new Dimension(33, 33));
        clearDnsStatusLbl.setMinimumSize(new Dimension(33, 33));
        clearDnsStatusLbl.setPreferredSize(new Dimension(33, 33));
        advModePanel.add(clearDnsStatusLbl);
        clearDnsStatusLbl.setBounds(320, 220, 33, 33);

        resetHostsBtn.setBackground(resourceMap.getColor("resetHostsBtn.background")); // NOI18N
        resetHostsBtn.setFont(resourceMap.getFont("resetHostsBtn.font")); // NOI18N
        resetHostsBtn.setIcon(resourceMap.getIcon("resetHostsBtn.icon")); // NOI18N
        resetHostsBtn.setBorder(null);
        resetHostsBtn.setBorderPainted(false);
        resetHostsBtn.setContentAreaFilled(false);
        resetHostsBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        resetHostsBtn.setFocusPainted(false);
        resetHostsBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        resetHostsBtn.setPressedIcon(resourceMap.getIcon("resetHostsBtn.pressedIcon")); // NOI18N
        resetHostsBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                resetHostsBtnActionPerformed(evt);
            }
        });
        advModePanel.add(resetHostsBtn);
        resetHostsBtn.setBounds(120, 260, 190, 33);

        resetHostsStatusLbl.setMaximumSize(new Dimension(33, 33));
        resetHostsStatusLbl.setMinimumSize(new Dimension(33, 33));
        resetHostsStatusLbl.setPreferredSize(new Dimension(33, 33));
        advModePanel.add(resetHostsStatusLbl);
        resetHostsStatusLbl.setBounds(320, 260, 33, 33);

        resetWinsockBtn.setBackground(resourceMap.getColor("resetWinsockBtn.background")); // NOI18N
        resetWinsockBtn.setFont(resourceMap.getFont("resetWinsockBtn.font")); // NOI18N
        resetWinsockBtn.setIcon(resourceMap.getIcon("resetWinsockBtn.icon")); // NOI18N
        resetWinsockBtn.setBorder(null);
        resetWinsockBtn.setBorderPainted(false);
        resetWinsockBtn.setContentAreaFilled(false);
        resetWinsockBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        resetWinsockBtn.setFocusPainted(false);
        resetWinsockBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        resetWinsockBtn.setPressedIcon(resourceMap.getIcon("resetWinsockBtn.pressedIcon")); // NOI18N
        resetWinsockBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                resetWinsockBtnActionPerformed(evt);
            }
        });
        advModePanel.add(resetWinsockBtn);
        resetWinsockBtn.setBounds(120, 300, 190, 33);

        resetWinsockStatusLbl.setMaximumSize(new Dimension(33, 33));
        resetWinsockStatusLbl.setMinimumSize(new Dimension(33, 33));
        resetWinsockStatusLbl.setPreferredSize(new Dimension(33, 33));
        advModePanel.add(resetWinsockStatusLbl);
        resetWinsockStatusLbl.setBounds(320, 300, 33, 33);

        resetRoutesBtn.setBackground(resourceMap.getColor("resetRoutesBtn.background")); // NOI18N
        resetRoutesBtn.setFont(resourceMap.getFont("resetRoutesBtn.font")); // NOI18N
        resetRoutesBtn.setIcon(resourceMap.getIcon("resetRoutesBtn.icon")); // NOI18N
        resetRoutesBtn.setBorder(null);
        resetRoutesBtn.setBorderPainted(false);
        resetRoutesBtn.setContentAreaFilled(false);
        resetRoutesBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        resetRoutesBtn.setFocusPainted(false);
        resetRoutesBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        resetRoutesBtn.setPressedIcon(resourceMap.getIcon("resetRoutesBtn.pressedIcon")); // NOI18N
        resetRoutesBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                resetRoutesBtnActionPerformed(evt);
            }
        });
        advModePanel.add(resetRoutesBtn);
        resetRoutesBtn.setBounds(120, 340, 190, 33);

        resetRoutesStatusLbl.setMaximumSize(new Dimension(33, 33));
        resetRoutesStatusLbl.setMinimumSize(new Dimension(33, 33));
        resetRoutesStatusLbl.setPreferredSize(new Dimension(33, 33));
        advModePanel.add(resetRoutesStatusLbl);
        resetRoutesStatusLbl.setBounds(320, 340, 33, 33);

        resetTcpIpBtn.setBackground(resourceMap.getColor("resetTcpIpBtn.background")); // NOI18N
        resetTcpIpBtn.setFont(resourceMap.getFont("resetTcpIpBtn.font")); // NOI18N
        resetTcpIpBtn.setIcon(resourceMap.getIcon("resetTcpIpBtn.icon")); // NOI18N
        resetTcpIpBtn.setBorder(null);
        resetTcpIpBtn.setBorderPainted(false);
        resetTcpIpBtn.setContentAreaFilled(false);
        resetTcpIpBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        resetTcpIpBtn.setFocusPainted(false);
        resetTcpIpBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        resetTcpIpBtn.setPressedIcon(resourceMap.getIcon("resetTcpIpBtn.pressedIcon")); // NOI18N
        resetTcpIpBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                resetTcpIpBtnActionPerformed(evt);
            }
        });
        advModePanel.add(resetTcpIpBtn);
        resetTcpIpBtn.setBounds(120, 380, 190, 33);

        resetTcpIpStatusLbl.setMaximumSize(new Dimension(33, 33));
        resetTcpIpStatusLbl.setMinimumSize(new Dimension(33, 33));
        resetTcpIpStatusLbl.setPreferredSize(new Dimension(33, 33));
        advModePanel.add(resetTcpIpStatusLbl);
        resetTcpIpStatusLbl.setBounds(320, 380, 33, 33);

        pingServerBtn.setBackground(resourceMap.getColor("pingServerBtn.background")); // NOI18N
        pingServerBtn.setFont(resourceMap.getFont("pingServerBtn.font")); // NOI18N
        pingServerBtn.setIcon(resourceMap.getIcon("pingServerBtn.icon")); // NOI18N
        pingServerBtn.setBorder(null);
        pingServerBtn.setBorderPainted(false);
        pingServerBtn.setContentAreaFilled(false);
        pingServerBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        pingServerBtn.setFocusPainted(false);
        pingServerBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        pingServerBtn.setPressedIcon(resourceMap.getIcon("pingServerBtn.pressedIcon")); // NOI18N
        pingServerBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                pingServerBtnActionPerformed(evt);
            }
        });
        advModePanel.add(pingServerBtn);
        pingServerBtn.setBounds(120, 420, 190, 33);

        exitAdvModeBtn.setFont(resourceMap.getFont("exitAdvModeBtn.font")); // NOI18N
        exitAdvModeBtn.setIcon(resourceMap.getIcon("exitAdvModeBtn.icon")); // NOI18N
        exitAdvModeBtn.setText(resourceMap.getString("exitAdvModeBtn.text")); // NOI18N
        exitAdvModeBtn.setBorder(null);
        exitAdvModeBtn.setBorderPainted(false);
        exitAdvModeBtn.setContentAreaFilled(false);
        exitAdvModeBtn.setFocusPainted(false);
        exitAdvModeBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitAdvModeBtn.setPressedIcon(resourceMap.getIcon("exitAdvModeBtn.pressedIcon")); // NOI18N
        exitAdvModeBtn.setRolloverIcon(resourceMap.getIcon("exitAdvModeBtn.rolloverIcon")); // NOI18N
        exitAdvModeBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitAdvModeBtnActionPerformed(evt);
            }
        });
        advModePanel.add(exitAdvModeBtn);
        exitAdvModeBtn.setBounds(630, 20, 55, 20);

        aboutAdvModeBtn.setFont(resourceMap.getFont("aboutAdvModeBtn.font")); // NOI18N
        aboutAdvModeBtn.setIcon(resourceMap.getIcon("aboutAdvModeBtn.icon")); // NOI18N
        aboutAdvModeBtn.setText(resourceMap.getString("aboutAdvModeBtn.text")); // NOI18N
        aboutAdvModeBtn.setBorder(null);
        aboutAdvModeBtn.setBorderPainted(false);
        aboutAdvModeBtn.setContentAreaFilled(false);
        aboutAdvModeBtn.setFocusPainted(false);
        aboutAdvModeBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutAdvModeBtn.setPressedIcon(resourceMap.getIcon("aboutAdvModeBtn.pressedIcon")); // NOI18N
        aboutAdvModeBtn.setRolloverIcon(resourceMap.getIcon("aboutAdvModeBtn.rolloverIcon")); // NOI18N
        aboutAdvModeBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutAdvModeBtnActionPerformed(evt);
            }
        });
        advModePanel.add(aboutAdvModeBtn);
        aboutAdvModeBtn.setBounds(530, 20, 85, 20);

        backAdvModeBtn.setFont(resourceMap.getFont("backAdvModeBtn.font")); // NOI18N
        backAdvModeBtn.setIcon(resourceMap.getIcon("backAdvModeBtn.icon")); // NOI18N
        backAdvModeBtn.setText(resourceMap.getString("backAdvModeBtn.text")); // NOI18N
        backAdvModeBtn.setBorder(null);
        backAdvModeBtn.setBorderPainted(false);
        backAdvModeBtn.setContentAreaFilled(false);
        backAdvModeBtn.setFocusPainted(false);
        backAdvModeBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backAdvModeBtn.setPressedIcon(resourceMap.getIcon("backAdvModeBtn.pressedIcon")); // NOI18N
        backAdvModeBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backAdvModeBtnActionPerformed(evt);
            }
        });
        advModePanel.add(backAdvModeBtn);
        backAdvModeBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        interfaceComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                interfaceComboBoxItemStateChanged(evt);
            }
        });
        advModePanel.add(interfaceComboBox);
        interfaceComboBox.setBounds(380, 220, 210, 20);

        enableNicBtn.setBackground(resourceMap.getColor("enableNicBtn.background")); // NOI18N
        enableNicBtn.setFont(resourceMap.getFont("enableNicBtn.font")); // NOI18N
        enableNicBtn.setIcon(resourceMap.getIcon("enableNicBtn.icon")); // NOI18N
        enableNicBtn.setText(resourceMap.getString("enableNicBtn.text")); // NOI18N
        enableNicBtn.setBorder(null);
        enableNicBtn.setBorderPainted(false);
        enableNicBtn.setContentAreaFilled(false);
        enableNicBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        enableNicBtn.setFocusPainted(false);
        enableNicBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        enableNicBtn.setMargin(null);
        enableNicBtn.setPressedIcon(resourceMap.getIcon("enableNicBtn.pressedIcon")); // NOI18N
        enableNicBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                enableNicBtnActionPerformed(evt);
            }
        });
        advModePanel.add(enableNicBtn);
        enableNicBtn.setBounds(380, 340, 95, 35);

        disableNicBtn.setBackground(resourceMap.getColor("disableNicBtn.background")); // NOI18N
        disableNicBtn.setFont(resourceMap.getFont("disableNicBtn.font")); // NOI18N
        disableNicBtn.setIcon(resourceMap.getIcon("disableNicBtn.icon")); // NOI18N
        disableNicBtn.setBorder(null);
        disableNicBtn.setBorderPainted(false);
        disableNicBtn.setContentAreaFilled(false);
        disableNicBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // Disabling the network card starts switched off, and only enabling is available at first.
        disableNicBtn.setEnabled(false);
        disableNicBtn.setFocusPainted(false);
        disableNicBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        disableNicBtn.setMargin(null);
        disableNicBtn.setPressedIcon(resourceMap.getIcon("disableNicBtn.pressedIcon")); // NOI18N
        disableNicBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                disableNicBtnActionPerformed(evt);
            }
        });
        advModePanel.add(disableNicBtn);
        disableNicBtn.setBounds(480, 340, 95, 35);

        renewIpBtn.setBackground(resourceMap.getColor("renewIpBtn.background")); // NOI18N
        renewIpBtn.setFont(resourceMap.getFont("renewIpBtn.font")); // NOI18N
        renewIpBtn.setIcon(resourceMap.getIcon("renewIpBtn.icon")); // NOI18N
        renewIpBtn.setBorder(null);
        renewIpBtn.setBorderPainted(false);
        renewIpBtn.setContentAreaFilled(false);
        renewIpBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        renewIpBtn.setFocusPainted(false);
        renewIpBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        renewIpBtn.setPressedIcon(resourceMap.getIcon("renewIpBtn.pressedIcon")); // NOI18N
        renewIpBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                renewIpBtnActionPerformed(evt);
            }
        });
        advModePanel.add(renewIpBtn);
        renewIpBtn.setBounds(380, 380, 190, 33);

        createReportBtn.setBackground(resourceMap.getColor("createReportBtn.background")); // NOI18N
        createReportBtn.setFont(resourceMap.getFont("createReportBtn.font")); // NOI18N
        createReportBtn.setIcon(resourceMap.getIcon("createReportBtn.icon")); // NOI18N
        createReportBtn.setBorder(null);
        createReportBtn.setBorderPainted(false);
        createReportBtn.setContentAreaFilled(false);
        createReportBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        createReportBtn.setFocusPainted(false);
        createReportBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        createReportBtn.setPressedIcon(resourceMap.getIcon("createReportBtn.pressedIcon")); // NOI18N
        createReportBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                createReportBtnActionPerformed(evt);
            }
        });
        advModePanel.add(createReportBtn);
        createReportBtn.setBounds(380, 420, 190, 33);

        advInterfaceStatusLbl.setFont(resourceMap.getFont("advInterfaceStatusLbl.font")); // NOI18N
        advInterfaceStatusLbl.setText(resourceMap.getString("advInterfaceStatusLbl.text")); // NOI18N
        advModePanel.add(advInterfaceStatusLbl);
        advInterfaceStatusLbl.setBounds(530, 290, 60, 16);

        advInterfaceDGatewayLbl.setFont(resourceMap.getFont("advInterfaceDGatewayLbl.font")); // NOI18N
        advInterfaceDGatewayLbl.setText(resourceMap.getString("advInterfaceDGatewayLbl.text")); // NOI18N
        advModePanel.add(advInterfaceDGatewayLbl);
        advInterfaceDGatewayLbl.setBounds(430, 270, 160, 16);

        advInterfaceMacLbl.setFont(resourceMap.getFont("advInterfaceMacLbl.font")); // NOI18N
        advInterfaceMacLbl.setText(resourceMap.getString("advInterfaceMacLbl.text")); // NOI18N
        advModePanel.add(advInterfaceMacLbl);
        advInterfaceMacLbl.setBounds(460, 310, 150, 16);

        advInterfaceIpLbl.setFont(resourceMap.getFont("advInterfaceIpLbl.font")); // NOI18N
        advInterfaceIpLbl.setText(resourceMap.getString("advInterfaceIpLbl.text")); // NOI18N
        advModePanel.add(advInterfaceIpLbl);
        advInterfaceIpLbl.setBounds(450, 250, 140, 16);

        advInterfaceStatusFieldLbl.setFont(resourceMap.getFont("advInterfaceStatusFieldLbl.font")); // NOI18N
        advInterfaceStatusFieldLbl.setText(resourceMap.getString("advInterfaceStatusFieldLbl.text")); // NOI18N
        advModePanel.add(advInterfaceStatusFieldLbl);
        advInterfaceStatusFieldLbl.setBounds(380, 290, 145, 16);

        advInterfaceIpFieldLbl.setFont(resourceMap.getFont("advInterfaceIpFieldLbl.font")); // NOI18N
        advInterfaceIpFieldLbl.setText(resourceMap.getString("advInterfaceIpFieldLbl.text")); // NOI18N
        advModePanel.add(advInterfaceIpFieldLbl);
        advInterfaceIpFieldLbl.setBounds(380, 250, 65, 16);

        advInterfaceMacFieldLbl.setFont(resourceMap.getFont("advInterfaceMacFieldLbl.font")); // NOI18N
        advInterfaceMacFieldLbl.setText(resourceMap.getString("advInterfaceMacFieldLbl.text")); // NOI18N
        advModePanel.add(advInterfaceMacFieldLbl);
        advInterfaceMacFieldLbl.setBounds(380, 310, 76, 16);

        advInterfaceDGatewayFieldLbl.setFont(resourceMap.getFont("advInterfaceDGatewayFieldLbl.font")); // NOI18N
        advInterfaceDGatewayFieldLbl.setText(resourceMap.getString("advInterfaceDGatewayFieldLbl.text")); // NOI18N
        advModePanel.add(advInterfaceDGatewayFieldLbl);
        advInterfaceDGatewayFieldLbl.setBounds(380, 270, 46, 16);

        intBusyLbl.setText(resourceMap.getString("intBusyLbl.text")); // NOI18N
        intBusyLbl.setMaximumSize(new Dimension(50, 50));
        intBusyLbl.setMinimumSize(new Dimension(50, 50));
        intBusyLbl.setPreferredSize(new Dimension(50, 50));
        advModePanel.add(intBusyLbl);
        intBusyLbl.setBounds(460, 260, 50, 50);

        reportBusyLbl.setMaximumSize(new Dimension(50, 50));
        reportBusyLbl.setMinimumSize(new Dimension(50, 50));
        reportBusyLbl.setPreferredSize(new Dimension(50, 50));
        advModePanel.add(reportBusyLbl);
        // The report busy indicator is drawn in a 30 by 30 box even though its preferred size is
        // 50, and it starts hidden.
        reportBusyLbl.setBounds(580, 420, 30, 30);
        reportBusyLbl.setVisible(false);

        fileLbl.setText(resourceMap.getString("fileLbl.text")); // NOI18N
        advModePanel.add(fileLbl);
        fileLbl.setBounds(390, 460, 40, 14);
        // The file label starts hidden.
        fileLbl.setVisible(false);

        advModePanel.setImage(new ImageIcon(getClass().getResource("resources/advanced/back.png")).getImage());
        advModePanel.setBackground(new Color(255,255,255,0));
        advModePanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(advModePanel, "advModePanel");

        advModeAlertPanel.setEditable(false);
        advModeAlertPanel.setPreferredSize(new Dimension(705, 503));
        advModeAlertPanel.setLayout(null);

        continueAdvModeAlertBtn.setBackground(resourceMap.getColor("continueAdvModeAlertBtn.background")); // NOI18N
        continueAdvModeAlertBtn.setFont(resourceMap.getFont("continueAdvModeAlertBtn.font")); // NOI18N
        continueAdvModeAlertBtn.setIcon(resourceMap.getIcon("continueAdvModeAlertBtn.icon")); // NOI18N
        continueAdvModeAlertBtn.setBorder(null);
        continueAdvModeAlertBtn.setBorderPainted(false);
        continueAdvModeAlertBtn.setContentAreaFilled(false);
        continueAdvModeAlertBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        continueAdvModeAlertBtn.setFocusPainted(false);
        continueAdvModeAlertBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        continueAdvModeAlertBtn.setPressedIcon(resourceMap.getIcon("continueAdvModeAlertBtn.pressedIcon")); // NOI18N
        continueAdvModeAlertBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                continueAdvModeAlertBtnActionPerformed(evt);
            }
        });
        advModeAlertPanel.add(continueAdvModeAlertBtn);
        continueAdvModeAlertBtn.setBounds(260, 260, 195, 35);

        exitAdvModeAlertBtn.setFont(resourceMap.getFont("exitAdvModeAlertBtn.font")); // NOI18N
        exitAdvModeAlertBtn.setIcon(resourceMap.getIcon("exitAdvModeAlertBtn.icon")); // NOI18N
        exitAdvModeAlertBtn.setBorder(null);
        exitAdvModeAlertBtn.setBorderPainted(false);
        exitAdvModeAlertBtn.setContentAreaFilled(false);
        exitAdvModeAlertBtn.setFocusPainted(false);
        exitAdvModeAlertBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitAdvModeAlertBtn.setPressedIcon(resourceMap.getIcon("exitAdvModeAlertBtn.pressedIcon")); // NOI18N
        exitAdvModeAlertBtn.setRolloverIcon(resourceMap.getIcon("exitAdvModeAlertBtn.rolloverIcon")); // NOI18N
        exitAdvModeAlertBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitAdvModeAlertBtnActionPerformed(evt);
            }
        });
        advModeAlertPanel.add(exitAdvModeAlertBtn);
        exitAdvModeAlertBtn.setBounds(630, 20, 55, 20);

        aboutAdvModeAlertBtn.setFont(resourceMap.getFont("aboutAdvModeAlertBtn.font")); // NOI18N
        aboutAdvModeAlertBtn.setIcon(resourceMap.getIcon("aboutAdvModeAlertBtn.icon")); // NOI18N
        aboutAdvModeAlertBtn.setBorder(null);
        aboutAdvModeAlertBtn.setBorderPainted(false);
        aboutAdvModeAlertBtn.setContentAreaFilled(false);
        aboutAdvModeAlertBtn.setFocusPainted(false);
        aboutAdvModeAlertBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutAdvModeAlertBtn.setPressedIcon(resourceMap.getIcon("aboutAdvModeAlertBtn.pressedIcon")); // NOI18N
        aboutAdvModeAlertBtn.setRolloverIcon(resourceMap.getIcon("aboutAdvModeAlertBtn.rolloverIcon")); // NOI18N
        aboutAdvModeAlertBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutAdvModeAlertBtnActionPerformed(evt);
            }
        });
        advModeAlertPanel.add(aboutAdvModeAlertBtn);
        aboutAdvModeAlertBtn.setBounds(530, 20, 85, 20);

        backAdvModeAlertBtn.setFont(resourceMap.getFont("backAdvModeAlertBtn.font")); // NOI18N
        backAdvModeAlertBtn.setIcon(resourceMap.getIcon("backAdvModeAlertBtn.icon")); // NOI18N
        backAdvModeAlertBtn.setBorder(null);
        backAdvModeAlertBtn.setBorderPainted(false);
        backAdvModeAlertBtn.setContentAreaFilled(false);
        backAdvModeAlertBtn.setFocusPainted(false);
        backAdvModeAlertBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backAdvModeAlertBtn.setPressedIcon(resourceMap.getIcon("backAdvModeAlertBtn.pressedIcon")); // NOI18N
        backAdvModeAlertBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backAdvModeAlertBtnActionPerformed(evt);
            }
        });
        advModeAlertPanel.add(backAdvModeAlertBtn);
        backAdvModeAlertBtn.setBounds(30, 450, 80, 34);

        updateBtn.setVisible(false);

        advModeAlertPanel.setImage(new ImageIcon(getClass().getResource("resources/advanced/backAlert.png")).getImage());
        advModeAlertPanel.setBackground(new Color(255,255,255,0));
        advModeAlertPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(advModeAlertPanel, "advModeAlertPanel");

        routerNotSupportedPanel.setEditable(false);
        routerNotSupportedPanel.setPreferredSize(new Dimension(705, 503));
        routerNotSupportedPanel.setLayout(null);

        exitRouterNotSupportedBtn.setFont(resourceMap.getFont("exitRouterNotSupportedBtn.font")); // NOI18N
        exitRouterNotSupportedBtn.setIcon(resourceMap.getIcon("exitRouterNotSupportedBtn.icon")); // NOI18N
        exitRouterNotSupportedBtn.setText(resourceMap.getString("exitRouterNotSupportedBtn.text")); // NOI18N
        exitRouterNotSupportedBtn.setBorder(null);
        exitRouterNotSupportedBtn.setBorderPainted(false);
        exitRouterNotSupportedBtn.setContentAreaFilled(false);
        exitRouterNotSupportedBtn.setFocusPainted(false);
        exitRouterNotSupportedBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitRouterNotSupportedBtn.setPressedIcon(resourceMap.getIcon("exitRouterNotSupportedBtn.pressedIcon")); // NOI18N
        exitRouterNotSupportedBtn.setRolloverIcon(resourceMap.getIcon("exitRouterNotSupportedBtn.rolloverIcon")); // NOI18N
        exitRouterNotSupportedBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitRouterNotSupportedBtnActionPerformed(evt);
            }
        });
        routerNotSupportedPanel.add(exitRouterNotSupportedBtn);
        exitRouterNotSupportedBtn.setBounds(630, 20, 55, 20);

        aboutRouterNotSupportedBtn.setFont(resourceMap.getFont("aboutRouterNotSupportedBtn.font")); // NOI18N
        aboutRouterNotSupportedBtn.setIcon(resourceMap.getIcon("aboutRouterNotSupportedBtn.icon")); // NOI18N
        aboutRouterNotSupportedBtn.setBorder(null);
        aboutRouterNotSupportedBtn.setBorderPainted(false);
        aboutRouterNotSupportedBtn.setContentAreaFilled(false);
        aboutRouterNotSupportedBtn.setFocusPainted(false);
        aboutRouterNotSupportedBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutRouterNotSupportedBtn.setPressedIcon(resourceMap.getIcon("aboutRouterNotSupportedBtn.pressedIcon")); // NOI18N
        aboutRouterNotSupportedBtn.setRolloverIcon(resourceMap.getIcon("aboutRouterNotSupportedBtn.rolloverIcon")); // NOI18N
        aboutRouterNotSupportedBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aboutRouterNotSupportedBtnActionPerformed(evt);
            }
        });
        routerNotSupportedPanel.add(aboutRouterNotSupportedBtn);
        aboutRouterNotSupportedBtn.setBounds(530, 20, 85, 20);

        toMenuRouterNotSupportedBtn.setBackground(resourceMap.getColor("toMenuRouterNotSupportedBtn.background")); // NOI18N
        toMenuRouterNotSupportedBtn.setFont(resourceMap.getFont("toMenuRouterNotSupportedBtn.font")); // NOI18N
        toMenuRouterNotSupportedBtn.setIcon(resourceMap.getIcon("toMenuRouterNotSupportedBtn.icon")); // NOI18N
        toMenuRouterNotSupportedBtn.setBorder(null);
        toMenuRouterNotSupportedBtn.setBorderPainted(false);
        toMenuRouterNotSupportedBtn.setContentAreaFilled(false);
        toMenuRouterNotSupportedBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        toMenuRouterNotSupportedBtn.setFocusPainted(false);
        toMenuRouterNotSupportedBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        toMenuRouterNotSupportedBtn.setPressedIcon(resourceMap.getIcon("toMenuRouterNotSupportedBtn.pressedIcon")); // NOI18N
        toMenuRouterNotSupportedBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                toMenuRouterNotSupportedBtnActionPerformed(evt);
            }
        });
        routerNotSupportedPanel.add(toMenuRouterNotSupportedBtn);
        toMenuRouterNotSupportedBtn.setBounds(470, 450, 190, 35);

        backRouterNotSupportedBtn.setBackground(resourceMap.getColor("backRouterNotSupportedBtn.background")); // NOI18N
        backRouterNotSupportedBtn.setFont(resourceMap.getFont("backRouterNotSupportedBtn.font")); // NOI18N
        backRouterNotSupportedBtn.setIcon(resourceMap.getIcon("backRouterNotSupportedBtn.icon")); // NOI18N
        backRouterNotSupportedBtn.setBorder(null);
        backRouterNotSupportedBtn.setBorderPainted(false);
        backRouterNotSupportedBtn.setContentAreaFilled(false);
        backRouterNotSupportedBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        backRouterNotSupportedBtn.setFocusPainted(false);
        backRouterNotSupportedBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backRouterNotSupportedBtn.setPressedIcon(resourceMap.getIcon("backRouterNotSupportedBtn.pressedIcon")); // NOI18N
        backRouterNotSupportedBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backRouterNotSupportedBtnActionPerformed(evt);
            }
        });
        routerNotSupportedPanel.add(backRouterNotSupportedBtn);
        backRouterNotSupportedBtn.setBounds(30, 450, 80, 34);

        notSupportedLinkLbl.setFont(resourceMap.getFont("notSupportedLinkLbl.font")); // NOI18N
        notSupportedLinkLbl.setText(resourceMap.getString("notSupportedLinkLbl.text")); // NOI18N
        notSupportedLinkLbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        notSupportedLinkLbl.setHorizontalTextPosition(SwingConstants.CENTER);
        notSupportedLinkLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                notSupportedLinkLblMouseClicked(evt);
            }
        });
        routerNotSupportedPanel.add(notSupportedLinkLbl);
        notSupportedLinkLbl.setBounds(335, 344, 130, 20);

        routerNotSupportedPanel.setImage(new ImageIcon(getClass().getResource("resources/router/backNotSupported.png")).getImage());
        routerNotSupportedPanel.setBackground(new Color(255,255,255,0));
        routerNotSupportedPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(routerNotSupportedPanel, "routerNotSupportedPanel");

        aboutPanel.setEditable(false);
        aboutPanel.setPreferredSize(new Dimension(705, 503));
        aboutPanel.setLayout(null);

        updateAboutBtn.setBackground(resourceMap.getColor("updateAboutBtn.background")); // NOI18N
        updateAboutBtn.setFont(resourceMap.getFont("updateAboutBtn.font")); // NOI18N
        updateAboutBtn.setIcon(resourceMap.getIcon("updateAboutBtn.icon")); // NOI18N
        updateAboutBtn.setBorder(null);
        updateAboutBtn.setBorderPainted(false);
        updateAboutBtn.setContentAreaFilled(false);
        updateAboutBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        updateAboutBtn.setFocusPainted(false);
        updateAboutBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        updateAboutBtn.setPressedIcon(resourceMap.getIcon("updateAboutBtn.pressedIcon")); // NOI18N
        updateAboutBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                updateAboutBtnActionPerformed(evt);
            }
        });
        aboutPanel.add(updateAboutBtn);
        updateAboutBtn.setBounds(260, 270, 190, 35);

        exitAboutBtn.setFont(resourceMap.getFont("exitAboutBtn.font")); // NOI18N
        exitAboutBtn.setIcon(resourceMap.getIcon("exitAboutBtn.icon")); // NOI18N
        exitAboutBtn.setText(resourceMap.getString("exitAboutBtn.text")); // NOI18N
        exitAboutBtn.setBorder(null);
        exitAboutBtn.setBorderPainted(false);
        exitAboutBtn.setContentAreaFilled(false);
        exitAboutBtn.setFocusPainted(false);
        exitAboutBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitAboutBtn.setPressedIcon(resourceMap.getIcon("exitAboutBtn.pressedIcon")); // NOI18N
        exitAboutBtn.setRolloverIcon(resourceMap.getIcon("exitAboutBtn.rolloverIcon")); // NOI18N
        exitAboutBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitAboutBtnActionPerformed(evt);
            }
        });
        aboutPanel.add(exitAboutBtn);
        exitAboutBtn.setBounds(630, 20, 55, 20);

        backAboutBtn.setFont(resourceMap.getFont("backAboutBtn.font")); // NOI18N
        backAboutBtn.setIcon(resourceMap.getIcon("backAboutBtn.icon")); // NOI18N
        backAboutBtn.setText(resourceMap.getString("backAboutBtn.text")); // NOI18N
        backAboutBtn.setBorder(null);
        backAboutBtn.setBorderPainted(false);
        backAboutBtn.setContentAreaFilled(false);
        backAboutBtn.setFocusPainted(false);
        backAboutBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        backAboutBtn.setPressedIcon(resourceMap.getIcon("backAboutBtn.pressedIcon")); // NOI18N
        backAboutBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                backAboutBtnActionPerformed(evt);
            }
        });
        aboutPanel.add(backAboutBtn);
        backAboutBtn.setBounds(30, 450, 80, 34);

        softVerFieldLbl.setFont(resourceMap.getFont("softVerFieldLbl.font")); // NOI18N
        softVerFieldLbl.setHorizontalAlignment(SwingConstants.LEFT);
        softVerFieldLbl.setText(resourceMap.getString("softVerFieldLbl.text")); // NOI18N
        aboutPanel.add(softVerFieldLbl);
        softVerFieldLbl.setBounds(140, 230, 100, 16);

        softBaseVerFieldLbl.setFont(resourceMap.getFont("softBaseVerFieldLbl.font")); // NOI18N
        softBaseVerFieldLbl.setHorizontalAlignment(SwingConstants.LEFT);
        softBaseVerFieldLbl.setText(resourceMap.getString("softBaseVerFieldLbl.text")); // NOI18N
        aboutPanel.add(softBaseVerFieldLbl);
        softBaseVerFieldLbl.setBounds(140, 250, 100, 14);

        softVerLbl.setFont(resourceMap.getFont("softVerLbl.font")); // NOI18N
        softVerLbl.setText(resourceMap.getString("softVerLbl.text")); // NOI18N
        aboutPanel.add(softVerLbl);
        softVerLbl.setBounds(230, 230, 80, 16);

        softBaseVerLbl.setFont(resourceMap.getFont("softBaseVerLbl.font")); // NOI18N
        softBaseVerLbl.setText(resourceMap.getString("softBaseVerLbl.text")); // NOI18N
        aboutPanel.add(softBaseVerLbl);
        softBaseVerLbl.setBounds(230, 250, 80, 16);

        aboutPanel.setImage(new ImageIcon(getClass().getResource("resources/mainPanel/backAbout.png")).getImage());
        aboutPanel.setBackground(new Color(255,255,255,0));
        aboutPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
        cardsPanel.add(aboutPanel, "aboutPanel");

        // The container of the cards is transparent as well, so only the image of the current card
        // is painted.
        cardsPanel.setBackground(new Color(255,255,255,0));
        cardsPanel.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));
    }
    /**
     * Root folder for per-router resources; router images load from appPath\routers\<router
     * id>\router.png.
     */
    String appPath;
    /**
     * Used as a stack. A name is added on each forward step and the last one is removed on back,
     * so every push must be matched by at most one pop, or remove() will throw on an empty list.
     *
     * Stack of card names for the Back and Cancel buttons. Each forward step pushes the card it
     * leaves, and Back pops the last entry and shows it, so an empty stack makes remove(size()-1)
     * throw.
     *
     * Stack of card names used for back navigation. "About" buttons push the current panel's name
     * before showing aboutPanel, and "back" buttons pop the last name and show it.
     */
    List<String> prevCard;
    /**
     * adapterIds is indexed in parallel with interfaceComboBox: entry i is the adapter id for
     * combo item i.
     *
     * Kept index-aligned with adapterNames: entry i of both lists describes the same network
     * adapter.
     *
     * Parallel to adapterNames by index. The combo box is filled from adapterNames, so a selected
     * index maps straight to an id here.
     */
    List<Integer> adapterIds;
    /**
     * routers and routerNames are read together through routerTools.getIdByName, which maps a
     * display name to an index in routers. Both lists must keep the same order.
     *
     * Router ids as returned by getRouterList; selectedRouter indexes into this list and into
     * routerNames alike.
     */
    List<String> routers;
    List<String> routerNames;
    /**
     * Index into routers for the router chosen on the select screen. It must be set before the
     * login button runs, or unboxing it in the worker throws.
     *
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
     * Set by the back button and checked by the login worker between its network steps. A login
     * still running when the user leaves then stops without changing the screen.
     *
     * Set by Back and Cancel buttons and polled by the background workers between slow steps, so a
     * worker that finishes after the user left does not switch cards. Each new flow resets it to
     * false before starting.
     */
    volatile boolean canceled = false;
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
     * worker reads the adapter. done() enables them again; enable and disable only after a
     * successful read.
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
                } catch (InterruptedException ex) {
                    ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                } catch (ExecutionException ex) {
                    ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                } finally {
                    renewIpBtn.setEnabled(true);
                    interfaceComboBox.setEnabled(true);
                    intBusyLbl.setBusy(false);
                    intBusyLbl.setVisible(false);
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
        if (routerList.getSelectedValue().equals("\u0414\u0440\u0443\u0433\u043e\u0439 \u0440\u043e\u0443\u0442\u0435\u0440")) {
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
     * Runs router discovery, login and login check in a background worker; the screen is changed
     * on the event thread. Each failure path shows a status text, and done() re-enables the fields
     * and the button however the work ended, and reports an error.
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
                    SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                        loginRouterFieldLbl.setEnabled(true);
                        loginRouterTField.setEnabled(true);
                        passwordRouterFieldLbl.setEnabled(true);
                        passwordRouterPField.setEnabled(true);
                        nextRouterLoginBtn.setEnabled(false);
                        loginRouterBtn.setEnabled(true);
                        loginRouterStatusLbl.setText("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0431\u043d\u0430\u0440\u0443\u0436\u0438\u0442\u044c \u0440\u043e\u0443\u0442\u0435\u0440 \u0434\u043b\u044f \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f...");
                        loginRouterBusyLbl.setBusy(false);
                        loginRouterBusyLbl.setVisible(false);
                    }});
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
                    SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                        loginRouterFieldLbl.setEnabled(true);
                        loginRouterTField.setEnabled(true);
                        passwordRouterFieldLbl.setEnabled(true);
                        passwordRouterPField.setEnabled(true);
                        nextRouterLoginBtn.setEnabled(false);
                        loginRouterBtn.setEnabled(true);
                        loginRouterStatusLbl.setText("\u041f\u0440\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0438 \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430...");
                        loginRouterBusyLbl.setBusy(false);
                        loginRouterBusyLbl.setVisible(false);
                    }});
                    return null;
                }
                if (routerTools.isLoggedIn(appPath, routers.get(selectedRouter), selectedRouterIP)) {
                    SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                        // checked here on the event thread, where back sets it, so a login that
                        // ends after back was pressed does not switch the card
                        if (canceled) return;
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
                    }});
                } else {
                    SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                        loginRouterFieldLbl.setEnabled(true);
                        loginRouterTField.setEnabled(true);
                        passwordRouterFieldLbl.setEnabled(true);
                        passwordRouterPField.setEnabled(true);
                        nextRouterLoginBtn.setEnabled(false);
                        loginRouterBtn.setEnabled(true);
                        loginRouterStatusLbl.setText("\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0435 \u043b\u043e\u0433\u0438\u043d/\u043f\u0430\u0440\u043e\u043b\u044c");
                        loginRouterBusyLbl.setBusy(false);
                        loginRouterBusyLbl.setVisible(false);
                    }});
                }
                return null;
            }

            @Override
            protected void process(List<String> chunks) {
            }

            @Override
            protected void done() {
                loginRouterFieldLbl.setEnabled(true);
                loginRouterTField.setEnabled(true);
                passwordRouterFieldLbl.setEnabled(true);
                passwordRouterPField.setEnabled(true);
                loginRouterBtn.setEnabled(true);
                loginRouterBusyLbl.setBusy(false);
                loginRouterBusyLbl.setVisible(false);
                try {
                    get();
                } catch (Exception ex) {
                    ErrorInfo info = new ErrorInfo("\u041e\u0448\u0438\u0431\u043a\u0430", "\u0412 \u0445\u043e\u0434\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                }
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
    List<String> adapterNames;
    /**
     * Selects what univConfResultBtn does: 1 searches for a router, 2 sets up VPN, 3 runs
     * connection repair, 4 restarts the universal setup from the main panel, 5 returns to the main
     * panel.
     */
    // 0 - start, 1 - first connection and wrong login/password, 2 - first connection and correct login/password
    int univMode = 0,
    		repairMode = 0;
    private JLabel imageRouterFoundLbl;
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
        // branch restarts the machine ("shutdown -r -t 0", no delay) and then ends the process.
        if (repairMode == 3){
            try {
                Runtime runtime = Runtime.getRuntime();
                // exec only starts the command; System.exit runs straight after it and does not
                // wait for shutdown to finish. Only an IOException from starting the process
                // reaches the dialog below.
                runtime.exec("shutdown -r -t 0");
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
            // Disabled until the worker asks about the reboot, so a second press does not start the
            // resets again.
            repairInfoBackBtn.setEnabled(false);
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
                    // the entry after it runs, so the wizard resumes exactly once. The path is one
                    // argument, so a path containing spaces stays whole.
                    runtime.exec(new String[]{"reg", "add", "HKEY_LOCAL_MACHINE\\Software\\Microsoft\\Windows\\CurrentVersion\\RunOnce",
                        "/v", "BNM", "/d", appPath + "\\BNM.exe"});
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
                    repairInfoBackBtn.setEnabled(true);
                    try {
                        get();
                    } catch (Exception ex) {
                        ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                        JXErrorPane.showDialog(null, info);
                        log(info.getErrorException().getMessage());
                    }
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
     * Scans every adapter for an address starting with "192". If none is found there is no router
     * to look for, and the not-found card is shown.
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
                        if (canceled) return null;

                        System.out.println(s);

                        if (!s.equals("none")){
                            showCard("routerFoundPanel");
                            imageRouterFoundLbl.setIcon(new ImageIcon(appPath + "\\routers\\" + routers.get(i) + "\\router.png"));
                            modelRouterFoundLbl.setText(routerNames.get(i));
                            // selectedRouter is an index into routers and routerNames, so those
                            // lists must not be replaced while this selection is in use.
                            selectedRouter = i;
                            selectedRouterIP = s;
                            return null;
                        }
                    }
                    showCard("routerNotFoundPanel");
                    return null;
                }else{
                    showCard("routerNotFoundPanel");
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

        prevCard.add("configStartPanel");
        showCard("univConfAdvPanel");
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
                // to the end; a failed step is reported and leaves the progress card.
                try {
                    get();
                } catch (Exception ex) {
                    ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                    return;
                }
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
    private JXBusyLabel reportBusyLbl;
    private JXLabel resetHostsStatusLbl;
    private JXLabel resetRoutesStatusLbl;
    private JXLabel resetTcpIpStatusLbl;
    private JXLabel resetWinsockStatusLbl;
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
            reportBusyLbl.setVisible(true);
            reportBusyLbl.setBusy(true);
            createReportBtn.setEnabled(false);

            SwingWorker worker = new SwingWorker<List<String>, String>() {
                @Override
                protected List<String> doInBackground() throws Exception {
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
                        input.close();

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
                    } catch (IOException ex) {
                        ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                        JXErrorPane.showDialog(null, info);
                        log(info.getErrorException().getMessage());
                    }
                    // The result is unused; done() gives the button back on the event thread.
                    return null;
                }
                @Override
                protected void process(List<String> chunks) {
                }
                @Override
                protected void done() {
                    reportBusyLbl.setVisible(false);
                    reportBusyLbl.setBusy(false);
                    createReportBtn.setEnabled(true);
                }
            };
            worker.execute();
        }
    }

    private void renewIpBtnActionPerformed(ActionEvent evt) {
        log("renew int");
        // Controls stay locked until done runs, which unlocks them also when get throws.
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
                } catch (InterruptedException ex) {
                    ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                } catch (ExecutionException ex) {
                    ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                } finally {
                    enableNicBtn.setEnabled(true);
                    renewIpBtn.setEnabled(true);
                    interfaceComboBox.setEnabled(true);
                    intBusyLbl.setBusy(false);
                    intBusyLbl.setVisible(false);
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
                networkTools.enableInt(adapterIds.get(interfaceComboBox.getSelectedIndex()));
                return null;
            }

            @Override
            protected void done() {
                try {
                    get();
                } catch (Exception ex) {
                    ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                }
                // The status is queried here on the event thread after enabling, so the buttons
                // reflect the actual adapter state and not the requested one.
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

//ВЫБОР РОУТЕРА ИЗ СПИСКА//
    private void nextRouterSelectBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nextRouterSelectBtnActionPerformed
log("Router select next click");
                
        // This entry is matched by its display text, so renaming it in the list breaks the branch.
        // It has no router folder and must not reach getIdByName.
        if (routerList.getSelectedValue().equals("Другой роутер")){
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
                // A failure is told, and leads back to the filled-in form, where it can be sent
                // again.
                if (resp.equals("ok")){
                    showCard("routerFinishPanel");
                } else {
                    showCard("routerConfigPanel");
                    SwingUtilities.invokeLater(new Runnable() { public void run() {
                        JOptionPane.showMessageDialog(frame, "Не удалось настроить роутер", "Ошибка", JOptionPane.ERROR_MESSAGE);
                    }});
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
                            if (canceled) return null;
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
                            }
                        }
                        showCard("routerNotFoundPanel");
                    } else {
                        // With no 192 address on any adapter there is no router to look for.
                        showCard("routerNotFoundPanel");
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
                    // return, so a cancel at any step removes the partly created VPN; a failed
                    // step is reported and leaves the progress card.
                    try {
                        get();
                    } catch (Exception ex) {
                        ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                        JXErrorPane.showDialog(null, info);
                        log(info.getErrorException().getMessage());
                        return;
                    }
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
                // The screen changes on the event thread, where Cancel sets canceled.
                if (resp.equals("error")){
                    SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                        if (canceled) return;
                        canceled = false;

                        // Clears the whole history, unlike the list-selection path that only swaps
                        // the last entry; Back from here always goes to routerFoundPanel.
                        prevCard.clear();
                        prevCard.add("routerFoundPanel");
                        showCard("routerLoginPanel");
                    }});
                    return null;
                }

                //Авт-ческий вход в роутер удался...//
                if (routerTools.isLoggedIn(appPath,routers.get(selectedRouter),selectedRouterIP)){
                    SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                        if (canceled) return;

                        if (routerTools.getRouterProperty(appPath,routers.get(selectedRouter),"tv").equals("true")){
                            tvConfigLPane.setVisible(true);
                        } else {
                            tvConfigLPane.setVisible(false);
                        }

                        canceled = false;

                        prevCard.clear();
                        prevCard.add("routerFoundPanel");
                        showCard("routerConfigPanel");
                    }});
                } else {
                    SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                        if (canceled) return;
                        canceled = false;

                        prevCard.clear();
                        prevCard.add("routerFoundPanel");
                        showCard("routerLoginPanel");
                    }});
                }
                return null;
            }
            protected void done() {
            }
        };
        worker.execute();
    }
    private javax.swing.JLabel routerConfigAdvImageLbl;
    private javax.swing.JProgressBar routerConfigProgressBar;
    private javax.swing.JLabel routerLoginAdvImageLbl;
    private javax.swing.JProgressBar routerLoginProgressBar;
    private JXImageView repairFinishPanel;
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
        // the window. process is empty, so results reach the screen through direct showCard and
        // label calls inside the worker; done reports an error.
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
                // With no adapters the error card is shown and the repair ends there.
                if (adapterIds.size() == 0) {
                    showCard("repairIntErrorPanel");
                    return null;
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
                try {
                    get();
                } catch (Exception ex) {
                    ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                }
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
                // ends on the error finish card.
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
                    return null;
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
                        resp = vpnTools.connectVpn(vpnLoginTField.getText(), new String(vpnPasswordPField.getPassword()));
                        if (canceled) {
                            return null;
                        }
                    } else {
                        if (canceled) {
                            return null;
                        }
                        vpnTools.restartDns();
                        if (networkTools.nslookup("tp.internet.beeline.ru").equals("ok")) {
                            resp = vpnTools.connectVpn(vpnLoginTField.getText(), new String(vpnPasswordPField.getPassword()));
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
                            resp = vpnTools.connectVpn(vpnLoginTField.getText(), new String(vpnPasswordPField.getPassword()));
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
        saveProperties();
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
        saveProperties();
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

    private void backRouterNotFoundBtnActionPerformed(java.awt.event.ActionEvent evt) {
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
                networkTools.disableInt(adapterIds.get(interfaceComboBox.getSelectedIndex()));

                return null;
            }

            @Override
            protected void done() {
                try {
                    get();
                } catch (Exception ex) {
                    ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
                    JXErrorPane.showDialog(null, info);
                    log(info.getErrorException().getMessage());
                }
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

        showCard("repairAdvPanel");
        // The flag is reset at the start of each run. It is checked only between steps, so
        // a step that has already started runs to completion before cancellation takes
        // effect.
        canceled = false;

        repairProgressBar.setIndeterminate(true);
        repairAdvStatusLbl.setText("Сброс DNS кэша...");

        SwingWorker<List<String>, String> worker = new SwingWorker<List<String>, String>() {

            @Override
            protected List<String> doInBackground() throws Exception {

                // The steps run in a fixed order: DNS cache, then route table, then WinSock. Each
                // status text is set just before the step it names.
                networkTools.resetDnsCache();

                if (canceled) {
                    return null;
                }

                publish("Сброс маршрутов...");

                networkTools.resetRouteTable();

                if (canceled) {
                    return null;
                }

                publish("Сброс WinSock...");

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
                // the status names the step that runs now, the last one published
                repairAdvStatusLbl.setText(chunks.get(chunks.size() - 1));
            }

            @Override
            protected void done() {
                // done() runs whether the steps finished, returned early on cancel or threw. A
                // cancel has already left the card; a failed step ends on the error finish card.
                if (canceled) return;
                try {
                    get();
                    showCard("repairSlowFinishPanel");
                } catch (Exception ex) {
                    log(ex.getMessage());
                    repairFinishPanel.setImage(new ImageIcon(getClass().getResource("resources/repair/backRepairFinishErr.png")).getImage());
                    showCard("repairFinishPanel");
                }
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
    // End of variables declaration//GEN-END:variables
}
