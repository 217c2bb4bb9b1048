// Stand-in for the WebObjects EOApplication class of the same name: the application's localized
// strings (Localizable.properties) and icons (<name>.png), from the class path.
package com.webobjects.eoapplication;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class EOUserInterfaceParameters {

    /** The string for key, else the key itself. */
    public static String localizedString(String key) {
        try {
            return ResourceBundle.getBundle("Localizable").getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The icon of that name, else null. */
    public static Icon localizedIcon(String name) {
        URL url = EOUserInterfaceParameters.class.getResource("/" + name + ".png");
        return url == null ? null : new ImageIcon(url);
    }
}
