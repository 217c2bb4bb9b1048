// Stand-in for the WebObjects Foundation class of the same name: an immutable list of objects.
package com.webobjects.foundation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

public class NSArray {
    final ArrayList<Object> _objects;

    public NSArray() {
        _objects = new ArrayList<>();
    }

    /**
     * Null elements are accepted here, whereas the Foundation NSArray refuses them with an
     * exception.
     */
    public NSArray(Object[] objects) {
        _objects = new ArrayList<>(Arrays.asList(objects));
    }

    public int count() {
        return _objects.size();
    }

    public Object objectAtIndex(int index) {
        return _objects.get(index);
    }

    public Enumeration objectEnumerator() {
        return Collections.enumeration(new ArrayList<>(_objects));
    }

    public NSMutableArray mutableClone() {
        return new NSMutableArray(_objects.toArray());
    }

    public boolean equals(Object other) {
        return other instanceof NSArray && _objects.equals(((NSArray)other)._objects);
    }

    public int hashCode() {
        return _objects.hashCode();
    }

    public String toString() {
        return _objects.toString();
    }
}
