package Utils;

import GUI.VivaldiStartupDialog;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * A modal message with the program's title, shown as soon as it is created.
 */
public class CustomMsgBox
{
	public CustomMsgBox(Component parent, String message)
	{
		JOptionPane.showMessageDialog(parent, message, VivaldiStartupDialog.FRAME_TITLE,
									  JOptionPane.INFORMATION_MESSAGE);
	}
}
