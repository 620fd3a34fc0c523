/*
 * Enclosure helper: the properties are its id and slot count. Its drives, CD-ROMs and tapes are
 * the devices on the same controller whose enclosure value equals this enclosure's id.
 */
package GUIHelper;

import SASKernel.SASDevice;

import java.util.ArrayList;

/* An enclosure: the devices in it */
public class EnclosureHelper extends DeviceHelper
{
	EnclosureHelper(SASDevice d)
	{
		super(d.getServer(), d);
	}

	public ArrayList getPropertyList()
	{
		return props("ID", dev.getId(), "Slots", dev.getValue("slots"));
	}

	public PhysicalDriveHelper[] getPhysicalDrives()
	{
		return (PhysicalDriveHelper[]) find("drive", "enclosure", dev.getId()).toArray(new PhysicalDriveHelper[0]);
	}

	public CDROMHelper[] getCDROMs()
	{
		return (CDROMHelper[]) find("cdrom", "enclosure", dev.getId()).toArray(new CDROMHelper[0]);
	}

	public TapeHelper[] getTapes()
	{
		return (TapeHelper[]) find("tape", "enclosure", dev.getId()).toArray(new TapeHelper[0]);
	}
}
