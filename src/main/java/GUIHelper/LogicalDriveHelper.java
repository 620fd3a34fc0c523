/*
 * Virtual disk helper: state 3 reads Optimal, and any other state, including a missing key read as
 * 0, reads Degraded. The label, the State property and the status icon all follow this.
 */
package GUIHelper;

import SASKernel.SASDevice;

import java.util.ArrayList;

/* A virtual disk: Optimal in state 3, else Degraded */
public class LogicalDriveHelper extends DeviceHelper
{
	LogicalDriveHelper(SASDevice d)
	{
		super(d.getServer(), d);
	}

	private String state()
	{
		return dev.getInt("state", 0) == 3 ? "Optimal" : "Degraded";
	}

	public String getText()
	{
		return super.getText() + ": " + state();
	}

	public String getStatusIcon()
	{
		return dev.getInt("state", 0) == 3 ? null : "images/degraded.png";
	}

	public ArrayList getPropertyList()
	{
		return props("ID", dev.getId(), "RAID Level", dev.getValue("raid"), "Size (MB)", dev.getValue("size"),
				"State", state());
	}

	/**
	 * The arrays whose ids the device's arrays list names, in that list's order.
	 */
	public ArrayHelper[] getArrays()
	{
		return (ArrayHelper[]) listed("array", "arrays", new ArrayHelper[0]);
	}

	/**
	 * Span in MB, 0 when missing; PhysicalDriveGraphicalView adds these spans up along the bar.
	 */
	public int getSpanMB()
	{
		return dev.getInt("span", 0);
	}
}
