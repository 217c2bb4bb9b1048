// Stand-in for the WebObjects class of the same name: the client's store that talks to the server.
// The server stand-in runs in this JVM, so a remote call is a plain call on its session, and fetches
// and saves go to the server's own store of rows, which hands out copies.
package com.webobjects.eodistribution.client;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eocontrol.EOObjectStore;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSSelector;

public class EODistributedObjectStore extends EOObjectStore {
    private final Object _session;
    private final EOObjectStore _serverStore;

    public EODistributedObjectStore(Object session, EOObjectStore serverStore) {
        _session = session;
        _serverStore = serverStore;
    }

    public NSArray objectsWithFetchSpecification(EOFetchSpecification fetchSpecification, EOEditingContext editingContext) {
        return _serverStore.objectsWithFetchSpecification(fetchSpecification, editingContext);
    }

    public EOEnterpriseObject faultForGlobalID(EOGlobalID gid, EOEditingContext editingContext) {
        return _serverStore.faultForGlobalID(gid, editingContext);
    }

    public void saveChangesInEditingContext(EOEditingContext editingContext) {
        _serverStore.saveChangesInEditingContext(editingContext);
    }

    /** Calls the method of that name and those argument classes on the object at keyPath: "session". */
    public Object invokeStatelessRemoteMethodWithKeyPath(String keyPath, String methodName, Class[] argumentTypes, Object[] arguments) {
        if (!"session".equals(keyPath)) {
            throw new IllegalArgumentException("No object at key path " + keyPath);
        }
        return NSSelector.invoke(methodName, argumentTypes, _session, arguments);
    }

    /** As the stateless call, after saving the editing context's changes when pushChanges is set. */
    public Object invokeRemoteMethodWithKeyPath(EOEditingContext editingContext, String keyPath, String methodName, Class[] argumentTypes, Object[] arguments, boolean pushChanges) {
        if (pushChanges) {
            editingContext.saveChanges();
        }
        return invokeStatelessRemoteMethodWithKeyPath(keyPath, methodName, argumentTypes, arguments);
    }
}
