/* Stand-in for the managed server's SysInfo plugin (not to be had here): this host's details */
package plugins;

import Services.FrameworkUtilities;

import java.io.IOException;
import java.net.InetAddress;

public class SysInfo
{
	private String[] info;

	public SysInfo() throws IOException
	{
		info = new String[] {InetAddress.getLocalHost().getHostName(), FrameworkUtilities.getLocalHostAddress(),
			System.getProperty("os.name"), System.getProperty("os.version"), System.getProperty("os.arch")};
	}

	/* Host name, address, OS name, version, architecture */
	public String[] getSystemInformation()
	{
		return info;
	}
}
