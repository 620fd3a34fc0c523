/* Stand-in for the managed server's StoreLib plugin and the RAID controllers it drives (not to be
	had here): devices from a description file, drive commands and events */
package plugins;

import Services.CommonConstants;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class StoreLib implements CommonConstants
{
	/* Gets (event code, adapter id, device id) */
	public interface Listener
	{
		void event(int code, int adapter, int device);
	}

	private static final String MOVES = " 0>2 2>0 24>16 16>24 16>20 17>20 ";
	private ArrayList devices = new ArrayList();
	private Vector listeners = new Vector();
	private Timer timer = new Timer(true);

	/* One device a line: KIND ID key=value ...; from # on ignored */
	public StoreLib(String file) throws IOException
	{
		BufferedReader r = new BufferedReader(new FileReader(file));
		for (String l; (l = r.readLine()) != null;)
		{
			String[] w = l.replaceAll("#.*", "").trim().split("\\s+");
			if (w.length < 2)
				continue;
			Hashtable d = device(w[0], w[1]);
			for (int i = 2; i < w.length; i++)
				d.put(w[i].substring(0, w[i].indexOf('=')), w[i].substring(w[i].indexOf('=') + 1));
			if ("yes".equals(d.get("bbu")))
				device("bbu", w[1]);
		}
		r.close();
		vdStates();
	}

	/* adapter: the id itself until adapter= says otherwise */
	private Hashtable device(String kind, String id)
	{
		Hashtable d = new Hashtable();
		d.put("kind", kind);
		d.put("id", id);
		d.put("adapter", id);
		devices.add(d);
		return d;
	}

	/* Records in file order; values change in place */
	public ArrayList getDevices()
	{
		return devices;
	}

	public void systemCommand(int cmd, Listener l)
	{
		if (cmd == STORELIB_SL_REGISTER_AEN)
			listeners.add(l);
	}

	/* Sets drive d of adapter a to state s if the move is allowed */
	public synchronized int setDriveState(int a, int d, int s)
	{
		final Hashtable drive = find("drive", "" + a, "" + d);
		if (MOVES.indexOf(" " + drive.get("state") + ">" + s + " ") < 0)
			return GENERIC_FAILURE;
		/* a dedicated spare leaves its array */
		for (int i = 0; s == 0 && i < devices.size(); i++)
		{
			Hashtable h = (Hashtable) devices.get(i);
			String sp = (String) h.get("spares");
			if (sp != null && h.get("adapter").equals("" + a))
			{
				sp = ("," + sp + ",").replace("," + d + ",", ",").replaceAll("^,|,$", "");
				if (sp.length() == 0)
					h.remove("spares");
				else
					h.put("spares", sp);
			}
		}
		set(drive, s);
		if (s == 20)
			timer.schedule(new TimerTask()
			{
				int step;

				public void run()
				{
					send(103, drive);
					if (++step == 3)
					{
						cancel();
						set(drive, 24);
					}
				}
			}, 1000, 1000);
		return SL_SUCCESS;
	}

	private synchronized void set(Hashtable drive, int s)
	{
		drive.put("state", "" + s);
		send(114, drive);
		vdStates();
	}

	/* A virtual disk is Optimal (3) while all its arrays' drives are Online (24), else Degraded (2) */
	private void vdStates()
	{
		for (int i = 0; i < devices.size(); i++)
		{
			Hashtable v = (Hashtable) devices.get(i);
			if (!"logical".equals(v.get("kind")))
				continue;
			Object a = v.get("adapter");
			String state = "3";
			String[] ar = ((String) v.get("arrays")).split(",");
			for (int j = 0; j < ar.length; j++)
			{
				String[] dr = ((String) find("array", a, ar[j]).get("drives")).split(",");
				for (int k = 0; k < dr.length; k++)
					if (!"24".equals(find("drive", a, dr[k]).get("state")))
						state = "2";
			}
			if (!state.equals(v.put("state", state)))
				send(81, v);
		}
	}

	private Hashtable find(String kind, Object a, Object id)
	{
		for (int i = 0; i < devices.size(); i++)
		{
			Hashtable h = (Hashtable) devices.get(i);
			if (h.get("kind").equals(kind) && h.get("adapter").equals(a) && h.get("id").equals(id))
				return h;
		}
		return null;
	}

	private void send(int code, Hashtable dev)
	{
		for (int i = 0; i < listeners.size(); i++)
			((Listener) listeners.get(i)).event(code, Integer.parseInt((String) dev.get("adapter")),
				Integer.parseInt((String) dev.get("id")));
	}
}
