/*
 * Checks the download queue window, a ListController over the queued photos with Remove From
 * Downloads and Download Photos buttons. Each test calls showQueue, which resets the program
 * through Ui.start, logs in, queues the three seeded ListingPhoto records by global ID and opens
 * the queue. The tests then select rows, press a button and check three things: the queue held by
 * RealEstatePhotoApplication, which windows are left showing, and which files are written.
 */
package braletec.realestatephotos.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.foundation.NSArray;

import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DownloadQueueTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Logs in, queues the seeded photos Kitchen, Garden and Front, and shows the download queue. */
    static ListController showQueue() throws Exception {
        Ui.start();
        MainWindow main = Ui.logIn();
        for (int key = 1; key <= 3; key++) {
            RealEstatePhotoApplication.addToDownloads(new EOGlobalID("ListingPhoto", key));
        }
        // Pressed through Ui.later because the button may open a modal window; Ui.idle then waits
        // for the event thread and rethrows anything the click threw.
        Ui.later(main.downloadQueueButton::doClick);
        Ui.idle();
        return Ui.controller(ListController.class);
    }

    static JTable table(ListController list) {
        // Searches depth-first and returns the first showing table inside the list's component.
        return Ui.search(list.component(), JTable.class, t -> true);
    }

    @Test
    public void showDownloadQueueListsTheQueuedPhotosWithTheirActions() throws Exception {
        ListController list = showQueue();
        JTable table = table(list);
        assertTrue(table.isShowing());
        assertEquals(3, table.getRowCount());
        // Row 1 is the second queued photo, key 2; its columns are listing number, description and
        // type.
        assertEquals("1042", table.getValueAt(1, 0));
        assertEquals("Garden", table.getValueAt(1, 1));
        assertEquals("png", table.getValueAt(1, 2));
        for (String action : new String[] {"Remove From Downloads", "Download Photos"}) {
            // Searched from the parent of the list component, so the buttons around the table are
            // found too.
            assertTrue(action, Ui.search(list.component().getParent(), AbstractButton.class, b -> action.equals(b.getText())).isEnabled());
        }
        assertFalse(list.canPerformActionNamed("save"));
    }

    @Test
    public void removeFromDownloadsDropsTheSelectedRowsAndOpensAFreshList() throws Exception {
        ListController list = showQueue();
        // Selection is Swing state, so it is set on the event thread; rows 0 and 1 are keys 1 and
        // 2.
        Ui.onEdt(() -> table(list).setRowSelectionInterval(0, 1));
        Ui.click(list, "Remove From Downloads");
        Ui.idle();
        // Only key 3, the unselected row, stays queued.
        assertEquals(new NSArray(new Object[] {new EOGlobalID("ListingPhoto", 3)}), RealEstatePhotoApplication.imagesToDownload());
        assertFalse(list.component().isShowing());
        // The old list closes and a newer ListController replaces it; Ui.controller returns the
        // newest one.
        ListController fresh = Ui.controller(ListController.class);
        assertEquals(1, table(fresh).getRowCount());
        assertTrue(table(fresh).isShowing());
    }

    @Test
    public void downloadPhotosWritesTheSelectedRows() throws Exception {
        ListController list = showQueue();
        Ui.onEdt(() -> table(list).setRowSelectionInterval(1, 1));
        Ui.click(list, "Download Photos");
        Ui.choose(folder.getRoot());
        Ui.idle();
        // Only the selected row is written; its name is the listing number, the description, a dot
        // and the type: "1042" + "Garden" + ".png".
        assertArrayEquals(new String[] {"1042Garden.png"}, folder.getRoot().list());
    }

    @Test
    public void downloadPhotosWithNoRowSelectedShowsNoImagesInBasketAndKeepsTheQueue() throws Exception {
        ListController list = showQueue();
        Ui.click(list, "Download Photos");
        // Ui.answer returns the dialog's title, ": " and its message, so this checks the title.
        assertTrue(Ui.answer("OK").startsWith("No images to download: "));
        Ui.idle();
        assertEquals(3, RealEstatePhotoApplication.imagesToDownload().count());
    }
}
