// Stand-in for the WebObjects EOApplication class of the same name: a controller with a Swing
// component, shown in the frame of its EOFrameController supercontroller.
package com.webobjects.eoapplication;

import java.awt.Component;

public abstract class EOComponentController extends EOController {
    protected Component _component;

    /** Builds the component the first time it is asked for. */
    protected abstract Component _newComponent();

    public Component component() {
        if (_component == null) {
            setComponent(_newComponent());
        }
        return _component;
    }

    public void setComponent(Component component) {
        _component = component;
    }

    /** Shows the values of its records again, after an action. */
    protected void _redisplay() {
    }

    public void makeVisible() {
        if (supercontroller() instanceof EOFrameController) {
            ((EOFrameController)supercontroller()).frame().setVisible(true);
        } else {
            EOFrameController.runControllerInNewFrame(this, null);
        }
    }

    public void makeInvisible() {
        if (supercontroller() instanceof EOFrameController) {
            ((EOFrameController)supercontroller()).frame().setVisible(false);
        }
    }
}
