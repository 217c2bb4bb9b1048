// Stand-in for the WebObjects EOGeneration class of the same name: an application whose windows are
// built as the server's rules say, by the shared EOControllerFactory.
package com.webobjects.eogeneration;

import com.webobjects.eoapplication.EOApplication;

public class EODynamicApplication extends EOApplication {

    public EODynamicApplication() {
        EOControllerFactory._sharedControllerFactory = new EOControllerFactory();
    }
}
