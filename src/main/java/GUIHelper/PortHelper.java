/*
 * Port helper: each getter returns the devices on this controller whose port value equals this
 * port's id, so a drive in an enclosure on this port appears here as well as under the enclosure.
 */
package GUIHelper;

import SASKernel.SASDevice;

/* A controller's port: the devices on it, whatever their enclosure */
public class PortHelper extends DeviceHelper
{
	PortHelper(SASDevice d)
	{
		super(d.getServer(), d);
	}

	public EnclosureHelper[] getEnclosures()
	{
		return (EnclosureHelper[]) find("enclosure", "port", dev.getId()).toArray(new EnclosureHelper[0]);
	}

	public PhysicalDriveHelper[] getPhysicalDrives()
	{
		return (PhysicalDriveHelper[]) find("drive", "port", dev.getId()).toArray(new PhysicalDriveHelper[0]);
	}

	public CDROMHelper[] getCDROMs()
	{
		return (CDROMHelper[]) find("cdrom", "port", dev.getId()).toArray(new CDROMHelper[0]);
	}

	public TapeHelper[] getTapes()
	{
		return (TapeHelper[]) find("tape", "port", dev.getId()).toArray(new TapeHelper[0]);
	}
}
