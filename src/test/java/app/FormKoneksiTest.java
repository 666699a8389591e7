/*
 * Starts the connection form through its own main method and checks the look and feel it picks,
 * its row layout and how it logs a failed look and feel load. setUp snapshots the installed look
 * and feel list, forces the cross-platform look and feel and sends the form's logger into an
 * in-memory list. tearDown undoes this and disposes every frame. start runs main, drains the event
 * queue and finds the displayed form. byY and baseline let tests pair labels with fields row by
 * row.
 */
package app;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Starts the form through FormKoneksi.main, as the program starts itself. */
public class FormKoneksiTest {

    /**
     * Logger.getLogger returns one shared instance per name, so records logged under FormKoneksi's
     * class name reach the handler added here.
     */
    private static final Logger LOG = Logger.getLogger(FormKoneksi.class.getName());
    private final List<LogRecord> logged = new ArrayList<>();
    private final Handler handler = new Handler() {
        public void publish(LogRecord r) { logged.add(r); }
        public void flush() { }
        public void close() { }
    };
    /**
     * The tests replace the installed list, so tearDown restores this snapshot.
     */
    private UIManager.LookAndFeelInfo[] installed;

    @Before
    public void setUp() throws Exception {
        installed = UIManager.getInstalledLookAndFeels();
        // Each test starts from a known non-Nimbus look and feel, so a Nimbus result can only come
        // from main.
        UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        LOG.addHandler(handler);
        // Keeps the expected SEVERE records off the console.
        LOG.setUseParentHandlers(false);
    }

    @After
    public void tearDown() throws Exception {
        LOG.removeHandler(handler);
        LOG.setUseParentHandlers(true);
        UIManager.setInstalledLookAndFeels(installed);
        // Disposed frames still appear in Frame.getFrames but are no longer displayable, which
        // start relies on to skip earlier forms.
        EventQueue.invokeAndWait(() -> Arrays.stream(Frame.getFrames()).forEach(Frame::dispose));
    }

    private static FormKoneksi start() throws Exception {
        FormKoneksi.main(new String[0]);
        // An empty invokeAndWait returns only after events queued before it have run, including
        // any work main posted.
        EventQueue.invokeAndWait(() -> { });
        // get throws NoSuchElementException if no displayable form exists.
        FormKoneksi form = (FormKoneksi) Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof FormKoneksi && f.isDisplayable()).findFirst().get();
        assertTrue(form.isVisible());
        return form;
    }

    private static <T extends Component> List<T> byY(FormKoneksi form, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : form.getContentPane().getComponents()) {
            if (type.isInstance(c)) found.add(type.cast(c));
        }
        // Sorting by y makes index i the i-th row from the top, so labels and fields pair up by
        // index.
        found.sort(Comparator.comparingInt(Component::getY));
        return found;
    }

    private static int baseline(Component c) {
        // getBaseline gives the text baseline relative to the component's top, so adding getY
        // compares rows across component types.
        return c.getY() + c.getBaseline(c.getWidth(), c.getHeight());
    }

    @Test
    public void mainShowsTheFormInNimbus() throws Exception {
        FormKoneksi form = start();
        assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
        assertEquals(WindowConstants.EXIT_ON_CLOSE, form.getDefaultCloseOperation());
        List<JLabel> labels = byY(form, JLabel.class);
        List<JTextField> fields = byY(form, JTextField.class);
        String[] names = {"Host", "Port", "Username", "Password"};
        assertEquals(names.length, labels.size());
        assertEquals(names.length, fields.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], labels.get(i).getText());
            assertEquals(baseline(labels.get(i)), baseline(fields.get(i)));
            assertTrue(fields.get(i).isEditable() && fields.get(i).isEnabled());
        }
        JButton button = byY(form, JButton.class).get(0);
        assertEquals("Hubungkan", button.getText());
        JTextField last = fields.get(3);
        // JPasswordField extends JTextField, so byY counted it as the fourth field.
        assertTrue(last instanceof JPasswordField && ((JPasswordField) last).echoCharIsSet());
        assertTrue(button.getY() >= last.getY() + last.getHeight());
    }

    @Test
    public void layoutKeepsColumnsAndGivesExtraRoomToTheGaps() throws Exception {
        FormKoneksi form = start();
        List<JLabel> labels = byY(form, JLabel.class);
        List<JTextField> fields = byY(form, JTextField.class);
        // Equal right edges mean the labels are right-aligned against one column.
        int labelsRight = labels.get(0).getX() + labels.get(0).getWidth();
        for (int i = 1; i < 4; i++) {
            assertEquals(fields.get(0).getWidth(), fields.get(i).getWidth());
            assertEquals(labelsRight, labels.get(i).getX() + labels.get(i).getWidth());
        }
        Component[] all = form.getContentPane().getComponents();
        // getBounds returns a new Rectangle, so this snapshot is not changed by the resize.
        Rectangle[] before = Arrays.stream(all).map(Component::getBounds).toArray(Rectangle[]::new);
        EventQueue.invokeAndWait(() -> {
            // Growing the window by 200 by 150 must leave every bound unchanged, so all extra
            // space goes to gaps, not components.
            form.setSize(form.getWidth() + 200, form.getHeight() + 150);
            form.validate();
        });
        assertArrayEquals(before, Arrays.stream(all).map(Component::getBounds).toArray());
    }

    @Test
    public void withoutNimbusTheCurrentLookAndFeelStays() throws Exception {
        // With no entry named Nimbus, main has nothing to switch to.
        UIManager.setInstalledLookAndFeels(Arrays.stream(installed)
                .filter(i -> !"Nimbus".equals(i.getName())).toArray(UIManager.LookAndFeelInfo[]::new));
        LookAndFeel old = UIManager.getLookAndFeel();
        start();
        assertSame(old, UIManager.getLookAndFeel());
        assertTrue(logged.isEmpty());
    }

    @Test
    public void nimbusThatFailsToLoadIsLoggedAndTheFormStillShows() throws Exception {
        // A missing class, an abstract class and a class without a public constructor.
        String[][] cases = {
            {"app.NoSuchLookAndFeel", "java.lang.ClassNotFoundException"},
            {"javax.swing.LookAndFeel", "java.lang.InstantiationException"},
            {"java.lang.Math", "java.lang.IllegalAccessException"},
        };
        LookAndFeel old = UIManager.getLookAndFeel();
        for (String[] c : cases) {
            // Each pass registers a Nimbus entry whose class cannot be loaded or created, paired
            // with the exception name expected in the log.
            UIManager.setInstalledLookAndFeels(new UIManager.LookAndFeelInfo[] {
                new UIManager.LookAndFeelInfo("Nimbus", c[0])});
            logged.clear();
            // Disposing makes this form undisplayable, so the next start finds the new one.
            start().dispose();
            assertSame(old, UIManager.getLookAndFeel());
            assertEquals(1, logged.size());
            assertEquals(Level.SEVERE, logged.get(0).getLevel());
            assertEquals(c[1], logged.get(0).getThrown().getClass().getName());
        }
    }
}
