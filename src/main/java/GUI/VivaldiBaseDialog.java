package GUI;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JPanel;

/* Base of the dialogs: a BorderLayout content pane */
public class VivaldiBaseDialog extends JDialog
{
	protected JPanel contentPane = new JPanel(new BorderLayout());

	public VivaldiBaseDialog()
	{
		setContentPane(contentPane);
	}
}
