/*
 * Imports image files into the database for one listing. The constructor lets the user pick files,
 * or a whole folder when batch is set. It then asks for a listing and hands the image data, file
 * names and listing ID to a remote session method. Finally it reports how many images were sent.
 */
package braletec.realestatephotos.client;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eocontrol.EOObjectStore;
import com.webobjects.eodistribution.client.EODistributedObjectStore;
import com.webobjects.eogeneration.EOControllerFactory;
import com.webobjects.foundation.NSArray;

public class ImportImages {
    
    boolean _isBatch;
    int _imageCount=0;

    
    public ImportImages(boolean isBatch) {
        _isBatch=isBatch;
        SelectImage select=new SelectImage(isBatch);

        NSArray imageArray=select.selectImage();
        // Cancelling the file chooser imports nothing.
        if (imageArray==null) {
            return;
        }
        // Element 0 holds the image data and element 1 the file names.
        insertImages((NSArray)imageArray.objectAtIndex(0), (NSArray)imageArray.objectAtIndex(1));
    }

    public void insertImages(NSArray images, NSArray fileNames){
        _imageCount=images.count();
        // need to select which listing to which these photos belong
        NSArray listings=EOControllerFactory.sharedControllerFactory().selectWithEntityName("Listing", false, false);
        // Cancelling the listing choice imports nothing.
        if (listings.count()==0) {
            return;
        }
        // Only the first chosen listing is used.
        EOGlobalID listingID=(EOGlobalID)listings.objectAtIndex(0);
        _distributedObjectStore().invokeRemoteMethodWithKeyPath(new EOEditingContext(), "session", "clientSideRequestInsertImage", new Class[]{NSArray.class, NSArray.class, EOGlobalID.class}, new Object[]  {images, fileNames,listingID},false);
        // The count reported is the number of images handed to the server, taken before the call.
        EODialogs.runInformationDialog("Images imported", _imageCount+" images imported.");
    }
    
    private EODistributedObjectStore _distributedObjectStore(){
        EOObjectStore objectStore = EOEditingContext.defaultParentObjectStore();

        if(!(objectStore instanceof EODistributedObjectStore)) {
            throw new IllegalStateException("Default parent object store needs to be an EODistributedObjectStore");
        }

        return (EODistributedObjectStore)objectStore;
    }

}
