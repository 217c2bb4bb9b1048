// Stand-in for the WebObjects EOApplication class of the same name: an action that a controller
// offers, by the name of its method. The stand-in's windows show it as a button with its description
// and icon; the other arguments place an action in menus and tool bars, which they have not.
package com.webobjects.eoapplication;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class EOAction {
    private final String _actionName;
    private final String _description;
    private final Icon _icon;

    private EOAction(String actionName, String description, Icon icon) {
        _actionName = actionName;
        _description = description;
        _icon = icon;
    }

    public static EOAction actionForControllerHierarchy(String actionName, String description, String shortDescription,
            Icon icon, Icon smallIcon, KeyStroke acceleratorKey, int categoryPriority, int actionPriority, boolean toggle) {
        return new EOAction(actionName, description, icon);
    }

    /** The actions, then those of others whose names they do not have. */
    public static NSArray mergedActions(NSArray actions, NSArray others) {
        NSMutableArray merged = actions.mutableClone();
        for (int i = 0; i < others.count(); i++) {
            EOAction other = (EOAction)others.objectAtIndex(i);
            boolean named = false;
            for (int j = 0; j < actions.count(); j++) {
                named = named || ((EOAction)actions.objectAtIndex(j)).actionName().equals(other.actionName());
            }
            if (!named) {
                merged.addObject(other);
            }
        }
        return merged;
    }

    public String actionName() {
        return _actionName;
    }

    public String description() {
        return _description;
    }

    public Icon icon() {
        return _icon;
    }
}
