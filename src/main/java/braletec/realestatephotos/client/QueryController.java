/*
 * Runs the controller's fetch specification in a new editing context and decides what to do with
 * the rows it returns. When there are rows, they and that editing context are stored in static
 * slots on RealEstatePhotoApplication, and then the "scroll" task window is opened for the scroll
 * view. More than MAX_RECORDS_RETURNED rows first brings up a confirm dialog, and choosing "search
 * again" throws the results away. Zero rows brings up an error dialog.
 */
package braletec.realestatephotos.client;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eoapplication.EOUserInterfaceParameters;
import com.webobjects.eoapplication.EOXMLUnarchiver;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eogeneration.EOControllerFactory;
import com.webobjects.eogeneration.EOQueryController;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSLog;

public class QueryController extends EOQueryController{

	/**
	 * This is only a threshold for asking the user, not a fetch limit, because the full result is
	 * always fetched. With 251 rows the dialog appears; with 250 it does not.
	 */
	static final int MAX_RECORDS_RETURNED = 250;
	boolean showAll = true;

	public QueryController(EOXMLUnarchiver unarchiver) { super(unarchiver); }

	// Runs the query and, when more than MAX_RECORDS_RETURNED records come back,
	// asks the user whether to display them all or search again.
	public void find() {

		NSLog.out.appendln("query fetch spec(find): " + fetchSpecification());
		
		// Reset on every find so that a "search again" answer from the previous query does not
		// suppress this one's results.
		showAll = true;
		// A new context per query keeps each result set apart, and it is handed on with the rows
		// because the scroll view looks up global IDs in it.
		EOEditingContext ec = new EOEditingContext();
	    NSArray images = ec.objectsWithFetchSpecification(fetchSpecification(),ec);

	   if (images.count() > MAX_RECORDS_RETURNED){
		    showAll = EODialogs.runConfirmOperationDialog(EOUserInterfaceParameters.localizedString("maxResultsReached"),
			EOUserInterfaceParameters.localizedString("maxResultsReachedLong1")
			+MAX_RECORDS_RETURNED+
			EOUserInterfaceParameters.localizedString("maxResultsReachedLong2"),
			EOUserInterfaceParameters.localizedString("displayAll"),
			EOUserInterfaceParameters.localizedString("searchAgain"));
	   }
	   
	    if (!showAll){
	    	images=null;
	    }else if (images.count()>0){
				RealEstatePhotoApplication.setImages(images); // hold onto results for ScrollViewController
				RealEstatePhotoApplication.setec(ec); // hold onto EditingContext for ScrollViewController
				// Must come after both setters, since the scroll view reads the static slots when
				// it builds its widget.
				EOControllerFactory.sharedControllerFactory().openWindowForTaskName("scroll");
			}else{
				EODialogs.runErrorDialog(
						EOUserInterfaceParameters.localizedString("noImagesFound"),
						EOUserInterfaceParameters.localizedString("noImagesFoundLong"));
			}


	    }
}
