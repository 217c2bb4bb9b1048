// Stand-in for the WebObjects EOGeneration class of the same name: a text field a key, and a Find
// action that the subclass performs with find().
package com.webobjects.eogeneration;

import com.webobjects.eoapplication.EOAction;
import com.webobjects.eoapplication.EOUserInterfaceParameters;
import com.webobjects.eoapplication.EOXMLUnarchiver;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.foundation.NSArray;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class EOQueryController extends EOEntityController {
    private final LinkedHashMap<String, JTextField> _fields = new LinkedHashMap<>();

    public EOQueryController(EOXMLUnarchiver unarchiver) {
        super(unarchiver);
    }

    protected Component _newComponent() {
        JPanel panel = new JPanel(new GridLayout(0, 2));
        for (int i = 0; i < keys().count(); i++) {
            String key = (String)keys().objectAtIndex(i);
            _fields.put(key, new JTextField(12));
            panel.add(new JLabel(key));
            panel.add(_fields.get(key));
        }
        return panel;
    }

    public NSArray defaultActions() {
        return new NSArray(new Object[] {EOAction.actionForControllerHierarchy("find", "Find", "Find",
            EOUserInterfaceParameters.localizedIcon("ActionIconFind"), null, null, 300, 100, false)});
    }

    /** The entity's records whose values start with the texts typed in; an empty field matches all. */
    public EOFetchSpecification fetchSpecification() {
        LinkedHashMap<String, String> prefixes = new LinkedHashMap<>();
        for (Map.Entry<String, JTextField> field : _fields.entrySet()) {
            if (field.getValue().getText().length() > 0) {
                prefixes.put(field.getKey(), field.getValue().getText());
            }
        }
        return new EOFetchSpecification(entityName(), prefixes);
    }
}
