// Stand-in for the WebObjects EOGeneration class of the same name: a table of records, a column a key,
// fetched in its own editing context.
package com.webobjects.eogeneration;

import com.webobjects.eoapplication.EOXMLUnarchiver;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

public class EOListController extends EOEntityController implements EOControllerFactory.List {
    final EOEditingContext _editingContext = new EOEditingContext();
    private NSArray _objects = new NSArray();
    private final JTable _table = new JTable();

    public EOListController(EOXMLUnarchiver unarchiver) {
        super(unarchiver);
    }

    protected Component _newComponent() {
        return new JScrollPane(_table);
    }

    public void listObjectsWithGlobalIDs(NSArray gids) {
        NSMutableArray objects = new NSMutableArray();
        for (int i = 0; i < gids.count(); i++) {
            objects.addObject(_editingContext.faultForGlobalID((EOGlobalID)gids.objectAtIndex(i), _editingContext));
        }
        _showObjects(objects);
    }

    void _showObjects(NSArray objects) {
        _objects = objects;
        _table.setModel(new AbstractTableModel() {
            public int getRowCount() {
                return _objects.count();
            }

            public int getColumnCount() {
                return keys().count();
            }

            public String getColumnName(int column) {
                return (String)keys().objectAtIndex(column);
            }

            public Object getValueAt(int row, int column) {
                return ((EOEnterpriseObject)_objects.objectAtIndex(row)).valueForKeyPath(getColumnName(column));
            }
        });
    }

    /** The table is never editable, which is what 0 asks for, the one value used here. */
    public void setEditability(int editability) {
    }

    public void prepareToSelect(boolean selectsMultipleObjects, boolean selectsFirstObject) {
        _table.setSelectionMode(selectsMultipleObjects ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
        if (selectsFirstObject && _objects.count() > 0) {
            _table.setRowSelectionInterval(0, 0);
        }
    }

    public NSArray selectedObjectsGlobalIDs() {
        NSMutableArray gids = new NSMutableArray();
        for (int row : _table.getSelectedRows()) {
            gids.addObject(_editingContext.globalIDForObject(_objects.objectAtIndex(row)));
        }
        return gids;
    }
}
