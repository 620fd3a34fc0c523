package Utils;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * To override the default way TabbedPanes are displayed.
 */
public class CustomTabbedPane extends JTabbedPane 
{

	public CustomTabbedPane()
	{
		super();

	    addChangeListener(new ChangeListener()
		{

		// This method is called whenever the selected tab changes
                        public void stateChanged(ChangeEvent event)
			{
				int selectedIndex = getSelectedIndex();
				// The index is -1 when no tab is selected, for example when no tabs are left.
				// Returning avoids calling setForegroundAt with -1.
				if(selectedIndex < 0)
					return;

			/* Change the foreground color of the tab to highlight the current selection */
				for(int i=0;i<getTabCount();i++)
				{
				    // Every tab is reset first, and then only the selected tab is highlighted.
				    setForegroundAt(i,ColorHash.getColor("TAB_FRGROUND_DEFAULT"));
				}
				setForegroundAt(selectedIndex,ColorHash.getColor("TAB_FRGROUND_SELECTED"));
		    }
		});
	}
}
