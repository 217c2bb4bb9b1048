// Stand-in for the WebObjects EOGeneration class of the same name: a controller whose component is the
// widget that its subclass builds.
package com.webobjects.eogeneration;

import com.webobjects.eoapplication.EOComponentController;
import com.webobjects.eoapplication.EOXMLUnarchiver;

import java.awt.Component;

import javax.swing.JComponent;

public abstract class EOWidgetController extends EOComponentController {

    /** A widget's rule names no entity or keys, so the unarchiver carries nothing for it. */
    public EOWidgetController(EOXMLUnarchiver unarchiver) {
    }

    protected abstract JComponent newWidget();

    protected Component _newComponent() {
        return newWidget();
    }
}
