// Stand-in for the WebObjects Foundation class of the same name: an immutable map of keys to values.
package com.webobjects.foundation;

import java.util.HashMap;

public class NSDictionary {
    final HashMap<Object, Object> _map = new HashMap<>();

    public NSDictionary() {
    }

    public NSDictionary(Object[] values, Object[] keys) {
        for (int i = 0; i < keys.length; i++) {
            _map.put(keys[i], values[i]);
        }
    }

    public Object objectForKey(Object key) {
        return _map.get(key);
    }
}
