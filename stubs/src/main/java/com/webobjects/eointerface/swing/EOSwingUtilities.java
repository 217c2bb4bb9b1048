// Stand-in for the WebObjects EOInterface Swing class of the same name. eventEnded tells the
// frameworks that an event's work is done, so that they process the changes it made; the stand-in's
// editing contexts take each change at once, so nothing is left to process.
package com.webobjects.eointerface.swing;

public class EOSwingUtilities {

    public static void eventEnded() {
    }
}
