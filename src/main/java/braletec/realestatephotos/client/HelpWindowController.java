/*
 * Supplies a read-only HTML pane inside a scroll pane, whose text is help generated by the server
 * session through a stateless remote call.
 */
package braletec.realestatephotos.client;

import com.webobjects.eoapplication.EOXMLUnarchiver;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOObjectStore;
import com.webobjects.eodistribution.client.EODistributedObjectStore;
import com.webobjects.eogeneration.EOWidgetController;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;

public class HelpWindowController extends EOWidgetController {

    public HelpWindowController(EOXMLUnarchiver u) {
        super(u);
    }

    protected JComponent newWidget() {
        JEditorPane editorPane = new JEditorPane();
        editorPane.setEditable(false);
        HTMLEditorKit kit=new HTMLEditorKit();
        editorPane.setEditorKit(kit);

        // The help is fetched once, when the widget is built, so later server-side changes show
        // only in a newly built widget.
        editorPane.setText(helpText());

        editorPane.setPreferredSize(new Dimension(200,400));
        // The vertical scroll bar always shows; the horizontal one appears only when the text is
        // wider than the pane.
        JScrollPane scrollPane=new JScrollPane(editorPane,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        return scrollPane;
    }

    public String helpText() {
        return (String)_distributedObjectStore().invokeStatelessRemoteMethodWithKeyPath("session", "clientSideRequestGenerateHelp", null, null);
    }

    /**
     * Throws IllegalStateException unless the default parent object store is an
     * EODistributedObjectStore, since the remote call goes through that store.
     */
    private EODistributedObjectStore _distributedObjectStore(){
        EOObjectStore objectStore = EOEditingContext.defaultParentObjectStore();

        if(!(objectStore instanceof EODistributedObjectStore)) {
            throw new IllegalStateException("Default parent object store needs to be an EODistributedObjectStore");
        }

        return (EODistributedObjectStore)objectStore;
    }
}
