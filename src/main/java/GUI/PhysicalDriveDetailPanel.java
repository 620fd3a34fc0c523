/*
 * Shows one physical drive in tabs: a property table, an operations list with a Go button, and a
 * graphical view where a virtual disk chosen from a combo box is highlighted. The constructor
 * creates the tabs and then calls init, which clears and refills all three tab panels from the
 * PhysicalDriveHelper and its parent's logical drives. The panel observes the helper, and update
 * calls init again for most notifications, so the whole content is rebuilt when the drive changes.
 * canClose removes the observer.
 */
package GUI;

import GUIHelper.LogicalDriveHelper;
import GUIHelper.PhysicalDriveHelper;

import KernelServices.NotifyObject;

import Utils.ColorHash;
import Utils.CustomComboBox;
import Utils.CustomTabbedPane;
import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PhysicalDriveDetailPanel extends DetailPanel
{
	private CustomTabbedPane tabbedPane = new CustomTabbedPane();
	private JPanel propertiesTab = new JPanel();
	private JPanel operationTab = new JPanel();
	private JPanel graphicalTab = new JPanel();
	private PhysicalDriveGraphicalView graphicalView;
	private PhysicalDriveHelper phy;
	/**
	 * Recreated by populateLogicalDriveCombo on every init, before the label and item listener are
	 * attached to it.
	 */
	private JComboBox logicalDriveSel = null;
	private OperationViewPanel opView;
	/**
	 * Reused for each label: element 0 is the text, and an optional element 1 supplies the
	 * mnemonic character.
	 */
	private String[] mnemonics;

	public PhysicalDriveDetailPanel(PhysicalDriveHelper phy, MainFrame frame)
	{
		super(phy,frame);
		this.phy = phy;
		tabbedPane.addTab(Resource.getString("PROPERTY_TAB_TEXT","Properties"),null,
								new JScrollPane(propertiesTab),
								Resource.getString("PROPERTY_TAB_TEXT","Properties"));
		// The Operations tab exists only with full access and at least one operation, and then
		// sits at index 1 between Properties and Graphical View.
		if ((MainFrame.fullAccess) && (phy.getOperationList().size() > 0))
		{
			tabbedPane.addTab(Resource.getResourceMnemonic(Resource.getString("OPERATIONS_TAB_TEXT","Operations"))[0],
								null, operationTab,
								Resource.getString("OPERATIONS_TAB_TEXT","Operations"));
		}
		tabbedPane.addTab(Resource.getString("GRAPHICALVIEW_TAB_TEXT","Graphical View"),null,
							new JScrollPane(graphicalTab), Resource.getString("GRAPHICALVIEW_TAB_TEXT","Graphical View"));
		init();
		// Registered after init, so no notification can trigger a rebuild before the first build.
		phy.addObserver(this);
	}

  public void init()
	{
		// Clearing first lets init run repeatedly from update without stacking old components.
		propertiesTab.removeAll();
		operationTab.removeAll();
		graphicalTab.removeAll();
		LogicalDriveHelper[] ldList = phy.getParent().getLogicalDrives();
		populateLogicalDriveCombo(ldList);
		propertiesTab.setLayout(new BorderLayout());
		add(tabbedPane,BorderLayout.CENTER);
		PropertyViewPanel propertyView = new PropertyViewPanel(phy.getPropertyList());
		propertiesTab.add(propertyView,BorderLayout.NORTH);
		graphicalView = new PhysicalDriveGraphicalView(phy);
		// Gaps scale from a 1024x768 layout: 40 by 20 pixels there, and 50 by 26 on a 1280x1024
		// screen.
		graphicalTab.setLayout(new FlowLayout(FlowLayout.CENTER,MainFrame.SCREEN_SIZE.width*40/1024,MainFrame.SCREEN_SIZE.height * 20/768));
		graphicalTab.add(graphicalView);
		// The colours line up by index with the legend texts below. For example, the second
		// colour, the unused colour passed through brighterColor with -30, is labelled Available.
		Color[] colors = {ColorHash.getColor("GRAPHICAL_VIEW_USED"),
						  ColorHash.brighterColor(ColorHash.getColor("GRAPHICAL_VIEW_UNUSED"),-30),
						  ColorHash.getColor("GRAPHICAL_VIEW_UNUSABLE"),
						  ColorHash.getColor("GRAPHICAL_VIEW_HIGHLIGHTED")};
		String[] legendText = {Resource.getString("LEGEND_USED_TEXT","Configured"),
							   Resource.getString("LEGEND_UNUSED_TEXT","Available"),
							   Resource.getString("LEGEND_UNUSABLE_TEXT","Reserved"), 
							   Resource.getString("LEGEND_HIGHLIGHTED_TEXT","Selected VD")};
		JPanel cc = new JPanel(new BorderLayout(0,20));
		cc.add(new GraphicalViewColorCodes(colors,legendText),BorderLayout.NORTH);
		mnemonics=Resource.getResourceMnemonic(Resource.getString("LABEL_SELECT_VIRTUAL_DISK_TEXT",
								"Select Virtual Disk"));
    JLabel label = new JLabel(mnemonics[0]);
    if(mnemonics.length == 2)
      label.setDisplayedMnemonic(mnemonics[1].charAt(0));
    label.setLabelFor(logicalDriveSel);
		JPanel panel = new JPanel(new BorderLayout());
    panel.add(label, BorderLayout.NORTH);
		panel.add(logicalDriveSel,BorderLayout.CENTER);
		cc.add(panel,BorderLayout.CENTER);
		graphicalTab.add(cc);
    logicalDriveSel.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent ev)
      {
        // Index 0 is the prompt entry and -1 means no selection, so both clear the highlight; any
        // later index holds a LogicalDriveHelper.
        if (logicalDriveSel.getSelectedIndex() <= 0)
        {
          graphicalView.highLightLogicalDrive(null);
        }
        else
        {
          graphicalView.highLightLogicalDrive((LogicalDriveHelper)logicalDriveSel.getSelectedItem());
        }
      }
    });
		operationTab.setLayout(new BorderLayout());
		// Built with 15 rows even when no Operations tab is shown.
		opView = new OperationViewPanel(phy,15);
		JPanel opViewPan = new JPanel();
		opViewPan.setLayout(new BorderLayout());
		opViewPan.add(opView,BorderLayout.CENTER);
		operationTab.add(opViewPan,BorderLayout.CENTER);
		JPanel goPan = new JPanel(new FlowLayout());
		mnemonics = Resource.getResourceMnemonic(Resource.getString("BUTTON_OPERATION_GO","Go"));
		JButton goButton = new JButton(mnemonics[0]);
		if(mnemonics.length == 2)
			goButton.setMnemonic(mnemonics[1].charAt(0));
		goButton.setPreferredSize(new Dimension(MainFrame.SCREEN_SIZE.width * 120/1024, MainFrame.SCREEN_SIZE.height * 30/768));
		goButton.setToolTipText(Resource.getString("BUTTON_OPERATION_GO_DSC","Go"));
		goButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// The selection, readiness and permission checks happen inside invokeOperation.
				opView.invokeOperation();
			}
		});
		goPan.add(goButton);
		operationTab.add(goPan,BorderLayout.SOUTH);
		// Keeps the Operations tab in step with the current list after a rebuild. Three tabs means
		// it is present at index 1, so it is removed when the list is empty, and it is inserted at
		// index 1 when operations exist but it is missing.
		if (phy.getOperationList().size() == 0)
		{
			if ((tabbedPane.getTabCount() == 3) && (MainFrame.fullAccess))
			{
				tabbedPane.removeTabAt(1);
				tabbedPane.setSelectedIndex(0);
			}
		}
		else
		{
			if ((tabbedPane.getTabCount() != 3) && (MainFrame.fullAccess))
			{
				tabbedPane.insertTab(Resource.getResourceMnemonic(Resource.getString("OPERATIONS_TAB_TEXT","Operations"))[0],
								null, operationTab,
								Resource.getString("OPERATIONS_TAB_TEXT","Operations"), 1);
			}
		}
		validate();
		repaint();
	}

	private void populateLogicalDriveCombo(LogicalDriveHelper[] ldList)
	{
		Vector toDisp = new Vector();
		// The prompt text takes index 0, so drive i of ldList sits at combo index i+1.
		toDisp.add(Resource.getString("COMBO_SELECTLDRIVE_TEXT","-- Select Virtual Disk (VD) --"));
		for (int i=0; i<ldList.length; i++)
		{
			toDisp.add(ldList[i]);
		}
		logicalDriveSel = new CustomComboBox(toDisp);
		logicalDriveSel.setBackground(ColorHash.getColor("GENERAL_BKGROUND"));
		logicalDriveSel.setPreferredSize(new Dimension(MainFrame.SCREEN_SIZE.width * 120/1024, 20));
		logicalDriveSel.setToolTipText(Resource.getString("LOGICAL_DRIVE_DSC","Logical Drive"));
	}

	public boolean canClose()
	{
		// Stops helper notifications from reaching this panel once it closes; closing is never
		// refused.
		phy.deleteObserver(this);
		return true;
	}

	/**
	 * Tab indices shift with the Operations tab: Graphical View is 2 when that tab is shown and 1
	 * when it is not.
	 */
	public void gotoTab(int tabIndex)
	{
		tabbedPane.setSelectedIndex(tabIndex);
	}

	public int getTabIndex()
	{
		return tabbedPane.getSelectedIndex();
	}

	public void update( Observable o, Object msg ) 
	{
		// Notifications whose code minus the constant is 84, 94 or 103 are ignored; every other
		// code rebuilds the panel and the operation menu.
		int msgInt = ((NotifyObject)msg).getNotifyCode();
		switch(msgInt-1056768)
		{
			case 103:
			case 94:
			case 84:
				 break;
			default: init();
				 setOperationMenu();
				 this.validate();
				 repaint();
				 break;
		}
	}
}
