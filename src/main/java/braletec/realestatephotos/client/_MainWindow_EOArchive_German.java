/*
 * Builds the German-language main window of the client: a frame whose content panel holds five
 * action buttons, five read-only label fields and an image view, all at fixed pixel positions.
 * _construct creates each object or takes the owner's replacement for it, _awaken wires button
 * actions and outlets to the owner, and _init sets fonts, texts and geometry. The field names of
 * objects the owner supplied are recorded in _replacedObjects, and the later two methods check
 * that map so they don't reconnect or restyle those objects. _init depends on _nsView0, which only
 * _construct sets, from the frame's content pane.
 */
package braletec.realestatephotos.client;

import com.webobjects.eoapplication.EOArchive;
import com.webobjects.eointerface.swing.EOControlActionAdapter;
import com.webobjects.eointerface.swing.EOFrame;
import com.webobjects.eointerface.swing.EOImageView;
import com.webobjects.eointerface.swing.EOTextField;
import com.webobjects.eointerface.swing.EOViewLayout;
import com.webobjects.foundation.NSDisposableRegistry;

import java.awt.Font;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class _MainWindow_EOArchive_German extends EOArchive{
    /**
     * The window itself; its content pane is read into _nsView0, so this must be non-null by the
     * end of _construct.
     */
    EOFrame _eoFrame0;
    EOImageView _nsImageView0;
    /**
     * Five non-editable fields used as labels beside the buttons; unlike the buttons, they are
     * never offered to the owner for replacement.
     */
    EOTextField _nsTextField0;
    EOTextField _nsTextField1;
    EOTextField _nsTextField2;
    EOTextField _nsTextField3;
    EOTextField _nsTextField4;
    /**
     * Buttons whose clicks are forwarded to action methods on the owner in _awaken.
     */
    JButton _nsButton0;
    JButton _nsButton1;
    JButton _nsButton2;
    JButton _nsButton3;
    JButton _nsButton4;
    /**
     * Panel that receives every component in _init; it is not created here but taken from the
     * frame.
     */
    JPanel _nsView0;

    /**
     * The owner is the object later passed to _connect and to every action adapter, so its outlets
     * and action methods receive these components.
     */
    public _MainWindow_EOArchive_German(Object owner, NSDisposableRegistry registry) {
        super(owner, registry);
    }
    protected void _construct() {
        Object owner = _owner();
        // A delegate exists only when the owner implements the instantiation interface; otherwise
        // every outlet branch below falls through to creating a fresh object.
        EOArchive._ObjectInstantiationDelegate delegate =
            (owner instanceof EOArchive._ObjectInstantiationDelegate)
            ? (EOArchive._ObjectInstantiationDelegate)owner : null;
        Object replacement;
        super._construct();

        // Each label is created and registered under its own name, with no delegate lookup.
        _nsTextField4 = (EOTextField)_registered(new EOTextField(), "NSTextField2");
        _nsTextField3 = (EOTextField)_registered(new EOTextField(), "NSTextField111111");
        _nsTextField2 = (EOTextField)_registered(new EOTextField(), "NSTextField1111121");
        _nsTextField1 = (EOTextField)_registered(new EOTextField(), "NSTextField1111");
        _nsTextField0 = (EOTextField)_registered(new EOTextField(), "NSTextField111");
		// A non-null replacement from the delegate wins over a new button; the reference test
		// against "NullObject" lets the delegate ask for a null outlet. Either way the field name
		// is stored in _replacedObjects so _awaken and _init can tell supplied objects from
		// created ones.
		if (delegate != null && (replacement = delegate.objectForOutletPath(this, "downloadQueueButton")) != null) {
			_nsButton4 = (replacement == "NullObject") ? null : (JButton)replacement;
			_replacedObjects.setObjectForKey(replacement, "_nsButton4");
		} else {
			// When there is no delegate or it returns null, an untitled button is created and
			// registered with an empty name; the same fallback repeats for each button below.
			_nsButton4 = (JButton)_registered(new JButton(""), "");
		}
		if (delegate != null && (replacement = delegate.objectForOutletPath(this, "downloadPhotosButton")) != null) {
			_nsButton3 = (replacement == "NullObject") ? null : (JButton)replacement;
			_replacedObjects.setObjectForKey(replacement, "_nsButton3");
		} else {
			_nsButton3 = (JButton)_registered(new JButton(""), "");
		}
		if (delegate != null && (replacement = delegate.objectForOutletPath(this, "importFolderButton")) != null) {
			_nsButton2 = (replacement == "NullObject") ? null : (JButton)replacement;
			_replacedObjects.setObjectForKey(replacement, "_nsButton2");
		} else {
			_nsButton2 = (JButton)_registered(new JButton(""), "");
		}
		if (delegate != null && (replacement = delegate.objectForOutletPath(this, "importBySelectionButton")) != null) {
			_nsButton1 = (replacement == "NullObject") ? null : (JButton)replacement;
			_replacedObjects.setObjectForKey(replacement, "_nsButton1");
		} else {
			_nsButton1 = (JButton)_registered(new JButton(""), "");
		}
		if (delegate != null && (replacement = delegate.objectForOutletPath(this, "searchButton")) != null) {
			_nsButton0 = (replacement == "NullObject") ? null : (JButton)replacement;
			_replacedObjects.setObjectForKey(replacement, "_nsButton0");
		} else {
			_nsButton0 = (JButton)_registered(new JButton(""), "");
		}
		if (delegate != null && (replacement = delegate.objectForOutletPath(this, "imageView")) != null) {
			_nsImageView0 = (replacement == "NullObject") ? null : (EOImageView)replacement;
			_replacedObjects.setObjectForKey(replacement, "_nsImageView0");
		} else {
			_nsImageView0 = (EOImageView)_registered(new EOImageView(), "");
		}
		// The frame follows the same replace-or-create rule; a created frame is registered under
		// the name "MainWindow".
		if (delegate != null && (replacement = delegate.objectForOutletPath(this, "component")) != null) {
			_eoFrame0 = (replacement == "NullObject") ? null : (EOFrame)replacement;
			_replacedObjects.setObjectForKey(replacement, "_eoFrame0");
		} else {
			_eoFrame0 = (EOFrame)_registered(new EOFrame(), "MainWindow");
		}   
	// Reads the content pane of whichever frame was chosen, replaced or created, so the panel
	// layout in _init applies to both.
	_nsView0 = (JPanel)_eoFrame0.getContentPane();

 
    }
    /**
     * Every button gets an action adapter naming an owner method, for example a click on
     * _nsButton4 calls "showDownloadQueue" on the owner. Actions are added even to replaced
     * buttons, but the outlet is connected only for buttons created here.
     */
    protected void _awaken() {
        super._awaken();
        _nsButton4.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "showDownloadQueue", _nsButton4), ""));
        if (_replacedObjects.objectForKey("_nsButton4") == null) {
			_connect(_owner(), _nsButton4, "downloadQueueButton");
		}
        _nsButton3.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "downloadPhotos", _nsButton3), ""));
        if (_replacedObjects.objectForKey("_nsButton3") == null) {
			_connect(_owner(), _nsButton3, "downloadPhotosButton");
		}
        _nsButton2.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "importFolder", _nsButton2), ""));
        if (_replacedObjects.objectForKey("_nsButton2") == null) {
			_connect(_owner(), _nsButton2, "importFolderButton");
		}
        _nsButton1.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "importBySelection", _nsButton1), ""));
        if (_replacedObjects.objectForKey("_nsButton1") == null) {
			_connect(_owner(), _nsButton1, "importBySelectionButton");
		}
        _nsButton0.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "search", _nsButton0), ""));
        if (_replacedObjects.objectForKey("_nsButton0") == null) {
			_connect(_owner(), _nsButton0, "searchButton");
		}
        // The frame and image view carry no actions; they are only connected to the owner's
        // "component" and "imageView" outlets when they were not supplied by the delegate.
        if (_replacedObjects.objectForKey("_eoFrame0") == null) {
			_connect(_owner(), _eoFrame0, "component");
		}
        if (_replacedObjects.objectForKey("_nsImageView0") == null) {
			_connect(_owner(), _nsImageView0, "imageView");
		}
        
    }
    protected void _init() {
        super._init();
        // Each label is made non-editable, non-selectable, transparent and borderless, so it shows
        // as plain left-aligned text on the panel.
        _setFontForComponent(_nsTextField4, "Lucida Grande", 12, Font.PLAIN);
        _nsTextField4.setEditable(false);
        _nsTextField4.setOpaque(false);
        _nsTextField4.setText("Suche Nach Fotos");
        _nsTextField4.setHorizontalAlignment(SwingConstants.LEFT);
        _nsTextField4.setSelectable(false);
        _nsTextField4.setEnabled(true);
        _nsTextField4.setBorder(null);
        _setFontForComponent(_nsTextField3, "Lucida Grande", 12, Font.PLAIN);
        _nsTextField3.setEditable(false);
        _nsTextField3.setOpaque(false);
        _nsTextField3.setText("Download-Warteschlange");
        _nsTextField3.setHorizontalAlignment(SwingConstants.LEFT);
        _nsTextField3.setSelectable(false);
        _nsTextField3.setEnabled(true);
        _nsTextField3.setBorder(null);
        _setFontForComponent(_nsTextField2, "Lucida Grande", 12, Font.PLAIN);
        _nsTextField2.setEditable(false);
        _nsTextField2.setOpaque(false);
        _nsTextField2.setText("Import-Heft der Fotos");
        _nsTextField2.setHorizontalAlignment(SwingConstants.LEFT);
        _nsTextField2.setSelectable(false);
        _nsTextField2.setEnabled(true);
        _nsTextField2.setBorder(null);
        _setFontForComponent(_nsTextField1, "Lucida Grande", 12, Font.PLAIN);
        _nsTextField1.setEditable(false);
        _nsTextField1.setOpaque(false);
        _nsTextField1.setText("Import Durch Selection");
        _nsTextField1.setHorizontalAlignment(SwingConstants.LEFT);
        _nsTextField1.setSelectable(false);
        _nsTextField1.setEnabled(true);
        _nsTextField1.setBorder(null);
        _setFontForComponent(_nsTextField0, "Lucida Grande", 12, Font.PLAIN);
        _nsTextField0.setEditable(false);
        _nsTextField0.setOpaque(false);
        _nsTextField0.setText("Download-Fotos");
        _nsTextField0.setHorizontalAlignment(SwingConstants.LEFT);
        _nsTextField0.setSelectable(false);
        _nsTextField0.setEnabled(true);
        _nsTextField0.setBorder(null);
		// Button font and margins are set only for buttons created in _construct; a replaced
		// button keeps whatever styling the owner gave it.
		if (_replacedObjects.objectForKey("_nsButton4") == null) {
        _setFontForComponent(_nsButton4, "Lucida Grande", 10, Font.PLAIN);
        _nsButton4.setMargin(new Insets(0, 2, 0, 2));
		}
		if (_replacedObjects.objectForKey("_nsButton3") == null) {
        _setFontForComponent(_nsButton3, "Lucida Grande", 10, Font.PLAIN);
        _nsButton3.setMargin(new Insets(0, 2, 0, 2));
		}
		if (_replacedObjects.objectForKey("_nsButton2") == null) {
        _setFontForComponent(_nsButton2, "Lucida Grande", 10, Font.PLAIN);
        _nsButton2.setMargin(new Insets(0, 2, 0, 2));
		}
		if (_replacedObjects.objectForKey("_nsButton1") == null) {
        _setFontForComponent(_nsButton1, "Lucida Grande", 10, Font.PLAIN);
        _nsButton1.setMargin(new Insets(0, 2, 0, 2));
		}
		if (_replacedObjects.objectForKey("_nsButton0") == null) {
        _setFontForComponent(_nsButton0, "Lucida Grande", 10, Font.PLAIN);
        _nsButton0.setMargin(new Insets(0, 2, 0, 2));
		}
 
        // Installs the layout only when the pane lacks one, which keeps the EOViewLayout casts
        // below from failing.
        if (!(_nsView0.getLayout() instanceof EOViewLayout)) {
			_nsView0.setLayout(new EOViewLayout());
		}
        // The image view spans x=10 to 439 in a 449-wide panel, leaving 10 pixels on each side,
        // and ends at y=189, below the three button rows at y=12, 49 and 86. Every component gets
        // the same autosizing mask value and is sized and placed before it is added.
        _nsImageView0.setSize(429, 58);
        _nsImageView0.setLocation(10, 131);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsImageView0, 8);
        _nsView0.add(_nsImageView0);
        // Left column: buttons at x=10 with width 43, labels at x=73, so 20 pixels separate button
        // and label.
        _nsButton0.setSize(43, 40);
        _nsButton0.setLocation(10, 12);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsButton0, 8);
        _nsView0.add(_nsButton0);
        _nsButton3.setSize(43, 40);
        _nsButton3.setLocation(10, 86);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsButton3, 8);
        _nsView0.add(_nsButton3);
        // Each label sits 9 pixels below its button's top, for example button y=86 with height 40
        // and label y=95 with height 20, centring the label on the button within a pixel.
        _nsTextField0.setSize(122, 20);
        _nsTextField0.setLocation(73, 95);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsTextField0, 8);
        _nsView0.add(_nsTextField0);
        _nsButton1.setSize(43, 40);
        _nsButton1.setLocation(10, 49);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsButton1, 8);
        _nsView0.add(_nsButton1);
        _nsTextField1.setSize(141, 20);
        _nsTextField1.setLocation(73, 58);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsTextField1, 8);
        _nsView0.add(_nsTextField1);
        // Right column: buttons at x=393 end at x=436; labels start at x=232 and the widest (156)
        // ends at 388, just left of its button.
        _nsButton2.setSize(43, 40);
        _nsButton2.setLocation(393, 49);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsButton2, 8);
        _nsView0.add(_nsButton2);
        _nsTextField2.setSize(145, 20);
        _nsTextField2.setLocation(232, 58);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsTextField2, 8);
        _nsView0.add(_nsTextField2);
        _nsButton4.setSize(43, 40);
        _nsButton4.setLocation(393, 86);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsButton4, 8);
        _nsView0.add(_nsButton4);
        _nsTextField3.setSize(156, 20);
        _nsTextField3.setLocation(232, 95);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsTextField3, 8);
        _nsView0.add(_nsTextField3);
        _nsTextField4.setSize(133, 20);
        _nsTextField4.setLocation(73, 21);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsTextField4, 8);
        _nsView0.add(_nsTextField4);
		// Title, position and size are applied only to a frame created here; the panel is given
		// the same 449 by 200 size as the frame.
		if (_replacedObjects.objectForKey("_eoFrame0") == null) {
			_nsView0.setSize(449, 200);
			_eoFrame0.setTitle("Immobilien-Fotos");
			_eoFrame0.setLocation(255, 555);
			_eoFrame0.setSize(449, 200);
		}
   }
}
