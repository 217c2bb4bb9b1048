/*
 * Checks the login window: its title in English or German, a right and a wrong login, Clear, and
 * the help window that opens with the main window. The language comes from the user.language
 * system property, which is read when Ui.start builds the windows. One test sets it to "de", and
 * the After method puts back the value saved when the class loads.
 */
package braletec.realestatephotos.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.webobjects.eointerface.swing.EOFrame;

import javax.swing.JEditorPane;

import org.junit.After;
import org.junit.Test;

public class LoginWindowTest {
    /**
     * Saved once, when the class loads, before any test changes it.
     */
    static final String LANGUAGE = System.getProperty("user.language");

    @After
    public void restoreLanguage() {
        System.setProperty("user.language", LANGUAGE);
    }

    @Test
    public void startOpensTheLoginWindow() throws Exception {
        Ui.start();
        EOFrame frame = (EOFrame)Ui.controller(LoginWindow.class).component();
        assertTrue(frame.isShowing());
        assertEquals("Authenticate", frame.getTitle());
    }

    @Test
    public void germanWindowsWithUserLanguageDe() throws Exception {
        System.setProperty("user.language", "de");
        Ui.start();
        // Set before Ui.start, so the login window is built in German; Ui.logIn then presses the
        // German button.
        assertEquals("beglaubigen Sie", ((EOFrame)Ui.controller(LoginWindow.class).component()).getTitle());
        MainWindow main = Ui.logIn();
        assertEquals("Immobilien-Fotos", ((EOFrame)main.component()).getTitle());
    }

    @Test
    public void rightLoginOpensTheMainAndHelpWindows() throws Exception {
        Ui.start();
        EOFrame loginFrame = (EOFrame)Ui.controller(LoginWindow.class).component();
        MainWindow main = Ui.logIn();
        assertFalse(loginFrame.isShowing());
        // The login controller also leaves the application's controller tree.
        assertNull(Ui.controller(LoginWindow.class));
        assertTrue(main.component().isShowing());
        // The main window's five buttons.
        assertEquals(5, main.buttons.count());
        assertTrue(Ui.controller(HelpWindowController.class).component().isShowing());
    }

    @Test
    public void wrongPasswordShowsLoginFailedAndKeepsTheLoginWindow() throws Exception {
        Ui.start();
        LoginWindow login = Ui.controller(LoginWindow.class);
        Ui.type("agent", "wrong");
        Ui.click("Log In");
        // The dialog's title, ": " and message, as Ui.answer returns them.
        assertEquals("Login failed: The username or password is wrong. Please try again.", Ui.answer("OK"));
        Ui.idle();
        assertTrue(login.component().isShowing());
        // No main window is created.
        assertNull(Ui.controller(MainWindow.class));
    }

    @Test
    public void clearEmptiesBothFields() throws Exception {
        Ui.start();
        LoginWindow login = Ui.controller(LoginWindow.class);
        Ui.type("agent", "photos");
        Ui.click("Clear");
        Ui.idle();
        assertEquals("", login.username.getText());
        assertEquals(0, login.password.getPassword().length);
    }

    @Test
    public void helpWindowShowsTheServersHelp() throws Exception {
        Ui.start();
        Ui.logIn();
        // The first showing editor pane is the help window's, whose text comes from the server.
        JEditorPane help = Ui.find(JEditorPane.class, p -> true);
        assertTrue(help.getText().contains("Search For Photos"));
    }
}
