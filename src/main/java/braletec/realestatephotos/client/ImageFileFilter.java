package braletec.realestatephotos.client;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for images: shows folders, and files that end in "." plus one of the
 * extensions, ignoring case.
 */
public class ImageFileFilter extends FileFilter {

    String[] _extensions;
    String _description;

    public ImageFileFilter(String[] extensions, String description) {
        _extensions=extensions;
        _description=description;
    }

    public boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        }
        String name=file.getName().toLowerCase();
        for (int i=0;i<_extensions.length;i++) {
            if (name.endsWith("."+_extensions[i].toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public String getDescription() {
        return _description;
    }
}
