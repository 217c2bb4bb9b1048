// Stand-in for the WebObjects EOInterface Swing class of the same name: shows an image scaled to fit.
package com.webobjects.eointerface.swing;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

public class EOImageView extends JComponent {
    private Image _image;

    public void setImage(Image image) {
        _image = image;
        repaint();
    }

    protected void paintComponent(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        if (_image != null) {
            g.drawImage(_image, 0, 0, getWidth(), getHeight(), this);
        }
    }
}
