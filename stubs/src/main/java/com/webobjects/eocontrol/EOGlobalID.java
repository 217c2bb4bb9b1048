// Stand-in for the WebObjects EOControl class of the same name: names one record by its entity and
// primary key, equal by value.
package com.webobjects.eocontrol;

import java.util.Objects;

public class EOGlobalID {
    private final String _entityName;
    private final Object _key;

    public EOGlobalID(String entityName, Object key) {
        _entityName = entityName;
        _key = key;
    }

    public String entityName() {
        return _entityName;
    }

    public Object key() {
        return _key;
    }

    public boolean equals(Object other) {
        return other instanceof EOGlobalID && _entityName.equals(((EOGlobalID)other)._entityName)
            && _key.equals(((EOGlobalID)other)._key);
    }

    public int hashCode() {
        return Objects.hash(_entityName, _key);
    }

    public String toString() {
        return _entityName + "[" + _key + "]";
    }
}
