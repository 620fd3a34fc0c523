/*
 * Builds a vertical strip of images, one per slot of an SAS enclosure, top to bottom in slot
 * order. The slot count comes from the enclosure's status information and each physical drive's
 * slot number from its device object. A slot holding a drive shows an image chosen by that drive's
 * status; any other slot shows the empty-slot image.
 */
package GUI;

import GUIHelper.EnclosureHelper;
import GUIHelper.PhysicalDriveHelper;

import SASKernel.SASPhysical.SASEnclosure;
import SASKernel.SASPhysical.SASPhysicalDrive;

import Utils.ColorHash;
import Utils.Resource;

import java.awt.BorderLayout;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EnclosureGraphicalView extends JPanel {

	/**
	 * Creates new EnclosureGraphicalView.
	 */
	public EnclosureGraphicalView(EnclosureHelper enclosureHelper) {

		setLayout(new BorderLayout());
		setBackground(ColorHash.getColor("PROPERTY_VIEW_COLOR1"));

		// The helper's device object must be an SASEnclosure, and each drive helper's an
		// SASPhysicalDrive.
		int slotCount = ((SASEnclosure) enclosureHelper.getDeviceObject())
				.getStatusInformation().getslotCount();

		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		PhysicalDriveHelper[] physicalDrives = enclosureHelper
				.getPhysicalDrives();
		// slotNumbers[i] holds the slot of physicalDrives[i], so an index found in the search
		// below also selects the drive.
		int slotNumbers[] = new int[physicalDrives.length];
		for (int i = 0; i < physicalDrives.length; i++) {
			slotNumbers[i] = ((SASPhysicalDrive) enclosureHelper
					.getPhysicalDrives()[i].getDeviceObject()).getInformation()
					.getslotNumber();
		}

		// Slots run from 0 to slotCount - 1, so a drive with a slot number outside that range is
		// never drawn; when two drives share a slot, the first in the array wins.
		for (int i = 0; i < slotCount; i++) {
			boolean drawnPD = false;

			int index = 0;
			while (index < slotNumbers.length) {
				if (i == slotNumbers[index]) {
					drawnPD = true;
					break;
				}
				index++;
			}

			if (drawnPD == true) {

				// Status codes 1, 16 and 17 share the offline image; 0 and any code without a case
				// get the image keyed UNCONF_ENCLPD_IMAGE.
				switch (physicalDrives[index].getStatus()) {
				case 1:
				case 16:
				case 17:
					panel.add(new JLabel(Resource.getImage("OFFLINE_ENCLPD_IMAGE", "offlinepd_in_enclosure.jpg")));
					break;
				case 20:
					panel.add(new JLabel(Resource.getImage("REBUILD_ENCLPD_IMAGE", "rebuildpd_in_enclosure.gif")));
					break;
                                
				case 2:
					panel.add(new JLabel(Resource.getImage("HOTSPARE_ENCLPD_IMAGE", "hotsparepd_in_enclosure.jpg")));
					break;
				case 24:
					panel.add(new JLabel(Resource.getImage("ONLINE_ENCLPD_IMAGE", "onlinepd_in_enclosure.jpg")));
					break;
                                case 0:
				default:
					panel.add(new JLabel(Resource.getImage("UNCONF_ENCLPD_IMAGE", "enclosurepd.jpg")));
					break;
				}
			} else {
				panel.add(new JLabel(Resource.getImage("EMPTYSLOT_ENCL_IMAGE", "emptyslot_in_enclosure.jpg")));
			}
		}

		// The view takes the strip's preferred size so a surrounding container can size itself to
		// show all slots.
		setPreferredSize(panel.getPreferredSize());
		add(panel);
		validate();
		repaint();
	}

}
