/*
 * Draws a DeviceTreeNode row in the device tree. The default label is set up first, then given the
 * node's icons: with a status icon it is placed in a transparent panel with the device icon in a
 * separate label to its left and the status icon on the label itself; otherwise the label carries
 * the device icon alone. A tooltip with the node's description is set only when the row's
 * estimated width passes the split pane divider, taken from setDividerObj or defaulting to 300.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class DeviceTreeRenderer extends DefaultTreeCellRenderer {
    /**
     * Optional; until setDividerObj is called the width test uses 300 pixels.
     */
    private JSplitPane split;

    public DeviceTreeRenderer() {
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
     */
    public Component getTreeCellRendererComponent(JTree tree,
            Object value, boolean sel, boolean expanded, boolean leaf,
            int row, boolean hasFocus) {

        // Lets the default renderer set text, colors and selection first; the text comes from the
        // node's toString.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
                row, hasFocus);

        // Every value given to this renderer must be a DeviceTreeNode.
        DeviceTreeNode node = (DeviceTreeNode) value;
        int dividerLocation;
        if (split != null) {
            dividerLocation = split.getDividerLocation();
        } else {
            dividerLocation = 300;
        }
        // Without a path for the row the depth is unknown, so the label is returned with only the
        // default setup.
        if (tree.getPathForRow(row) == null) {
            return this;
        }
        int len = tree.getPathForRow(row).getPathCount();
        if (node.getStatusIcon() != null) {
            JPanel jp = new JPanel(new BorderLayout());
            jp.setOpaque(false);
            jp.add(new JLabel(node.getIcon()), BorderLayout.WEST);
            this.setIcon(node.getStatusIcon());
            jp.add(this, BorderLayout.CENTER);

            // super.getPreferredSize skips this class's padding, which the middle term adds back;
            // the last term estimates indent from path depth. On a 1024-wide screen at depth 3, a
            // 200-pixel label gives 200 + 15 + 30.3 = 245.3, under the default 300, so no tooltip.
            if (super.getPreferredSize().width + 15
                    * MainFrame.SCREEN_SIZE.width / 1024 + len * 10.1 > dividerLocation) {
                jp.setToolTipText(node.getToolTipText());
            } else {
                // Clears the tooltip because this one label object is reused for every row.
                this.setToolTipText(null);
            }
            return jp;
        } else {
            this.setIcon(node.getIcon());
            if (super.getPreferredSize().width + 15
                    * MainFrame.SCREEN_SIZE.width / 1024 + len * 10.1 > dividerLocation) {
                this.setToolTipText(node.getToolTipText());
            } else {
                this.setToolTipText(null);
            }
            return this;
        }
    }

    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();

        // Widens the label by 15 pixels per 1024 of screen width in integer arithmetic: a
        // 1280-wide screen adds 18.
        return new Dimension(
            dim.width + 15 * MainFrame.SCREEN_SIZE.width / 1024, dim.height);
    }

    /**
     * The split pane is read on each render, so later divider moves change which rows get
     * tooltips.
     */
    public void setDividerObj(JSplitPane split) {
        this.split = split;
    }

}
