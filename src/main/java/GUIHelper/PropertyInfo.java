package GUIHelper;

import java.awt.Font;

/* One name/value pair of a property view; a null font is the panel's */
public class PropertyInfo
{
	public String name, value;
	public Font showFont;

	public PropertyInfo(String name, String value)
	{
		this.name = name;
		this.value = value;
	}
}
