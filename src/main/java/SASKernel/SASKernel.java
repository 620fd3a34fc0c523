/*
 * Builds the server model from the framework service, then registers with StoreLib for events;
 * each event code becomes a NotifyObject that this Observable hands to its observers on the Swing
 * thread.
 */
package SASKernel;

import Framework.FrameworkService;

import KernelServices.NotifyObject;

import Services.CommonConstants;

import java.util.Observable;

import javax.swing.SwingUtilities;

import plugins.StoreLib;

/* The client's model of the managed server; its events reach the observers on the Swing thread */
public class SASKernel extends Observable implements CommonConstants
{
	private SASServer server;

	public SASKernel(FrameworkService service)
	{
		server = new SASServer(this, service);
		service.storeLib.systemCommand(STORELIB_SL_REGISTER_AEN, new StoreLib.Listener()
		{
			public void event(int code, int adapter, int device)
			{
				// The event code is added to the storage API major number shifted 20 bits and the
				// StoreLib minor number shifted 12 bits.
				final NotifyObject obj = new NotifyObject((MAJOR_NUMBER_STORAGE_API << 20)
					+ (MINOR_NUMBER_STORELIB << 12) + code);
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						// Without setChanged, notifyObservers sends nothing.
						setChanged();
						notifyObservers(obj);
					}
				});
			}
		});
	}

	public SASServer getServer()
	{
		return server;
	}

	public String getSASKernelVersion()
	{
		return "1.0";
	}
}
