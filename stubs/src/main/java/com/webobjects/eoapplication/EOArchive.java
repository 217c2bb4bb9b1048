// Stand-in for the WebObjects EOApplication class of the same name: the base of the generated classes
// that build a window for their owner in three passes, then connect its outlets.
package com.webobjects.eoapplication;

import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSDisposableRegistry;
import com.webobjects.foundation.NSMutableDictionary;

import java.awt.Font;
import java.lang.reflect.Method;

import javax.swing.JComponent;

public abstract class EOArchive {

    /** An owner that implements it may supply the object for an outlet, or "NullObject" for none. */
    public interface _ObjectInstantiationDelegate {
        Object objectForOutletPath(EOArchive archive, String outletPath);
    }

    protected NSMutableDictionary _replacedObjects = new NSMutableDictionary();
    private final NSMutableDictionary _namedObjects = new NSMutableDictionary();
    private final Object _owner;

    public EOArchive(Object owner, NSDisposableRegistry registry) {
        _owner = owner;
    }

    protected Object _owner() {
        return _owner;
    }

    protected void _construct() {
    }

    protected void _awaken() {
    }

    protected void _init() {
    }

    /** Runs the three passes; the objects registered with a name, by name. */
    NSDictionary _load() {
        _construct();
        _awaken();
        _init();
        return _namedObjects;
    }

    protected Object _registered(Object object, String name) {
        if (name.length() > 0) {
            _namedObjects.setObjectForKey(object, name);
        }
        return object;
    }

    /** Sets the owner's public field of that name, else calls its public setter. */
    protected void _connect(Object owner, Object object, String outlet) {
        try {
            try {
                owner.getClass().getField(outlet).set(owner, object);
                return;
            } catch (NoSuchFieldException e) {
                String setter = "set" + Character.toUpperCase(outlet.charAt(0)) + outlet.substring(1);
                for (Method method : owner.getClass().getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(object)) {
                        method.invoke(owner, object);
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot connect " + outlet, e);
        }
        throw new IllegalArgumentException("No outlet " + outlet + " on " + owner.getClass().getName());
    }

    protected void _setFontForComponent(JComponent component, String family, int size, int style) {
        component.setFont(new Font(family, style, size));
    }
}
