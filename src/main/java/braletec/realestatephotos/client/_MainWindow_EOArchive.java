/*
 * Builds the main window: five image-only buttons, each with a text label beside it, plus an image
 * view, laid out in two columns on an EOFrame. _construct creates every component. An owner
 * implementing EOArchive._ObjectInstantiationDelegate may substitute any button, the image view or
 * the frame, and each substitution is noted in _replacedObjects under its own key. _awaken binds
 * each button to an owner action and connects the outlets that were not substituted. _init uses
 * the same keys to skip styling and window setup for substituted objects, while still positioning
 * every component.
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

public class _MainWindow_EOArchive extends EOArchive
{

    /**
     * All fields are set in _construct. _awaken and _init use them without null checks, so they
     * depend on _construct having run first.
     */
    EOFrame window;
    EOImageView imageView;
    EOTextField downloadPhotosLabel;
    EOTextField importBySelectionLabel;
    EOTextField importFolderLabel;
    EOTextField showDownloadQueueLabel;
    EOTextField searchLabel;
    JButton searchButton;
    JButton importBySelectionButton;
    JButton importFolderButton;
    JButton downloadPhotosButton;
    JButton downloadQueueButton;
    JPanel contentPane;

    public _MainWindow_EOArchive(Object owner, NSDisposableRegistry registry)
    {
        super(owner, registry);
    }

    protected void _construct()
    {
        Object owner = _owner();
        // The delegate exists only if the owner implements the delegate interface. With no
        // delegate, every component below is built locally.
        EOArchive._ObjectInstantiationDelegate delegate = (owner instanceof EOArchive._ObjectInstantiationDelegate)? (EOArchive._ObjectInstantiationDelegate)owner : null;
        super._construct();
        Object downloadQueueReplacement, downloadPhotosReplacement, importFolderReplacement, importBySelectionReplacement, searchReplacement, imageViewReplacement, windowReplacement;
        // The five labels are always built here and never offered for substitution; they carry the
        // visible text for the buttons.
        searchLabel = (EOTextField)_registered(new EOTextField(), "NSTextField2");
        showDownloadQueueLabel = (EOTextField)_registered(new EOTextField(), "NSTextField111111");
        importFolderLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1111121");
        importBySelectionLabel = (EOTextField)_registered(new EOTextField(), "NSTextField1111");
        downloadPhotosLabel = (EOTextField)_registered(new EOTextField(), "NSTextField111");
        // Each button follows the same pattern: a non-null delegate answer for its outlet name
        // replaces the default, and that answer is stored under a key in _replacedObjects. The
        // keys run from "_nsButton4" for the queue button down to "_nsButton0" for search, and
        // _awaken and _init test these same keys.
        if(delegate != null && (downloadQueueReplacement = delegate.objectForOutletPath(this, "downloadQueueButton")) != null) {
            // When the delegate returns the "NullObject" string, the button field is set to null
            // rather than cast.
            downloadQueueButton = downloadQueueReplacement != "NullObject"? (JButton)downloadQueueReplacement : null;
            _replacedObjects.setObjectForKey(downloadQueueReplacement, "_nsButton4");
        } else {
            // Default buttons are created with empty text; the neighbouring label supplies the
            // wording.
            downloadQueueButton = (JButton)_registered(new JButton(""), "");
        }
        if(delegate != null && (downloadPhotosReplacement = delegate.objectForOutletPath(this, "downloadPhotosButton")) != null) {
            downloadPhotosButton = downloadPhotosReplacement != "NullObject"? (JButton)downloadPhotosReplacement : null;
            _replacedObjects.setObjectForKey(downloadPhotosReplacement, "_nsButton3");
        } else {
            downloadPhotosButton = (JButton)_registered(new JButton(""), "");
        }
        if(delegate != null && (importFolderReplacement = delegate.objectForOutletPath(this, "importFolderButton")) != null) {
            importFolderButton = importFolderReplacement != "NullObject"? (JButton)importFolderReplacement : null;
            _replacedObjects.setObjectForKey(importFolderReplacement, "_nsButton2");
        } else {
            importFolderButton = (JButton)_registered(new JButton(""), "");
        }
        if(delegate != null && (importBySelectionReplacement = delegate.objectForOutletPath(this, "importBySelectionButton")) != null) {
            importBySelectionButton = importBySelectionReplacement != "NullObject"? (JButton)importBySelectionReplacement : null;
            _replacedObjects.setObjectForKey(importBySelectionReplacement, "_nsButton1");
        } else {
            importBySelectionButton = (JButton)_registered(new JButton(""), "");
        }
        if(delegate != null && (searchReplacement = delegate.objectForOutletPath(this, "searchButton")) != null) {
            searchButton = searchReplacement != "NullObject"? (JButton)searchReplacement : null;
            _replacedObjects.setObjectForKey(searchReplacement, "_nsButton0");
        } else {
            searchButton = (JButton)_registered(new JButton(""), "");
        }
        // The image view and the frame use the same substitution scheme, under the keys
        // "_nsImageView0" and "_eoFrame0".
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
        // Taking the pane from the chosen frame means that components are placed on a substituted
        // frame as well.
        contentPane = (JPanel)window.getContentPane();
    }


    protected void _awaken()
    {
        super._awaken();
        // The action adapter is attached whether or not the button was substituted, so a button
        // supplied by the owner also triggers "showDownloadQueue". Only the outlet connection is
        // skipped for substituted objects.
        downloadQueueButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "showDownloadQueue", downloadQueueButton), ""));
        if(_replacedObjects.objectForKey("_nsButton4") == null)
            _connect(_owner(), downloadQueueButton, "downloadQueueButton");
        downloadPhotosButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "downloadPhotos", downloadPhotosButton), ""));
        if(_replacedObjects.objectForKey("_nsButton3") == null)
            _connect(_owner(), downloadPhotosButton, "downloadPhotosButton");
        importFolderButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "importFolder", importFolderButton), ""));
        if(_replacedObjects.objectForKey("_nsButton2") == null)
            _connect(_owner(), importFolderButton, "importFolderButton");
        importBySelectionButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "importBySelection", importBySelectionButton), ""));
        if(_replacedObjects.objectForKey("_nsButton1") == null)
            _connect(_owner(), importBySelectionButton, "importBySelectionButton");
        searchButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(), "search", searchButton), ""));
        if(_replacedObjects.objectForKey("_nsButton0") == null)
            _connect(_owner(), searchButton, "searchButton");
        // The frame and the image view have no action; only their outlets are connected, and only
        // when they were built here.
        if(_replacedObjects.objectForKey("_eoFrame0") == null)
            _connect(_owner(), window, "component");
        if(_replacedObjects.objectForKey("_nsImageView0") == null)
            _connect(_owner(), imageView, "imageView");
    }

    protected void _init()
    {
        super._init();
        // All five labels share one style: 12-point plain font, left-aligned, not editable or
        // selectable, transparent, with no border.
        _setFontForComponent(searchLabel, "Lucida Grande", 12, Font.PLAIN);
        searchLabel.setEditable(false);
        searchLabel.setOpaque(false);
        searchLabel.setText("Search For Photos");
        searchLabel.setHorizontalAlignment(SwingConstants.LEFT);
        searchLabel.setSelectable(false);
        searchLabel.setEnabled(true);
        searchLabel.setBorder(null);
        _setFontForComponent(showDownloadQueueLabel, "Lucida Grande", 12, Font.PLAIN);
        showDownloadQueueLabel.setEditable(false);
        showDownloadQueueLabel.setOpaque(false);
        showDownloadQueueLabel.setText("Show Download Queue");
        showDownloadQueueLabel.setHorizontalAlignment(SwingConstants.LEFT);
        showDownloadQueueLabel.setSelectable(false);
        showDownloadQueueLabel.setEnabled(true);
        showDownloadQueueLabel.setBorder(null);
        _setFontForComponent(importFolderLabel, "Lucida Grande", 12, Font.PLAIN);
        importFolderLabel.setEditable(false);
        importFolderLabel.setOpaque(false);
        importFolderLabel.setText("Import Folder of Photos");
        importFolderLabel.setHorizontalAlignment(SwingConstants.LEFT);
        importFolderLabel.setSelectable(false);
        importFolderLabel.setEnabled(true);
        importFolderLabel.setBorder(null);
        _setFontForComponent(importBySelectionLabel, "Lucida Grande", 12, Font.PLAIN);
        importBySelectionLabel.setEditable(false);
        importBySelectionLabel.setOpaque(false);
        importBySelectionLabel.setText("Import By Selection");
        importBySelectionLabel.setHorizontalAlignment(SwingConstants.LEFT);
        importBySelectionLabel.setSelectable(false);
        importBySelectionLabel.setEnabled(true);
        importBySelectionLabel.setBorder(null);
        _setFontForComponent(downloadPhotosLabel, "Lucida Grande", 12, Font.PLAIN);
        downloadPhotosLabel.setEditable(false);
        downloadPhotosLabel.setOpaque(false);
        downloadPhotosLabel.setText("Download Photos");
        downloadPhotosLabel.setHorizontalAlignment(SwingConstants.LEFT);
        downloadPhotosLabel.setSelectable(false);
        downloadPhotosLabel.setEnabled(true);
        downloadPhotosLabel.setBorder(null);
        // Font and margin are applied only to buttons built here. A substituted button keeps its
        // own styling but is still sized and placed below.
        if(_replacedObjects.objectForKey("_nsButton4") == null) {
            _setFontForComponent(downloadQueueButton, "Lucida Grande", 10, Font.PLAIN);
            downloadQueueButton.setMargin(new Insets(0, 2, 0, 2));
        }
        if(_replacedObjects.objectForKey("_nsButton3") == null) {
            _setFontForComponent(downloadPhotosButton, "Lucida Grande", 10, Font.PLAIN);
            downloadPhotosButton.setMargin(new Insets(0, 2, 0, 2));
        }
        if(_replacedObjects.objectForKey("_nsButton2") == null) {
            _setFontForComponent(importFolderButton, "Lucida Grande", 10, Font.PLAIN);
            importFolderButton.setMargin(new Insets(0, 2, 0, 2));
        }
        if(_replacedObjects.objectForKey("_nsButton1") == null) {
            _setFontForComponent(importBySelectionButton, "Lucida Grande", 10, Font.PLAIN);
            importBySelectionButton.setMargin(new Insets(0, 2, 0, 2));
        }
        if(_replacedObjects.objectForKey("_nsButton0") == null) {
            _setFontForComponent(searchButton, "Lucida Grande", 10, Font.PLAIN);
            searchButton.setMargin(new Insets(0, 2, 0, 2));
        }
        // This guarantees that the casts to EOViewLayout in the placement code succeed.
        if(!(contentPane.getLayout() instanceof EOViewLayout))
            contentPane.setLayout(new EOViewLayout());
        // The image view runs along the bottom, from x=10 to 439 and y=131 to 189. That leaves 10
        // pixels at the right edge and 11 pixels at the bottom of the 449-by-200 window.
        imageView.setSize(429, 58);
        imageView.setLocation(10, 131);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(imageView, 8);
        contentPane.add(imageView);
        // The left-column buttons sit at x=10, with their tops at y=12, 49 and 86, a step of 37
        // pixels per row.
        searchButton.setSize(43, 40);
        searchButton.setLocation(10, 12);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(searchButton, 8);
        contentPane.add(searchButton);
        downloadPhotosButton.setSize(43, 40);
        downloadPhotosButton.setLocation(10, 86);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(downloadPhotosButton, 8);
        contentPane.add(downloadPhotosButton);
        // Each label is placed 9 pixels below its button's top. For example, the download button
        // at y=86 with height 40 has its centre at 106, and its label at y=95 with height 20 has
        // its centre at 105.
        downloadPhotosLabel.setSize(122, 20);
        downloadPhotosLabel.setLocation(73, 95);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(downloadPhotosLabel, 8);
        contentPane.add(downloadPhotosLabel);
        importBySelectionButton.setSize(43, 40);
        importBySelectionButton.setLocation(10, 49);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(importBySelectionButton, 8);
        contentPane.add(importBySelectionButton);
        importBySelectionLabel.setSize(122, 20);
        importBySelectionLabel.setLocation(73, 58);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(importBySelectionLabel, 8);
        contentPane.add(importBySelectionLabel);
        // The right column uses only the second and third rows (y=49 and 86). At x=394 with width
        // 43, its buttons end at 437, 12 pixels from the window's right edge.
        importFolderButton.setSize(43, 40);
        importFolderButton.setLocation(394, 49);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(importFolderButton, 8);
        contentPane.add(importFolderButton);
        // The right-column labels start at x=232 and are 145 pixels wide, ending at 377. That is
        // 17 pixels before their buttons, so the text sits to the left of the button in this
        // column.
        importFolderLabel.setSize(145, 20);
        importFolderLabel.setLocation(232, 58);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(importFolderLabel, 8);
        contentPane.add(importFolderLabel);
        downloadQueueButton.setSize(43, 40);
        downloadQueueButton.setLocation(394, 86);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(downloadQueueButton, 8);
        contentPane.add(downloadQueueButton);
        showDownloadQueueLabel.setSize(145, 20);
        showDownloadQueueLabel.setLocation(232, 95);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(showDownloadQueueLabel, 8);
        contentPane.add(showDownloadQueueLabel);
        searchLabel.setSize(122, 20);
        searchLabel.setLocation(73, 21);
        ((EOViewLayout)contentPane.getLayout()).setAutosizingMask(searchLabel, 8);
        contentPane.add(searchLabel);
        // Only a frame built here receives a title, position and size. The content pane and the
        // frame are both sized 449 by 200.
        if(_replacedObjects.objectForKey("_eoFrame0") == null) {
            contentPane.setSize(449, 200);
            window.setTitle("Real Estate Photos");
            window.setLocation(214, 529);
            window.setSize(449, 200);
        }
    }


}
