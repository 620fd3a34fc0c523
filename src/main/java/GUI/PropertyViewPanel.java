/*
 * Lays out name-value pairs from a list of PropertyInfo as a striped two-column grid inside a
 * bordered scroll pane. Each entry becomes one grid cell holding its name and value labels side by
 * side. Blank cells pad the grid up to rowCount.
 */
package GUI;

import GUIHelper.PropertyInfo;

import Utils.ColorHash;
import Utils.GUIUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class PropertyViewPanel extends JPanel
{
	private JPanel inner = new JPanel();

	// Number of lines/ columns
	public PropertyViewPanel(ArrayList propertyList, int rowCount)
	{
		// A null or empty list leaves the panel with nothing in it.
		if ((propertyList == null) || (propertyList.size() <= 0))
			return;
		int propCount = propertyList.size();
		// Two cells per visual row; the 1-pixel horizontal gap lets the black inner background
		// show as a line between the columns.
		inner.setLayout(new GridLayout(0,2,1,0));
		Font f;
		       if(Locale.getDefault().getLanguage()==Locale.ENGLISH.getLanguage())
              f = new Font("Arial", Font.BOLD, 12);
       else
				f = GUIUtils.getDefaultFont(15,this.getFont().getFontName(this.getLocale()),12,this);
		if (MainFrame.SCREEN_SIZE.width <= 800)
		{
					            if(Locale.getDefault().getLanguage()==Locale.ENGLISH.getLanguage())
									f = new Font("Arial", Font.BOLD, 10);
				else
					f = GUIUtils.getDefaultFont(13,this.getFont().getFontName(),10,this);
		}
		// The default of 26 cells gives 13 visual rows; cells past the end of the list stay blank.
		for (int i=0; i<rowCount; i++)
		{
			JLabel labName = new JLabel();
			JLabel labVal = new JLabel();
			JPanel innerPan = new JPanel(new GridLayout(0,2));
			if (i < propCount)
			{
				PropertyInfo p = (PropertyInfo) (propertyList.get(i));
				labName.setText(p.name);
				labVal.setText(p.value);
				// A property's own showFont overrides the default font for both its labels.
				if (p.showFont == null)
				{
					labName.setFont(f);
					labVal.setFont(f);
				}
				else
				{
					labName.setFont(p.showFont);
					labVal.setFont(p.showFont);
				}
			}
			labName.setOpaque(true);
			labVal.setOpaque(true);
			innerPan.add(labName);
			innerPan.add(labVal);
			// Cells 0 and 1 fill the first visual row and get the first colour, and cells 2 and 3
			// get the second, so whole rows alternate.
			if ((i%4) <= 1)
			{
				labName.setBackground(ColorHash.getColor("PROPERTY_VIEW_COLOR1"));
				labVal.setBackground(ColorHash.getColor("PROPERTY_VIEW_COLOR1"));
			}
			else
			{
				labName.setBackground(ColorHash.getColor("PROPERTY_VIEW_COLOR2"));
				labVal.setBackground(ColorHash.getColor("PROPERTY_VIEW_COLOR2"));
			}
			labName.setBorder(new EmptyBorder(8,10,8,10));
			labVal.setBorder(new EmptyBorder(8,10,8,10));
			inner.add(innerPan);
		}
	
		inner.setBackground(Color.BLACK);
		JScrollPane pane = new JScrollPane(inner);
		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createCompoundBorder(new EmptyBorder(5,5,5,5),new LineBorder(Color.black)));
		this.add(pane,BorderLayout.CENTER);
	}

	public PropertyViewPanel(ArrayList propertyList)
	{
		this(propertyList,26);
	}
}
