/*
 * A shared static table maps colour names to Color objects; the constructor fills it with
 * defaults, then replaces any entry for which Resource.getString returns a hex RGB string.
 * getColor returns null for every name until some ColorHash has been constructed, and each later
 * construction resets the defaults and reapplies the overrides.
 */
package Utils;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * List of common colours used in the application
 */
public class ColorHash
{
  private static Hashtable hash = new Hashtable();

/* Constructor to get the list of colors */
  public ColorHash()
  {
	  hash.put("TAB_BKGROUND",new Color(124,148,196));
	  hash.put("TAB_FRGROUND_SELECTED",Color.white);
	  hash.put("TAB_FRGROUND_DEFAULT",Color.black);
	  hash.put("GENERAL_BKGROUND",new Color(124,148,196));

	  hash.put("PROPERTY_VIEW_COLOR1",new Color(241,244,250));
	  hash.put("PROPERTY_VIEW_COLOR2",new Color(228,235,249));

  	  hash.put("LOG_INFO_COLOR",Color.blue);
	  hash.put("LOG_ERROR_COLOR",Color.red);
	  hash.put("LOG_WARNING_COLOR",Color.magenta);
	  hash.put("LOG_FATAL_COLOR",Color.red.darker());
	  hash.put("LOG_DEAD_COLOR",Color.red.darker().darker());
	  hash.put("GRAPHICAL_VIEW_USED",Color.blue);
	  hash.put("GRAPHICAL_VIEW_UNUSED",Color.white);
	  hash.put("GRAPHICAL_VIEW_UNUSABLE",Color.red);
	  hash.put("GRAPHICAL_VIEW_HIGHLIGHTED",Color.green);

	  hash.put("GRAPHICAL_VIEW_ARRAY",new Color(40,100,40));

	  hash.put("BUTTON_BACKGROUND",new Color(134,163,207));
	  hash.put("LIGHT_BACKGROUND",new Color(255,255,206));

	  hash.put("DEFAULT_HOST_COLOR",new Color(200,200,200));
	  hash.put("SELECTED_HOST_COLOR",new Color(169,205,255));
          hash.put("BORDER_COLOR", Color.black);
          hash.put("LABEL_FRGROUND_ON_BLUE", Color.white);
          hash.put("PROPERTY_VIEW_COLOR3",new Color(203,216,240));
          hash.put("DISABLED_TEXT",new Color(180,180,180));
          

/* Allow each colour to be overridden by a hex RGB value from the resources */
	  Enumeration enu = hash.keys();
	  while(enu.hasMoreElements())
	  {
		  String colorName = (String)enu.nextElement();
		  String colorString = Resource.getString(colorName);
		  if(colorString != null)
		  {
			  // Parsed as hexadecimal, e.g. "FF0000" gives 0xFF0000, which new Color(int) turns
			  // into pure red; text that is not hex throws NumberFormatException out of the
			  // constructor.
			  int colorInt = Integer.parseInt(colorString,16);
			  // Rejects negatives such as "-1" and values over six hex digits such as "1000000",
			  // keeping the default for that name.
			  if(colorInt >= 0 && colorInt <= 0x00FFFFFF)
			  {
				  hash.put(colorName,new Color(colorInt));
			  }
		  }
	  }

  }

  /** getColor
   *  Look up the specified color name from the hashtable
   */
  public static Color getColor(Object color)
  {
	  // Returns null for a name that is not in the table.
	  return (Color)hash.get(color);
  }

  /**
   * Adds factor to each channel and clamps to 0–255, so a negative factor darkens; e.g.
   * (124,148,196) with factor 80 gives (204,228,255), because 276 is cut to 255.
   */
  public static Color brighterColor(Color color, int factor)
  {
	  int newRed = color.getRed() + factor;
	  int newGreen = color.getGreen() + factor;
	  int newBlue =  color.getBlue() + factor;

// Adjust the values so they are in range
	  if (newRed > 255)
		  newRed = 255;
	  if (newGreen > 255)
		  newGreen = 255;
	  if (newBlue > 255)
		  newBlue = 255;
	  if (newRed < 0)
		  newRed = 0;
	  if (newGreen < 0)
		  newGreen = 0;
	  if (newBlue < 0)
		  newBlue = 0;

	  return new Color(newRed,newGreen,newBlue);
  }
}
