/*
 * Physical drive helper whose numeric state picks the label, the status icon and the operations
 * offered. Each operation's opcode is the state it moves the drive to, and issueOperation passes
 * that opcode to the kernel's drive object. Size and reserved space feed
 * PhysicalDriveGraphicalView.
 */
package GUIHelper;

import GUI.MainFrame;

import SASKernel.SASDevice;
import SASKernel.Operations.OperationDetails;
import SASKernel.SASPhysical.SASPhysicalDrive;

import java.util.ArrayList;
import java.util.Iterator;

/* A physical drive; its operations set it to another state (opcode = the target state) */
public class PhysicalDriveHelper extends DeviceHelper
{
	PhysicalDriveHelper(SASDevice d)
	{
		super(d.getServer(), d);
	}

	public int getStatus()
	{
		return dev.getInt("state", 0);
	}

	private String stateName()
	{
		switch (getStatus())
		{
		case 0: return "Unconfigured Good";
		case 1: return "Unconfigured Bad";
		case 2: return "Hotspare";
		case 16: return "Offline";
		case 17: return "Failed";
		case 20: return "Rebuild";
		case 24: return "Online";
		}
		// An unlisted code such as 5 shows as "State 5".
		return "State " + getStatus();
	}

	public String getText()
	{
		return super.getText() + ": " + stateName();
	}

	public String getStatusIcon()
	{
		int s = getStatus();
		// States 1 and 17 give the failed icon, 16 the offline icon, 20 the rebuild icon, and any
		// other state none.
		return s == 1 || s == 17 ? "images/failed.png" : s == 16 ? "images/offline.png" : s == 20 ? "images/rebuild.png" : null;
	}

	public ArrayList getPropertyList()
	{
		// The Enclosure entry is always present, reading 65535 when the key is missing.
		return props("ID", dev.getId(), "Enclosure", getEnclosureID(), "Slot", dev.getValue("slot"),
				"Size (MB)", getSizeMB(), "State", stateName());
	}

	public ArrayList getOperationList()
	{
		ArrayList l = new ArrayList();
		// Unconfigured Bad (1), Rebuild (20) and unlisted states offer nothing.
		switch (getStatus())
		{
		case 0:
			l.add(new OperationDetails(2, "Make Global Hotspare", 'G', "Makes the drive a spare for every array"));
			break;
		case 2:
			l.add(new OperationDetails(0, "Remove Hotspare", 'R', "Makes the spare an unconfigured drive"));
			break;
		case 24:
			l.add(new OperationDetails(16, "Make Drive Offline", 'F', "Takes the drive offline"));
			break;
		/* offline: online or rebuild; failed: rebuild */
		case 16:
			l.add(new OperationDetails(24, "Make Drive Online", 'O', "Brings the drive back online"));
		case 17:
			l.add(new OperationDetails(20, "Rebuild", 'R', "Rebuilds the drive's data from its array"));
		}
		return l;
	}

	public boolean isOperationAllowed(int opcode)
	{
		// An opcode passes only if the drive's current state offers it, so a menu item built for
		// an earlier state is refused; even then full access is required.
		Iterator i = getOperationList().iterator();
		while (i.hasNext())
			if (((OperationDetails) i.next()).getOpcode() == opcode)
				return MainFrame.fullAccess;
		return false;
	}

	public void issueOperation(OperationDetails op)
	{
		((SASPhysicalDrive) dev).issueCommand(op.getOpcode());
	}

	public AdapterHelper getParent()
	{
		// Expects the drive's controller to be among the server's adapters; an empty result makes
		// get(0) throw.
		return (AdapterHelper) find("adapter", "id", dev.getAdapterId()).get(0);
	}

	public int getSizeMB()
	{
		return dev.getInt("size", 0);
	}

	public int getReservedMB()
	{
		return dev.getInt("reserved", 0);
	}
}
