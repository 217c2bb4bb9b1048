/*
 * Main window whose action methods start the application's tasks: importing chosen files or a
 * whole folder, opening the search window, downloading every queued photo and listing the download
 * queue. Once its interface archive has loaded, it gives the buttons icons and flat styling.
 */
package braletec.realestatephotos.client;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eoapplication.EOUserInterfaceParameters;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eogeneration.EOControllerFactory;
import com.webobjects.eointerface.swing.EOImageView;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSLog;
import com.webobjects.foundation.NSMutableArray;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class MainWindow extends EOInterfaceController {
    public EOImageView imageView;
    public JButton searchButton;
    public JButton importBySelectionButton;
    public JButton importFolderButton;
    public JButton downloadPhotosButton;
    public JButton downloadQueueButton;
    /**
     * Filled after the archive loads, in the fixed order search, import by selection, import
     * folder, download photos, download queue.
     */
    public NSMutableArray buttons;
    /**
     * Must equal the number of buttons put into the buttons array, which is 5; a larger value
     * would index past its end.
     */
    int buttonCount=5;


    /**
     * public no-arg constructor
     */
    public MainWindow() {
        super();
    }

    public MainWindow(EOEditingContext substitutionEditingContext) {
        super(substitutionEditingContext);
    }

    protected void controllerDidLoadArchive(NSDictionary namedObjects) {
        // Built here rather than at construction because the button fields are only set once the
        // archive has loaded.
        buttons=new NSMutableArray(new Object[] {searchButton, importBySelectionButton, importFolderButton, downloadPhotosButton, downloadQueueButton });
        try {
            ImageIcon iIcon = (ImageIcon) EOUserInterfaceParameters.localizedIcon("PoweredByWebObjects");
            Image newImage = iIcon.getImage();
            imageView.setImage(newImage);

            // set icons for the buttons
            ImageIcon findIcon=(ImageIcon) EOUserInterfaceParameters.localizedIcon("ActionIconFind");
            ImageIcon inspectIcon=(ImageIcon) EOUserInterfaceParameters.localizedIcon("ActionIconInspect");
            ImageIcon newIcon=(ImageIcon) EOUserInterfaceParameters.localizedIcon("ActionIconNew");
            ImageIcon saveIcon=(ImageIcon) EOUserInterfaceParameters.localizedIcon("ActionIconSave");

            searchButton.setIcon(findIcon);
            downloadQueueButton.setIcon(inspectIcon);
            importBySelectionButton.setIcon(newIcon);
            importFolderButton.setIcon(newIcon);
            downloadPhotosButton.setIcon(saveIcon);
            for (int i=0;i<buttonCount;i++) {
                JButton button=(JButton)buttons.objectAtIndex(i);
                button.setBorderPainted(false);
                button.setFocusPainted(false);
            }
        } catch (RuntimeException e) {
            // A missing icon, or one that isn't an ImageIcon, is logged and skips the remaining
            // icon and styling setup, but the window still opens.
            NSLog.out.appendln("Image failed to load!");
        }
    }

    public void importBySelection() {
        // Passing false picks individual files; importFolder passes true to pick a folder.
        new ImportImages(false);
    }


    public void importFolder() {
        new ImportImages(true);
    }

    public void search() {
        EOControllerFactory.sharedControllerFactory().openWindowForTaskName("search");
    }

    public void downloadPhotos() {
        // Passes the whole queue; an empty queue shows an error instead of the folder chooser.
        if (RealEstatePhotoApplication.imagesToDownload().count()>0) {
            new DownloadImage(RealEstatePhotoApplication.imagesToDownload());
        } else {
            EODialogs.runErrorDialog( EOUserInterfaceParameters.localizedString("noImagesInBasket"), EOUserInterfaceParameters.localizedString("noImagesInBasketLong"));
        }
    }

    public void showDownloadQueue() {
        DownloadImage.listImagesInDownloadQueue(RealEstatePhotoApplication.imagesToDownload());
    }

}
