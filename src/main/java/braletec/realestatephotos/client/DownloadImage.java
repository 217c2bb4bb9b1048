/*
 * Writes the photo data of a set of ListingPhoto records to a folder the user picks, and shows the
 * application's download queue as a list window. Building an instance starts the whole flow. The
 * constructor stores the global IDs and the folder chooser opens. Each record is then faulted in,
 * named from its listing number, description and photo type, and written as one file. When every
 * file is written, the application's download queue is cleared.
 */
package braletec.realestatephotos.client;

import com.webobjects.eoapplication.EOController;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eocontrol.EOObjectStore;
import com.webobjects.eodistribution.client.EODistributedObjectStore;
import com.webobjects.eogeneration.EOControllerFactory;
import com.webobjects.eogeneration.EOListController;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSData;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JFileChooser;

public class DownloadImage {


    /**
     * Holds the global IDs of the records to write; each element is cast to EOGlobalID when it is
     * read.
     */
    NSArray _selectedObjects;

    
    /**
     * Callers only construct the object; no further call is needed to start the download.
     */
    public DownloadImage(NSArray selectedObjects) {
        _selectedObjects=selectedObjects;
        saveImageToDisk();
    }
    
    /**
     * Opens a list window for ListingPhoto that shows exactly the given global IDs, with
     * editability set to 0 and selection prepared before it becomes visible. If the factory
     * returns no controller, nothing opens.
     */
    public static void listImagesInDownloadQueue(NSArray images) {
        final String entityName = "ListingPhoto"; 
        final EOControllerFactory f=EOControllerFactory.sharedControllerFactory();
        EOController controller = f.controllerWithSpecification(new NSDictionary(new Object[] {entityName,"list","window"},
                new Object[] {"entity","task","question"}), true);

        if (controller != null) {
            EOListController listController = (EOListController)f.controllerWithEntityName(controller, EOControllerFactory.List.class,  entityName);
            listController.listObjectsWithGlobalIDs(images);
            listController.setEditability(0);
            listController.prepareToSelect(true, false);
            listController.makeVisible();
        }
    }
    
    public void saveImageToDisk()  {
    


            // let the user select the directory
            JFileChooser fileChooser=new JFileChooser();
            fileChooser.setDialogTitle("Select a folder in which to save the image(s).");    
            fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            fileChooser.setMultiSelectionEnabled(false);

            // Cancelling or closing the chooser writes nothing and leaves the queue as it is.
            if (fileChooser.showDialog(null,"Select")==JFileChooser.APPROVE_OPTION) {
                File file=fileChooser.getSelectedFile();
                String filePath=file.getPath();
                downloadImage(filePath);
            }
        }

    public void downloadImage(String directoryPath) {
        NSArray images=_selectedObjects;
        EOEditingContext ec= new EOEditingContext();  // should this be the parent ec?
        int successCount=0;
        
        for (Enumeration e=images.objectEnumerator();e.hasMoreElements();) {
            EOGlobalID gid=(EOGlobalID)e.nextElement();
            // The fault loads the record into this new context when its first value is read.
            EOGenericRecord image=(EOGenericRecord)ec.faultForGlobalID(gid, ec);
            NSLog.out.appendln("image keys: "+image.allPropertyKeys());
            String photoDescription=(String)image.valueForKey("photoDescription");
            if (photoDescription==null) {
                photoDescription="";
            }
            
            String photoListing=(String)image.valueForKeyPath("listing.listingNumber");
            String fileExtension=(String)image.valueForKeyPath("photoType");
            // For example, listing number 1234, description Kitchen and type jpg give
            // 1234Kitchen.jpg; a missing description gives 1234.jpg.
            String fileName=photoListing+photoDescription+"."+fileExtension;
            String filePath=(directoryPath+File.separator+fileName);

            NSData imageData=(NSData)image.valueForKey("photo");

            // A name that isn't a single plain file name is logged and skipped, and it counts as a
            // failure for the queue check below.
            if (!isPlainFileName(fileName)) {
                NSLog.debug.appendln("Error writing file: "+filePath);
                continue;
            }

            NSLog.out.appendln("writing to: "+filePath);

            try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
                imageData.writeToStream(fileOutputStream);
                fileOutputStream.close();
                successCount++;
            }
            catch (IOException ex) {
                NSLog.debug.appendln("Error writing file: "+filePath);
            }
        }
        // The queue is cleared only when every selected image was written. One failure or skip
        // keeps the whole queue.
        if (successCount==images.count()) {
            RealEstatePhotoApplication.clearDownloadQueue();
        }
    }


    /**
     * Accepts a name only if it is non-empty, is not . or .., has no slash or platform separator,
     * and comes back unchanged from File.getName. For instance, 12/Kitchen.jpg is rejected.
     */
    private static boolean isPlainFileName(String name) {
        return name.length()>0 && !name.equals(".") && !name.equals("..")
            && name.indexOf('/')<0 && name.indexOf(File.separatorChar)<0
            && new File(name).getName().equals(name);
    }

    private EODistributedObjectStore _distributedObjectStore(){
        EOObjectStore objectStore = EOEditingContext.defaultParentObjectStore();

        if(!(objectStore instanceof EODistributedObjectStore)) {
            throw new IllegalStateException("Default parent object store needs to be an EODistributedObjectStore");
        }

        return (EODistributedObjectStore)objectStore;
    }

}
