/*
 * Builds a modal dialog showing a server's host and operating system details above its framework,
 * kernel and plugin versions, with an OK button that disposes it. Every value is read from the
 * SASServer once, in the constructor, so the shown text does not change after the dialog is built.
 */
package GUI;

import SASKernel.SASKernel;
import SASKernel.SASServer;

import Utils.ColorHash;
import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class VersionDetailsDialog extends VivaldiBaseDialog
{
	private JLabel servInfo = new JLabel();
	private JTextArea versionInfo = new JTextArea();
	private JButton okButton = new JButton(Resource.getString("ABOUT_OKBUTTON_TEXT","OK"));

	public VersionDetailsDialog(SASServer s)
	{
		// The label renders HTML, so the br tags put each host and system field on its own line.
		servInfo.setText("<html>"+Resource.getString("ABOUT_HOSTNAME_TEXT", "HostName")+" : "
						+ s.getInformation().getHostName() + "<br>" +
                                Resource.getString("ABOUT_IPADDRESS_TEXT", "IP Address")+" : "
                                 + s.getInformation().getIP() + "<br>" +
                                 Resource.getString("ABOUT_OSNAME_TEXT", "Operating System Name")+" : "
                                 + s.getInformation().OperatingSystemName() + "<br>" +
                                  Resource.getString("ABOUT_OSVERSION_TEXT", "Operating System Version")+" : "
					+ s.getInformation().OperatingSystemVersion() + "<br>" +
					Resource.getString("ABOUT_OSARCHI_TEXT", "Operating System Architecture")+" : "
					+ s.getInformation().OperatingSystemArch() + "</html>");
		servInfo.setOpaque(true);
		servInfo.setBorder(BorderFactory.createTitledBorder(Resource.getString("SERVERINFO_LABEL_TEXT",
														   "Server Information")));
		servInfo.setBackground(ColorHash.getColor("LIGHT_BACKGROUND"));
	
		// The server's parent must be a SASKernel, or the cast throws.
		String text = Resource.getString("LABEL_FWVERSION_TEXT","Framework Version : ")+s.getFrameworkVersion().trim()+"\n"+
				Resource.getString("LABLE_KERNELVERSION_TEXT","Kernel Version : ")+((SASKernel)s.parent()).getSASKernelVersion()+"\n";
		// Adds one trimmed, newline-ended line per plugin description after the framework and
		// kernel lines; with no plugins only those two lines appear.
		for (int i=0; i<s.getPluginList().length; i++)
		{
			text = text+s.getPluginList()[i].getDescription().trim()+"\n";
		}
		versionInfo.setText(text);
		versionInfo.setOpaque(true);
		versionInfo.setBorder(BorderFactory.createTitledBorder(Resource.getString("VERSIONINFO_LABEL_TEXT",
															 "Version Information")));
		versionInfo.setBackground(ColorHash.getColor("LIGHT_BACKGROUND"));
		// Read-only, so the version text can be selected and copied but not changed.
		versionInfo.setEditable(false);
		JPanel versArea = new JPanel(new BorderLayout());
		versArea.add(servInfo,BorderLayout.NORTH);
		versArea.add(versionInfo,BorderLayout.CENTER);
		// The scroll pane lets a long plugin list scroll instead of growing the dialog.
		contentPane.add(new JScrollPane(versArea),BorderLayout.CENTER);

		JPanel innerPan = new JPanel(new FlowLayout());
		innerPan.add(okButton);
		contentPane.add(innerPan,BorderLayout.SOUTH);
		// Pressing Enter triggers the OK button.
		this.getRootPane().setDefaultButton(okButton);

		okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				VersionDetailsDialog.this.dispose();
			}
		});

		this.setTitle(VivaldiStartupDialog.FRAME_TITLE);
		// Modal, so while it is shown it blocks input to its owner until OK disposes it.
		this.setModal(true);
		// Sized from a 1024x768 layout: 520 by 400 there, and 650 by 533 on a 1280x1024 screen.
		this.setSize((520*MainFrame.SCREEN_SIZE.width)/1024,(400*MainFrame.SCREEN_SIZE.height)/768);
	}
}
