// Stand-in for the WebObjects EOGeneration class of the same name: a controller of one entity's
// records, showing the keys that its rule names.
package com.webobjects.eogeneration;

import com.webobjects.eoapplication.EOComponentController;
import com.webobjects.eoapplication.EOXMLUnarchiver;
import com.webobjects.foundation.NSArray;

public abstract class EOEntityController extends EOComponentController {
    private final String _entityName;
    private final NSArray _keys;

    protected EOEntityController(EOXMLUnarchiver unarchiver) {
        _entityName = unarchiver.entityName();
        _keys = unarchiver.keys();
    }

    public String entityName() {
        return _entityName;
    }

    public NSArray keys() {
        return _keys;
    }
}
