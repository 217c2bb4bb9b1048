// Stand-in for the WebObjects EOApplication class of the same name: carries what a rule says of a
// controller, its entity and the keys that it shows, to the controller's constructor.
package com.webobjects.eoapplication;

import com.webobjects.foundation.NSArray;

public class EOXMLUnarchiver {
    private final String _entityName;
    private final NSArray _keys;

    public EOXMLUnarchiver(String entityName, NSArray keys) {
        _entityName = entityName;
        _keys = keys;
    }

    public String entityName() {
        return _entityName;
    }

    public NSArray keys() {
        return _keys;
    }
}
