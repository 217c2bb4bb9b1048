// Stand-in for the WebObjects Foundation class of the same name: a map of keys to values that can change.
package com.webobjects.foundation;

public class NSMutableDictionary extends NSDictionary {

    public void setObjectForKey(Object value, Object key) {
        _map.put(key, value);
    }
}
