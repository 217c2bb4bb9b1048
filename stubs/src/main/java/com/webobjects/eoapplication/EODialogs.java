// Stand-in for the WebObjects EOApplication class of the same name: modal message and question dialogs.
package com.webobjects.eoapplication;

import javax.swing.JOptionPane;

public class EODialogs {

    public static void runErrorDialog(String title, String message) {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void runInformationDialog(String title, String message) {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /** True when the user chooses okTitle. */
    public static boolean runConfirmOperationDialog(String title, String message, String okTitle, String cancelTitle) {
        return JOptionPane.showOptionDialog(null, message, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE,
            null, new Object[] {okTitle, cancelTitle}, okTitle) == 0;
    }
}
