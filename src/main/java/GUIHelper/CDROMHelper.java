/*
 * CD-ROM drive helper that keeps every DeviceHelper default.
 */
package GUIHelper;

import SASKernel.SASDevice;

/* A CD-ROM drive */
public class CDROMHelper extends DeviceHelper
{
	CDROMHelper(SASDevice d)
	{
		super(d.getServer(), d);
	}
}
