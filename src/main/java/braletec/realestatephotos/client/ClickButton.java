/*
 * A button that holds a record's global ID and, when clicked, opens the ListingPhoto record with
 * that ID through the shared controller factory.
 */
package braletec.realestatephotos.client;

import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eogeneration.EOControllerFactory;
import com.webobjects.eointerface.swing.EOSwingUtilities;

import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.event.MouseInputAdapter;

public class ClickButton extends JButton {

    /**
     * This is read at click time, so a later setGid changes which record the next click opens.
     */
    EOGlobalID _gid;

    public ClickButton(EOGlobalID gid) {
        super();
        addMouseListener(new OpenRecord(this));
        _gid=gid;
    }

    public void setGid(EOGlobalID gid) {
        _gid=gid;
    }

    // opens the ListingPhoto record for the button's global ID on click
    static class OpenRecord extends MouseInputAdapter {
        /**
         * The listener holds the button rather than the ID, so each click sees the button's
         * current value.
         */
        private final ClickButton clickButton;

        OpenRecord(ClickButton clickButton) {
            this.clickButton=clickButton;
        }
        public void mouseClicked(MouseEvent e) {
            EOControllerFactory.sharedControllerFactory().openGlobalIDWithEntityName("ListingPhoto", clickButton._gid);
            EOSwingUtilities.eventEnded();
        }
    }
}
