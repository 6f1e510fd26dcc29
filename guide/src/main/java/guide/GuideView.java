/*
 * Shows a three-page picture guide in a fixed 450 by 500 undecorated frame with a see-through
 * background. The next and back buttons move currState between 1 and 3, load the matching
 * resources/<n>.png into the image view and show or hide themselves at the ends of that range. The
 * finish button starts BNM.exe from the directory holding the application's code and then exits
 * the process.
 */
package guide;

import java.awt.Color;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.swingx.JXImageView;
import org.jdesktop.swingx.painter.MattePainter;

/**
 * The application's main frame.
 */
public class GuideView extends FrameView {

    JFrame frame;
    /**
     * One-based index of the page on screen, kept within 1 to 3 by the button handlers; it also
     * forms the image file name, so page 2 loads resources/2.png.
     */
    Integer currState = 1;

    public GuideView(SingleFrameApplication app) {
        super(app);

        // Must run first, because the image view and buttons set up below are only created here.
        initComponents();

        frame = getFrame();
        frame.setResizable(false);
        frame.setSize(450, 500);
        // Must come before the frame is first shown, since an undecorated state cannot be changed
        // once the frame is displayable, and before the transparent background, which only an
        // undecorated frame accepts.
        frame.setUndecorated(true);
        // Fully transparent colors on the frame, content pane and root pane let the transparent
        // parts of the page images show the desktop behind them.
        frame.setBackground(new Color(0,0,0,0));
        frame.getContentPane().setBackground(new Color(0,0,0,0));
        frame.getRootPane().setBackground(new Color(0,0,0,0));
        frame.setIconImage(new javax.swing.ImageIcon(getClass().getResource("resources/tray.png")).getImage());

        jXImageView.setImage(new ImageIcon(getClass().getResource("resources/1.png")).getImage());
        jXImageView.setBackground(new Color(255,255,255,0));
        // An alpha-zero painter keeps the image view's own background from hiding the transparency
        // set on the frame.
        jXImageView.setBackgroundPainter(new MattePainter(new Color(255,255,255,0)));

        // The guide opens on page 1, which has nothing before it, so back starts hidden and
        // disabled.
        back.setEnabled(false);
        back.setVisible(false);
    }

    private void initComponents() {
        mainPanel = new JPanel();
        jXImageView = new JXImageView();
        next = new JButton();
        back = new JButton();
        finish = new JButton();

        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(GuideApp.class).getContext().getResourceMap(GuideView.class);
        mainPanel.setBackground(resourceMap.getColor("mainPanel.background")); 
        mainPanel.setMaximumSize(new java.awt.Dimension(450, 500));
        mainPanel.setMinimumSize(new java.awt.Dimension(450, 500));
        mainPanel.setName("mainPanel"); 
        mainPanel.setPreferredSize(new java.awt.Dimension(450, 500));
        // With no layout manager, each child is placed only by the setBounds call after it: the
        // image fills the top 450 pixels and the buttons sit on a row at y 470.
        mainPanel.setLayout(null);

        jXImageView.setEditable(false);
        jXImageView.setMaximumSize(new java.awt.Dimension(450, 450));
        jXImageView.setMinimumSize(new java.awt.Dimension(450, 450));
        jXImageView.setName("jXImageView"); 
        jXImageView.setPreferredSize(new java.awt.Dimension(450, 450));

        GroupLayout jXImageViewLayout = new GroupLayout(jXImageView);
        jXImageView.setLayout(jXImageViewLayout);
        jXImageViewLayout.setHorizontalGroup(
            jXImageViewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 450, Short.MAX_VALUE)
        );
        jXImageViewLayout.setVerticalGroup(
            jXImageViewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 450, Short.MAX_VALUE)
        );

        mainPanel.add(jXImageView);
        jXImageView.setBounds(0, 0, 450, 450);

        next.setText(resourceMap.getString("next.text")); 
        next.setFocusPainted(false);
        next.setName("next");
        next.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextActionPerformed(evt);
            }
        });
        mainPanel.add(next);
        // Right-aligned: x 363 plus width 70 ends at 433, leaving a 17 pixel margin inside the 450
        // wide panel.
        next.setBounds(363, 470, 70, 22);

        back.setText(resourceMap.getString("back.text")); 
        back.setFocusPainted(false);
        back.setName("back");
        back.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                backActionPerformed(evt);
            }
        });
        mainPanel.add(back);
        back.setBounds(20, 470, 70, 22);

        finish.setText(resourceMap.getString("finish.text")); 
        finish.setFocusPainted(false);
        finish.setName("finish");
        finish.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                finishActionPerformed(evt);
            }
        });
        mainPanel.add(finish);
        finish.setBounds(150, 470, 150, 22);

        setComponent(mainPanel);
    }

    /**
     * From page 1 this moves to 2 and reveals back; from 2 it moves to 3 and hides next. On page 3
     * the count stays at 3 and the same image is reloaded.
     */
    private void nextActionPerformed(java.awt.event.ActionEvent evt) {
        if (currState < 3 ) {
            currState++;
        }

        if (currState == 3 ) {
            next.setEnabled(false);
            next.setVisible(false);
        }

        if (currState == 2 ) {
            back.setEnabled(true);
            back.setVisible(true);
        }

        jXImageView.setImage(new ImageIcon(getClass().getResource("resources/" + currState + ".png")).getImage());
    }

    /**
     * Mirror of the next handler: from 3 to 2 reveals next again, from 2 to 1 hides back, and on
     * page 1 the count stays put.
     */
    private void backActionPerformed(java.awt.event.ActionEvent evt) {
        if (currState > 1 ) {
            currState--;
        }

        if (currState == 1 ) {
            back.setEnabled(false);
            back.setVisible(false);
        }

        if (currState == 2 ) {
            next.setEnabled(true);
            next.setVisible(true);
        }

        jXImageView.setImage(new ImageIcon(getClass().getResource("resources/" + currState + ".png")).getImage());
    }

    private void finishActionPerformed(java.awt.event.ActionEvent evt) {

        try {
            // Takes the path of the code location, drops its first character and cuts at the last
            // slash. For example, "/C:/apps/guide.jar" gives "C:/apps" plus "/", so "C:/apps/".
            String appPath = GuideApp.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath().substring(1, GuideApp.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath().lastIndexOf("/")) + "/";

            Runtime runtime = Runtime.getRuntime();
            runtime.exec("\"" + appPath + "BNM.exe\"");
            
            // The process exits right after starting the program, without waiting for it to
            // finish.
            System.exit(0);
        } catch (IOException ex) {
            Logger.getLogger(GuideView.class.getName()).log(Level.SEVERE, null, ex);
            System.exit(0);
        } catch (URISyntaxException ex) {
            Logger.getLogger(GuideView.class.getName()).log(Level.SEVERE, null, ex);
            System.exit(0);
        }
      
    }

    /**
     * These component fields are assigned in initComponents, which the constructor runs before
     * using them.
     */
    private JPanel mainPanel;
    private JXImageView jXImageView;
    private JButton next;
    private JButton back;
    private JButton finish;
}
