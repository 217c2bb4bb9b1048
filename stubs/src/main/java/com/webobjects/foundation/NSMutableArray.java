// Stand-in for the WebObjects Foundation class of the same name: a list of objects that can change.
package com.webobjects.foundation;

public class NSMutableArray extends NSArray {

    public NSMutableArray() {
        super();
    }

    public NSMutableArray(Object[] objects) {
        super(objects);
    }

    public void addObject(Object object) {
        _objects.add(object);
    }

    /** Removes every occurrence; true when there was one. */
    public boolean removeObject(Object object) {
        return _objects.removeIf(o -> object.equals(o));
    }
}
