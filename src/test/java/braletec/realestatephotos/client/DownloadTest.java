/*
 * Checks the downloads basket: Add to Downloads on a photo's form, Download Photos in the main
 * window, and Update Image on a form. Photos are reached through SearchTest's search and open
 * helpers. Downloads go into a new "out" folder under the JUnit temporary folder, and the written
 * bytes are compared with the seed's resource files, read by seeded. Ui.start clears the queue and
 * resets the flag that shows the "added" dialog only once, so the first Add to Downloads in each
 * test shows that dialog.
 */
package braletec.realestatephotos.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static byte[] seeded(String name) throws Exception {
        // Reads a whole resource at the classpath root, the same place Database.load reads the
        // files named by "@" seed values.
        return DownloadTest.class.getResourceAsStream("/" + name).readAllBytes();
    }

    /** Opens the photo's form from a search for its listing and presses Add to Downloads. */
    static FormController queue(MainWindow main, String listingNumber, String description) throws Exception {
        SearchTest.search(main, listingNumber);
        FormController form = SearchTest.open(description);
        Ui.click(form, "Add to Downloads");
        return form;
    }

    /** Download Photos in the main window, into a new folder "out" chosen inside the temporary folder. */
    File download(MainWindow main) throws Exception {
        // newFolder fails if "out" already exists, so download can run only once per test.
        File out = folder.newFolder("out");
        Ui.later(main.downloadPhotosButton::doClick);
        Ui.choose(out);
        Ui.idle();
        return out;
    }

    @Test
    public void addToDownloadsQueuesThePhotoWithADialogTheFirstTimeOnly() throws Exception {
        Ui.start();
        MainWindow main = Ui.logIn();
        FormController kitchen = queue(main, "1042", "Kitchen");
        // Only the first add in a test shows this dialog.
        assertTrue(Ui.answer("OK").startsWith("Image added to downloads basket: "));
        Ui.idle();
        // The second add shows no dialog, so there is nothing to answer.
        queue(main, "1043", "Front");
        Ui.idle();
        assertFalse(Ui.showing(JOptionPane.class));
        assertEquals(2, RealEstatePhotoApplication.imagesToDownload().count());
        // The queue holds global IDs in the order they were added, so entry 0 is the Kitchen
        // record's.
        assertEquals(kitchen.editingContext().globalIDForObject(kitchen.selectedObject()),
            RealEstatePhotoApplication.imagesToDownload().objectAtIndex(0));
    }

    @Test
    public void downloadPhotosWritesEachQueuedPhotoIntoTheChosenFolder() throws Exception {
        Ui.start();
        MainWindow main = Ui.logIn();
        queue(main, "1042", "Kitchen");
        // Closes the dialog from the first add; the second add shows none.
        Ui.answer("OK");
        queue(main, "1043", "Front");
        File out = download(main);
        // Nothing is written beside "out"; files go into the folder that was chosen.
        assertArrayEquals(new String[] {"out"}, folder.getRoot().list());
        // The written bytes equal the seed file's exactly, and the file name is the listing
        // number, the description and ".png".
        assertArrayEquals(seeded("kitchen.png"), Files.readAllBytes(new File(out, "1042Kitchen.png").toPath()));
        assertArrayEquals(seeded("front.png"), Files.readAllBytes(new File(out, "1043Front.png").toPath()));
        assertEquals(2, out.list().length);
        // A finished download empties the queue.
        assertEquals(0, RealEstatePhotoApplication.imagesToDownload().count());
    }

    @Test
    public void downloadPhotosWithAnEmptyQueueShowsNoImagesInBasket() throws Exception {
        Ui.start();
        MainWindow main = Ui.logIn();
        Ui.later(main.downloadPhotosButton::doClick);
        assertTrue(Ui.answer("OK").startsWith("No images to download: "));
        Ui.idle();
        // With an empty queue, no folder is asked for.
        assertFalse(Ui.showing(JFileChooser.class));
    }

    @Test
    public void updateImageWithSaveStoresTheChosenFilesBytes() throws Exception {
        File image = folder.newFile("new.png");
        // A fresh 8x8 PNG, so its bytes differ from the seeded lounge photo.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        byte[] bytes = Files.readAllBytes(image.toPath());
        Ui.start();
        MainWindow main = Ui.logIn();
        SearchTest.search(main, "2001");
        FormController form = SearchTest.open("Lounge");
        Ui.click(form, "Update Image");
        Ui.choose(image);
        Ui.idle();
        // Update Image puts the file's bytes into the form's record at once.
        assertArrayEquals(bytes, ((NSData)form.selectedObject().valueForKey("photo")).bytes());
        EOEditingContext other = new EOEditingContext();
        // A second editing context faults the same global ID from the store, which hands out a
        // copy of the stored row. It therefore shows what is saved, which is still the seeded
        // photo until Save.
        EOGenericRecord stored = (EOGenericRecord)other.faultForGlobalID(form.editingContext().globalIDForObject(form.selectedObject()), other);
        assertArrayEquals(seeded("lounge.png"), ((NSData)stored.valueForKey("photo")).bytes());
        Ui.click(form, "Save");
        Ui.click(form, "Add to Downloads");
        Ui.answer("OK");
        // After Save and a queued download, the written file carries the new bytes.
        assertArrayEquals(bytes, Files.readAllBytes(new File(download(main), "2001Lounge.png").toPath()));
    }

    @Test
    public void updateImageCancelledOrWithNoImageChosenKeepsThePhoto() throws Exception {
        Ui.start();
        MainWindow main = Ui.logIn();
        SearchTest.search(main, "2001");
        FormController form = SearchTest.open("Lounge");
        Ui.click(form, "Update Image");
        // Cancels the chooser on the event thread; the photo must stay as it was.
        Ui.onEdt(Ui.find(JFileChooser.class, c -> true)::cancelSelection);
        Ui.idle();
        Ui.click(form, "Update Image");
        // An empty text file is not an image, so choosing it must also leave the photo unchanged.
        Ui.choose(folder.newFile("notes.txt"));
        Ui.idle();
        assertArrayEquals(seeded("lounge.png"), ((NSData)form.selectedObject().valueForKey("photo")).bytes());
    }
}
