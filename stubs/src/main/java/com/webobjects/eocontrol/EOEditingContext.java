// Stand-in for the WebObjects EOControl class of the same name: a set of records, one a global ID,
// fetched from its parent store and saved back to it.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

import java.util.LinkedHashMap;
import java.util.Map;

public class EOEditingContext extends EOObjectStore {
    private static EOObjectStore _defaultParentObjectStore;

    private final EOObjectStore _parentObjectStore;
    private final LinkedHashMap<EOGlobalID, EOEnterpriseObject> _objects = new LinkedHashMap<>();

    public EOEditingContext() {
        _parentObjectStore = _defaultParentObjectStore;
    }

    public static EOObjectStore defaultParentObjectStore() {
        return _defaultParentObjectStore;
    }

    public static void setDefaultParentObjectStore(EOObjectStore store) {
        _defaultParentObjectStore = store;
    }

    public NSArray objectsWithFetchSpecification(EOFetchSpecification fetchSpecification, EOEditingContext editingContext) {
        return _parentObjectStore.objectsWithFetchSpecification(fetchSpecification, this);
    }

    /** The record registered for gid, fetched from the parent store the first time. */
    public EOEnterpriseObject faultForGlobalID(EOGlobalID gid, EOEditingContext editingContext) {
        EOEnterpriseObject object = _objects.get(gid);
        if (object == null) {
            object = _parentObjectStore.faultForGlobalID(gid, this);
            _objects.put(gid, object);
        }
        return object;
    }

    /** The global ID of a record registered here, else null. */
    public EOGlobalID globalIDForObject(Object object) {
        for (Map.Entry<EOGlobalID, EOEnterpriseObject> entry : _objects.entrySet()) {
            if (entry.getValue() == object) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The changed values of each record here, by global ID; the records then count as saved. */
    public Map<EOGlobalID, Map<String, Object>> takeChanges() {
        LinkedHashMap<EOGlobalID, Map<String, Object>> changes = new LinkedHashMap<>();
        for (Map.Entry<EOGlobalID, EOEnterpriseObject> entry : _objects.entrySet()) {
            changes.put(entry.getKey(), ((EOGenericRecord)entry.getValue()).takeChanges());
        }
        return changes;
    }

    public void saveChangesInEditingContext(EOEditingContext editingContext) {
        _parentObjectStore.saveChangesInEditingContext(this);
    }

    public void saveChanges() {
        saveChangesInEditingContext(this);
    }
}
