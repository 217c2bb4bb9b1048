/*
 * Form controller for a ListingPhoto record that adds two actions: one queues the shown photo for
 * later download, and one replaces its image data from a file. Each action is looked up by method
 * name, so the names given to EOAction must match the public methods below.
 */
package braletec.realestatephotos.client;

import com.webobjects.eoapplication.EOAction;
import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eoapplication.EOUserInterfaceParameters;
import com.webobjects.eoapplication.EOXMLUnarchiver;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eogeneration.EOFormController;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSData;
import com.webobjects.foundation.NSMutableArray;

import javax.swing.Icon;

public class FormController extends EOFormController {
    public FormController(EOXMLUnarchiver unarchiver) {
        super(unarchiver);
    }

    public NSArray defaultActions() {
        Icon icon = EOUserInterfaceParameters.localizedIcon("ActionIconInspect");
        NSMutableArray actions = new NSMutableArray();

        actions.addObject(EOAction.actionForControllerHierarchy("saveImageToDisk", "Add to Downloads", "Add to Downloads", icon, null, null, 300, 50, false));
        icon=EOUserInterfaceParameters.localizedIcon("ActionIconOk");
        actions.addObject(EOAction.actionForControllerHierarchy("updateImageInRecord", "Update Image", "Update Image",icon,null, null, 300, 50, false));

        // Merging keeps the inherited form actions alongside these two.
        return EOAction.mergedActions(actions, super.defaultActions());
    }

    public boolean canPerformActionNamed(String actionName){
        return super.canPerformActionNamed(actionName);

    }

    /**
     * This writes no file. It adds the selected record's global ID to the application's download
     * basket, and it shows the explanatory dialog only while the application's alert flag is
     * unset.
     */
    public void saveImageToDisk(){
        if (!RealEstatePhotoApplication.addedToBasketAlertAlready()) {
            EODialogs.runInformationDialog("Image added to downloads basket", "Select 'Download Images' from the main window after\n you've selected all the images you want to download.");
            RealEstatePhotoApplication.setAddedToBasketAlertAlready(true);  
        }
        RealEstatePhotoApplication.addToDownloads(editingContext().globalIDForObject(selectedObject()));

    }

    public void updateImageInRecord(){
        
        SelectImage select=new SelectImage(false);
        NSMutableArray imagesReturned=select.selectImage();
        // Cancelling the chooser, or choosing no image, leaves the photo as it is.
        if (imagesReturned==null) {
            return;
        }
        // Element 0 of the result holds the chosen images' data; only the first image is used.
        NSArray imageArray=(NSArray)imagesReturned.objectAtIndex(0);
        if (imageArray.count()==0) {
            return;
        }
        NSData updatedImage=(NSData)imageArray.objectAtIndex(0);

        EOGenericRecord image = (EOGenericRecord)selectedObject();
        // Only the record's photo value changes here; nothing in this method saves the editing
        // context.
        image.takeValueForKey(updatedImage, "photo");

    }

}
