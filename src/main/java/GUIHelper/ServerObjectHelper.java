/*
 * Root helper built with no device, so find covers devices on every controller. The label is the
 * host name, and the properties come from the server's information.
 */
package GUIHelper;

import SASKernel.SASServer;

import java.util.ArrayList;

/* The managed server: the tree's root */
public class ServerObjectHelper extends DeviceHelper
{
	public ServerObjectHelper(SASServer server)
	{
		super(server, null);
	}

	public String getText()
	{
		return server.getInformation().getHostName();
	}

	public ArrayList getPropertyList()
	{
		SASServer.Information i = server.getInformation();
		// The operating system's name, version and architecture are joined with spaces into one
		// value.
		return props("Host Name", i.getHostName(), "IP Address", i.getIP(), "Operating System",
				i.OperatingSystemName() + " " + i.OperatingSystemVersion() + " " + i.OperatingSystemArch());
	}

	public AdapterHelper[] getAdapterHelpers()
	{
		return (AdapterHelper[]) find("adapter", null, 0).toArray(new AdapterHelper[0]);
	}

	/**
	 * Returns the server, since the device field is null here.
	 */
	public Object getDeviceObject()
	{
		return server;
	}
}
