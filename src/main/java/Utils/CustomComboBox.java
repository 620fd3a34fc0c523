package Utils;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.event.ListDataEvent;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * To override the default way ComboBoxes are displayed.
 */
public class CustomComboBox extends JComboBox
{
	/**
	 * getPopupSize overwrites this every time the popup is shown, so a value from setPopupWidth
	 * does not last.
	 */
	protected int i_intPopupWidth = 0;
	/**
	 * Each box gets its own UI instance. The constructors install it over the default UI that
	 * JComboBox sets up.
	 */
	private    CustomComboBoxUI comboBoxUI = new CustomComboBoxUI();

/* Constructor */
	public CustomComboBox()
	{
		super();
		setUI(comboBoxUI);
		i_intPopupWidth = 0;
	}

/* Constructor */
	public CustomComboBox(ComboBoxModel comboBoxModel)
	{
		super(comboBoxModel);
		setUI(comboBoxUI);
		i_intPopupWidth = 0;
	}

/* Constructor */
	public CustomComboBox(Object items[])
	{
		super(items);
		setUI(comboBoxUI);
		i_intPopupWidth = 0;
	}

/* Constructor */
	public CustomComboBox(Vector items)
	{
		super(items);
		setUI(comboBoxUI);
		i_intPopupWidth = 0;
	}

/* Set the width of the popup */
	public void setPopupWidth(int width)
	{
		i_intPopupWidth = width;
	}

/* Method to determine the height and width dimension of the displayed popup menu */
	public Dimension getPopupSize()
	{
/* Determine the width for this popup */
		i_intPopupWidth = measurePopupWidth();
		// The height is only a placeholder, because show() replaces it with the height for the
		// maximum row count.
		return new Dimension(i_intPopupWidth, this.getSize().height);
	}

/* Measure the width required to display the entire contents */
	protected int measurePopupWidth()
	{
		int maxWidth;
		// Widths use the box font only. Renderer borders or icons are not counted.
		FontMetrics fontMetrics = getFontMetrics(this.getFont());
		if(fontMetrics != null)
		{
                        int counter;
// Determine the width of all items in the list
			maxWidth = 0;
			int[] widths = new int[this.getItemCount()];
			for(counter = 0; counter < this.getItemCount(); counter++)
			{
			    // A null item throws NullPointerException here.
			    widths[counter] = fontMetrics.stringWidth(this.getItemAt(counter).toString());

// Determine the widest item in the list
			    if(widths[counter] > maxWidth)
			    	maxWidth = widths[counter];
			}

// Determine if larger than the current size of the combobox
			if(maxWidth < getSize().width)
				maxWidth = getSize().width;
		}
		else
		{
			maxWidth = getSize().width;
		}
		return maxWidth;
	}

/* ContentsChanged is called when the contents of the model change. */
	public void contentsChanged(ListDataEvent listDataEvent)
	{
		// The tooltip tracks the selected item's text. When nothing is selected it is cleared with
		// null.
		super.contentsChanged(listDataEvent);

/* Set the tooltip */
		if(getItemCount()>0 && getSelectedItem() != null)
		{
			setToolTipText(getSelectedItem().toString());
		}
		else
		{
			setToolTipText(null);
		}
	}

/* Local class which overrides the methods in MetalComboBoxUI */
	class CustomComboBoxUI extends MetalComboBoxUI
	{
	/* Overriding this so that the popup can be wider than the combobox */
		protected ComboPopup createPopup() 
		{
			BasicComboPopup popup = new BasicComboPopup(comboBox) 
			{
				public void show() 
				{
					// This cast holds because this UI is only installed by the CustomComboBox
					// constructors.
					Dimension popupSize = ((CustomComboBox)comboBox).getPopupSize();

			/* Set the popup height from the maximum row count */
					popupSize.setSize(popupSize.width,
							  getPopupHeightForRowCount(comboBox.getMaximumRowCount()));

			/* Size the scroller to the computed popup bounds */
					Rectangle popupBounds = computePopupBounds(0,
										   comboBox.getBounds().height, popupSize.width,
										   popupSize.height);
					// All three sizes are pinned so layout cannot shrink the scroller back to the
					// box width.
					scroller.setMaximumSize(popupBounds.getSize());
					scroller.setPreferredSize(popupBounds.getSize());
					scroller.setMinimumSize(popupBounds.getSize());
					list.invalidate();

			/* Select the appropriate item in the list */
					int selectedIndex = comboBox.getSelectedIndex();
					if(selectedIndex == -1)
					{
						list.clearSelection();
					}
					else
					{
						list.setSelectedIndex(selectedIndex);
					}
					// With no selection the index is -1, and nothing is scrolled.
					list.ensureIndexIsVisible(list.getSelectedIndex());

			/* Determine how to display it depending on whether the combobox is in a lightweight or heavyweight container */
					setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());

				    show(comboBox, popupBounds.x, popupBounds.y);
				}
			};
			popup.getAccessibleContext().setAccessibleParent(comboBox);
			return popup;
		}
	}
}
