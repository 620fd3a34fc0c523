/*
 * Wraps an array. Its drives and its spares are the drive helpers whose ids the device's drives
 * and spares lists name, returned in list order through DeviceHelper.listed.
 */
package GUIHelper;

import SASKernel.SASDevice;

import java.util.ArrayList;

/* An array: its drives and dedicated spares */
public class ArrayHelper extends DeviceHelper
{
	ArrayHelper(SASDevice d)
	{
		super(d.getServer(), d);
	}

	public ArrayList getPropertyList()
	{
		return props("ID", dev.getId(), "Drives", dev.getValue("drives"));
	}

	public PhysicalDriveHelper[] getPhysicalDrives()
	{
		return (PhysicalDriveHelper[]) listed("drive", "drives", new PhysicalDriveHelper[0]);
	}

	public PhysicalDriveHelper[] getSpares()
	{
		return (PhysicalDriveHelper[]) listed("drive", "spares", new PhysicalDriveHelper[0]);
	}
}
