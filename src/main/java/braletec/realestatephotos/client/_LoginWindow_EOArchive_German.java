/*
 * Builds a login window from Swing and WebObjects components and hands selected components to the
 * owner object. _construct creates every component. For the password field, username field, image
 * view and frame, an owner that implements EOArchive._ObjectInstantiationDelegate may supply its
 * own object instead, and each such substitution is recorded in _replacedObjects. _awaken then
 * wires the two buttons to the owner's "clear" and "login" actions and connects only the
 * non-substituted outlets. _init styles the components and places them at fixed pixel positions on
 * the frame's content pane.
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

public class _LoginWindow_EOArchive_German extends EOArchive
{

    /**
     * Each field is assigned in _construct, either to a newly built component or to one the owner
     * supplied. _awaken and _init read these fields without null checks, so _construct has to run
     * before either of them.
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

    public _LoginWindow_EOArchive_German(Object owner, NSDisposableRegistry registry)
    {
        super(owner, registry);
    }

    protected void _construct()
    {
        Object owner = _owner();
        // The owner acts as the delegate only when it implements the delegate interface. Otherwise
        // delegate stays null, and every outlet below falls through to its else branch and builds
        // a default component.
        EOArchive._ObjectInstantiationDelegate delegate = (owner instanceof EOArchive._ObjectInstantiationDelegate)? (EOArchive._ObjectInstantiationDelegate)owner : null;

        super._construct();
        
        Object passwordReplacement, usernameReplacement, imageViewReplacement, windowReplacement;

        // The two labels and two buttons are never offered to the delegate, so they always exist
        // and never get an entry in _replacedObjects.
        passwordLabel = (EOTextField)_registered(new EOTextField(), "NSTextField21");
        usernameLabel = (EOTextField)_registered(new EOTextField(), "NSTextField2");
        clearButton = (JButton)_registered(new JButton("l\u00F6schen Sie"), "NSButton1");
        loginButton = (JButton)_registered(new JButton("protokollieren Sie innen"), "NSButton");


        // A non-null answer from the delegate for the "password" outlet replaces the default
        // JPasswordField. A null answer, like a missing delegate, builds the default instead.
        if(delegate != null && (passwordReplacement = delegate.objectForOutletPath(this, "password")) != null) {
            // When the delegate returns the "NullObject" string, the field is left null rather
            // than cast.
            passwordField = passwordReplacement != "NullObject"? (JPasswordField)passwordReplacement : null;
            // The key "_nsCustomView0" records the substitution. _awaken looks it up so that it
            // does not reconnect an outlet the owner already filled itself.
            _replacedObjects.setObjectForKey(passwordReplacement, "_nsCustomView0");
        } else {
            passwordField = (JPasswordField)_registered(new JPasswordField(), "View");
        }


        if(delegate != null && (usernameReplacement = delegate.objectForOutletPath(this, "username")) != null) {
            usernameField = usernameReplacement != "NullObject"? (EOTextField)usernameReplacement : null;
            _replacedObjects.setObjectForKey(usernameReplacement, "_nsTextField0");
        } else {
            usernameField = (EOTextField)_registered(new EOTextField(), "NSTextField");
        }

        if(delegate != null && (imageViewReplacement = delegate.objectForOutletPath(this, "imageView")) != null) {
            imageView = imageViewReplacement != "NullObject"? (EOImageView)imageViewReplacement : null;
            _replacedObjects.setObjectForKey(imageViewReplacement, "_nsImageView0");
        } else {
            imageView = (EOImageView)_registered(new EOImageView(), "");
        }

        if(delegate != null && (windowReplacement = delegate.objectForOutletPath(this, "component")) != null) {
            window = windowReplacement != "NullObject"? (EOFrame)windowReplacement : null;
            _replacedObjects.setObjectForKey(windowReplacement, "_eoFrame0");
        } else {
            window = (EOFrame)_registered(new EOFrame(), "MainWindow");
        }        
        
        // The content pane comes from whichever frame was chosen, so on a replaced frame the
        // components are added to the owner's own pane.
        contentPane = (JPanel)window.getContentPane();
    }


    protected void _awaken()
    {
        super._awaken();
        // Both buttons are always built here, so both action adapters are always attached. They
        // are registered so that the archive's registry keeps track of them.
        clearButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "clear", clearButton), ""));
        loginButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "login", loginButton), ""));
        // _connect runs only for outlets built in _construct. A substituted object came from the
        // owner, which already holds it.
        if(_replacedObjects.objectForKey("_nsCustomView0") == null)
            _connect(_owner(), passwordField, "password");
        if(_replacedObjects.objectForKey("_nsTextField0") == null)
            _connect(_owner(), usernameField, "username");
        if(_replacedObjects.objectForKey("_eoFrame0") == null)
            _connect(_owner(), window, "component");
        if(_replacedObjects.objectForKey("_nsImageView0") == null)
            _connect(_owner(), imageView, "imageView");
    }

    protected void _init()
    {
        super._init();
        // The labels get fixed styling: 11-point plain font, not editable or selectable,
        // transparent and borderless.
        _setFontForComponent(passwordLabel, "Lucida Grande", 11, Font.PLAIN);
        passwordLabel.setEditable(false);
        passwordLabel.setOpaque(false);
        passwordLabel.setText("Kennwort:");
        // The label text ends near the fields at x=152 (86+61=147, a 5-pixel gap).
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
        clearButton.setMargin(new Insets(0, 2, 0, 2));

        _setFontForComponent(loginButton, "Lucida Grande", 11, Font.PLAIN);
        loginButton.setMargin(new Insets(0, 2, 0, 2));

        
        // Styling is applied to the username field only when it was built here. The password field
        // receives no styling in this method, replaced or not.
        if(_replacedObjects.objectForKey("_nsTextField0") == null) {
            _setFontForComponent(usernameField, "Lucida Grande", 13, Font.PLAIN);
            usernameField.setEditable(true);
            usernameField.setOpaque(true);
            usernameField.setText("");
            usernameField.setHorizontalAlignment(SwingConstants.LEFT);
            usernameField.setSelectable(true);
            usernameField.setEnabled(true);
        }
        
        // The casts to EOViewLayout below depend on this check; a pane with any other layout
        // manager gets a new EOViewLayout first.
        if(!(contentPane.getLayout() instanceof EOViewLayout))
            contentPane.setLayout(new EOViewLayout());
        // With x=10 and width 405, the image view ends at 415, leaving 10 pixels on each side of
        // the 425-pixel window.
        imageView.setSize(405, 160);
        imageView.setLocation(10, 11);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(imageView, 8);
        contentPane.add(imageView);
        // The field spans x=152 to 412 and y=180 to 206. The password field starts at y=214, 8
        // pixels lower.
        usernameField.setSize(260, 26);
        usernameField.setLocation(152, 180);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(usernameField, 8);
        contentPane.add(usernameField);
        usernameLabel.setSize(61, 18);
        usernameLabel.setLocation(86, 186);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(usernameLabel, 8);
        contentPane.add(usernameLabel);
        // The login button spans x=248 to 413, and the clear button spans x=150 to 242, leaving a
        // 6-pixel gap between them.
        loginButton.setSize(165, 22);
        loginButton.setLocation(248, 243);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(loginButton, 8);
        contentPane.add(loginButton);
        clearButton.setSize(92, 22);
        clearButton.setLocation(150, 243);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(clearButton, 8);
        contentPane.add(clearButton);
        passwordField.setSize(260, 23);
        passwordField.setLocation(152, 214);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(passwordField, 8);
        contentPane.add(passwordField);
        passwordLabel.setSize(61, 18);
        passwordLabel.setLocation(86, 215);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(passwordLabel, 8);
        contentPane.add(passwordLabel);

        // Title, position and size are set only on a frame built here. The content pane is sized
        // to match the frame, 425 by 282.
        if(_replacedObjects.objectForKey("_eoFrame0") == null) {
            contentPane.setSize(425, 282);
            window.setTitle("beglaubigen Sie");
            window.setLocation(194, 471);
            window.setSize(425, 282);
        }
    }


}
