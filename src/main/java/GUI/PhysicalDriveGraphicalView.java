package GUI;

import GUIHelper.ArrayHelper;
import GUIHelper.LogicalDriveHelper;
import GUIHelper.PhysicalDriveHelper;

import Utils.ColorHash;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * The drive's space as one bar: the span of each virtual disk on it, the reserved space, then
 * what is left; widths in proportion to the drive's size.
 */
public class PhysicalDriveGraphicalView extends JPanel
{
	private PhysicalDriveHelper phy;
	private LogicalDriveHelper highLighted;

	public PhysicalDriveGraphicalView(PhysicalDriveHelper phy)
	{
		this.phy = phy;
		/* scaled from a 1024x768 base, where it is 500x40 */
		setPreferredSize(new Dimension(500*MainFrame.SCREEN_SIZE.width/1024,40*MainFrame.SCREEN_SIZE.height/768));
	}

	public void highLightLogicalDrive(LogicalDriveHelper ld)
	{
		highLighted = ld;
		repaint();
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		g.setColor(ColorHash.brighterColor(ColorHash.getColor("GRAPHICAL_VIEW_UNUSED"),-30));
		g.fillRect(0,0,getWidth()-1,getHeight()-1);
		long mb = 0;
		LogicalDriveHelper[] lds = phy.getParent().getLogicalDrives();
		for (int i=0; i<lds.length; i++)
		{
			if (isMember(lds[i]))
			{
				g.setColor(ColorHash.getColor(lds[i] == highLighted ? "GRAPHICAL_VIEW_HIGHLIGHTED" : "GRAPHICAL_VIEW_USED"));
				mb = fill(g,mb,lds[i].getSpanMB());
			}
		}
		g.setColor(ColorHash.getColor("GRAPHICAL_VIEW_UNUSABLE"));
		fill(g,mb,phy.getReservedMB());
		g.setColor(Color.black);
		g.drawRect(0,0,getWidth()-1,getHeight()-1);
	}

	/* Paints size MB from start MB with a black line at its end; returns its end */
	private long fill(Graphics g, long start, long size)
	{
		long total = phy.getSizeMB();
		int x = (int) (start*(getWidth()-1)/total);
		int end = (int) ((start+size)*(getWidth()-1)/total);
		g.fillRect(x,0,end-x,getHeight()-1);
		g.setColor(Color.black);
		g.drawLine(end,0,end,getHeight()-1);
		return start+size;
	}

	private boolean isMember(LogicalDriveHelper ld)
	{
		ArrayHelper[] arrays = ld.getArrays();
		for (int i=0; i<arrays.length; i++)
		{
			PhysicalDriveHelper[] drives = arrays[i].getPhysicalDrives();
			for (int j=0; j<drives.length; j++)
			{
				if (drives[j] == phy)
					return true;
			}
		}
		return false;
	}
}
