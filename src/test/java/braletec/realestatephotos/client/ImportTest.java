/*
 * Checks the two imports started from the main window. Import by selection adds the chosen image
 * files, and import folder adds every image in the chosen file's folder; each import goes to the
 * listing picked from a table in a dialog. importInto drives both steps and returns the closing
 * dialog's title and message. The tests then search for the listing and read the scroll window's
 * photo tooltips, or call SelectImage.getImages directly.
 */
package braletec.realestatephotos.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    File image(String name, String format) throws Exception {
        File file = new File(folder.getRoot(), name);
        // Writes a real 6x4 image in that format, so the program can read it as an image.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), format, file);
        return file;
    }

    /** Chooses the files, then the listing in the select window; what the closing dialog says. */
    static String importInto(String listingNumber, File... files) throws Exception {
        Ui.choose(files);
        // The listings table is the one whose window is a dialog, which tells it apart from other
        // tables that are showing.
        JTable listings = Ui.find(JTable.class, t -> SwingUtilities.getWindowAncestor(t) instanceof JDialog);
        Ui.onEdt(() -> {
            // Selects the row whose first column is the listing number; each match replaces the
            // selection, so the last match wins.
            for (int row = 0; row < listings.getRowCount(); row++) {
                if (listingNumber.equals(listings.getValueAt(row, 0))) {
                    listings.setRowSelectionInterval(row, row);
                }
            }
        });
        Ui.click("OK");
        // The dialog that follows OK reports the outcome.
        return Ui.answer("OK");
    }

    @Test
    public void importBySelectionAddsTheChosenFilesToTheChosenListing() throws Exception {
        File png = image("Pool.png", "png");
        File jpg = image("IMG_0001.JPG", "jpg");
        Ui.start();
        MainWindow main = Ui.logIn();
        Ui.later(main.importBySelectionButton::doClick);
        assertEquals("Images imported: 2 images imported.", importInto("2001", png, jpg));
        SearchTest.search(main, "2001");
        Ui.idle();
        // Each description is the file name without its extension, listed after the listing's
        // seeded Lounge.
        assertEquals(List.of("Lounge", "Pool", "IMG_0001"), SearchTest.photos());
        FormController form = SearchTest.open("IMG_0001");
        // The type is the extension as written, so "JPG" keeps its upper case.
        assertEquals("JPG", form.selectedObject().valueForKey("photoType"));
        // The stored photo is the file's bytes, unchanged.
        assertArrayEquals(Files.readAllBytes(jpg.toPath()), ((NSData)form.selectedObject().valueForKey("photo")).bytes());
    }

    @Test
    public void importFolderAddsEveryImageInTheChosenFilesFolder() throws Exception {
        File first = image("a.png", "png");
        image("b.gif", "gif");
        image("c.jpeg", "jpg");
        // A name starting "._" is skipped even though the file is a PNG, and so is notes.txt: 3 of
        // the 5 files are imported.
        image("._d.png", "png");
        Files.writeString(new File(folder.getRoot(), "notes.txt").toPath(), "not an image");
        Ui.start();
        MainWindow main = Ui.logIn();
        Ui.later(main.importFolderButton::doClick);
        // Only a.png is chosen; the other images come from its folder.
        assertEquals("Images imported: 3 images imported.", importInto("1043", first));
        SearchTest.search(main, "1043");
        Ui.idle();
        // Sorted, so the order in which the folder's files are imported is not checked.
        assertEquals(List.of("Front", "a", "b", "c"), SearchTest.photos().stream().sorted().toList());
    }

    @Test
    public void cancellingTheFileChooserOrTheListingChoiceImportsNothing() throws Exception {
        File png = image("Pool.png", "png");
        Ui.start();
        MainWindow main = Ui.logIn();
        Ui.later(main.importBySelectionButton::doClick);
        Ui.onEdt(Ui.find(JFileChooser.class, c -> true)::cancelSelection);
        Ui.idle();
        Ui.later(main.importBySelectionButton::doClick);
        Ui.choose(png);
        // Waits until the listing dialog shows, so that Cancel is pressed there and not in the
        // chooser.
        Ui.find(JTable.class, t -> SwingUtilities.getWindowAncestor(t) instanceof JDialog);
        Ui.click("Cancel");
        Ui.idle();
        // Neither cancel shows a closing dialog.
        assertFalse(Ui.showing(JOptionPane.class));
        SearchTest.search(main, "2001");
        Ui.idle();
        assertEquals(List.of("Lounge"), SearchTest.photos());
    }

    @Test
    public void getImagesSkipsDotUnderscoreFilesOtherTypesAndUnreadableFiles() throws Exception {
        // gone.png is never written, so it does not exist; C.JPEG, upper-case extension and all,
        // is the only file expected through.
        File[] files = {image("._a.png", "png"), image("b.bmp", "bmp"), new File(folder.getRoot(), "gone.png"), image("C.JPEG", "jpg")};
        NSArray dataAndNames = new SelectImage(true).getImages(files);
        // The result is a pair: the images' data at index 0 and their names at index 1, one of
        // each here.
        assertEquals(1, ((NSArray)dataAndNames.objectAtIndex(0)).count());
        assertEquals(new NSArray(new Object[] {"C.JPEG"}), dataAndNames.objectAtIndex(1));
    }
}
