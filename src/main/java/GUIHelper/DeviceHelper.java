package GUIHelper;

import SASKernel.SASDevice;
import SASKernel.SASServer;
import SASKernel.Operations.OperationDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

/* What every helper shares: one helper per device for the whole run, the kernel's notifications
	passed on to the helper's observers, and the queries the children getters use */
public abstract class DeviceHelper extends Observable implements GUIHelperInterface, Observer
{
	/* kind and label of each type */
	static final String[] KINDS = {"server", "adapter", "drive", "logical", "array", "port", "enclosure", "bbu", "", "cdrom", "tape"};
	static final String[] NAMES = {"Server", "Controller", "Drive", "Virtual Disk", "Array", "Port", "Enclosure", "Battery Backup Unit", "", "CD-ROM", "Tape"};
	private static Hashtable helpers = new Hashtable();
	SASServer server;
	SASDevice dev;

	/* dev is null for the server */
	DeviceHelper(SASServer server, SASDevice dev)
	{
		this.server = server;
		this.dev = dev;
		((Observable) server.parent()).addObserver(this);
	}

	/* the helper of a device, made by its kind the first time */
	static DeviceHelper of(SASDevice d)
	{
		DeviceHelper h = (DeviceHelper) helpers.get(d);
		if (h == null)
		{
			String k = d.getKind();
			h = k.equals("adapter") ? new AdapterHelper(d) : k.equals("port") ? new PortHelper(d)
				: k.equals("enclosure") ? new EnclosureHelper(d) : k.equals("drive") ? new PhysicalDriveHelper(d)
				: k.equals("cdrom") ? new CDROMHelper(d) : k.equals("tape") ? new TapeHelper(d)
				: k.equals("array") ? new ArrayHelper(d) : k.equals("logical") ? new LogicalDriveHelper(d)
				: new BBUHelper(d);
			helpers.put(d, h);
		}
		return h;
	}

	/* helpers of the devices of kind k on my controller (any, for the server) whose int key has
	   value v (-1: absent; key "id": the id; key null: every one) */
	ArrayList find(String k, String key, int v)
	{
		ArrayList l = new ArrayList();
		Iterator i = server.getDevices(k).iterator();
		while (i.hasNext())
		{
			SASDevice d = (SASDevice) i.next();
			if ((dev == null || d.getAdapterId() == dev.getAdapterId())
					&& (key == null || (key.equals("id") ? d.getId() : d.getInt(key, -1)) == v))
				l.add(of(d));
		}
		return l;
	}

	/* helpers of kind k whose ids my key lists, in its order */
	Object[] listed(String k, String key, Object[] a)
	{
		ArrayList l = new ArrayList();
		int[] ids = dev.getIntList(key);
		for (int i = 0; i < ids.length; i++)
			l.addAll(find(k, "id", ids[i]));
		return l.toArray(a);
	}

	/* a property list from name, value pairs; a null value gives no entry */
	static ArrayList props(Object... p)
	{
		ArrayList l = new ArrayList();
		for (int i = 0; i < p.length; i += 2)
			if (p[i + 1] != null)
				l.add(new PropertyInfo((String) p[i], "" + p[i + 1]));
		return l;
	}

	public void update(Observable o, Object arg)
	{
		setChanged();
		notifyObservers(arg);
	}

	public int getType()
	{
		return Arrays.asList(KINDS).indexOf(dev == null ? "server" : dev.getKind());
	}

	public String getText()
	{
		return NAMES[getType()] + " " + dev.getId();
	}

	/* server and controller labels are names: the tooltip adds the kind */
	public String getDescription()
	{
		return getType() < 2 ? NAMES[getType()] + " " + getText() : getText();
	}

	public String getIcon()
	{
		return "images/" + KINDS[getType()] + ".png";
	}

	public String getStatusIcon()
	{
		return null;
	}

	/* keys a device lacks give no entry */
	public ArrayList getPropertyList()
	{
		return props("ID", dev.getId(), "Enclosure", dev.getValue("enclosure"), "Slot", dev.getValue("slot"));
	}

	public ArrayList getOperationList()
	{
		return new ArrayList();
	}

	public boolean isOperationAllowed(int opcode)
	{
		return false;
	}

	public void issueOperation(OperationDetails op)
	{
	}

	public String toString()
	{
		return getText();
	}

	public Object getDeviceObject()
	{
		return dev;
	}

	public int getEnclosureID()
	{
		return dev.getInt("enclosure", 65535);
	}
}
