/*
 * Checks searching for listings and the scroll window of their photos, and holds helpers that
 * other tests use. search presses Search, fills the query window's first text field and presses
 * Find. photos reads the tooltips of the scroll window's photo buttons, and open clicks one and
 * returns the newest FormController. Each helper reads the newest controller of its type, so it
 * acts on the window opened last.
 */
package braletec.realestatephotos.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import braletec.realestatephotos.server.Database;

import com.webobjects.eocontrol.EOEnterpriseObject;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JTextField;

import org.junit.Test;

public class SearchTest {

    /** Search in the main window, then Find with the text in the query window's listingNumber field. */
    static void search(MainWindow main, String listingNumber) throws Exception {
        Ui.later(main.searchButton::doClick);
        Ui.idle();
        QueryController query = Ui.controller(QueryController.class);
        // The first showing text field in the query window takes the listing number.
        JTextField field = Ui.search(query.component(), JTextField.class, f -> true);
        Ui.onEdt(() -> field.setText(listingNumber));
        Ui.click(query, "Find");
    }

    /** The tooltips of the scroll window's photo buttons. */
    static List<String> photos() throws Exception {
        List<String> tips = new ArrayList<>();
        // Read in the drawing area's order; every component there is cast to ClickButton.
        for (Component button : Ui.controller(ScrollViewController.class).drawingArea.getComponents()) {
            tips.add(((ClickButton)button).getToolTipText());
        }
        return tips;
    }

    /** Clicks the scroll window's photo with that description; its form. */
    static FormController open(String description) throws Exception {
        Ui.idle();
        Component button = Ui.search(Ui.controller(ScrollViewController.class).drawingArea, ClickButton.class,
            b -> description.equals(b.getToolTipText()));
        // A synthetic single click at (5, 5), sent on the event thread through Ui.later because it
        // opens the form window.
        Ui.later(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
        Ui.idle();
        return Ui.controller(FormController.class);
    }

    @Test
    public void findShowsThePhotosOfTheMatchingListings() throws Exception {
        Ui.start();
        search(Ui.logIn(), "10");
        Ui.idle();
        // "10" matches listings 1042 and 1043 but not 2001; the list follows the photo buttons'
        // order.
        assertEquals(List.of("Kitchen", "Garden", "Front"), photos());
    }

    @Test
    public void clickingAPhotoOpensItsForm() throws Exception {
        Ui.start();
        search(Ui.logIn(), "1042");
        FormController form = open("Garden");
        EOEnterpriseObject photo = form.selectedObject();
        assertEquals("Garden", photo.valueForKey("photoDescription"));
        assertEquals("1042", photo.valueForKeyPath("listing.listingNumber"));
        assertTrue(form.component().isShowing());
        // Download Photos belongs to the main window, not to a form.
        assertFalse(form.canPerformActionNamed("downloadPhotos"));
    }

    @Test
    public void noMatchShowsNoImagesFound() throws Exception {
        Ui.start();
        search(Ui.logIn(), "9");
        assertTrue(Ui.answer("OK").startsWith("No images found: "));
        Ui.idle();
        // No scroll window is opened.
        assertNull(Ui.controller(ScrollViewController.class));
    }

    @Test
    public void moreThan250ListingsAskToDisplayAllOrSearchAgain() throws Exception {
        Database database = Ui.start();
        // These 247 listings have no photos; with them added, the search still shows its photos
        // without asking first.
        for (int i = 0; i < 247; i++) {
            database.insert("Listing", Map.of("listingNumber", "5" + i));
        }
        MainWindow main = Ui.logIn();
        search(main, "");
        Ui.idle();
        // Four: the seeded photos, found by an empty listing number.
        assertEquals(4, photos().size());
        // One more listing crosses 250, so the same search now asks first.
        database.insert("Listing", Map.of("listingNumber", "6000"));
        search(main, "");
        assertTrue(Ui.answer("Search Again").contains("more than 250 listings"));
        Ui.idle();
        // Search Again opens no new scroll window, so the one from before is still the only one.
        assertEquals(1, Ui.controllers(ScrollViewController.class).size());
        search(main, "");
        Ui.answer("Display All");
        Ui.idle();
        // Display All opens a second scroll window, which still has four photos because the new
        // listings have none.
        assertEquals(2, Ui.controllers(ScrollViewController.class).size());
        assertEquals(4, photos().size());
    }
}
