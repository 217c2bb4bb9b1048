/*
 * Lets the user pick image files with a Swing file chooser and reads each accepted file into
 * NSData. In batch mode the chosen file only marks a directory, and every entry in that directory
 * is considered; otherwise only the selected files are. The result is a two-element array: index 0
 * holds the data objects and index 1 the matching file names, lined up by position. Names starting
 * with "._" and names without a gif, jpg, jpeg or png extension are skipped.
 */
package braletec.realestatephotos.client;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSData;
import com.webobjects.foundation.NSLog;
import com.webobjects.foundation.NSMutableArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JFileChooser;

public class SelectImage
{

	boolean _isBatch;
	
	public SelectImage(boolean isBatch) {

		_isBatch = isBatch;
	}
	
	/**
	 * Selects images to be uploaded. This method uses the JFileChooser class.
	 * @return NSMutableArray holding the array of image data and the array of image names, or null if cancelled
	 */
	public NSMutableArray selectImage() {
		File fileDirectory = null;
		File[] filesToImport = null;
		JFileChooser fileChooser = null;
		// The filter only changes what the chooser shows, so getImages checks extensions again,
		// which batch mode needs because it lists every file in the directory.
		ImageFileFilter filter = new ImageFileFilter(new String[]{"gif", "jpg", "jpeg", "png"}, "JPEG, GIF, and PNG Images");

		fileChooser = new JFileChooser();
		fileChooser.addChoosableFileFilter(filter);

		String dialogString = _isBatch ? "Select a file in the directory of images to import." : "Select file(s) to import.";

		fileChooser.setDialogTitle(dialogString);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.setMultiSelectionEnabled(true);
		if (fileChooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {

			// This is the folder the chooser was showing when the user approved, and in batch mode
			// its entries are what gets read.
			fileDirectory = fileChooser.getCurrentDirectory();
			filesToImport = (_isBatch ? fileDirectory.listFiles() : fileChooser.getSelectedFiles());
			return getImages(filesToImport);
		} else { // the user cancelled
			return null;
		}
	}

	/**
	 * An empty input gives two empty lists rather than null, and a file that cannot be read is
	 * logged and left out of both lists.
	 */
	public NSMutableArray getImages(File[] files){
		FileInputStream inStream = null;

		String filePath = "";
		String fileName = "";

		NSArray filesToProcess = new NSArray(files);
		NSMutableArray imagesWithData = new NSMutableArray();
		NSMutableArray namesOfImagesWithData = new NSMutableArray();

		Enumeration e = filesToProcess.objectEnumerator();
		while (e.hasMoreElements()){

			File fileToProcess = (File)e.nextElement();
			fileName = fileToProcess.getName();
			filePath = fileToProcess.getPath();

			if(!fileName.startsWith("._") && validExtension(fileName) ) {
				try {
					inStream = new FileInputStream(filePath);
					// The second argument is the read chunk size, not a size cap, so the whole
					// stream is read.
					imagesWithData.addObject(new NSData (inStream,100));
					// The name is added only after its data was read, which keeps both lists the
					// same length and in step.
					namesOfImagesWithData.addObject(fileName);
				} catch(IOException eo) {
					NSLog.debug.appendln("Error reading file: " + fileName);
				} finally {
					if (inStream != null) {
						try {
							inStream.close();
						} catch(IOException ioe) {
							NSLog.debug.appendln("Error closing input stream!");
						}
						// Clearing the reference means a later file whose open fails will not
						// close this already-closed stream again in finally.
						inStream = null;
					}
				}
			}
		}

		NSMutableArray imageDataAndNames = new NSMutableArray();
		imageDataAndNames.addObject(imagesWithData);
		imageDataAndNames.addObject(namesOfImagesWithData);
		return imageDataAndNames;
	}

	/**
	 * Determines if a filename has a .jpg, .jpeg, .gif, or .png extension
	 * @param fileName the name of the file being evaluated
	 * @return true or false
	 */
	public boolean validExtension(String fileName) {
		// Lower-casing makes the match case-insensitive: "PHOTO.JPG" passes, while "photo.jpg.txt"
		// fails.
		fileName = fileName.toLowerCase();
		if ( !(fileName.endsWith(".gif") ||
				fileName.endsWith(".jpg")  || fileName.endsWith(".jpeg")|| fileName.endsWith(".png") )) {
			return false;
		} else {
			return true;
		}
	}

}
