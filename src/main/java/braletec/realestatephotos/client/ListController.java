/*
 * List controller that adds two actions to a list of ListingPhoto records: downloading the
 * selected rows and removing them from the application's download queue. Removal rebuilds the
 * queue and opens a fresh queue list in place of this one.
 */
package braletec.realestatephotos.client;

import com.webobjects.eoapplication.EOAction;
import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eoapplication.EOUserInterfaceParameters;
import com.webobjects.eoapplication.EOXMLUnarchiver;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eogeneration.EOListController;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSLog;
import com.webobjects.foundation.NSMutableArray;

import java.util.Enumeration;

import javax.swing.Icon;

public class ListController extends EOListController {

    public ListController(EOXMLUnarchiver unarchiver) {
        super(unarchiver);
        NSLog.out.appendln("list controller");
    }

    public NSArray defaultActions() {
        Icon icon = EOUserInterfaceParameters.localizedIcon("ActionIconDelete");
        
        NSMutableArray actions = new NSMutableArray();

        // Action names must match the public methods below, since EOAction finds them by name.
        actions.addObject(EOAction.actionForControllerHierarchy("removePhotoFromDownloads", "Remove From Downloads", "Remove From Downloads", icon, null, null, 300, 50, false));
        icon = EOUserInterfaceParameters.localizedIcon("ActionIconSave");
        actions.addObject(EOAction.actionForControllerHierarchy("downloadPhotos", "Download Photos", "Download Photos",icon,null, null, 300, 50, false));
        return EOAction.mergedActions(actions, super.defaultActions());
    }
    
    public boolean canPerformActionNamed(String actionName){
        return super.canPerformActionNamed(actionName);
    }

    /**
     * Only the selected rows are downloaded, not the whole queue, and an error dialog appears when
     * none are selected. DownloadImage clears the entire queue once every selected image is
     * written.
     */
    public void downloadPhotos() {
        if (selectedObjectsGlobalIDs().count() > 0) {
            new DownloadImage(selectedObjectsGlobalIDs());
        } else {
            EODialogs.runErrorDialog(EOUserInterfaceParameters.localizedString("noImagesInBasket"), EOUserInterfaceParameters.localizedString("noImagesInBasketLong"));
        }
    }
    
    
    // remove this image as a candidate for downloads
    public void removePhotoFromDownloads() {
        NSLog.out.appendln("removing image from downloads");
        NSArray gids=selectedObjectsGlobalIDs();
        NSLog.out.appendln("selected objects: "+gids);
        
        
        
        // Works on a copy and stores it back, so the application's queue changes only after all
        // removals are done; selected IDs that aren't in the queue are ignored.
        NSMutableArray imagesInQ=RealEstatePhotoApplication.imagesToDownload().mutableClone();
        for (Enumeration e=gids.objectEnumerator(); e.hasMoreElements();) {
            EOGlobalID gid=(EOGlobalID)e.nextElement();
            if (imagesInQ.removeObject(gid)) { // if there was one to remove, do so
                NSLog.out.appendln("removed gid");
            }

        }
        RealEstatePhotoApplication.setImagesToDownload(imagesInQ);
        // Opens a new list of the updated queue and hides this one, instead of refreshing this
        // list.
        DownloadImage.listImagesInDownloadQueue(RealEstatePhotoApplication.imagesToDownload());
        makeInvisible();
    }

}
