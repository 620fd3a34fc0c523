/*
 * Builds the main window from a server helper made over the kernel that reads the description
 * file. Two trees, physical and logical, each rooted at a DeviceTreeNode over that helper, share
 * one selection listener that swaps the detail panel on the split pane's right side. The detail
 * panel for a node is built by reflection and fills the Operations menu. The frame observes the
 * server helper, and on each notification it rebuilds both trees and selects again the device that
 * was selected before. main reads the arguments and builds the frame on the event thread.
 */
package GUI;

import Framework.FrameworkService;

import GUIHelper.GUIHelperInterface;
import GUIHelper.ServerObjectHelper;

import SASKernel.SASKernel;
import SASKernel.SASServer;

import Utils.ColorHash;
import Utils.CustomTabbedPane;
import Utils.Resource;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The main window: the Physical and Logical device trees on the left, the selected device's
 * detail panel on the right. Observes the server's helper and refreshes the trees.
 */
public class MainFrame extends JFrame implements Observer
{
	/**
	 * Sizes are scaled from a 1024x768 base; on a 1280-wide screen the divider goes to
	 * 250*1280/1024 = 312.
	 */
	public static Dimension SCREEN_SIZE = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Turned off by -view; DetailPanel.setOperationMenu then leaves the menu empty and
	 * PhysicalDriveHelper.isOperationAllowed returns false.
	 */
	public static boolean fullAccess = true;
	/**
	 * Package-visible so that DetailPanel.setOperationMenu can empty and refill it.
	 */
	JMenu operationMenu = new JMenu(Resource.getString("MENU_OPERATIONS_TEXT","Operations"));
	private ServerObjectHelper serverHelper;
	private JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
	private JTree[] trees = new JTree[2];
	private DetailPanel detailPanel;
	/**
	 * Helper of the panel on display; showDetail compares against it so that selecting the same
	 * device again keeps the current panel.
	 */
	private GUIHelperInterface shownHelper;

	public MainFrame(String descriptionFile) throws IOException
	{
		new ColorHash();
		serverHelper = new ServerObjectHelper(new SASKernel(new FrameworkService(descriptionFile)).getServer());
		setTitle(VivaldiStartupDialog.FRAME_TITLE);

		/* the trees: 0 physical, 1 logical */
		CustomTabbedPane treeTabs = new CustomTabbedPane();
		DeviceTreeRenderer renderer = new DeviceTreeRenderer();
		renderer.setDividerObj(split);
		// A null lead path means the selection was cleared, and in that case the panel on display
		// stays.
		TreeSelectionListener listener = new TreeSelectionListener()
		{
			public void valueChanged(TreeSelectionEvent ev)
			{
				if (ev.getNewLeadSelectionPath() != null)
					showDetail((DeviceTreeNode) ev.getNewLeadSelectionPath().getLastPathComponent());
			}
		};
		for (int t=0; t<2; t++)
		{
			// The second argument is true only for t == 1, the logical tree; init fills the root
			// before the model wraps it.
			DeviceTreeNode root = new DeviceTreeNode(serverHelper,t == 1);
			root.init();
			trees[t] = new JTree(new DeviceTreeModel(root));
			trees[t].setCellRenderer(renderer);
			trees[t].getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			trees[t].addTreeSelectionListener(listener);
			ToolTipManager.sharedInstance().registerComponent(trees[t]);
			expand(trees[t]);
		}
		treeTabs.addTab(Resource.getString("PHYSICAL_TAB_TEXT","Physical"),new JScrollPane(trees[0]));
		treeTabs.addTab(Resource.getString("LOGICAL_TAB_TEXT","Logical"),new JScrollPane(trees[1]));
		split.setLeftComponent(treeTabs);
		split.setRightComponent(new JPanel());
		split.setDividerLocation(250*SCREEN_SIZE.width/1024);
		getContentPane().add(split);

		/* menus */
		JMenuBar bar = new JMenuBar();
		JMenu menu = new JMenu(Resource.getString("MENU_FILE_TEXT","File"));
		JMenuItem item = new JMenuItem(Resource.getString("MENU_EXIT_TEXT","Exit"));
		item.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				System.exit(0);
			}
		});
		menu.add(item);
		bar.add(menu);
		bar.add(operationMenu);
		menu = new JMenu(Resource.getString("MENU_HELP_TEXT","Help"));
		item = new JMenuItem(Resource.getString("MENU_VERSION_TEXT","Version Details"));
		item.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				VersionDetailsDialog dialog = new VersionDetailsDialog((SASServer) serverHelper.getDeviceObject());
				dialog.setLocationRelativeTo(MainFrame.this);
				dialog.setVisible(true);
			}
		});
		menu.add(item);
		bar.add(menu);
		setJMenuBar(bar);
		// Registered only after both trees exist, because update reads trees[0] and trees[1].
		serverHelper.addObserver(this);
	}

	private void expand(JTree tree)
	{
		// getRowCount is read again on each pass and every expandRow adds its children below row
		// i, so the loop opens every level, not only the top one.
		for (int i=0; i<tree.getRowCount(); i++)
			tree.expandRow(i);
	}

	/**
	 * Shows the node's detail panel, made by reflection with (helper, this); an empty panel when
	 * the node has none. The same helper again changes nothing.
	 */
	private void showDetail(DeviceTreeNode node)
	{
		// The || short-circuits, so canClose runs only when the panel is really being replaced;
		// DetailPanel.canClose also detaches the old panel from its helper.
		if (node.getObjectManager() == shownHelper || (detailPanel != null && !detailPanel.canClose()))
			return;
		DetailPanel old = detailPanel;
		shownHelper = node.getObjectManager();
		// Stays null when the node names no detail class, so an empty JPanel is shown.
		detailPanel = null;
		// Emptied here; only the new panel's setOperationMenu fills it again.
		operationMenu.removeAll();
		if (node.getDetailClassName() != null)
		{
			try
			{
				// Takes the first public constructor and passes (helper, frame); each detail panel
				// shown declares exactly one such constructor. Any reflection failure is rethrown
				// unchecked.
				detailPanel = (DetailPanel) Class.forName(node.getDetailClassName()).getConstructors()[0]
								.newInstance(new Object[] {shownHelper,this});
			}
			catch (Exception ex)
			{
				throw new RuntimeException(ex);
			}
			// For the same panel class the previous tab stays selected; an index the new panel
			// lacks throws, and the exception is dropped so the default tab remains.
			if (old != null && old.getClass() == detailPanel.getClass())
			{
				/* a drive's panel may have fewer tabs than the old one */
				try
				{
					detailPanel.gotoTab(old.getTabIndex());
				}
				catch (IndexOutOfBoundsException ex)
				{
				}
			}
			detailPanel.setOperationMenu();
		}
		/* a new right component would reset the divider to the preferred sizes */
		int location = split.getDividerLocation();
		split.setRightComponent(detailPanel == null ? new JPanel() : detailPanel);
		// Puts the divider back where it was before the swap.
		split.setDividerLocation(location);
	}

	/* Refreshes both trees, selecting again the device that was selected */
	public void update(Observable o, Object arg)
	{
		// For each tree: remember the selection, rebuild the model, expand it again, then select
		// the first row whose node has the very same object manager (compared by reference) as the
		// old selection.
		for (int t=0; t<2; t++)
		{
			TreePath path = trees[t].getSelectionPath();
			((DeviceTreeModel) trees[t].getModel()).refresh();
			expand(trees[t]);
			// With no earlier selection the search is skipped, and if no row matches, nothing is
			// selected.
			for (int i=0; path != null && i<trees[t].getRowCount(); i++)
			{
				if (((DeviceTreeNode) trees[t].getPathForRow(i).getLastPathComponent()).getObjectManager()
						== ((DeviceTreeNode) path.getLastPathComponent()).getObjectManager())
				{
					// This fires the selection listener; when the helper is unchanged, showDetail
					// returns at once and the panel keeps observing its helper itself.
					trees[t].setSelectionRow(i);
					break;
				}
			}
		}
	}

	/* TreeModel over DeviceTreeNode */
	private static class DeviceTreeModel implements TreeModel
	{
		private DeviceTreeNode root;
		private Vector listeners = new Vector();

		DeviceTreeModel(DeviceTreeNode root)
		{
			this.root = root;
		}

		/**
		 * Re-reads the device nodes from the root, then tells each listener that the whole
		 * structure under the root changed.
		 */
		void refresh()
		{
			root.init();
			TreeModelEvent ev = new TreeModelEvent(this,new Object[] {root});
			for (int i=0; i<listeners.size(); i++)
				((TreeModelListener) listeners.get(i)).treeStructureChanged(ev);
		}

		public Object getRoot()
		{
			return root;
		}

		public Object getChild(Object parent, int index)
		{
			return ((DeviceTreeNode) parent).getChild(index);
		}

		public int getChildCount(Object parent)
		{
			return ((DeviceTreeNode) parent).getChildCount();
		}

		public boolean isLeaf(Object node)
		{
			return ((DeviceTreeNode) node).isLeaf();
		}

		public int getIndexOfChild(Object parent, Object child)
		{
			return ((DeviceTreeNode) parent).getIndexOfChild(child);
		}

		/**
		 * Cells are not edited in place, so there is nothing to store.
		 */
		public void valueForPathChanged(TreePath path, Object value)
		{
		}

		public void addTreeModelListener(TreeModelListener l)
		{
			listeners.add(l);
		}

		public void removeTreeModelListener(TreeModelListener l)
		{
			listeners.remove(l);
		}
	}

	/**
	 * -view anywhere turns off full access; the first other argument is the description file and
	 * later ones are ignored.
	 */
	public static void main(String[] args)
	{
		String file = null;
		for (int i=0; i<args.length; i++)
		{
			if (args[i].equals("-view"))
				fullAccess = false;
			else if (file == null)
				file = args[i];
		}
		// With no file argument the bundled stub description is read.
		final String name = file == null ? "stubs/server.txt" : file;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				try
				{
					// An IOException from building the frame is printed and the program exits with
					// status 1.
					MainFrame frame = new MainFrame(name);
					frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
					// 900x700 on a 1024x768 screen, scaled to the actual screen.
					frame.setSize(900*SCREEN_SIZE.width/1024,700*SCREEN_SIZE.height/768);
					frame.setVisible(true);
				}
				catch (IOException ex)
				{
					System.err.println(ex);
					System.exit(1);
				}
			}
		});
	}
}
