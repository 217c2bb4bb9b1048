// Stand-in for the server application, which serves the client, and for the host that starts the
// client: it loads the data, joins the client's default store to the session, and starts the client's
// RealEstatePhotoApplication with its default windows.
package braletec.realestatephotos.server;

import braletec.realestatephotos.client.RealEstatePhotoApplication;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eodistribution.client.EODistributedObjectStore;
import com.webobjects.eogeneration.EOControllerFactory;

import javax.swing.SwingUtilities;

public class Application {

    public static void main(String[] args) throws Exception {
        start();
    }

    /** Starts the server and the client; the server's data, for tests to add to. */
    public static Database start() throws Exception {
        Database database = Database.load("seed.txt");
        EOEditingContext.setDefaultParentObjectStore(new EODistributedObjectStore(new Session(database), database));
        SwingUtilities.invokeAndWait(() -> {
            new RealEstatePhotoApplication();
            EOControllerFactory.sharedControllerFactory().activateDefaultControllers();
        });
        return database;
    }
}
