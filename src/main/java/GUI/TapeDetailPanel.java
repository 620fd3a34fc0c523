package GUI;

import GUIHelper.TapeHelper;

/* Details of a tape drive */
public class TapeDetailPanel extends DetailPanel
{
	public TapeDetailPanel(TapeHelper helper, MainFrame frame)
	{
		super(helper,frame);
		init();
	}
}
