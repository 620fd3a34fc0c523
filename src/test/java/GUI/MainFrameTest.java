/*
 * Opens a MainFrame over the device description file before each test, drives its trees, detail
 * panels, buttons and menus on the Swing thread, and reads the outcome from the component
 * hierarchy. Helpers walk containers recursively to find trees, panels, tabbed panes and buttons
 * by type and text. Modal dialogs are opened with invokeLater and polled for, since waiting on the
 * event thread would block until they close. After each test every window is disposed and full
 * access restored.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import GUIHelper.PhysicalDriveHelper;
import SASKernel.Operations.OperationDetails;
import Services.FrameworkUtilities;
import Utils.ColorHash;
import Utils.CustomComboBox;
import Utils.CustomTabbedPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/* The jobs of the window as MainFrame joins it, on stubs/server.txt (Resources.properties of the tests: Go is "&Run") */
public class MainFrameTest
{
	private MainFrame frame;

	interface Job
	{
		void run() throws Exception;
	}

	/**
	 * Runs the job on the event thread and waits; a checked exception it throws is rethrown here,
	 * while errors such as failed assertions reach invokeAndWait, which reports them as
	 * InvocationTargetException.
	 */
	static void onEdt(Job job) throws Exception
	{
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				job.run();
			}
			catch (Exception ex)
			{
				failure[0] = ex;
			}
		});
		if (failure[0] != null)
			throw failure[0];
	}

	@Before
	public void start() throws Exception
	{
		onEdt(() -> frame = new MainFrame("stubs/server.txt"));
	}

	@After
	public void close() throws Exception
	{
		// fullAccess is static and one test clears it, so it is reset before the next frame is
		// built.
		MainFrame.fullAccess = true;
		onEdt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
	}

	/**
	 * Depth first, each parent before its children, so get(0) is the first match in that order.
	 */
	static <T> List<T> all(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	JTree tree(int index)
	{
		return all(frame.getContentPane(), JTree.class).get(index);
	}

	/**
	 * Only visible rows are counted, so nodes under a collapsed parent would be missing.
	 */
	List<String> rows(int tree)
	{
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < tree(tree).getRowCount(); i++)
			rows.add(node(tree, i).toString());
		return rows;
	}

	DeviceTreeNode node(int tree, int row)
	{
		return (DeviceTreeNode) tree(tree).getPathForRow(row).getLastPathComponent();
	}

	/**
	 * A text not shown gives row -1, for which getPathForRow returns null and node throws
	 * NullPointerException.
	 */
	DeviceTreeNode node(String text)
	{
		return node(0, rows(0).indexOf(text));
	}

	/* selects the row in the physical tree and gives the detail panel shown */
	DetailPanel select(String text) throws Exception
	{
		onEdt(() -> tree(0).setSelectionRow(rows(0).indexOf(text)));
		return panel();
	}

	/**
	 * Null when the selected node shows no detail panel.
	 */
	DetailPanel panel()
	{
		List<DetailPanel> panels = all(frame.getContentPane(), DetailPanel.class);
		return panels.isEmpty() ? null : panels.get(0);
	}

	/**
	 * Matches the exact text, first in search order; no match fails the test.
	 */
	static <T extends AbstractButton> T button(Container c, Class<T> type, String text)
	{
		for (T b : all(c, type))
			if (b.getText().equals(text))
				return b;
		throw new AssertionError("no button " + text);
	}

	/**
	 * Polls up to 100 times, 50 ms apart (about 5 s), for a showing dialog; the sleep runs after
	 * each check, so the first look is immediate.
	 */
	static JDialog dialog() throws Exception
	{
		for (int i = 0; i < 100; i++, Thread.sleep(50))
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
		throw new AssertionError("no dialog");
	}

	static int tabs(DetailPanel panel)
	{
		return all(panel, CustomTabbedPane.class).get(0).getTabCount();
	}

	@Test
	public void treesShowTheDevicesInOrderAndEachNodeItsPanel() throws Exception
	{
		String host = InetAddress.getLocalHost().getHostName();
		assertEquals(Arrays.asList(host, "Controller0", "Port 0", "Enclosure 252", "Drive 0: Online", "Drive 1: Offline",
				"Drive 2: Unconfigured Good", "Drive 3: Hotspare", "Drive 4: Failed", "Drive 5: Hotspare", "Port 1",
				"Drive 7: Unconfigured Good", "CD-ROM 9", "Enclosure 248", "Tape 10", "Enclosure 249", "Drive 8: Unconfigured Bad",
				"Battery Backup Unit"), rows(0));
		assertEquals(Arrays.asList(host, "Controller0", "Virtual Disk 0: Degraded", "Array 0", "Drive 0: Online",
				"Drive 4: Failed", "Drive 5: Hotspare", "Virtual Disk 1: Degraded", "Array 0", "Drive 0: Online",
				"Drive 4: Failed", "Drive 5: Hotspare"), rows(1));
		// Every row of both trees is selected in turn; a node without a detail class must leave no
		// DetailPanel shown.
		for (int t = 0; t < 2; t++)
		{
			for (int row = 0; row < tree(t).getRowCount(); row++)
			{
				// Copies for the lambda, which needs effectively final values.
				final int tree = t, r = row;
				onEdt(() -> tree(tree).setSelectionRow(r));
				DeviceTreeNode node = node(t, row);
				assertEquals(row, node.getRowIndex(tree(t)));
				assertEquals(node.getDetailClassName(), panel() == null ? null : panel().getClass().getName());
				assertNotNull(node.getIcon());
				assertEquals(node.getObjectManager().getStatusIcon() == null, node.getStatusIcon() == null);
			}
		}
	}

	@Test
	public void driveOperationsFollowTheStateAndAccess() throws Exception
	{
		String[][] expected = {{"Drive 0: Online", "[Make Drive Offline]"}, {"Drive 1: Offline", "[Make Drive Online, Rebuild]"},
			{"Drive 2: Unconfigured Good", "[Make Global Hotspare]"}, {"Drive 3: Hotspare", "[Remove Hotspare]"},
			{"Drive 4: Failed", "[Rebuild]"}, {"Drive 8: Unconfigured Bad", "[]"}};
		for (String[] e : expected)
		{
			List<String> names = new ArrayList<>();
			for (Object op : node(e[0]).getObjectManager().getOperationList())
				names.add(((OperationDetails) op).getName());
			assertEquals(e[0], e[1], names.toString());
		}
		PhysicalDriveHelper offline = (PhysicalDriveHelper) node("Drive 1: Offline").getObjectManager();
		PhysicalDriveHelper online = (PhysicalDriveHelper) node("Drive 0: Online").getObjectManager();
		assertTrue(offline.isOperationAllowed(24));
		assertFalse(online.isOperationAllowed(24));
		/* the server refuses what the state does not allow */
		onEdt(() -> online.issueOperation(new OperationDetails(2, "", 'M', "")));
		onEdt(() -> assertEquals(24, online.getStatus()));
		/* a dedicated spare that is removed leaves its array */
		PhysicalDriveHelper spare = (PhysicalDriveHelper) node("Drive 5: Hotspare").getObjectManager();
		// The assertions after this check both trees: the spare is gone from the logical tree and
		// shows as Unconfigured Good in the physical one.
		onEdt(() -> spare.issueOperation((OperationDetails) spare.getOperationList().get(0)));
		onEdt(() -> assertFalse(rows(1).contains("Drive 5: Unconfigured Good")));
		assertTrue(rows(0).contains("Drive 5: Unconfigured Good"));

		// The helper built under full access now refuses too, so access is read at each call; the
		// new frame shows one tab fewer and an empty operation menu.
		close();
		MainFrame.fullAccess = false;
		assertFalse(offline.isOperationAllowed(24));
		start();
		DetailPanel panel = select("Drive 2: Unconfigured Good");
		assertEquals(2, tabs(panel));
		assertEquals(0, frame.operationMenu.getItemCount());
	}

	@Test
	public void goIssuesTheSelectedOperation() throws Exception
	{
		DetailPanel panel = select("Drive 2: Unconfigured Good");
		assertEquals(3, tabs(panel));
		// getResourceMnemonic splits the label into text and marked letter, so the button reads
		// Run with mnemonic R.
		JButton go = button(panel, JButton.class, "Run");
		assertEquals('R', go.getMnemonic());
		// invokeLater, not onEdt: the modal message would keep invokeAndWait from returning.
		SwingUtilities.invokeLater(go::doClick);
		JDialog message = dialog();
		assertTrue(all(message, JLabel.class).stream().anyMatch(l -> "Please select an operation !".equals(l.getText())));
		onEdt(message::dispose);

		onEdt(() -> button(panel, AbstractButton.class, "Make Global Hotspare").doClick());
		onEdt(go::doClick);
		// After the operation the selection stays on the same node, now renamed, and the same
		// panel is kept rather than rebuilt.
		onEdt(() -> assertEquals("Drive 2: Hotspare", tree(0).getLastSelectedPathComponent().toString()));
		assertSame(panel, panel());
		assertTrue(all(panel, JLabel.class).stream().anyMatch(l -> "Hotspare".equals(l.getText())));
		assertEquals("[Remove Hotspare]", Arrays.toString(Arrays.stream(frame.operationMenu.getMenuComponents())
				.map(m -> ((AbstractButton) m).getText()).toArray()));
	}

	@Test
	public void rebuildHidesOperationsUntilItEnds() throws Exception
	{
		DetailPanel panel = select("Drive 4: Failed");
		onEdt(() -> button(panel, AbstractButton.class, "Rebuild").doClick());
		onEdt(() -> button(panel, JButton.class, "Run").doClick());
		onEdt(() -> assertEquals(2, tabs(panel)));
		assertTrue(rows(0).contains("Drive 4: Rebuild"));
		PropertyViewPanel properties = all(panel, PropertyViewPanel.class).get(0);
		/* the first progress notification comes after a second: it rebuilds nothing */
		Thread.sleep(1500);
		// At 1.5 s exactly one progress event has come, so an unchanged PropertyViewPanel instance
		// shows it was not rebuilt.
		onEdt(() -> assertSame(properties, all(panel, PropertyViewPanel.class).get(0)));
		// The third timer step, about 3 s in, sets the drive to 24 and recomputes the virtual
		// disks, so the loop allows up to 10 s.
		for (int i = 0; i < 100 && !rows(0).contains("Drive 4: Online"); i++)
			Thread.sleep(100);
		onEdt(() -> assertEquals(3, tabs(panel)));
		assertTrue(rows(1).contains("Virtual Disk 0: Optimal"));
	}

	@Test
	public void graphicalViewsShowSlotsAndTheSelectedVirtualDisk() throws Exception
	{
		DetailPanel enclosure = select("Enclosure 252");
		List<String> images = new ArrayList<>();
		for (JLabel slot : all(all(enclosure, EnclosureGraphicalView.class).get(0), JLabel.class))
			images.add(slot.getIcon().toString().replaceAll(".*/", ""));
		assertEquals(Arrays.asList("onlinepd_in_enclosure.jpg", "offlinepd_in_enclosure.jpg", "enclosurepd.jpg",
				"hotsparepd_in_enclosure.jpg", "emptyslot_in_enclosure.jpg", "offlinepd_in_enclosure.jpg",
				"hotsparepd_in_enclosure.jpg", "emptyslot_in_enclosure.jpg"), images);

		DetailPanel drive = select("Drive 0: Online");
		PhysicalDriveGraphicalView view = all(drive, PhysicalDriveGraphicalView.class).get(0);
		BufferedImage image = new BufferedImage(200, 20, BufferedImage.TYPE_INT_RGB);
		onEdt(() -> {
			// Selecting the second combo entry picks the virtual disk to highlight; the view is
			// sized and painted into a 200 by 20 image on the event thread.
			all(drive, CustomComboBox.class).get(0).setSelectedIndex(1);
			view.setSize(200, 20);
			view.paint(image.getGraphics());
		});
		/* virtual disk 0 takes the first 60000 of 139392 MB */
		assertEquals(ColorHash.getColor("GRAPHICAL_VIEW_HIGHLIGHTED").getRGB(), image.getRGB(40, 10));
		assertEquals(ColorHash.getColor("GRAPHICAL_VIEW_USED").getRGB(), image.getRGB(120, 10));
	}

	@Test
	public void versionDetailsShowTheServer() throws Exception
	{
		// Menu 2, item 0 opens the version dialog; invokeLater again since the dialog is modal.
		SwingUtilities.invokeLater(() -> frame.getJMenuBar().getMenu(2).getItem(0).doClick());
		JDialog versions = dialog();
		assertTrue(versions instanceof VersionDetailsDialog);
		String server = all(versions, JLabel.class).get(0).getText();
		String text = all(versions, JTextArea.class).get(0).getText();
		onEdt(versions::dispose);
		// The server label must hold each of the five values SysInfo reports for this host.
		for (String s : new String[] {InetAddress.getLocalHost().getHostName(), FrameworkUtilities.getLocalHostAddress(),
			System.getProperty("os.name"), System.getProperty("os.version"), System.getProperty("os.arch")})
			assertTrue(s, server.contains(s));
		// The kernel version is SASKernel's fixed 1.0; plugins appear by class name, SysInfo and
		// StoreLib.
		assertTrue(text, text.startsWith("Framework Version : 2.04\nKernel Version : 1.0\n"));
		assertTrue(text, text.contains("SysInfo") && text.contains("StoreLib"));
	}
}
