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
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

/**
 * Builds the login window. An owner that implements _ObjectInstantiationDelegate can supply any
 * outlet instead of having it created here.
 */
public class _LoginWindow_EOArchive_English extends EOArchive {
    EOFrame _eoFrame0;
    EOImageView _nsImageView0;
    EOTextField _nsTextField0;
    EOTextField _nsTextField1;
    EOTextField _nsTextField2;
    JButton _nsButton0;
    JButton _nsButton1;
    JPanel _nsView0;
    JPasswordField _nsCustomView0;
    
    public _LoginWindow_EOArchive_English(Object owner, NSDisposableRegistry registry) {
        super(owner, registry);
    }
    
    protected void _construct() {
        Object owner = _owner();
        // The delegate is null unless the owner implements the interface; in that case every
        // outlet is built locally.
        _ObjectInstantiationDelegate delegate = ((owner instanceof _ObjectInstantiationDelegate) ? ((_ObjectInstantiationDelegate)owner) : null);
        
        super._construct();
        
        _nsTextField2 = (EOTextField)_registered(new EOTextField(), "NSTextField21");
        _nsTextField1 = (EOTextField)_registered(new EOTextField(), "NSTextField2");
        _nsButton1 = (JButton)_registered(new JButton("Clear"), "NSButton1");
        _nsButton0 = (JButton)_registered(new JButton("Log In"), "NSButton");
        
        Object temp;
        
        // A non-null answer replaces the built object, and "NullObject" leaves the outlet null.
        // Recording it in _replacedObjects makes _awaken and _init skip connecting and configuring
        // it.
        if ((delegate != null) && ((temp = delegate.objectForOutletPath(this, "password")) != null)) {
            _nsCustomView0 = (temp == "NullObject") ? (JPasswordField)null : ((JPasswordField)temp);
            _replacedObjects.setObjectForKey(temp, "_nsCustomView0");
        } else {
            _nsCustomView0 = (JPasswordField)_registered(new JPasswordField(), "View");
        }
        
        if ((delegate != null) && ((temp = delegate.objectForOutletPath(this, "username")) != null)) {
            _nsTextField0 = (temp == "NullObject") ? (EOTextField)null : ((EOTextField)temp);
            _replacedObjects.setObjectForKey(temp, "_nsTextField0");
        } else {
            _nsTextField0 = (EOTextField)_registered(new EOTextField(), "NSTextField");
        }
        
        if ((delegate != null) && ((temp = delegate.objectForOutletPath(this, "imageView")) != null)) {
            _nsImageView0 = (temp == "NullObject") ? (EOImageView)null : ((EOImageView)temp);
            _replacedObjects.setObjectForKey(temp, "_nsImageView0");
        } else {
            _nsImageView0 = (EOImageView)_registered(new EOImageView(), "");
        }
        
        if ((delegate != null) && ((temp = delegate.objectForOutletPath(this, "component")) != null)) {
            _eoFrame0 = (temp == "NullObject") ? (EOFrame)null : ((EOFrame)temp);
            _replacedObjects.setObjectForKey(temp, "_eoFrame0");
        } else {
            _eoFrame0 = (EOFrame)_registered(new EOFrame(), "MainWindow");
        }
        
        // Requires _eoFrame0 to be non-null, because the content pane is taken from it.
        _nsView0 = (JPanel)_eoFrame0.getContentPane();
    }
    
    protected void _awaken() {
        super._awaken();
        // _nsButton1 is the "Clear" button and sends "clear" to the owner; _nsButton0 is "Log In"
        // and sends "login".
        _nsButton1.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "clear", _nsButton1), ""));
        _nsButton0.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "login", _nsButton0), ""));

        // Only outlets built here are connected to the owner; objects supplied by the delegate are
        // left as they came.
        if (_replacedObjects.objectForKey("_nsCustomView0") == null) {
            _connect(_owner(), _nsCustomView0, "password");
        }
        if (_replacedObjects.objectForKey("_nsTextField0") == null) {
            _connect(_owner(), _nsTextField0, "username");
        }
        if (_replacedObjects.objectForKey("_eoFrame0") == null) {
            _connect(_owner(), _eoFrame0, "component");
        }
        if (_replacedObjects.objectForKey("_nsImageView0") == null) {
            _connect(_owner(), _nsImageView0, "imageView");
        }
    }
    
    protected void _init() {
        super._init();
        _setFontForComponent(_nsTextField2, "Lucida Grande", 11, Font.PLAIN);
        _nsTextField2.setEditable(false);
        _nsTextField2.setOpaque(false);
        _nsTextField2.setText("Password:");
        _nsTextField2.setHorizontalAlignment(SwingConstants.RIGHT);
        _nsTextField2.setSelectable(false);
        _nsTextField2.setEnabled(true);
        _nsTextField2.setBorder(null);
        _setFontForComponent(_nsTextField1, "Lucida Grande", 11, Font.PLAIN);
        _nsTextField1.setEditable(false);
        _nsTextField1.setOpaque(false);
        _nsTextField1.setText("Username:");
        _nsTextField1.setHorizontalAlignment(SwingConstants.RIGHT);
        _nsTextField1.setSelectable(false);
        _nsTextField1.setEnabled(true);
        _nsTextField1.setBorder(null);
        _setFontForComponent(_nsButton1, "Lucida Grande", 11, Font.PLAIN);
        _nsButton1.setMargin(new Insets(0, 2, 0, 2));
        _setFontForComponent(_nsButton0, "Lucida Grande", 11, Font.PLAIN);
        _nsButton0.setMargin(new Insets(0, 2, 0, 2));

        // Only the username field gets styled, and only when built here; the password field gets
        // only size and position.
        if (_replacedObjects.objectForKey("_nsTextField0") == null) {
            _setFontForComponent(_nsTextField0, "Lucida Grande", 13, Font.PLAIN);
            _nsTextField0.setEditable(true);
            _nsTextField0.setOpaque(true);
            _nsTextField0.setText("");
            _nsTextField0.setHorizontalAlignment(SwingConstants.LEFT);
            _nsTextField0.setSelectable(true);
            _nsTextField0.setEnabled(true);
        }

        // The casts below need an EOViewLayout, so one is installed if the content pane has some
        // other layout.
        if (!(_nsView0.getLayout() instanceof EOViewLayout)) {
            _nsView0.setLayout(new EOViewLayout());
        }
        _nsImageView0.setSize(405, 160);
        _nsImageView0.setLocation(10, 11);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsImageView0, 8);
        _nsView0.add(_nsImageView0);
        // Labels span x 87 to 148, and fields start at 152 or 153. Each label is vertically
        // centered on its field: username 190+7 and 184+11 both give 197.
        _nsTextField0.setSize(186, 22);
        _nsTextField0.setLocation(153, 184);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsTextField0, 8);
        _nsView0.add(_nsTextField0);
        _nsTextField1.setSize(61, 14);
        _nsTextField1.setLocation(87, 190);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsTextField1, 8);
        _nsView0.add(_nsTextField1);
        _nsButton0.setSize(77, 22);
        _nsButton0.setLocation(264, 243);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsButton0, 8);
        _nsView0.add(_nsButton0);
        _nsButton1.setSize(77, 22);
        _nsButton1.setLocation(152, 243);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsButton1, 8);
        _nsView0.add(_nsButton1);
        _nsCustomView0.setSize(186, 23);
        _nsCustomView0.setLocation(152, 214);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsCustomView0, 8);
        _nsView0.add(_nsCustomView0);
        _nsTextField2.setSize(61, 14);
        _nsTextField2.setLocation(87, 219);
        ((EOViewLayout)_nsView0.getLayout()).setAutosizingMask(_nsTextField2, 8);
        _nsView0.add(_nsTextField2);

        // Frame title, position and size are set only when the frame was built here; the content
        // view matches its 425x282 size.
        if (_replacedObjects.objectForKey("_eoFrame0") == null) {
            _nsView0.setSize(425, 282);
            _eoFrame0.setTitle("Authenticate");
            _eoFrame0.setLocation(76, 543);
            _eoFrame0.setSize(425, 282);
        }
    }
        
}
