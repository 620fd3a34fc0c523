/*
 * Wraps a controller device; its label is the device's name value. Its getters gather the helpers
 * of its ports, battery unit and virtual disks, and of devices attached to no port, all through
 * DeviceHelper.find, which keeps only devices on this controller.
 */
package GUIHelper;

import SASKernel.SASDevice;

import java.util.ArrayList;

/* A RAID controller */
public class AdapterHelper extends DeviceHelper
{
	AdapterHelper(SASDevice d)
	{
		super(d.getServer(), d);
	}

	public String getText()
	{
		return dev.getValue("name");
	}

	public ArrayList getPropertyList()
	{
		return props("ID", dev.getId(), "Name", getText());
	}

	/* devices of kind k on no port: for enclosures virtual (or ghost) ones, else enclosure 65535 */
	private Object[] noPort(String k, boolean virtual, Object[] a)
	{
		// Key port with value -1 selects the devices that have no port value.
		ArrayList l = find(k, "port", -1);
		// Removing from the end keeps the indexes of the items not yet checked valid.
		for (int i = l.size() - 1; i >= 0; i--)
		{
			DeviceHelper h = (DeviceHelper) l.get(i);
			// An enclosure stays when whether its virtual value is "yes" matches the flag; other
			// kinds stay only with enclosure ID 65535, which getEnclosureID also returns when the
			// key is missing.
			if (k.equals("enclosure") ? "yes".equals(h.dev.getValue("virtual")) != virtual : h.getEnclosureID() != 65535)
				l.remove(i);
		}
		return l.toArray(a);
	}

	public PortHelper[] getPorts()
	{
		return (PortHelper[]) find("port", null, 0).toArray(new PortHelper[0]);
	}

	public BBUHelper getBBU()
	{
		ArrayList l = find("bbu", null, 0);
		// Only the first battery unit is returned, or null when the controller has none.
		return l.isEmpty() ? null : (BBUHelper) l.get(0);
	}

	public EnclosureHelper[] getVirtualEnclosures()
	{
		return (EnclosureHelper[]) noPort("enclosure", true, new EnclosureHelper[0]);
	}

	public EnclosureHelper[] getGhostEnclosures()
	{
		return (EnclosureHelper[]) noPort("enclosure", false, new EnclosureHelper[0]);
	}

	public PhysicalDriveHelper[] getGhostPhysicalDrives()
	{
		return (PhysicalDriveHelper[]) noPort("drive", false, new PhysicalDriveHelper[0]);
	}

	public CDROMHelper[] getGhostCDROMs()
	{
		return (CDROMHelper[]) noPort("cdrom", false, new CDROMHelper[0]);
	}

	public TapeHelper[] getGhostTapes()
	{
		return (TapeHelper[]) noPort("tape", false, new TapeHelper[0]);
	}

	public LogicalDriveHelper[] getLogicalDrives()
	{
		return (LogicalDriveHelper[]) find("logical", null, 0).toArray(new LogicalDriveHelper[0]);
	}
}
