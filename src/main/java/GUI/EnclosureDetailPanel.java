package GUI;

import GUIHelper.EnclosureHelper;

/* Details of an enclosure, with its slots drawn */
public class EnclosureDetailPanel extends DetailPanel
{
	public EnclosureDetailPanel(EnclosureHelper helper, MainFrame frame)
	{
		super(helper,frame);
		init();
	}

	protected void addTabs()
	{
		addTab("GRAPHICALVIEW_TAB_TEXT","Graphical View",new EnclosureGraphicalView((EnclosureHelper) helper));
	}
}
