/*
 * Builds the "Authenticate" login window in Swing: an image view, username and password fields
 * with right-aligned labels, and Clear and Log In buttons, all at fixed pixel positions.
 * _construct creates or obtains each component, _awaken wires the buttons and outlets to the
 * owner, and _init sets fonts, text and layout, so _awaken and _init depend on the fields that
 * _construct fills. An owner that implements _ObjectInstantiationDelegate can supply its own
 * objects for the password, username, imageView and component outlets. Each supplied object is
 * recorded in _replacedObjects, and the later phases check that table to skip connecting it and,
 * for the username field and the frame, to skip restyling it.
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
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

public class _LoginWindow_EOArchive_English extends EOArchive {
    /**
     * Every field is assigned in _construct; four of them may hold objects supplied by the owner's
     * delegate instead of new ones.
     */
    EOFrame window;
    EOImageView imageView;
    EOTextField usernameField;
    EOTextField usernameLabel;
    EOTextField passwordLabel;
    JButton loginButton;
    JButton clearButton;
    JPanel contentPane;
    JPasswordField passwordField;
    
    public _LoginWindow_EOArchive_English(Object owner, NSDisposableRegistry registry) {
        super(owner, registry);
    }
    
    protected void _construct() {
        Object owner = _owner();
        // When the owner is not a delegate, this stays null and every outlet below falls back to a
        // newly built, registered component.
        _ObjectInstantiationDelegate delegate = ((owner instanceof _ObjectInstantiationDelegate) ? ((_ObjectInstantiationDelegate)owner) : null);
        
        super._construct();
        
        passwordLabel = (EOTextField)_registered(new EOTextField(), "NSTextField21");
        usernameLabel = (EOTextField)_registered(new EOTextField(), "NSTextField2");
        clearButton = (JButton)_registered(new JButton("Clear"), "NSButton1");
        loginButton = (JButton)_registered(new JButton("Log In"), "NSButton");
        
        Object temp;
        
        // A non-null answer from the delegate wins: the "NullObject" marker leaves the field null,
        // and anything else is cast to the field's type. Storing the answer under a key tells
        // _awaken and _init that this outlet was supplied from outside.
        if ((delegate != null) && ((temp = delegate.objectForOutletPath(this, "password")) != null)) {
            passwordField = (temp == "NullObject") ? null : ((JPasswordField)temp);
            _replacedObjects.setObjectForKey(temp, "_nsCustomView0");
        } else {
            passwordField = (JPasswordField)_registered(new JPasswordField(), "View");
        }
        
        if ((delegate != null) && ((temp = delegate.objectForOutletPath(this, "username")) != null)) {
            usernameField = (temp == "NullObject") ? null : ((EOTextField)temp);
            _replacedObjects.setObjectForKey(temp, "_nsTextField0");
        } else {
            usernameField = (EOTextField)_registered(new EOTextField(), "NSTextField");
        }
        
        if ((delegate != null) && ((temp = delegate.objectForOutletPath(this, "imageView")) != null)) {
            imageView = (temp == "NullObject") ? null : ((EOImageView)temp);
            _replacedObjects.setObjectForKey(temp, "_nsImageView0");
        } else {
            // The image view is registered under an empty name, unlike the other components.
            imageView = (EOImageView)_registered(new EOImageView(), "");
        }
        
        if ((delegate != null) && ((temp = delegate.objectForOutletPath(this, "component")) != null)) {
            window = (temp == "NullObject") ? null : ((EOFrame)temp);
            _replacedObjects.setObjectForKey(temp, "_eoFrame0");
        } else {
            window = (EOFrame)_registered(new EOFrame(), "MainWindow");
        }
        
        // Requires window to be non-null, because the content pane is taken from it.
        contentPane = (JPanel)window.getContentPane();
    }
    
    protected void _awaken() {
        super._awaken();
        // "Clear" sends "clear" to the owner, and "Log In" sends "login".
        clearButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "clear", clearButton), ""));
        loginButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "login", loginButton), ""));

        // The owner's outlet is connected only when the component was built here; a
        // delegate-supplied one is skipped.
        if (_replacedObjects.objectForKey("_nsCustomView0") == null) {
            _connect(_owner(), passwordField, "password");
        }
        if (_replacedObjects.objectForKey("_nsTextField0") == null) {
            _connect(_owner(), usernameField, "username");
        }
        if (_replacedObjects.objectForKey("_eoFrame0") == null) {
            _connect(_owner(), window, "component");
        }
        if (_replacedObjects.objectForKey("_nsImageView0") == null) {
            _connect(_owner(), imageView, "imageView");
        }
    }
    
    protected void _init() {
        super._init();
        // Labels are made read-only, transparent, borderless and non-selectable text fields, so
        // they look like plain labels.
        _setFontForComponent(passwordLabel, "Lucida Grande", 11, Font.PLAIN);
        passwordLabel.setEditable(false);
        passwordLabel.setOpaque(false);
        passwordLabel.setText("Password:");
        passwordLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        passwordLabel.setSelectable(false);
        passwordLabel.setEnabled(true);
        passwordLabel.setBorder(null);
        _setFontForComponent(usernameLabel, "Lucida Grande", 11, Font.PLAIN);
        usernameLabel.setEditable(false);
        usernameLabel.setOpaque(false);
        usernameLabel.setText("Username:");
        usernameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        usernameLabel.setSelectable(false);
        usernameLabel.setEnabled(true);
        usernameLabel.setBorder(null);
        _setFontForComponent(clearButton, "Lucida Grande", 11, Font.PLAIN);
        // Narrow side margins of 2 pixels let the caption fit inside the 77-pixel-wide button.
        clearButton.setMargin(new Insets(0, 2, 0, 2));
        _setFontForComponent(loginButton, "Lucida Grande", 11, Font.PLAIN);
        loginButton.setMargin(new Insets(0, 2, 0, 2));

        // Only a username field built here is restyled, so a delegate's field keeps its own
        // settings; the password field gets no such styling either way.
        if (_replacedObjects.objectForKey("_nsTextField0") == null) {
            _setFontForComponent(usernameField, "Lucida Grande", 13, Font.PLAIN);
            usernameField.setEditable(true);
            usernameField.setOpaque(true);
            usernameField.setText("");
            usernameField.setHorizontalAlignment(SwingConstants.LEFT);
            usernameField.setSelectable(true);
            usernameField.setEnabled(true);
        }

        // The casts to EOViewLayout below depend on this step; without it, a content pane with any
        // other layout would make them fail.
        if (!(contentPane.getLayout() instanceof EOViewLayout)) {
            contentPane.setLayout(new EOViewLayout());
        }
        // All seven components get the same autosizing mask value and absolute sizes and positions
        // in pixels, measured from the content pane's top-left corner.
        imageView.setSize(405, 160);
        imageView.setLocation(10, 11);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(imageView, 8);
        contentPane.add(imageView);
        // The username field (y=184, height 22) sits above the password field (y=214, height 23),
        // and each label's y is offset by a few pixels from its field to line up the text.
        usernameField.setSize(186, 22);
        usernameField.setLocation(153, 184);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(usernameField, 8);
        contentPane.add(usernameField);
        usernameLabel.setSize(61, 14);
        usernameLabel.setLocation(87, 190);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(usernameLabel, 8);
        contentPane.add(usernameLabel);
        // Log In at x=264 sits to the right of Clear at x=152 on the row at y=243, just below the
        // password field, which ends at y=237.
        loginButton.setSize(77, 22);
        loginButton.setLocation(264, 243);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(loginButton, 8);
        contentPane.add(loginButton);
        clearButton.setSize(77, 22);
        clearButton.setLocation(152, 243);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(clearButton, 8);
        contentPane.add(clearButton);
        passwordField.setSize(186, 23);
        passwordField.setLocation(152, 214);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(passwordField, 8);
        contentPane.add(passwordField);
        passwordLabel.setSize(61, 14);
        passwordLabel.setLocation(87, 219);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(passwordLabel, 8);
        contentPane.add(passwordLabel);

        // The title, location and size are applied only to a frame built here; the content pane is
        // given the same 425 by 282 size as the window.
        if (_replacedObjects.objectForKey("_eoFrame0") == null) {
            contentPane.setSize(425, 282);
            window.setTitle("Authenticate");
            window.setLocation(76, 543);
            window.setSize(425, 282);
        }
    }
        
}
