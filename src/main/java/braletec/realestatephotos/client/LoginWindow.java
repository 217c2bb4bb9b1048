/*
 * Login window that sends the entered user name and password to the server session. On success it
 * resets the client's controllers and cached data, opens the main window and hides itself. On
 * failure an error dialog appears and the window stays open.
 */
package braletec.realestatephotos.client;

import com.webobjects.eoapplication.EOApplication;
import com.webobjects.eoapplication.EOController;
import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eoapplication.EOFrameController;
import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eoapplication.EOUserInterfaceParameters;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eocontrol.EOObjectStore;
import com.webobjects.eodistribution.client.EODistributedObjectStore;
import com.webobjects.eogeneration.EOControllerFactory;
import com.webobjects.eointerface.swing.EOImageView;
import com.webobjects.eointerface.swing.EOSwingUtilities;
import com.webobjects.eointerface.swing.EOTextField;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSLog;

import java.awt.Color;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPasswordField;

public class LoginWindow extends EOInterfaceController {
    public EOImageView imageView;
    public EOTextField username;
    public JPasswordField password;


    /**
     * public no-arg constructor
     */
    public LoginWindow() {
        super();
    }

    public LoginWindow(EOEditingContext substitutionEditingContext) {
        super(substitutionEditingContext);
    }

    /**
     * Any runtime failure while loading or casting the logo icon is logged, and the window stays
     * usable without it.
     */
    protected void controllerDidLoadArchive(NSDictionary namedObjects) {
        try {
            ImageIcon iIcon = (ImageIcon) EOUserInterfaceParameters.localizedIcon("appleicon");
            Image newImage = iIcon.getImage();
            imageView.setBackground(Color.lightGray);        
            imageView.setImage(newImage);
        } catch(RuntimeException e){
            NSLog.out.appendln("Image failed to load!");
        }

    }

    public void login() {
        if (clientSideRequestLogin()) {
            // The launch sequence runs before the main window opens, so the new window starts with
            // rules invalidated and data refreshed.
            performLaunchSequence();
            MainWindow mainWindow=new MainWindow();
            EOFrameController.runControllerInNewFrame(mainWindow, null);
            // disable login window
            this.makeInvisible();
        } else {
            EODialogs.runErrorDialog( EOUserInterfaceParameters.localizedString("loginFailed"), EOUserInterfaceParameters.localizedString("loginFailedLong"));
        }
    }

    public void clear() {
        username.setText("");
        password.setText("");
    }

    // asks the server session to log in with the entered credentials
    public boolean clientSideRequestLogin(){
        // The password char array becomes a String because the remote call takes two String
        // arguments.
        String passwordString=new String (password.getPassword());
        
        EOGlobalID person = (EOGlobalID)_distributedObjectStore().invokeStatelessRemoteMethodWithKeyPath("session", "clientSideRequestLogin", new Class[]
            {
                String.class, String.class
            }, new Object[]{username.getText(), passwordString});

        NSLog.out.appendln("persond gid in loginwindow: "+person);
        // A non-null person global ID from the server means the login succeeded; null means it
        // failed.
        if (person != null) {
            NSLog.out.appendln("person not null in loginwindow");
            return true;
        }
        return false;
    }


    // tears down the current controllers and reactivates the default ones
    protected void performLaunchSequence(){

        EOApplication application = EOApplication.sharedApplication();

        // Quitting on last window close is switched off while every controller is disposed and
        // then restored, so closing all windows here doesn't end the application.
        boolean flag=application.quitsOnLastWindowClose();
        application.setQuitsOnLastWindowClose(false);
        NSArray subcontrollers = application.subcontrollers();
        int count = subcontrollers.count();

        // Walks from the end so that, if removal shrinks the array, controllers not yet visited
        // keep their indexes.
        for (int i=count-1;i>=0;i--) {
            EOController controller = (EOController)subcontrollers.objectAtIndex(i);

            controller.removeFromSupercontroller();
            controller.dispose();
        }
        EOControllerFactory factory=EOControllerFactory.sharedControllerFactory();
        // Rules and every cached object are invalidated before the data refresh and default
        // controller activation, so nothing fetched before login is reused.
        factory.invalidateRules();
        _distributedObjectStore().invalidateAllObjects();
        application.refreshData();
        factory.activateDefaultControllers();
        application.setQuitsOnLastWindowClose(flag);
        EOSwingUtilities.eventEnded();

    }
    

    /**
     * Throws IllegalStateException unless the default parent object store is an
     * EODistributedObjectStore, which both remote calls need.
     */
    private EODistributedObjectStore _distributedObjectStore(){
        EOObjectStore objectStore = EOEditingContext.defaultParentObjectStore();

        if(!(objectStore instanceof EODistributedObjectStore)) {
            throw new IllegalStateException("Default parent object store needs to be an EODistributedObjectStore");
        }

        return (EODistributedObjectStore)objectStore;
    }

}
