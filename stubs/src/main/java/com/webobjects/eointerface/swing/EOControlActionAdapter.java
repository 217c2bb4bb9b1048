// Stand-in for the WebObjects EOInterface Swing class of the same name: calls the named method of its
// target when its control acts.
package com.webobjects.eointerface.swing;

import com.webobjects.foundation.NSSelector;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class EOControlActionAdapter implements ActionListener {
    private final Object _target;
    private final String _actionName;

    public EOControlActionAdapter(Object target, String actionName, Object control) {
        _target = target;
        _actionName = actionName;
    }

    public void actionPerformed(ActionEvent event) {
        NSSelector.invoke(_actionName, null, _target, null);
    }
}
