/*
 * Battery unit: a fixed label from NAMES, and its controller id as the only property.
 */
package GUIHelper;

import SASKernel.SASDevice;

import java.util.ArrayList;

/* A controller's battery backup unit */
public class BBUHelper extends DeviceHelper
{
	BBUHelper(SASDevice d)
	{
		super(d.getServer(), d);
	}

	public String getText()
	{
		return NAMES[7];
	}

	public ArrayList getPropertyList()
	{
		return props("Controller", dev.getAdapterId());
	}
}
