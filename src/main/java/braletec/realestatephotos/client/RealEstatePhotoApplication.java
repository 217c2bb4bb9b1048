package braletec.realestatephotos.client;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eogeneration.EODynamicApplication;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

/**
 * All state is static and shared by every controller in the client; each new search replaces the
 * previous results and context.
 */
public class RealEstatePhotoApplication extends EODynamicApplication {

	// Since the search query returns ALL the images that match the query, keep them in memory as a static var
	// This way, if the user wants to go back to the SearchWindow and run another fetch, the previous
	// results are still somewhere in memory.
	private static NSArray _images;
	/**
	 * The context the current _images were fetched in; set it together with setImages so global
	 * IDs are looked up in the matching context.
	 */
	private static EOEditingContext _ec;
	
	// initialise the list of GIDs which can be downloaded
	private static NSMutableArray _imagesToDownload = new NSMutableArray(); 

	// whether the user has already been alerted about adding to the basket
	private static boolean basketAlert;
	
	public static void setImages( NSArray images){
		_images = images;
	}
	
	public static NSArray images(){
		return _images;
	}
	
	public static void setec( EOEditingContext ec){
		_ec = ec;
	}
	
	public static EOEditingContext ec(){
		return _ec;
	}
	
	
	public static void addToDownloads( EOGlobalID gid) {
		_imagesToDownload.addObject(gid);
	}
	
	/**
	 * Returns the live queue itself, so callers that change it change the download list.
	 */
	public static NSArray imagesToDownload() {
		return _imagesToDownload;
	}
	
	public static void setImagesToDownload( NSArray images) {
		// Stores a mutable clone, so later addToDownloads calls leave the caller's array
		// unchanged; a null argument throws.
		_imagesToDownload = images.mutableClone();
	}
	
	public static boolean addedToBasketAlertAlready() {
		return basketAlert;
	}

	public static void setAddedToBasketAlertAlready(boolean bool) {
		basketAlert = bool;
	}

	/**
	 * Replaces the queue instead of emptying it, so an array obtained earlier from
	 * imagesToDownload keeps its entries.
	 */
	public static void clearDownloadQueue(){
		_imagesToDownload = new NSMutableArray();
	}
}
