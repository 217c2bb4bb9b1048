// Stand-in for the WebObjects EOGeneration class of the same name: builds controllers and windows as
// the server's rules say. A rule's value is the controller class, then its entity and the keys it
// shows, for example "my.QueryController Listing listingNumber". The factory keeps each answer until
// invalidateRules.
package com.webobjects.eogeneration;

import com.webobjects.eoapplication.EOComponentController;
import com.webobjects.eoapplication.EOController;
import com.webobjects.eoapplication.EOFrameController;
import com.webobjects.eoapplication.EOXMLUnarchiver;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eodistribution.client.EODistributedObjectStore;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class EOControllerFactory {
    static EOControllerFactory _sharedControllerFactory;
    private final HashMap<String, String> _rules = new HashMap<>();

    /** The type of the controllers that list records. */
    public interface List {
    }

    public static EOControllerFactory sharedControllerFactory() {
        return _sharedControllerFactory;
    }

    private String rule(String key) {
        if (!_rules.containsKey(key)) {
            EODistributedObjectStore store = (EODistributedObjectStore)EOEditingContext.defaultParentObjectStore();
            _rules.put(key, (String)store.invokeStatelessRemoteMethodWithKeyPath("session", "ruleForKey",
                new Class[] {String.class}, new Object[] {key}));
        }
        return _rules.get(key);
    }

    public void invalidateRules() {
        _rules.clear();
    }

    /** Opens the window of each task that the rule "defaultControllers" names, separated by commas. */
    public void activateDefaultControllers() {
        String tasks = rule("defaultControllers");
        if (tasks != null) {
            for (String task : tasks.split(",")) {
                openWindowForTaskName(task.trim());
            }
        }
    }

    private EOComponentController controllerForRule(String key) {
        String rule = rule(key);
        if (rule == null) {
            throw new IllegalArgumentException("No rule for " + key);
        }
        String[] words = rule.trim().split("\\s+");
        try {
            Class<?> controllerClass = Class.forName(words[0]);
            try {
                EOXMLUnarchiver unarchiver = new EOXMLUnarchiver(words.length > 1 ? words[1] : null,
                    new NSArray(Arrays.copyOfRange(words, Math.min(2, words.length), words.length)));
                return (EOComponentController)controllerClass.getConstructor(EOXMLUnarchiver.class).newInstance(unarchiver);
            } catch (NoSuchMethodException e) {
                return (EOComponentController)controllerClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build the controller of " + key, e);
        }
    }

    private static String title(String task) {
        return Character.toUpperCase(task.charAt(0)) + task.substring(1);
    }

    public void openWindowForTaskName(String task) {
        EOFrameController.runControllerInNewFrame(controllerForRule(task), title(task));
    }

    /** Opens the record's form, the rule "form.<entity>". */
    public void openGlobalIDWithEntityName(String entityName, EOGlobalID gid) {
        EOFormController form = (EOFormController)controllerForRule("form." + entityName);
        form._setGlobalID(gid);
        EOFrameController.runControllerInNewFrame(form, entityName);
    }

    /**
     * The window controller, not shown yet, of the rule "<task>.<entity>" for the keys "task" and
     * "entity". "window" is the one kind of "question" here, and a new controller is built each time.
     */
    public EOController controllerWithSpecification(NSDictionary specification, boolean createsNewController) {
        String task = (String)specification.objectForKey("task");
        String entityName = (String)specification.objectForKey("entity");
        return new EOFrameController(controllerForRule(task + "." + entityName), title(task) + " " + entityName);
    }

    /** The first controller of that type and entity in the hierarchy from controller down, else null. */
    public EOController controllerWithEntityName(EOController controller, Class type, String entityName) {
        if (type.isInstance(controller) && controller instanceof EOEntityController
            && entityName.equals(((EOEntityController)controller).entityName())) {
            return controller;
        }
        for (Enumeration e = controller.subcontrollers().objectEnumerator(); e.hasMoreElements();) {
            EOController found = controllerWithEntityName((EOController)e.nextElement(), type, entityName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A modal window that lists every record of the entity (the rule "select.<entity>"); the global
     * IDs of those chosen with OK, none on Cancel. It is always a window of its own, never a sheet.
     */
    public NSArray selectWithEntityName(String entityName, boolean selectsMultipleObjects, boolean usesSheet) {
        EOListController list = (EOListController)controllerForRule("select." + entityName);
        EOEditingContext editingContext = list._editingContext;
        list._showObjects(editingContext.objectsWithFetchSpecification(
            new EOFetchSpecification(entityName, Collections.emptyMap()), editingContext));
        list.prepareToSelect(selectsMultipleObjects, false);
        NSArray[] chosen = {new NSArray()};
        JDialog dialog = new JDialog((java.awt.Frame)null, "Select " + entityName, true);
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            chosen[0] = list.selectedObjectsGlobalIDs();
            dialog.dispose();
        });
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> dialog.dispose());
        JPanel buttons = new JPanel();
        buttons.add(cancel);
        buttons.add(ok);
        dialog.getContentPane().add(list.component(), BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setVisible(true);
        return chosen[0];
    }
}
