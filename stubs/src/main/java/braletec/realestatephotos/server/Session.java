// Stand-in for the server application's session: the remote methods that the client calls by name,
// and the look-up of the Direct to Java Client rules (rules.properties) for its controller factory.
package braletec.realestatephotos.server;

import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.foundation.NSArray;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class Session {
    private final Database _database;
    private EOGlobalID _person;

    public Session(Database database) {
        _database = database;
    }

    /** The global ID of the Person with that username and password, else null; kept for the rules. */
    public EOGlobalID clientSideRequestLogin(String username, String password) {
        _person = _database.globalIDWithValues("Person", Map.of("username", username, "password", password));
        return _person;
    }

    public String clientSideRequestGenerateHelp() {
        try (InputStream stream = Database.resource("help.html")) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One ListingPhoto of the listing an image: its data, its file name without the extension, the extension. */
    public void clientSideRequestInsertImage(NSArray data, NSArray fileNames, EOGlobalID listing) {
        for (int i = 0; i < data.count(); i++) {
            String fileName = (String)fileNames.objectAtIndex(i);
            int dot = fileName.lastIndexOf('.');
            HashMap<String, Object> photo = new HashMap<>();
            photo.put("photo", data.objectAtIndex(i));
            photo.put("photoDescription", dot < 0 ? fileName : fileName.substring(0, dot));
            photo.put("photoType", dot < 0 ? "" : fileName.substring(dot + 1));
            photo.put("listing", listing);
            _database.insert("ListingPhoto", photo);
        }
    }

    /** The rule's value for key; once a person has logged in, a "loggedIn." rule comes first. */
    public String ruleForKey(String key) {
        Properties rules = new Properties();
        try (InputStream stream = Database.resource("rules.properties")) {
            rules.load(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String value = _person == null ? null : rules.getProperty("loggedIn." + key);
        return value != null ? value : rules.getProperty(key);
    }
}
