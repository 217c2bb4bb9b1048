// Stand-in for the WebObjects EOInterface Swing class of the same name: a layout that keeps the bounds
// the archive gives each view. The windows keep the archive's size, so the autosizing mask (how a view
// follows its window's size) is accepted and has nothing to act on.
package com.webobjects.eointerface.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

public class EOViewLayout implements LayoutManager {

    public void setAutosizingMask(Component component, int mask) {
    }

    public void addLayoutComponent(String name, Component component) {
    }

    public void removeLayoutComponent(Component component) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        Rectangle bounds = new Rectangle();
        for (Component component : parent.getComponents()) {
            bounds = bounds.union(component.getBounds());
        }
        return bounds.getSize();
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
    }
}
