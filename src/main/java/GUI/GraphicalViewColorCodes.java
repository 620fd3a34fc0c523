/*
 * Builds a one-column legend in which each colour becomes a label whose icon is a 12-pixel square
 * filled with that colour and outlined in black, beside the text at the same index.
 */
package GUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/* Legend: a colour square and its text a row */
public class GraphicalViewColorCodes extends JPanel
{
	public GraphicalViewColorCodes(Color[] colors, String[] texts)
	{
		super(new GridLayout(0,1,0,5));
		// The loop runs over colors, so texts needs at least as many entries; any extra texts are
		// never shown.
		for (int i=0; i<colors.length; i++)
		{
			final Color color = colors[i];
			add(new JLabel(texts[i],new Icon()
			{
				public void paintIcon(Component c, Graphics g, int x, int y)
				{
					g.setColor(color);
					g.fillRect(x,y,12,12);
					g.setColor(Color.black);
					// drawRect with width 11 covers pixels x to x+11, so the outline falls on the
					// edge of the 12x12 fill.
					g.drawRect(x,y,11,11);
				}

				public int getIconWidth()
				{
					return 12;
				}

				public int getIconHeight()
				{
					return 12;
				}
			},JLabel.LEFT));
		}
	}
}
