package GUI;

import GUIHelper.BBUHelper;

/* Details of a battery backup unit */
public class BBUDetailPanel extends DetailPanel
{
	public BBUDetailPanel(BBUHelper helper, MainFrame frame)
	{
		super(helper,frame);
		init();
	}
}
