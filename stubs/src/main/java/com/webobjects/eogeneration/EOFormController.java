// Stand-in for the WebObjects EOGeneration class of the same name: the values of one record, a row a
// key, an image for data, in its own editing context; its action Save saves that context.
package com.webobjects.eogeneration;

import com.webobjects.eoapplication.EOAction;
import com.webobjects.eoapplication.EOUserInterfaceParameters;
import com.webobjects.eoapplication.EOXMLUnarchiver;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSData;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class EOFormController extends EOEntityController {
    private EOEditingContext _editingContext;
    private EOEnterpriseObject _object;
    private final JPanel _panel = new JPanel(new GridBagLayout());

    public EOFormController(EOXMLUnarchiver unarchiver) {
        super(unarchiver);
    }

    void _setGlobalID(EOGlobalID gid) {
        _editingContext = new EOEditingContext();
        _object = _editingContext.faultForGlobalID(gid, _editingContext);
    }

    public EOEnterpriseObject selectedObject() {
        return _object;
    }

    public EOEditingContext editingContext() {
        return _editingContext;
    }

    public NSArray defaultActions() {
        return new NSArray(new Object[] {EOAction.actionForControllerHierarchy("save", "Save", "Save",
            EOUserInterfaceParameters.localizedIcon("ActionIconSave"), null, null, 300, 100, false)});
    }

    public void save() {
        _editingContext.saveChanges();
    }

    protected Component _newComponent() {
        _redisplay();
        return _panel;
    }

    protected void _redisplay() {
        _panel.removeAll();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        for (int i = 0; i < keys().count(); i++) {
            String key = (String)keys().objectAtIndex(i);
            Object value = _object.valueForKeyPath(key);
            constraints.gridy = i;
            _panel.add(new JLabel(key), constraints);
            if (value instanceof NSData) {
                _panel.add(new JLabel(new ImageIcon(((NSData)value).bytes())), constraints);
            } else {
                // Every value shows in a read-only field here, whereas a WebObjects form
                // controller lets the user edit the record's values.
                JTextField field = new JTextField(String.valueOf(value), 20);
                field.setEditable(false);
                _panel.add(field, constraints);
            }
        }
        Window window = SwingUtilities.getWindowAncestor(_panel);
        if (window != null) {
            window.pack();
        }
    }
}
