package braletec.realestatephotos.client;

import com.webobjects.eoapplication.EOXMLUnarchiver;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eogeneration.EOWidgetController;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.MouseInputAdapter;

/**
 * Builds a scrolling panel with one button for each photo of every listing in the latest search
 * results.
 */
public class ScrollViewController extends EOWidgetController {

	JPanel drawingArea;
	NSArray images = new NSArray();

	public ScrollViewController(EOXMLUnarchiver unarchiver) {
		super(unarchiver);
	}

	protected JComponent newWidget() {

		JPanel scrollandbuttons = new JPanel();
		int scrollViewHeight = 0;

		// set result images obtained from search query in the static global variable in the
		// application to this controllers variable of the same name.
		images = RealEstatePhotoApplication.images();  

		// assign the EC in which we got the images to this controller
		EOEditingContext ec = RealEstatePhotoApplication.ec();
		
		scrollandbuttons.setOpaque(true);

		drawingArea = new JPanel();

		// Relies on QueryController having stored both images and ec before this window opened; a
		// null results array throws here.
		Enumeration e = images.objectEnumerator();
		while (e.hasMoreElements()){
			EOEnterpriseObject listing = (EOEnterpriseObject)e.nextElement();
			NSArray listingPhotos = (NSArray)listing.valueForKeyPath("listingPhotos");
			Enumeration enumeration=listingPhotos.objectEnumerator();

			//traverse listingPhotos array & build a button for each photo from the NSData
			while(enumeration.hasMoreElements()){
				EOEnterpriseObject listingPhoto = (EOEnterpriseObject)enumeration.nextElement();
				NSData data = (NSData)listingPhoto.valueForKey("photo");
				Image image = Toolkit.getDefaultToolkit().createImage(data.bytes());
				ImageIcon iicon=new ImageIcon(image);
				// The ImageIcon constructor waits for the image to load, so the height is known
				// here. For example, photos 120 and 90 pixels high add up to 210, and the panel
				// becomes 610 high.
				scrollViewHeight=scrollViewHeight+image.getHeight(iicon.getImageObserver());
				// Looked up in the same context the listings were fetched in, so each button
				// refers to the photo it shows.
				EOGlobalID gid = ec.globalIDForObject(listingPhoto);
				ClickButton button = new ClickButton(gid);
				button.setIcon(iicon);
				button.setBorderPainted(false);
				button.setFocusPainted(false);
				button.setToolTipText((String)listingPhoto.valueForKey("photoDescription"));
				drawingArea.add(button);
			}
		}

		//drawingArea is 200 wide and tall enough for all the images plus 400
		drawingArea.setPreferredSize(new Dimension(200,scrollViewHeight+400));
		// Revalidate so the scroll pane uses the new preferred size.
		drawingArea.revalidate();
		drawingArea.setBackground(Color.white);
		// Each mouse release lays out and repaints the drawing area again.
		drawingArea.addMouseListener(new MouseListener(this));

		// Vertical scroll bar always shown, horizontal one as needed
		JScrollPane scroller = new JScrollPane(drawingArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		scrollandbuttons.setLayout(new BorderLayout());

		scrollandbuttons.add(scroller,BorderLayout.CENTER);

		return scrollandbuttons;
	}

	/**
	 * A static nested class that keeps an explicit reference to its controller.
	 */
	static class MouseListener extends MouseInputAdapter {
		private final ScrollViewController controller;

		MouseListener(ScrollViewController c){
			controller=c;
		}

		public void mouseReleased(MouseEvent e){
			controller.drawingArea.revalidate();
			controller.drawingArea.repaint();
		}
	}

}
