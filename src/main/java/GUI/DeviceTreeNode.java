/*
 * Wraps one device helper as a node of the device tree and builds the subtree below it. The
 * constructor picks a detail panel class name from the helper's type code, and init asks the
 * helper for its child helpers, wraps each non-null one in a new node with the same logicalView
 * flag, links it back through setParentObject and calls init on it, so calling init on the root
 * fills the whole tree. Text, tooltip and icons are read from the helper on each call. getRowIndex
 * and its private helpers compute which row a node occupies in a JTree by walking parent links and
 * the tree's expansion state.
 */
package GUI;

import GUIHelper.AdapterHelper;
import GUIHelper.ArrayHelper;
import GUIHelper.BBUHelper;
import GUIHelper.CDROMHelper;
import GUIHelper.EnclosureHelper;
import GUIHelper.GUIHelperInterface;
import GUIHelper.LogicalDriveHelper;
import GUIHelper.PhysicalDriveHelper;
import GUIHelper.PortHelper;
import GUIHelper.ServerObjectHelper;
import GUIHelper.TapeHelper;

import Services.NetworkToJavaConverter;

import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class DeviceTreeNode implements Observer {
	/**
	 * Helper this node wraps; its getType code drives both the detail panel choice in the
	 * constructor and how init collects children.
	 */
	private GUIHelperInterface objectMgr;
	/**
	 * Child DeviceTreeNode objects, filled only by init, which clears the list first; this order
	 * is the one getChild, getIndexOfChild and the row computation rely on.
	 */
	private ArrayList m_childComponentList = new ArrayList();
	/**
	 * Enclosing DeviceTreeNode, set by the parent's init; null marks the root, which getRowIndex
	 * treats as row 0 and getTreePath as the start of the path.
	 */
	private Object m_parent = null;
	private String detailClassName;
	//true when the tree shows the logical view instead of the physical one
            private boolean logicalView=false;
	/**
	 * The Constructor
	 * 
	 * @param objectMgr
	 *            the related object
	 * @param logicalView
	 *            whether the tree shows the logical view
	 */
	public DeviceTreeNode(GUIHelperInterface objectMgr, boolean logicalView) {
		this.objectMgr = objectMgr;
                this.logicalView = logicalView;

		// A null helper yields a node with no detail class name, since the switch below needs the
		// helper's type.
		if (objectMgr == null) {
			return;
		}

		// set the detail panel class name
		switch (objectMgr.getType()) {
		// Type codes with no case here, such as 4 and 5 that init does handle, leave the detail
		// class name null.
		case 1:
			setDetailClassName("GUI.AdapterDetailPanel");
			break;
		case 3:
			setDetailClassName("GUI.LogicalDriveDetailPanel");
			break;
		case 2:
			setDetailClassName("GUI.PhysicalDriveDetailPanel");
			break;
		case 0:
			setDetailClassName("GUI.ServerDetailPanel");
			break;
		case 7:
			setDetailClassName("GUI.BBUDetailPanel");
			break;
		case 6:
			setDetailClassName("GUI.EnclosureDetailPanel");
			break;
		case 10:
			setDetailClassName("GUI.TapeDetailPanel");
			break;
		case 9:
			setDetailClassName("GUI.CDROMDetailPanel");
			break;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return objectMgr.getText();
	}

	public String getToolTipText() {
		return objectMgr.getDescription();
	}

	/**
	 * Returns the Icon for this node. When this return null, there is no icon
	 * 
	 * @return Icon
	 */
	public ImageIcon getIcon() {
		if (objectMgr.getIcon() == null)
			return null;
		else {
			try {
				// The helper's icon string is looked up as a system class path resource; any
				// exception while loading yields null, so the node then has no icon.
				return new ImageIcon(Toolkit.getDefaultToolkit().getImage(
						ClassLoader.getSystemResource(objectMgr.getIcon())));
			} catch (Exception ex) {
				return null;
			}
		}
	}

	public ImageIcon getStatusIcon() {
		if (objectMgr.getStatusIcon() == null)
			return null;
		else {
			try {
				// Loaded the same way as getIcon; the renderer uses a non-null result to switch to
				// its two-icon layout.
				return new ImageIcon(Toolkit.getDefaultToolkit().getImage(
						ClassLoader.getSystemResource(objectMgr.getStatusIcon())));
			} catch (Exception ex) {
				return null;
			}
		}
	}

	public void setParentObject(Object parent) {
		m_parent = parent;
	}

	public Object getParentObject() {
		return m_parent;
	}

	public Object getChild(int childIndex) {
		// Out-of-range indexes give null instead of an exception.
		if (childIndex < 0 || childIndex >= m_childComponentList.size())
			return null;

		return m_childComponentList.get(childIndex);
	}

	public int getChildCount() {
		return m_childComponentList.size();
	}

	public int getIndexOfChild(Object child) {
		// DeviceTreeNode does not override equals, so this matches by identity and gives -1 for a
		// node that is not a child.
		return m_childComponentList.indexOf(child);
	}

	public boolean isLeaf() {
		// Children exist only after init, so before init every node reports itself as a leaf.
		if (m_childComponentList.size() <= 0)
			return true;
		else
			return false;
	}

	public void setDetailClassName(String detailClassName) {
		this.detailClassName = detailClassName;
	}

	/**
	 * Gets class name of the related detail panel
	 * 
	 * @return String
	 */
	public String getDetailClassName() {
		return detailClassName;
	}
	
	public GUIHelperInterface getObjectManager()
	{
		return objectMgr;
	}
	
	public void init()
	{
		GUIHelperInterface[] children = null;
		
		// Each case gathers child helpers into children; types with no case leave it null, so init
		// gives such nodes no children.
		switch (objectMgr.getType()) {
		case 1:
                    // In the logical view an adapter lists only its logical drives; the physical
                    // view combines ports, virtual and ghost devices and the BBU.
                    if(logicalView){
                        children=((AdapterHelper) objectMgr).getLogicalDrives();
                    }else{
			PortHelper ports[]=((AdapterHelper) objectMgr).getPorts();
			BBUHelper bbu=((AdapterHelper) objectMgr).getBBU();
			EnclosureHelper virtualEnclosures[]=((AdapterHelper) objectMgr).getVirtualEnclosures();
			PhysicalDriveHelper ghostPhysicalDrives[]= ((AdapterHelper)objectMgr).getGhostPhysicalDrives();
			EnclosureHelper ghostEnclosures[]= ((AdapterHelper)objectMgr).getGhostEnclosures();
			CDROMHelper ghostCDROMs[]=((AdapterHelper)objectMgr).getGhostCDROMs();
			TapeHelper[] ghostTapes = ((AdapterHelper) objectMgr).getGhostTapes();
			int pos=0;
			// One extra slot is reserved when a BBU exists; the port, enclosure and ghost arrays
			// are read for length without a null check.
			if(bbu==null)
				children=new GUIHelperInterface[virtualEnclosures.length+ports.length+ghostPhysicalDrives.length+ghostEnclosures.length+ghostCDROMs.length+ghostTapes.length];
			else
				children=new GUIHelperInterface[virtualEnclosures.length+ports.length+ghostPhysicalDrives.length+ghostEnclosures.length+ghostCDROMs.length+ghostTapes.length+1];
				
                        // Fill order is ports, virtual enclosures, ghost enclosures, ghost
                        // physical drives, ghost CD-ROMs, ghost tapes; with 2 ports, 1 virtual
                        // enclosure and a BBU the array has 4 slots and pos stops at 3, the slot
                        // left for the BBU.
                        for(int i=0;i<ports.length;i++)
				children[pos++]=ports[i];
			
			for(int i=0;i<virtualEnclosures.length;i++)
				children[pos++]=virtualEnclosures[i];

			for(int i=0;i<ghostEnclosures.length;i++)
				children[pos++]=ghostEnclosures[i];

			for(int i=0;i<ghostPhysicalDrives.length;i++)
				children[pos++]=ghostPhysicalDrives[i];

			for(int i=0;i<ghostCDROMs.length;i++)
				children[pos++]=ghostCDROMs[i];

			for(int i=0;i<ghostTapes.length;i++)
				children[pos++]=ghostTapes[i];

			if(bbu!=null)
				children[children.length-1]=bbu;
                    }
			break;
        
		case 0:
			children = ((ServerObjectHelper) objectMgr).getAdapterHelpers();
			break;
		
		case 4:
			PhysicalDriveHelper[] physicalDrives = ((ArrayHelper) objectMgr).getPhysicalDrives();
			PhysicalDriveHelper[] spares = ((ArrayHelper) objectMgr).getSpares();

			// Spares may be null and then add nothing; they follow the member drives, so with 3
			// drives and 1 spare the spare lands at index 3.
			children = new GUIHelperInterface[physicalDrives.length + (spares == null ? 0 : spares.length)];
			for (int i = 0; i < physicalDrives.length; ++i)
				children[i] = physicalDrives[i];

			if (spares != null) {
				for (int i = 0; i < spares.length; ++i)
					children[physicalDrives.length + i] = spares[i];
			}
			
			break;
		
		case 3:
			// A logical drive's children are its arrays, whose own init (type 4) then lists their
			// drives and spares.
			children = ((LogicalDriveHelper) objectMgr).getArrays();
			break;
			
		case 5:
			EnclosureHelper[] enclosures = ((PortHelper) objectMgr).getEnclosures();
			PhysicalDriveHelper [] portDrives = ((PortHelper)objectMgr).getPhysicalDrives();
			CDROMHelper [] cdroms = ((PortHelper)objectMgr).getCDROMs();
			TapeHelper [] tapes = ((PortHelper)objectMgr).getTapes();
			
			// devices with enclosure ID 65535 are listed directly under the port
			ArrayList list = new ArrayList();
			
				if(portDrives != null) {
					for(int i=0;i< portDrives.length;i++) {
						if(NetworkToJavaConverter.unsignedIntToLong(portDrives[i].getEnclosureID()) == 65535L) {
							list.add(portDrives[i]);
						}
					}
				}
				
				if(cdroms != null) {
					for(int i=0;i< cdroms.length;i++) {
						if(NetworkToJavaConverter.unsignedIntToLong(cdroms[i].getEnclosureID()) == 65535L) {
							list.add(cdroms[i]);
						}
					}
				}
				
				if(tapes != null) {
					for(int i=0;i< tapes.length;i++) {
						if(NetworkToJavaConverter.unsignedIntToLong(tapes[i].getEnclosureID()) == 65535L) {
							list.add(tapes[i]);
						}
					}
				}
			
			// Enclosures come first and the port-level devices after them; with 2 enclosures and 1
			// matching drive the array has 3 slots and the drive sits at index 2.
			int pos = 0;
			if (enclosures != null) {
				children = new GUIHelperInterface[enclosures.length + list.size()];
				for(int i = 0; i < enclosures.length; i++) {
					children[pos++]=enclosures[i];
				}
			}
			else {
				children = new GUIHelperInterface[list.size()];
			}
			
			for(int i = 0; i < list.size(); i++) {
				children[pos++]= (GUIHelperInterface) list.get(i);
			}
				break;
		case 6:
			PhysicalDriveHelper [] enclosureDrives =((EnclosureHelper)objectMgr).getPhysicalDrives();
			CDROMHelper [] enclosureCDROMs=((EnclosureHelper)objectMgr).getCDROMs();
			TapeHelper [] enclosureTapes=((EnclosureHelper)objectMgr).getTapes();
			// Drives, then CD-ROMs, then tapes, each list skipped when null; unlike the port case,
			// no enclosure ID filter applies here.
			ArrayList childList=new ArrayList();
			if(enclosureDrives != null) {
				for(int i=0;i< enclosureDrives.length;i++) {
					childList.add(enclosureDrives[i]);
				}
			}
			if(enclosureCDROMs != null) {
				for(int i=0;i< enclosureCDROMs.length;i++) {
					childList.add(enclosureCDROMs[i]);
				}
			}
			if(enclosureTapes != null) {
				for(int i=0;i< enclosureTapes.length;i++) {
					childList.add(enclosureTapes[i]);
				}
			}
			children = new GUIHelperInterface[childList.size()];
			for(int i=0;i<childList.size();i++)
				children[i]=(GUIHelperInterface) childList.get(i);

			
			break;
		}

		// Clearing first lets init be called again to rebuild the subtree from the helpers'
		// current state.
		m_childComponentList.clear();
		if (children != null && children.length > 0) {
			for (int i = 0; i < children.length; ++i) {
				// Null entries are skipped, so a node's child indexes can differ from positions in
				// the children array.
				if (children[i] == null)
					continue;

				// The child is linked to this node before its own init runs, so the subtree is
				// built depth first.
				DeviceTreeNode childNode = new DeviceTreeNode(children[i], logicalView);
				childNode.setParentObject(this);
				m_childComponentList.add(childNode);

				childNode.init(); // recursive
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable o, Object arg) {
	}
	
	/**
	 * Gets row index of this tree node
	 * 
	 * @param tree
	 *            the tree that shows this node
	 * @return row number
	 */
	public int getRowIndex(JTree tree) {
		// The root is row 0. Otherwise the row is the parent's row + 1 + this node's index among
		// its siblings + the rows shown under expanded earlier siblings: a parent on row 2 and
		// index 2 give row 5 when those siblings are collapsed.
		if (getParentObject() == null)
			return 0;
		
		// The parent's row is found by the same recursion, ending at the root's row 0.
		DeviceTreeNode parent = (DeviceTreeNode) getParentObject();
		int index = parent.getRowIndex(tree) + 1;
		// Each earlier sibling adds the rows shown beneath it; the siblings' own rows are counted
		// by adding the index at the end.
		for (int i = 0; i < parent.getIndexOfChild(this); ++i)
			index += ((DeviceTreeNode) parent.getChild(i)).getShownRowCount(tree);
		
		return index + parent.getIndexOfChild(this);
	}

	/* rows that the tree shows below this node */
	private int getShownRowCount(JTree tree) {
		// A collapsed node contributes no rows; an expanded one adds one row per child plus
		// whatever each child shows below itself.
		if (!tree.isExpanded(getTreePath()))
			return 0;
		int rows = getChildCount();
		for (int i = 0; i < getChildCount(); ++i)
			rows += ((DeviceTreeNode) getChild(i)).getShownRowCount(tree);
		return rows;
	}

	private TreePath getTreePath() {
		if (getParentObject() == null)
			return new TreePath(this);
		// Builds the chain of node objects from the root down to this node, the form
		// JTree.isExpanded is queried with.
		return ((DeviceTreeNode) getParentObject()).getTreePath().pathByAddingChild(this);
	}
}
