/*
 * Builds and shows a Swing window for entering connection settings: host, port, username and
 * password fields with a "Hubungkan" button. The constructor creates the components and arranges
 * them with a GroupLayout. main tries to switch to the Nimbus look and feel, then builds the frame
 * on the event dispatch thread.
 */
package app;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class FormKoneksi extends JFrame {

    private JButton btnConnection;
    private JTextField eHost;
    /**
     * A JPasswordField masks the typed characters instead of showing them as plain text.
     */
    private JPasswordField ePassword;
    private JTextField ePort;
    private JTextField eUsername;
    private JLabel lHost;
    private JLabel lPassword;
    private JLabel lPort;
    private JLabel lUsername;

    public FormKoneksi() {
        initComponents();
    }

    private void initComponents() {

        btnConnection = new JButton();
        eHost = new JTextField();
        ePort = new JTextField();
        eUsername = new JTextField();
        lHost = new JLabel();
        lPort = new JLabel();
        lUsername = new JLabel();
        lPassword = new JLabel();
        ePassword = new JPasswordField();

        // EXIT_ON_CLOSE ends the whole JVM when this window is closed, not just the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        btnConnection.setText("Hubungkan");

        lHost.setText("Host");

        lPort.setText("Port");

        lUsername.setText("Username");

        lPassword.setText("Password");

        // GroupLayout needs both a horizontal and a vertical group, and every component must
        // appear in both, or layout fails at runtime.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally there is a 78-pixel left margin, then a column of right-aligned labels,
        // then an unrelated-size gap, then the field column. That column is non-resizable (false),
        // so fields stretch to its width, which comes mainly from eHost's preferred width of 112.
        // The button sits 11 pixels in from the fields, and the trailing container gap (preferred
        // 94) absorbs extra width.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(78, 78, 78)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(lHost)
                .addComponent(lPort)
                .addComponent(lUsername)
                .addComponent(lPassword))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(eHost, GroupLayout.DEFAULT_SIZE, 112, Short.MAX_VALUE)
                .addComponent(ePort)
                .addComponent(eUsername)
                .addGroup(layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addComponent(btnConnection))
                .addComponent(ePassword))
                .addContainerGap(94, Short.MAX_VALUE))
        );
        // Vertically there is a 65-pixel top gap, then one baseline-aligned row per label and
        // field, with fields held at their preferred height. The password row sits 3 pixels below
        // username, and the button 18 pixels below that. The 50-pixel bottom gap can grow to
        // absorb extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(65, 65, 65)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(eHost, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(lHost))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(ePort, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(lPort))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(eUsername, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(lUsername))
                .addGap(3, 3, 3)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(lPassword)
                .addComponent(ePassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(btnConnection)
                .addContainerGap(50, Short.MAX_VALUE))
        );

        // pack sizes the frame from the preferred sizes above, so it must run after both groups
        // are set.
        pack();
    }

    public static void main(String args[]) {

        try {
            // Nimbus is matched by display name. If it is not installed, the loop ends and the
            // default look and feel stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is only logged. Startup continues with whichever look and feel is
            // already active.
            Logger.getLogger(FormKoneksi.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FormKoneksi.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FormKoneksi.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FormKoneksi.class.getName()).log(Level.SEVERE, null, ex);
        }

        // invokeLater queues frame creation on the event dispatch thread, where Swing components
        // should be built. main returns right away.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FormKoneksi().setVisible(true);
            }
        });
    }

}
