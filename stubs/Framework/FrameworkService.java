/* Stand-in for the managed server's framework service (not to be had here): holds its plugins */
package Framework;

import Services.CommonConstants;

import java.io.IOException;

import plugins.StoreLib;
import plugins.SysInfo;

public class FrameworkService implements CommonConstants
{
	public SysInfo sysInfo = new SysInfo();
	public StoreLib storeLib;

	public FrameworkService(String descriptionFile) throws IOException
	{
		storeLib = new StoreLib(descriptionFile);
	}

	public String getVersion()
	{
		return FRAMEWORK_VERSION;
	}

	/* One a plugin: its name, major and minor numbers */
	public String[] getPluginDescriptions()
	{
		return new String[] {sysInfo.getClass().getSimpleName() + " " + MAJOR_NUMBER_CORE + "." + MINOR_NUMBER_SYS_INFO,
			storeLib.getClass().getSimpleName() + " " + MAJOR_NUMBER_STORAGE_API + "." + MINOR_NUMBER_STORELIB};
	}
}
