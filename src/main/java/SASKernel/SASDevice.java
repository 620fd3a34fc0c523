package SASKernel;

import java.util.Hashtable;

/* One device of the managed server; every call reads the server's present data */
public class SASDevice
{
	private SASServer server;
	private Hashtable rec;

	protected SASDevice(SASServer server, Hashtable rec)
	{
		this.server = server;
		this.rec = rec;
	}

	public String getKind()
	{
		return getValue("kind");
	}

	public int getId()
	{
		return getInt("id", 0);
	}

	public int getAdapterId()
	{
		return getInt("adapter", 0);
	}

	public SASServer getServer()
	{
		return server;
	}

	public String getValue(String key)
	{
		return (String) rec.get(key);
	}

	public int getInt(String key, int defaultValue)
	{
		String v = getValue(key);
		return v == null ? defaultValue : Integer.parseInt(v);
	}

	/* A comma list such as drives=4,5 */
	public int[] getIntList(String key)
	{
		String v = getValue(key);
		String[] s = v == null ? new String[0] : v.split(",");
		int[] r = new int[s.length];
		for (int i = 0; i < s.length; i++)
			r[i] = Integer.parseInt(s[i]);
		return r;
	}
}
