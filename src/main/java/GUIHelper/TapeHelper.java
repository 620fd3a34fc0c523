/*
 * Tape drive helper that keeps every DeviceHelper default.
 */
package GUIHelper;

import SASKernel.SASDevice;

/* A tape drive */
public class TapeHelper extends DeviceHelper
{
	TapeHelper(SASDevice d)
	{
		super(d.getServer(), d);
	}
}
