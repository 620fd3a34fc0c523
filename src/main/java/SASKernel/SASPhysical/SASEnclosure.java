/*
 * An enclosure record of the server's device list, whose slot count comes from "slots", 0 when
 * that key is absent.
 */
package SASKernel.SASPhysical;

import SASKernel.SASDevice;
import SASKernel.SASServer;

import java.util.Hashtable;

public class SASEnclosure extends SASDevice
{
	public SASEnclosure(SASServer server, Hashtable rec)
	{
		super(server, rec);
	}

	public SASEnclosure getStatusInformation()
	{
		return this;
	}

	public int getslotCount()
	{
		return getInt("slots", 0);
	}
}
