// Stand-in for the WebObjects EOInterface Swing class of the same name: a window.
package com.webobjects.eointerface.swing;

import javax.swing.JFrame;

public class EOFrame extends JFrame {
}
