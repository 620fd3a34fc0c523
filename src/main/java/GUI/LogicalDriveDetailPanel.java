package GUI;

import GUIHelper.LogicalDriveHelper;

/* Details of a virtual disk */
public class LogicalDriveDetailPanel extends DetailPanel
{
	public LogicalDriveDetailPanel(LogicalDriveHelper helper, MainFrame frame)
	{
		super(helper,frame);
		init();
	}
}
