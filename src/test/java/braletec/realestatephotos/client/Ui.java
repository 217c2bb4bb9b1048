package braletec.realestatephotos.client;

import braletec.realestatephotos.server.Application;
import braletec.realestatephotos.server.Database;

import com.webobjects.eoapplication.EOApplication;
import com.webobjects.eoapplication.EOComponentController;
import com.webobjects.eoapplication.EOController;
import com.webobjects.foundation.NSArray;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Drives the program from a test as a user would: buttons, dialogs and file choosers. */
final class Ui {
    private static final List<Throwable> failures = new ArrayList<>();

    interface Action {
        void run() throws Exception;
    }

    /** Closes every window and empties the download queue, then starts the program as main does. */
    static Database start() throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
            RealEstatePhotoApplication.clearDownloadQueue();
            RealEstatePhotoApplication.setAddedToBasketAlertAlready(false);
        });
        failures.clear();
        return Application.start();
    }

    static void type(String username, String password) throws Exception {
        LoginWindow login = controller(LoginWindow.class);
        onEdt(() -> {
            login.username.setText(username);
            login.password.setText(password);
        });
    }

    /** Logs in with the seeded login; the main window. */
    static MainWindow logIn() throws Exception {
        type("agent", "photos");
        click(System.getProperty("user.language").equals("de") ? "protokollieren Sie innen" : "Log In");
        idle();
        return controller(MainWindow.class);
    }

    static void onEdt(Action action) throws Exception {
        Exception[] thrown = {null};
        SwingUtilities.invokeAndWait(() -> {
            try {
                action.run();
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        if (thrown[0] != null) {
            throw thrown[0];
        }
    }

    /** Runs an action that may open a modal dialog; idle() reports what it threw. */
    static void later(Action action) {
        SwingUtilities.invokeLater(() -> {
            try {
                action.run();
            } catch (Throwable e) {
                failures.add(e);
            }
        });
    }

    /** Waits until the event queue has run what was sent to it. */
    static void idle() throws Exception {
        onEdt(() -> { });
        if (!failures.isEmpty()) {
            throw new AssertionError(failures.get(0));
        }
    }

    /** The controllers of that type in the application's hierarchy, oldest first. */
    static <T> List<T> controllers(Class<T> type) {
        List<EOController> found = new ArrayList<>();
        collect(EOApplication.sharedApplication(), found);
        List<T> typed = new ArrayList<>();
        for (EOController controller : found) {
            if (type.isInstance(controller)) {
                typed.add(type.cast(controller));
            }
        }
        return typed;
    }

    /** The newest controller of that type, else null. */
    static <T> T controller(Class<T> type) {
        List<T> typed = controllers(type);
        return typed.isEmpty() ? null : typed.get(typed.size() - 1);
    }

    private static void collect(EOController controller, List<EOController> found) {
        found.add(controller);
        NSArray subcontrollers = controller.subcontrollers();
        for (int i = 0; i < subcontrollers.count(); i++) {
            collect((EOController)subcontrollers.objectAtIndex(i), found);
        }
    }

    /** Waits for a showing component of that type that passes the test. */
    static <T extends Component> T find(Class<T> type, Predicate<T> test) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            for (Window window : Window.getWindows()) {
                T found = window.isShowing() ? search(window, type, test) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        throw new AssertionError("No showing " + type.getSimpleName());
    }

    static <T extends Component> T search(Component component, Class<T> type, Predicate<T> test) {
        if (type.isInstance(component) && component.isShowing() && test.test(type.cast(component))) {
            return type.cast(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container)component).getComponents()) {
                T found = search(child, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(String text) throws Exception {
        AbstractButton button = find(AbstractButton.class, b -> text.equals(b.getText()));
        later(button::doClick);
    }

    /** Presses the button with that text in the controller's window. */
    static void click(EOComponentController controller, String text) throws Exception {
        AbstractButton button = search(SwingUtilities.getRoot(controller.component()), AbstractButton.class, b -> text.equals(b.getText()));
        later(button::doClick);
    }

    /** Presses the button of the showing message or question dialog; its title and message. */
    static String answer(String button) throws Exception {
        JOptionPane pane = find(JOptionPane.class, p -> true);
        String said = ((JDialog)SwingUtilities.getWindowAncestor(pane)).getTitle() + ": " + pane.getMessage();
        onEdt(() -> search(pane, AbstractButton.class, b -> button.equals(b.getText())).doClick());
        return said;
    }

    /** Selects the files in the showing file chooser and approves them. */
    static void choose(File... files) throws Exception {
        JFileChooser chooser = find(JFileChooser.class, c -> true);
        onEdt(() -> {
            if (chooser.isMultiSelectionEnabled()) {
                chooser.setSelectedFiles(files);
            } else {
                chooser.setSelectedFile(files[0]);
            }
            chooser.approveSelection();
        });
    }

    static boolean showing(Class<? extends Component> type) {
        for (Window window : Window.getWindows()) {
            if (window.isShowing() && search(window, type, c -> true) != null) {
                return true;
            }
        }
        return false;
    }
}
