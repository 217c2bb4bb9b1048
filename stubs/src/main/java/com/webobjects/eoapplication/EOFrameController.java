// Stand-in for the WebObjects EOApplication class of the same name: the controller of one window.
// A controller whose component is a frame (from its archive) is shown in it; any other component is
// put in a new frame above one button an action of the controller's defaultActions().
package com.webobjects.eoapplication;

import com.webobjects.eointerface.swing.EOFrame;
import com.webobjects.foundation.NSArray;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class EOFrameController extends EOController {
    private final EOFrame _frame;

    public EOFrameController(EOComponentController controller, String title) {
        Component component = controller.component();
        if (component instanceof EOFrame) {
            _frame = (EOFrame)component;
        } else {
            _frame = new EOFrame();
            _frame.setTitle(title);
            _frame.getContentPane().add(component, BorderLayout.CENTER);
            _frame.getContentPane().add(actionBar(controller), BorderLayout.SOUTH);
            _frame.pack();
        }
        _frame.setLocationByPlatform(true);
        _frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        _frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                close();
            }
        });
        addSubcontroller(controller);
        EOApplication.sharedApplication().addSubcontroller(this);
    }

    public static void runControllerInNewFrame(EOComponentController controller, String title) {
        new EOFrameController(controller, title).frame().setVisible(true);
    }

    private static JPanel actionBar(EOComponentController controller) {
        JPanel bar = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        NSArray actions = controller.defaultActions();
        for (int i = 0; i < actions.count(); i++) {
            EOAction action = (EOAction)actions.objectAtIndex(i);
            JButton button = new JButton(action.description(), action.icon());
            button.setEnabled(controller.canPerformActionNamed(action.actionName()));
            button.addActionListener(e -> {
                controller.performActionNamed(action.actionName());
                controller._redisplay();
            });
            bar.add(button);
        }
        return bar;
    }

    public EOFrame frame() {
        return _frame;
    }

    public void dispose() {
        super.dispose();
        _frame.dispose();
    }

    /** The window's close box: the window goes, and so does the application with its last window. */
    private void close() {
        removeFromSupercontroller();
        dispose();
        for (Frame frame : Frame.getFrames()) {
            if (frame.isVisible()) {
                return;
            }
        }
        if (EOApplication.sharedApplication().quitsOnLastWindowClose()) {
            System.exit(0);
        }
    }
}
