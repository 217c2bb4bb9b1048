// Stand-in for the server application's database: the rows of Person, Listing and ListingPhoto, kept in
// memory and loaded from a seed file. It is the server side of the client's EODistributedObjectStore:
// it hands out records with copies of the rows and writes saved changes back.
package braletec.realestatephotos.server;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eocontrol.EOObjectStore;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSData;
import com.webobjects.foundation.NSMutableArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Database extends EOObjectStore {
    private final LinkedHashMap<EOGlobalID, HashMap<String, Object>> _rows = new LinkedHashMap<>();

    /**
     * Reads a seed resource: a line a row, "Entity|key|name=value|...". A value "@file" is the bytes
     * of the resource file beside it, "Entity#key" the global ID of that record.
     */
    public static Database load(String seedResource) throws IOException {
        Database database = new Database();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(resource(seedResource), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null;) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\\|");
                HashMap<String, Object> row = new HashMap<>();
                for (int i = 2; i < fields.length; i++) {
                    String name = fields[i].substring(0, fields[i].indexOf('='));
                    String value = fields[i].substring(name.length() + 1);
                    if (value.startsWith("@")) {
                        try (InputStream stream = resource(value.substring(1))) {
                            row.put(name, new NSData(stream, 4096));
                        }
                    } else if (value.matches("[A-Z]\\w*#\\d+")) {
                        String[] gid = value.split("#");
                        row.put(name, new EOGlobalID(gid[0], Integer.valueOf(gid[1])));
                    } else {
                        row.put(name, value);
                    }
                }
                database._rows.put(new EOGlobalID(fields[0], Integer.valueOf(fields[1])), row);
            }
        }
        return database;
    }

    static InputStream resource(String name) throws IOException {
        InputStream stream = Database.class.getResourceAsStream("/" + name);
        if (stream == null) {
            throw new IOException("Missing resource " + name);
        }
        return stream;
    }

    /** Adds a row with the next key of its entity. */
    public synchronized EOGlobalID insert(String entityName, Map<String, Object> values) {
        int key = 1;
        for (EOGlobalID gid : _rows.keySet()) {
            if (gid.entityName().equals(entityName)) {
                key = Math.max(key, (Integer)gid.key() + 1);
            }
        }
        EOGlobalID gid = new EOGlobalID(entityName, key);
        _rows.put(gid, new HashMap<>(values));
        return gid;
    }

    /** The first row of the entity that has all these values, else null. */
    public synchronized EOGlobalID globalIDWithValues(String entityName, Map<String, Object> values) {
        for (Map.Entry<EOGlobalID, HashMap<String, Object>> row : _rows.entrySet()) {
            if (row.getKey().entityName().equals(entityName) && row.getValue().entrySet().containsAll(values.entrySet())) {
                return row.getKey();
            }
        }
        return null;
    }

    public synchronized NSArray objectsWithFetchSpecification(EOFetchSpecification fetchSpecification, EOEditingContext editingContext) {
        NSMutableArray objects = new NSMutableArray();
        for (Map.Entry<EOGlobalID, HashMap<String, Object>> row : _rows.entrySet()) {
            if (row.getKey().entityName().equals(fetchSpecification.entityName()) && fetchSpecification.matches(row.getValue())) {
                objects.addObject(editingContext.faultForGlobalID(row.getKey(), editingContext));
            }
        }
        return objects;
    }

    /** A record with a copy of the row; a Listing's listingPhotos are the photos whose listing it is. */
    public synchronized EOEnterpriseObject faultForGlobalID(EOGlobalID gid, EOEditingContext editingContext) {
        HashMap<String, Object> row = new HashMap<>(_rows.get(gid));
        if (gid.entityName().equals("Listing")) {
            NSMutableArray photos = new NSMutableArray();
            for (Map.Entry<EOGlobalID, HashMap<String, Object>> photo : _rows.entrySet()) {
                if (photo.getKey().entityName().equals("ListingPhoto") && gid.equals(photo.getValue().get("listing"))) {
                    photos.addObject(photo.getKey());
                }
            }
            row.put("listingPhotos", photos);
        }
        return new EOGenericRecord(editingContext, row);
    }

    public synchronized void saveChangesInEditingContext(EOEditingContext editingContext) {
        for (Map.Entry<EOGlobalID, Map<String, Object>> changes : editingContext.takeChanges().entrySet()) {
            _rows.get(changes.getKey()).putAll(changes.getValue());
        }
    }
}
