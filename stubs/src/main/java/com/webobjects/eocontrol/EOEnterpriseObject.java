// Stand-in for the WebObjects EOControl interface of the same name: a record read and written by key.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public interface EOEnterpriseObject {
    Object valueForKey(String key);

    /** Follows a dotted path through relationships; null when a step is null. */
    Object valueForKeyPath(String keyPath);

    void takeValueForKey(Object value, String key);

    NSArray allPropertyKeys();
}
