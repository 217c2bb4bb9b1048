// Stand-in for the WebObjects EOApplication class of the same name: the root of the controller
// hierarchy. Its subcontrollers are the frame controllers of the open windows.
package com.webobjects.eoapplication;

import com.webobjects.eocontrol.EOEditingContext;

public class EOApplication extends EOController {
    private static EOApplication _sharedApplication;
    private boolean _quitsOnLastWindowClose = true;

    public EOApplication() {
        _sharedApplication = this;
    }

    public static EOApplication sharedApplication() {
        return _sharedApplication;
    }

    public boolean quitsOnLastWindowClose() {
        return _quitsOnLastWindowClose;
    }

    public void setQuitsOnLastWindowClose(boolean flag) {
        _quitsOnLastWindowClose = flag;
    }

    /** Discards the records kept on the client, so that they are fetched again. */
    public void refreshData() {
        EOEditingContext.defaultParentObjectStore().invalidateAllObjects();
    }
}
