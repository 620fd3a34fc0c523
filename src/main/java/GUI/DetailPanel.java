package GUI;

import GUIHelper.GUIHelperInterface;

import KernelServices.NotifyObject;

import SASKernel.Operations.OperationDetails;

import Utils.CustomTabbedPane;
import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Base of the detail panels: observes the helper and fills the main window's Operations menu.
 * The simple panels show a Properties tab (and what addTabs adds) and rebuild on notifications.
 */
public class DetailPanel extends JPanel implements Observer
{
	protected GUIHelperInterface helper;
	private MainFrame frame;
	private CustomTabbedPane tabbedPane = new CustomTabbedPane();

	public DetailPanel(GUIHelperInterface helper, MainFrame frame)
	{
		super(new BorderLayout());
		this.helper = helper;
		this.frame = frame;
		((Observable) helper).addObserver(this);
	}

	/* Rebuilds the tabs, keeping the selected one */
	public void init()
	{
		int index = tabbedPane.getSelectedIndex();
		tabbedPane.removeAll();
		addTab("PROPERTY_TAB_TEXT","Properties",new PropertyViewPanel(helper.getPropertyList()));
		addTabs();
		if (index > 0 && index < tabbedPane.getTabCount())
			tabbedPane.setSelectedIndex(index);
		add(tabbedPane,BorderLayout.CENTER);
		validate();
		repaint();
	}

	/* Tabs after Properties, none here */
	protected void addTabs()
	{
	}

	protected void addTab(String key, String text, Component c)
	{
		text = Resource.getString(key,text);
		tabbedPane.addTab(text,null,new JScrollPane(c),text);
	}

	/* One menu item an operation, issued as the Go button does */
	public void setOperationMenu()
	{
		JMenu menu = frame.operationMenu;
		menu.removeAll();
		if (!MainFrame.fullAccess)
			return;
		ArrayList ops = helper.getOperationList();
		for (int i=0; i<ops.size(); i++)
		{
			final OperationDetails op = (OperationDetails) ops.get(i);
			JMenuItem item = new JMenuItem(op.getName(),op.getMnemonics());
			item.setToolTipText(op.getDescription());
			item.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ev)
				{
					if (helper.isOperationAllowed(op.getOpcode()))
						helper.issueOperation(op);
				}
			});
			menu.add(item);
		}
	}

	public boolean canClose()
	{
		((Observable) helper).deleteObserver(this);
		return true;
	}

	public void gotoTab(int tabIndex)
	{
		tabbedPane.setSelectedIndex(tabIndex);
	}

	public int getTabIndex()
	{
		return tabbedPane.getSelectedIndex();
	}

	/* Ignores the codes PhysicalDriveDetailPanel ignores, rebuilds on the others */
	public void update(Observable o, Object msg)
	{
		switch (((NotifyObject) msg).getNotifyCode()-1056768)
		{
			case 103:
			case 94:
			case 84:
				break;
			default:
				init();
				setOperationMenu();
				break;
		}
	}
}
