package Utils;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Strings, images and mnemonics of the views, from the optional resource bundle "Resources" on
 * the class path. Without the bundle, or a key in it, the callers' defaults are used.
 */
public class Resource
{
	private static ResourceBundle bundle;

	static
	{
		try
		{
			bundle = ResourceBundle.getBundle("Resources");
		}
		catch (MissingResourceException e)
		{
			bundle = null;
		}
	}

/* The text for the key, or null when there is none */
	public static String getString(String key)
	{
		if ((bundle == null) || !bundle.containsKey(key))
			return null;
		return bundle.getString(key);
	}

	public static String getString(String key, String defaultText)
	{
		String text = getString(key);
		return (text == null) ? defaultText : text;
	}

/* The image named by the key, or by defaultName, from the images folder of the class path */
	public static ImageIcon getImage(String key, String defaultName)
	{
		URL url = Resource.class.getClassLoader().getResource("images/" + getString(key, defaultName));
		return (url == null) ? null : new ImageIcon(url);
	}

	/**
	 * {text} or, when a letter of the text is marked with '&', {text without the '&', that
	 * letter}; for example "&Go" gives {"Go", "G"}.
	 */
	public static String[] getResourceMnemonic(String text)
	{
		int index = text.indexOf('&');
		if ((index < 0) || (index == text.length() - 1))
			return new String[] {text};
		return new String[] {text.substring(0, index) + text.substring(index + 1),
							 text.substring(index + 1, index + 2)};
	}
}
