// Stand-in for the WebObjects EOApplication class of the same name: a node of the controller
// hierarchy, with the actions that it offers.
package com.webobjects.eoapplication;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSSelector;

import java.util.Enumeration;

public class EOController {
    private EOController _supercontroller;
    private final NSMutableArray _subcontrollers = new NSMutableArray();

    public EOController supercontroller() {
        return _supercontroller;
    }

    public NSArray subcontrollers() {
        return _subcontrollers.mutableClone();
    }

    public void addSubcontroller(EOController controller) {
        controller.removeFromSupercontroller();
        controller._supercontroller = this;
        _subcontrollers.addObject(controller);
    }

    public void removeFromSupercontroller() {
        if (_supercontroller != null) {
            _supercontroller._subcontrollers.removeObject(this);
            _supercontroller = null;
        }
    }

    public void dispose() {
        for (Enumeration e = subcontrollers().objectEnumerator(); e.hasMoreElements();) {
            ((EOController)e.nextElement()).dispose();
        }
    }

    public NSArray defaultActions() {
        return new NSArray();
    }

    /** True when this controller has a public method of that name with no arguments. */
    public boolean canPerformActionNamed(String actionName) {
        return NSSelector.respondsTo(this, actionName);
    }

    /** Calls the action on the first controller, from this one up the hierarchy, that has it. */
    public void performActionNamed(String actionName) {
        for (EOController controller = this; controller != null; controller = controller._supercontroller) {
            if (NSSelector.respondsTo(controller, actionName)) {
                NSSelector.invoke(actionName, null, controller, null);
                return;
            }
        }
        throw new IllegalArgumentException("No controller performs " + actionName);
    }
}
