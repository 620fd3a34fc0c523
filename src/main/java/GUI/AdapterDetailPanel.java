/*
 * Controller details: the base panel's Properties tab alone, built by init.
 */
package GUI;

import GUIHelper.AdapterHelper;

/* Details of a controller */
public class AdapterDetailPanel extends DetailPanel
{
	public AdapterDetailPanel(AdapterHelper helper, MainFrame frame)
	{
		super(helper,frame);
		init();
	}
}
