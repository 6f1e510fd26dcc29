package torrovio;

import java.awt.AWTException;
import java.awt.CardLayout;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import org.jdesktop.application.FrameView;
import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.JXPanel;
import org.jdesktop.swingx.error.ErrorInfo;

public class TorroVioView extends FrameView {

    TorroVioApp app;
    JFrame frame;
    CardLayout cards;
    TrayIcon trayIcon;
    Properties props;
    updateTools update;

    Point start_drag, start_loc;

    private JXPanel cardsPanel;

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
            // default.cfg must exist in the working directory; if it is missing, the exception
            // skips the rest of the method and props stays null.
            FileInputStream in = new FileInputStream("default.cfg");
            defaultProps.load(in);
            in.close();
            // User settings sit on top of default.cfg, so any key missing from manager.cfg falls
            // back to its default value.
            props = new Properties(defaultProps);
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
        // Without tray support, trayIcon stays null, so later calls to showInfoMessage would throw
        // NullPointerException.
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
        trayIcon.displayMessage(header, message, TrayIcon.MessageType.INFO);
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
}
