package Utils;

import java.awt.Component;
import java.awt.Font;
import java.util.Locale;

public class GUIUtils
{
	/**
	 * A bold font of that name: localSize for Chinese, Japanese and Korean, whose characters need
	 * the larger size, and size for other languages.
	 */
	public static Font getDefaultFont(int localSize, String fontName, int size, Component component)
	{
		String language = Locale.getDefault().getLanguage();
		if (language.equals(Locale.CHINESE.getLanguage()) || language.equals(Locale.JAPANESE.getLanguage())
				|| language.equals(Locale.KOREAN.getLanguage()))
			return new Font(fontName, Font.BOLD, localSize);
		return new Font(fontName, Font.BOLD, size);
	}
}
