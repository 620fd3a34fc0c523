/*
 * Builds one device object per record that StoreLib lists, keeping those records themselves, so
 * later state changes made in them show through; host details, versions and plugin descriptions
 * are read from the framework service on each call.
 */
package SASKernel;

import Framework.FrameworkService;

import SASKernel.SASPhysical.SASEnclosure;
import SASKernel.SASPhysical.SASPhysicalDrive;

import java.util.ArrayList;
import java.util.Hashtable;

/* The managed server: host details, versions, plugins and its controllers' devices */
public class SASServer
{
	private SASKernel kernel;
	private FrameworkService service;
	private ArrayList devices = new ArrayList();

	SASServer(SASKernel kernel, FrameworkService service)
	{
		this.kernel = kernel;
		this.service = service;
		// The list is read only once, here, so records added later are not seen; the kind picks
		// the class: drive, enclosure, or plain SASDevice for any other.
		ArrayList l = service.storeLib.getDevices();
		for (int i = 0; i < l.size(); i++)
		{
			Hashtable d = (Hashtable) l.get(i);
			Object k = d.get("kind");
			devices.add(k.equals("drive") ? new SASPhysicalDrive(this, d, service.storeLib)
				: k.equals("enclosure") ? new SASEnclosure(this, d) : new SASDevice(this, d));
		}
	}

	public Information getInformation()
	{
		// A new Information over the SysInfo array on each call, indexed host, address, OS name,
		// version, architecture.
		return new Information(service.sysInfo.getSystemInformation());
	}

	public String getFrameworkVersion()
	{
		return service.getVersion();
	}

	public Object parent()
	{
		return kernel;
	}

	public Plugin[] getPluginList()
	{
		// One Plugin per description string, in the same order.
		String[] d = service.getPluginDescriptions();
		Plugin[] p = new Plugin[d.length];
		for (int i = 0; i < d.length; i++)
			p[i] = new Plugin(d[i]);
		return p;
	}

	/* Devices of that kind on all controllers, in description order */
	public ArrayList getDevices(String kind)
	{
		// Filtering fills a fresh list each call; an unknown kind gives an empty one.
		ArrayList l = new ArrayList();
		for (int i = 0; i < devices.size(); i++)
			if (((SASDevice) devices.get(i)).getKind().equals(kind))
				l.add(devices.get(i));
		return l;
	}

	public static class Information
	{
		private String[] info;

		Information(String[] info)
		{
			this.info = info;
		}

		public String getHostName()
		{
			return info[0];
		}

		public String getIP()
		{
			return info[1];
		}

		public String OperatingSystemName()
		{
			return info[2];
		}

		public String OperatingSystemVersion()
		{
			return info[3];
		}

		public String OperatingSystemArch()
		{
			return info[4];
		}
	}

	public static class Plugin
	{
		private String description;

		Plugin(String description)
		{
			this.description = description;
		}

		public String getDescription()
		{
			return description;
		}
	}
}
