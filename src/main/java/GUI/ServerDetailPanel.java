/*
 * Server details: the base panel's Properties tab alone, built by init.
 */
package GUI;

import GUIHelper.ServerObjectHelper;

/* Details of the server */
public class ServerDetailPanel extends DetailPanel
{
	public ServerDetailPanel(ServerObjectHelper helper, MainFrame frame)
	{
		super(helper,frame);
		init();
	}
}
