// Stand-in for the WebObjects EOControl class of the same name: a record that keeps a copy of its row
// in its editing context. A to-one relationship is held as the global ID of its record, a to-many one
// as an array of global IDs; both are given out as records of the same editing context.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EOGenericRecord implements EOEnterpriseObject {
    private final EOEditingContext _editingContext;
    private final HashMap<String, Object> _values;
    private final HashSet<String> _changedKeys = new HashSet<>();

    public EOGenericRecord(EOEditingContext editingContext, Map<String, Object> row) {
        _editingContext = editingContext;
        _values = new HashMap<>(row);
    }

    public Object valueForKey(String key) {
        Object value = _values.get(key);
        if (value instanceof EOGlobalID) {
            return _editingContext.faultForGlobalID((EOGlobalID)value, _editingContext);
        }
        if (value instanceof NSArray) {
            NSMutableArray records = new NSMutableArray();
            for (Enumeration e = ((NSArray)value).objectEnumerator(); e.hasMoreElements();) {
                records.addObject(_editingContext.faultForGlobalID((EOGlobalID)e.nextElement(), _editingContext));
            }
            return records;
        }
        return value;
    }

    public Object valueForKeyPath(String keyPath) {
        int dot = keyPath.indexOf('.');
        if (dot < 0) {
            return valueForKey(keyPath);
        }
        Object next = valueForKey(keyPath.substring(0, dot));
        return next == null ? null : ((EOEnterpriseObject)next).valueForKeyPath(keyPath.substring(dot + 1));
    }

    public void takeValueForKey(Object value, String key) {
        _values.put(key, value);
        _changedKeys.add(key);
    }

    public NSArray allPropertyKeys() {
        return new NSArray(_values.keySet().toArray());
    }

    /** The changed values since the last save, by key; the record then counts as saved. */
    Map<String, Object> takeChanges() {
        HashMap<String, Object> changes = new HashMap<>();
        for (String key : _changedKeys) {
            changes.put(key, _values.get(key));
        }
        _changedKeys.clear();
        return changes;
    }
}
