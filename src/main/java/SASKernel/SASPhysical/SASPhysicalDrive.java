package SASKernel.SASPhysical;

import SASKernel.SASDevice;
import SASKernel.SASServer;

import java.util.Hashtable;

import plugins.StoreLib;

public class SASPhysicalDrive extends SASDevice
{
	private StoreLib storeLib;

	public SASPhysicalDrive(SASServer server, Hashtable rec, StoreLib storeLib)
	{
		super(server, rec);
		this.storeLib = storeLib;
	}

	public SASPhysicalDrive getInformation()
	{
		return this;
	}

	/* -1: no slot */
	public int getslotNumber()
	{
		return getInt("slot", -1);
	}

	/* Asks the server to set this drive to state opcode: SL_SUCCESS or GENERIC_FAILURE */
	public int issueCommand(int opcode)
	{
		return storeLib.setDriveState(getAdapterId(), getId(), opcode);
	}
}
