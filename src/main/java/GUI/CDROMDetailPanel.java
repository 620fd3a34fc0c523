package GUI;

import GUIHelper.CDROMHelper;

/* Details of a CD-ROM drive */
public class CDROMDetailPanel extends DetailPanel
{
	public CDROMDetailPanel(CDROMHelper helper, MainFrame frame)
	{
		super(helper,frame);
		init();
	}
}
