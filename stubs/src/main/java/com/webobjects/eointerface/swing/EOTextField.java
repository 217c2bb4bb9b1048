// Stand-in for the WebObjects EOInterface Swing class of the same name: a text field whose text can be
// made unselectable, as for a label.
package com.webobjects.eointerface.swing;

import javax.swing.JTextField;

public class EOTextField extends JTextField {

    public void setSelectable(boolean selectable) {
        setFocusable(selectable);
    }
}
