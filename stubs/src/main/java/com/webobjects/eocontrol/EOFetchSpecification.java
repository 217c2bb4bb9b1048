// Stand-in for the WebObjects EOControl class of the same name: which records of an entity to fetch.
// Its qualifier is one text a key; a record matches when each of those values starts with its text.
package com.webobjects.eocontrol;

import java.util.LinkedHashMap;
import java.util.Map;

public class EOFetchSpecification {
    private final String _entityName;
    private final LinkedHashMap<String, String> _prefixes;

    public EOFetchSpecification(String entityName, Map<String, String> prefixes) {
        _entityName = entityName;
        _prefixes = new LinkedHashMap<>(prefixes);
    }

    public String entityName() {
        return _entityName;
    }

    public boolean matches(Map<String, Object> row) {
        for (Map.Entry<String, String> prefix : _prefixes.entrySet()) {
            Object value = row.get(prefix.getKey());
            if (value == null || !value.toString().startsWith(prefix.getValue())) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return "<EOFetchSpecification " + _entityName + " where " + _prefixes + " start the values>";
    }
}
