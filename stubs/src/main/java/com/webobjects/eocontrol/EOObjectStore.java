// Stand-in for the WebObjects EOControl class of the same name: where editing contexts fetch records
// from and save them to.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public abstract class EOObjectStore {

    public abstract NSArray objectsWithFetchSpecification(EOFetchSpecification fetchSpecification, EOEditingContext editingContext);

    /** A new record for gid, with a copy of its row, for editingContext to register. */
    public abstract EOEnterpriseObject faultForGlobalID(EOGlobalID gid, EOEditingContext editingContext);

    public abstract void saveChangesInEditingContext(EOEditingContext editingContext);

    /**
     * Discards what the store keeps of its records. The stores here keep no copies: each editing
     * context fetches its own from the rows, so there is nothing to discard.
     */
    public void invalidateAllObjects() {
    }
}
